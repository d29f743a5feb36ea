/*
 * Builds each dialog of the Me screens on a bare FragmentActivity, shows it, and checks what it
 * draws and what its buttons do. The tests read the most recent dialog through ShadowDialog and
 * tap its buttons by view id. Launched pages are read back from the application's shadow as
 * intents, and callbacks are caught in one-element arrays that the lambdas can write. setUp calls
 * LoginActivityTest.clicksOn before each test creates its host activity.
 */
package com.renvarex.wallet.me.view.dialog;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.renvarex.wallet.R;
import com.renvarex.wallet.me.view.activity.LoginActivityTest;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.OpenVipExtraInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The certificates dialog, the membership dialogs and the notice dialogs of the Me part. */
@RunWith(RobolectricTestRunner.class)
public class MeDialogsTest {
    /**
     * Used only to compare against the EXTRA_URL of the started intent, so the address never has
     * to answer.
     */
    private static final String VIP_URL = "http://127.0.0.1/vip";
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        LoginActivityTest.clicksOn();
        // setup() takes the activity through create, start and resume, so dialogs have a live
        // window to attach to.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Each call reads the newest dialog again, so after a second show() or a nested prompt it
     * returns the new one.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each call removes one recorded launch, so every started intent is read exactly once.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theCertificatesDialogOffersAlbumAndCamera() {
        new UploadCertificateDialog(activity).show();
        assertTrue(latest().isShowing());
        assertTrue(latest().findViewById(R.id.tv_album) != null && latest().findViewById(R.id.tv_take_photo) != null);
    }

    @Test
    public void theMembershipDialogOpensTheVipPageOrReportsTheClose() {
        OpenMembershipDialog membership = new OpenMembershipDialog(activity, "<h3>开通会员</h3>", "<p>尊享专属借款方案</p>", VIP_URL, true, false);
        // A one-element array lets the lambda record the cancel, because a captured local must be
        // effectively final.
        boolean[] cancelled = new boolean[1];
        membership.setOnCancelListener(() -> cancelled[0] = true);
        membership.show();
        assertTrue(AppStart.texts(latest().getWindow().getDecorView()).contains("开通会员"));
        tap(latest().findViewById(R.id.btn_open));
        Intent web = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(VIP_URL, web.getStringExtra("EXTRA_URL"));
        assertEquals("TYPE_BUY_MEMBER_BACK", web.getStringExtra("EXTRA_TYPE"));
        // Opening the VIP page must not count as a cancel; only the close icon fires the listener.
        assertFalse(cancelled[0]);

        // The same instance is shown again so the close icon is tested with the listener already
        // set.
        membership.show();
        tap(latest().findViewById(R.id.iv_close));
        assertTrue(cancelled[0]);
        assertFalse(latest().isShowing());
    }

    @Test
    public void closingTheVipSheetAsksOnceThenLeaves() {
        // The sheet is shown through the fragment manager, and executePendingTransactions runs
        // that transaction at once so getDialog has a dialog to return.
        OpenVipStyle2Dialog sheet = OpenVipStyle2Dialog.createOpenVipStyle2Dialog(null, new OpenVipExtraInfo(VIP_URL, "me", false));
        sheet.show(activity.getSupportFragmentManager(), "vip");
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog sheetDialog = sheet.getDialog();
        tap(sheetDialog.findViewById(R.id.img_close));
        // The close icon does not simply leave; it raises a second dialog, which latest() now
        // returns.
        Dialog keep = latest();
        assertTrue(AppStart.texts(keep.getWindow().getDecorView()).contains("成为会员 尊享专属借款方案"));
        tap(keep.findViewById(R.id.btn_continue));
        assertEquals(VIP_URL, nextStarted().getStringExtra("EXTRA_URL"));
        // Choosing continue on that prompt opens the VIP page and also finishes the host activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInstallmentNoticeCallsBackOnlyOnAgree() {
        InstallmentPaymentTipsDialog notice = new InstallmentPaymentTipsDialog(activity, "<b>分期</b>付款说明");
        // A counter rather than a flag, so an extra callback would show up as 2 instead of
        // passing.
        int[] agreed = new int[1];
        notice.setCallBack(() -> agreed[0]++);
        notice.show();
        tap(latest().findViewById(R.id.btn_disagree));
        // Disagree closes the notice without calling back.
        assertEquals(0, agreed[0]);
        notice.show();
        tap(latest().findViewById(R.id.btn_agree));
        assertEquals(1, agreed[0]);
        assertFalse(latest().isShowing());
    }

    @Test
    public void theBalanceNoticeShowsTheBalance() {
        BalanceDeficientDialog notice = new BalanceDeficientDialog(activity);
        // The balance is set before show(), and the amount appears right after the currency sign:
        // "12.50" gives ¥12.50.
        notice.setBalance("12.50");
        notice.show();
        assertTrue(AppStart.texts(latest().getWindow().getDecorView()).contains("您的钱包可用消费余额¥12.50"));
        tap(latest().findViewById(R.id.tv_confirm));
        assertFalse(latest().isShowing());
    }
}
