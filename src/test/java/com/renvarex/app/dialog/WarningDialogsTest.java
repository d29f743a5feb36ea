/*
 * Checks two warning dialogs and the permission tip dialog in a Robolectric activity: the texts
 * they show, which button taps reach the listener and which ones dismiss. The shared calls list
 * records every callback in order, so the final asserts prove both which callbacks ran and which
 * never did. The permission test runs one tip three times in a row. The first shows it, the second
 * finds it already shown once, and the third has the permission granted; only the first shows
 * anything.
 */
package com.renvarex.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renvarex.app.common.CommonDialogWarmingStyleNoTitle;
import com.renvarex.app.common.CommonDialogWarmingStyleSimple;
import com.renvarex.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WarningDialogsTest {
    /**
     * Each callback appends a label here; JUnit makes a new instance per test, so every test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /** Clicks, then lets ButterKnife's click debouncing reset on the main looper. */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to TextView, so the id must name a TextView in the dialog's layout.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void warningDialogsShowTheirTextsAndCallBackOnEachButton() {
        // setupActivity returns a created, started and resumed activity, which the dialogs need as
        // their window host.
        Activity activity = Robolectric.setupActivity(Activity.class);

        CommonDialogWarmingStyleNoTitle noTitle = new CommonDialogWarmingStyleNoTitle(activity);
        noTitle.setWarmingContent("确定删除该地址？");
        noTitle.setButtons("取消", "删除");
        // Only the right-button callback dismisses the dialog, which is why it is still showing
        // after the left tap and closed after the right one.
        noTitle.setOperationListener(new CommonDialogWarmingStyleNoTitle.OperationListener() {
            @Override
            public void onClickLeftButton(Dialog dialog) {
                calls.add("noTitle left");
            }

            @Override
            public void onClickRightButton(Dialog dialog) {
                calls.add("noTitle right");
                dialog.dismiss();
            }
        });
        noTitle.show();
        assertEquals("确定删除该地址？", text(noTitle, R.id.tv_content));
        assertEquals("取消", text(noTitle, R.id.tv_left));
        click(noTitle, R.id.tv_left);
        // The left tap reached the listener without closing the dialog; the dialog does not
        // dismiss itself on that button.
        assertTrue(noTitle.isShowing());
        click(noTitle, R.id.tv_right);
        assertFalse(noTitle.isShowing());

        CommonDialogWarmingStyleSimple simple = new CommonDialogWarmingStyleSimple(activity);
        simple.setTitleBar(true, true, "温馨提示");
        simple.setWarmingContent("额度已冻结");
        // A null left label hides the left button, checked as GONE below, so only the right button
        // and the close icon can be tapped.
        simple.setButtons(null, "我知道了");
        simple.setOperationListener(new CommonDialogWarmingStyleSimple.OperationListener() {
            @Override
            public void onClickLeftButton(Dialog dialog) {
                calls.add("simple left");
            }

            @Override
            public void onClickRightButton(Dialog dialog) {
                // This callback does not dismiss; the dialog closes only through the close icon
                // tapped afterwards.
                calls.add("simple right");
            }
        });
        simple.show();
        assertEquals("温馨提示", text(simple, R.id.tv_checkout_dialog_title));
        assertEquals(View.GONE, simple.findViewById(R.id.tv_left).getVisibility());
        click(simple, R.id.tv_right);
        click(simple, R.id.iv_checkout_dialog_close);
        // The close icon dismissed the dialog itself and added no entry to calls.
        assertFalse(simple.isShowing());

        // No "simple left": the hidden left button was never tapped, and no entry means the close
        // icon calls neither listener method.
        assertEquals(List.of("noTitle left", "noTitle right", "simple right"), calls);
    }

    @Test
    public void permissionTipShowsOnceBeforeTheFirstRequestAndConfirmsOnTap() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        // The tip is reached through ShadowDialog.getLatestDialog, which returns the dialog that
        // show() created.
        new ApplyPermissionsTipsDialog(activity, ApplyPermissionsTipsDialog.TYPE_CAMERA, () -> calls.add("confirm")).show();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("相机权限", text(tip, com.renvarex.wallet.architecture.R.id.tv_apply_permissions_title));
        // Nothing is confirmed until the user taps the tip.
        assertTrue(calls.isEmpty());
        // a tap anywhere on the tip confirms
        View tapped = tip.findViewById(com.renvarex.wallet.architecture.R.id.tv_apply_permissions_content);
        // Walks up from the content view to the nearest ancestor with a click listener, so the
        // test works whichever container carries it.
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        assertFalse(tip.isShowing());
        assertEquals(List.of("confirm"), calls);

        // Told once already: the next time the caller goes straight on to the request.
        new ApplyPermissionsTipsDialog(activity, ApplyPermissionsTipsDialog.TYPE_CAMERA, () -> calls.add("again")).show();
        // The callback ran during show(), with no tap: a second request for the same type goes
        // straight on.
        assertEquals(List.of("confirm", "again"), calls);

        // Granted: no tip at all.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new ApplyPermissionsTipsDialog(activity, ApplyPermissionsTipsDialog.TYPE_ACCESS_FINE_LOCATION, () -> calls.add("granted")).show();
        assertEquals(List.of("confirm", "again", "granted"), calls);
        // No tip was left showing; the latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
