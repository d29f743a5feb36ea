package com.renvarex.wallet.widget.imageselect;

/**
 * A picked or earlier uploaded image: its path (a file path, or an http address for one
 * already uploaded) as shown and as loaded.
 */
public class ImageItem {
    public String imagePath;
    public String loadPath;

    public ImageItem(String path) {
        imagePath = path;
        loadPath = path;
    }
}
