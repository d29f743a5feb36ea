/*
 * Result envelope for the SDK callbacks. ok leaves code at its default of 0, with msg ok and the
 * given data, so isOk is true. error sets the code, message and reason and leaves data null.
 */
package com.rensavex;

/**
 * 文件管理SDK的调用结果，code为0表示成功
 */
public class FileResult<T> {
    private int code;
    private String msg;
    private String reason;
    private T data;

    public static <T> FileResult<T> ok(T data) {
        FileResult<T> r = new FileResult<>();
        r.msg = "ok";
        r.data = data;
        return r;
    }

    public static <T> FileResult<T> error(int code, String msg, String reason) {
        FileResult<T> r = new FileResult<>();
        r.code = code;
        r.msg = msg;
        r.reason = reason;
        return r;
    }

    public boolean isOk() { return code == 0; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getReason() { return reason; }
    public T getData() { return data; }
}
