/*
 * Adds a typed public data payload to the parent response bean.
 */
package com.renvarex.app.data;

public class BaseBean<T> extends BaseBeanParent implements java.io.Serializable {
    public T data;
}
