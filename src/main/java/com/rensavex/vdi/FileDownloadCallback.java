/*
 * Callback for one file in a batch download. It turns the file SDK's result into a DownloadResult
 * and passes it to the owning BatchDownload.
 */
package com.rensavex.vdi;

import com.rensavex.FileInfo;
import com.rensavex.FileManagerSdk;
import com.rensavex.FileResult;

import java.io.File;

/**
 * 批量下载中一个文件的回调
 */
public class FileDownloadCallback implements FileManagerSdk.Callback<FileResult<File>> {
    public final BatchDownload download;
    public final int index;
    public final FileInfo fileInfo;

    public FileDownloadCallback(BatchDownload download, int index, FileInfo fileInfo) {
        this.download = download;
        this.index = index;
        this.fileInfo = fileInfo;
    }

    @Override
    public void onResult(FileResult<File> result) {
        // The result takes the batch's daId together with the file's own code and message, so
        // BatchDownload can tell success from failure by code.
        download.onFileFinished(new DownloadResult(download.daId, result.getCode(), result.getMsg()));
    }
}
