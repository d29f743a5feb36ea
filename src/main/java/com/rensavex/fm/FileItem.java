/*
 * Pairs a FileInfo with a selected flag, false at first, that list clicks toggle and deletion
 * reads.
 */
package com.rensavex.fm;

import com.rensavex.FileInfo;

/**
 * 包装FileInfo，添加选择状态标记
 */
public class FileItem {
    public boolean selected = false;
    public FileInfo info;
    public FileItem(FileInfo info) {
        this.info = info;
    }
}
