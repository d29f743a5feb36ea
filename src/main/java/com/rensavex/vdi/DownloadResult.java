/*
 * Result of a batch download, filling the inherited fields with no payload.
 */
package com.rensavex.vdi;

/**
 * 一批文件下载的结果
 */
public class DownloadResult extends ApiResult<Void> {
    public DownloadResult(String daId, int code, String msg) {
        this.daId = daId;
        this.code = code;
        this.msg = msg;
    }
}
