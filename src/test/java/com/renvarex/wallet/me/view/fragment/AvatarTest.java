/*
 * Drives the avatar change of MainMeFragment end to end. A tap on the avatar opens a popup, and
 * its album button starts a pick intent. The test answers that intent with a real PNG and then
 * answers the crop by calling onActivityResult on the fragment itself. The crop screen is really
 * built from the intent the fragment asked for. The run ends when the success text shows in a
 * dialog and the first upload on the server from the LoggedIn base class matches the cropped file.
 */
package com.renvarex.wallet.me.view.fragment;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.LoginBackend;

import org.devio.takephoto.app.CropActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Changing the avatar on the Me tab: the gallery through the TakePhoto stand-in, its square crop,
 * then the upload and the profile update on the backend stand-in. The host forwards the activity
 * results to the fragment, as MainActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest extends LoginBackend.LoggedIn {
    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws Exception {
        // Both permissions are granted before the tap, so the album flow does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMeFragment me = new MainMeFragment();
        // commitNow attaches the fragment and builds its view at once, so the avatar view can be
        // found on the host straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();

        tap(host.findViewById(R.id.iv_avatar));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.btn_pop_album));
        // With a condition that never holds, the call waits out its 100 ms, letting posted work
        // reach the shadow before the started intent is read.
        AppStart.settle(() -> false, 100);

        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(host.getCacheDir(), "picked.png");
        // A 40 by 30 picture is not square, so the square crop has something to change.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The request code is copied from the recorded intent, so the result reaches the
        // fragment's pick branch whatever code it chose.
        me.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop activity runs for real on the fragment's own intent and must have set RESULT_OK
        // by the end of setup.
        ActivityController<CropActivity> cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        // No data intent is passed; the last assertion reads the cropped picture from crop.jpg in
        // the deletable image cache instead.
        me.onActivityResult(crop.requestCode, Activity.RESULT_OK, null);

        // Allows up to 10 seconds for the upload and the profile update to finish and the success
        // text to appear.
        assertTrue(AppStart.settle(() -> ShadowDialog.getLatestDialog() != null
                && AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("更新头像成功"), 10000));
        // The first upload the server received must match the cropped file byte for byte.
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(new File(com.renvarex.wallet.utils.FileUtils
                .getCacheCanDeleteImageDir(), "crop.jpg").toPath()), server.uploads().get(0));
    }
}
