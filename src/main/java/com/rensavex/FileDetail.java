/*
 * Pairs a file's service metadata with the local File it was saved to.
 */
package com.rensavex;

import java.io.File;

/**
 * 取回到本地的文件
 */
public class FileDetail {
    private final FileInfo info;
    private final File file;

    public FileDetail(FileInfo info, File file) {
        this.info = info;
        this.file = file;
    }

    public FileInfo getInfo() { return info; }
    public File getFile() { return file; }
}
