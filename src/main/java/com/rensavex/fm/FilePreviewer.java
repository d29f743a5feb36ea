package com.rensavex.fm;

import android.content.Context;
import android.view.ViewGroup;

import java.io.File;

/**
 * 文件预览接口.
 */
public interface FilePreviewer {
    /**
     * 预览文件.
     *
     * @param context     运行上下文
     * @param file        要预览的文件
     * @param contentView 预览内容显示的视图.
     * @return 返回是否调用了预览.
     */
    boolean preview(Context context, File file, ViewGroup contentView);
}
