/*
 * Tests the developer settings screen. Choosing the test1 radio button or confirming a typed URL
 * stores the API domain in DevSettingSharePref, and DebugConfig derives the versioned base URLs
 * from it. Back opens a dialog: its left button only finishes the activity, while its right button
 * also kills the process.
 */
package com.renvarex.app.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;
import android.widget.TextView;

import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.wallet.architecture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DevSettingActivityTest {

    @Test
    public void picksTest1OrATypedUrlAsTheApiDomain() {
        DevSettingActivity activity = Robolectric.setupActivity(DevSettingActivity.class);
        // Before any choice, the app info text names the online domain.
        assertTrue(((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString().contains(DebugConfig.DOMAIN_ONLINE));

        activity.findViewById(R.id.rb_api_test1).performClick();
        assertEquals(DebugConfig.DOMAIN_TEST1, DevSettingSharePref.getInstance().getBaseDomainUrl());
        // The v2 base URL is the chosen domain with "v2/" appended.
        assertEquals(DebugConfig.DOMAIN_TEST1 + "v2/", DebugConfig.getBaseUrlV2());

        EditText input = activity.findViewById(R.id.et_my_api);
        // An ftp URL is refused with a toast, and the domain stays test1.
        input.setText("ftp://backend.test/");
        activity.findViewById(R.id.tv_confirm_api).performClick();
        assertEquals("请输入有效地址", ShadowToast.getTextOfLatestToast());
        assertEquals(DebugConfig.DOMAIN_TEST1, DebugConfig.getBaseDomainUrl());

        input.setText("http://backend.test/");
        activity.findViewById(R.id.tv_confirm_api).performClick();
        assertEquals("http://backend.test/", DebugConfig.getBaseDomainUrl());
        // An accepted domain gives the v1 base URL by appending "v1/".
        assertEquals("http://backend.test/v1/", DebugConfig.getBaseUrlV1());
    }

    @Test
    public void aTypedUrlWithoutItsEndingSlashStillGivesTheVersionPath() {
        DevSettingActivity activity = Robolectric.setupActivity(DevSettingActivity.class);
        ((EditText) activity.findViewById(R.id.et_my_api)).setText("http://backend.test");
        activity.findViewById(R.id.tv_confirm_api).performClick();
        assertEquals("http://backend.test/v1/", DebugConfig.getBaseUrlV1());
    }

    @Test
    public void backAsksWhetherToKillTheProcess() {
        DevSettingActivity activity = Robolectric.setupActivity(DevSettingActivity.class);

        // Back does not finish the activity at once; it shows the dialog checked below.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("如果切换环境需要杀进程才能生效！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView keep = dialog.findViewById(R.id.tv_left);
        assertEquals("刀下留App", keep.getText().toString());
        keep.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // The left button closes the dialog and finishes the activity without killing the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // A fresh activity is used, because the first is already finishing.
        DevSettingActivity other = Robolectric.setupActivity(DevSettingActivity.class);
        other.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        TextView kill = dialog.findViewById(R.id.tv_right);
        assertEquals("残忍杀", kill.getText().toString());
        kill.performClick();
        // Idles the main looper so that any work the click posts runs before the kill is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
