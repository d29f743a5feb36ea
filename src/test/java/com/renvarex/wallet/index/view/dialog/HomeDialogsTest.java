/*
 * Tests two dialogs. The points-goods buy dialog is opened from JfShoppingDetailActivity after
 * logging in to the local backend with a large points total, and confirming it must start
 * JfConfirmOrderAct. ShareBaseDialog's grid items copy the link, start an SMS intent, or hand off
 * to ShareSDK, which reports back through the ShareSuccess callbacks. tearDown logs out after each
 * test so the login does not carry into the next one.
 */
package com.renvarex.wallet.index.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.shopping.confirm02.JfConfirmOrderAct;
import com.renvarex.wallet.shopping.detail.JfShoppingDetailActivity;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    @After
    public void tearDown() {
        LoginHelper.getInstance().logout();
    }

    @Test
    public void thePointsGoodsBuyDialogOrdersWithEnoughPoints() throws Exception {
        // ShoppingJobsTest.logIn takes the server that backend() returns. The points total set
        // next is far above the goods' 500-point price.
        ShoppingJobsTest.logIn(AppStart.backend());
        SharePrefUtil.savePointTotal(1000000);
        // startIt from the application context is only recorded; nextStarted picks the intent up,
        // and buildActivity turns it into the detail screen.
        JfShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1002", "1");
        JfShoppingDetailActivity detail = Robolectric.buildActivity(JfShoppingDetailActivity.class, AppStart.nextStarted()).setup().get();
        // tv_buy is waited on until it is enabled before the price text is read.
        assertTrue(AppStart.settle(() -> detail.findViewById(R.id.tv_buy).isEnabled(), 10000));
        assertEquals("500积分", ((android.widget.TextView) detail.findViewById(R.id.tv_jfAmount)).getText().toString());
        // Runs the looper one more second so work still queued after the enable finishes before
        // the click.
        AppStart.settle(() -> false, 1000);
        detail.findViewById(R.id.tv_buy).performClick();
        Dialog buy = AppStart.dialogWith(R.id.tv_confirm);
        assertTrue(buy instanceof JfBuyCommodityDialog);
        // choose the goods' one spec value first, or the dialog asks for it
        ((android.view.ViewGroup) buy.findViewById(R.id.tf_specification)).getChildAt(0).performClick();
        // the goods info and stock of the chosen SKU are fetched again; confirming waits for them
        assertTrue(AppStart.settle(() -> buy.findViewById(R.id.tv_confirm).isEnabled(), 10000));
        // After the SKU is chosen and refetched, the dialog must still show the 500-point price.
        assertEquals("500积分", ((android.widget.TextView) buy.findViewById(R.id.tv_price)).getText().toString());
        // The quantity is raised once before confirming, and the large points total set above must
        // still cover the order.
        buy.findViewById(R.id.iv_plus).performClick();
        buy.findViewById(R.id.tv_confirm).performClick();
        Intent order = AppStart.nextStarted();
        assertEquals(JfConfirmOrderAct.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void theShareDialogCopiesTheLinkTextsItAndHandsTheRestToShareSdk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built directly on a plain activity, so the dialog shows only the data given through
        // setShareData.
        ShareBaseDialog share = new ShareBaseDialog(activity);
        List<String> results = new ArrayList<>();
        share.setShareSuccess(new ShareBaseDialog.ShareSuccess() {
            public void onShareSuccess(String platform) { results.add("ok " + platform); }
            public void onShareCancle(String platform) { results.add("cancel " + platform); }
            public void onShareError(String platform) { results.add("error " + platform); }
        });
        share.setShareData("https://share.example/p/1", "好物", "", "看看");
        share.show();
        GridView grid = share.findViewById(R.id.gridview);
        // Seven grid entries; positions 5 (copy link), 6 (SMS) and 0 (ShareSDK) are used below.
        assertEquals(7, grid.getAdapter().getCount());

        // performItemClick is given a null view, so the handler must work from the position alone.
        grid.performItemClick(null, 5, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/p/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The dialog is shown again before each further choice, so each click starts from an open
        // dialog.
        share.show();
        grid.performItemClick(null, 6, 6);
        // The SMS intent is started from the dialog's activity, so it is read from that activity's
        // shadow.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("好物 https://share.example/p/1", sms.getStringExtra("sms_body"));

        // WeChat goes to ShareSDK, whose stand-in has no client and cancels.
        share.show();
        // The ShareSDK answer arrives later, so settle waits for exactly one callback entry.
        grid.performItemClick(null, 0, 0);
        assertTrue(AppStart.settle(() -> results.size() == 1, 5000));
        // Only the prefix is checked; the platform name follows it.
        assertTrue(results.get(0).startsWith("cancel"));
    }
}
