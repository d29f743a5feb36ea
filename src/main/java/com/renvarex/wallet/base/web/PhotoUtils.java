/*
 * Starts the system camera so the photo is written to imageUri, granting the camera app read and
 * write access to that Uri; the result arrives in the fragment's onActivityResult under
 * requestCode.
 */
package com.renvarex.wallet.base.web;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * 拍照：打开系统相机，照片写入给定的Uri，结果回到fragment的onActivityResult(requestCode)
 */
public class PhotoUtils {
    public static void takePicture(Fragment fragment, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
    }
}
