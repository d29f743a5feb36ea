// Working replacement for the TakePhoto library (org.devio.takephoto): pick a picture from the
// gallery or the camera through Activity results, and crop it square into a file.
package org.devio.takephoto.app;

import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {
    /** Request codes of the Activity results the host forwards. */
    int RC_PICK_FROM_GALLERY = 1006;
    int RC_PICK_FROM_CAPTURE = 1003;
    int RC_CROP = 6709;

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onPickFromGallery();

    void onPickFromCapture(Uri outPutUri);

    void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException;

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
