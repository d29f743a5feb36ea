package com.renvarex.app.data;

/**
 * 空返回
 */
public class EmptyResponse {
}
