/*
 * Generic result envelope of the VDI service carrying code, message, daId and payload.
 */
package com.rensavex.vdi;

/**
 * VDI服务的返回结果，code为0表示成功
 */
public class ApiResult<T> {
    public int code;
    public String msg;
    public String daId;
    public T data;

    /**
     * A new instance has code 0 and therefore counts as ok until the code is set.
     */
    public boolean isOk() { return code == 0; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getDaId() { return daId; }
}
