package com.renvarex.wallet.me.view.fragment;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.click;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.LoginBackend;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The "all" tab of my orders against the backend stand-in's two seeded orders: to pay (保温杯) and to receive (蓝牙耳机). */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends LoginBackend.LoggedIn {

    @Test
    public void anOrderIsCancelledThenDeletedAndAnotherReceived() throws Exception {
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "0");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> AppStart.shown(root, R.id.ptrlv) != null && scrollTo(AppStart.shown(root, R.id.ptrlv), "保温杯"), 10000));
        View list = AppStart.shown(root, R.id.ptrlv);

        assertTrue(click(list, "订单取消"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(AppStart.settle(() -> scrollTo(list, "已关闭") && shows(list, "删除订单"), 10000));

        assertTrue(click(list, "删除订单"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(AppStart.settle(() -> !scrollTo(list, "保温杯"), 10000));

        assertTrue(scrollTo(list, "确认收货") && click(list, "确认收货"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The list reloads from the backend: the received order has moved on, the deleted one stays gone.
        assertTrue(AppStart.settle(() -> scrollTo(list, "已完成") && shows(list, "再次购买"), 10000));
        assertFalse(scrollTo(list, "保温杯"));
    }

    /** Swipes the order list from its top down, as a user looks for a row, until a row shows the text; false if none does. */
    public static boolean scrollTo(View list, String text) {
        android.widget.ListView rows = ((com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView) list).getRefreshableView();
        int step = Math.max(rows.getHeight() / 2, 1);
        for (int i = 0; i < 50 && rows.canScrollList(-1); i++) {
            rows.scrollListBy(-step);
        }
        for (int i = 0; i < 50 && !shows(list, text) && rows.canScrollList(1); i++) {
            rows.scrollListBy(step);
        }
        return shows(list, text);
    }
}
