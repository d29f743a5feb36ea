/*
 * Collects the per-file results of one batch download and reports a single summary to the listener
 * once every file has finished. Each file's FileDownloadCallback calls onFileFinished. The method
 * counts completions against fileInfos.length and keeps the first failing result. When the count
 * reaches the length, it passes either that failure or a success result with code 0 to
 * ViewModelDownloadListener.
 */
package com.rensavex.vdi;

import android.content.Context;

import com.rensavex.FileInfo;
import com.rensavex.FileManagerSdk;

import java.util.Map;

/**
 * 一批下载：全部文件完成后把汇总结果交给listener
 */
public class BatchDownload {
    public final Context context;
    public final FileManagerSdk sdk;
    public final FileInfo[] fileInfos;
    public final String daId;
    public final String[] urls;
    public final Map params;
    public final ViewModelDownloadListener listener;
    /**
     * Number of files that have reported so far; guarded by the synchronized onFileFinished.
     */
    public int finished;
    public DownloadResult failure;

    public BatchDownload(Context context, FileManagerSdk sdk, FileInfo[] fileInfos, String daId, String[] urls,
                         Map params, ViewModelDownloadListener listener) {
        this.context = context;
        this.sdk = sdk;
        this.fileInfos = fileInfos;
        this.daId = daId;
        this.urls = urls;
        this.params = params;
        this.listener = listener;
    }

    /** 记下一个文件的结果；最后一个完成时通知，有失败时报第一个失败 */
    public synchronized void onFileFinished(DownloadResult result) {
        // Later failures are dropped; example: with three files where the second returns code 5
        // and the third code 7, the listener receives code 5.
        if (!result.isOk() && failure == null) {
            failure = result;
        }
        // Notification happens only on the call that makes the count equal the length, so further
        // calls do not notify again.
        if (++finished == fileInfos.length) {
            listener.onFinished(failure != null ? failure : new DownloadResult(daId, 0, "ok"));
        }
    }
}
