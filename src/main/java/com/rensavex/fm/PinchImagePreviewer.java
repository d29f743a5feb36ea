/*
 * Shows an image file in a pinch-zoomable view. It adds a PinchImageView that fills the given
 * container, then loads the file through Glide when GlideLoader.available is set. Otherwise it
 * decodes the file straight into a bitmap.
 */
package com.rensavex.fm;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.rensavex.common.ui.PinchImageView;

import java.io.File;

/**
 * 可缩放的图片文件预览
 */
public class PinchImagePreviewer implements FilePreviewer {
    public GlideLoader binding = new GlideLoader();

    @Override
    public boolean preview(Context context, File file, ViewGroup contentView) {
        PinchImageView imageView = new PinchImageView(context);
        // The view is added before loading, so the container gets it whichever path fills it.
        contentView.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 可用时使用Glide加载，否则直接解码图片
        boolean done;
        if (!GlideLoader.available) {
            done = false;
        } else {
            Glide.with(context).load(file).into(imageView);
            done = true;
        }
        if (!done) {
            // Decodes the whole file on the calling thread. BitmapFactory returns null for a file
            // it cannot decode, which leaves the view empty.
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
        // Both branches return true, so callers always see that preview was invoked.
        return true;
    }
}
