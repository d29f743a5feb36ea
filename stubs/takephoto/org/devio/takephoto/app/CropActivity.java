// Working replacement for the TakePhoto library's own cropper: cuts the largest centred part of
// the picture with the asked aspect ratio, writes it as JPEG (smaller than the size limit when one
// is given) and returns RESULT_OK.
package org.devio.takephoto.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropActivity extends Activity {
    static final String EXTRA_ASPECT_X = "aspectX";
    static final String EXTRA_ASPECT_Y = "aspectY";
    static final String EXTRA_MAX_SIZE = "maxSize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setResult(crop() ? RESULT_OK : RESULT_CANCELED);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The library lets the user place the crop frame on a crop screen. This stub shows no screen
     * and always takes the centred part: a 1000×600 picture at 1:1 gives the 600×600 middle,
     * starting at x 200.
     */
    private boolean crop() throws Exception {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            return false;
        }
        int ax = Math.max(1, getIntent().getIntExtra(EXTRA_ASPECT_X, 1));
        int ay = Math.max(1, getIntent().getIntExtra(EXTRA_ASPECT_Y, 1));
        int w = source.getWidth();
        int h = w * ay / ax;
        if (h > source.getHeight()) {
            h = source.getHeight();
            w = h * ax / ay;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        int maxSize = getIntent().getIntExtra(EXTRA_MAX_SIZE, 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int quality = 90; ; quality -= 10) {
            bytes.reset();
            cropped.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (maxSize <= 0 || bytes.size() <= maxSize || quality <= 10) {
                break;
            }
        }
        Uri out = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = getContentResolver().openOutputStream(out)) {
            bytes.writeTo(os);
        }
        return true;
    }
}
