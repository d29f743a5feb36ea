package com.renvarex.app.data;

/**
 * 空请求
 */
public class EmptyRequest {
}
