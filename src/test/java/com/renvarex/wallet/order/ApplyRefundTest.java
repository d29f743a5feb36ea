/*
 * Runs the own-supplier refund screen end to end under Robolectric. It logs in against the backend
 * and builds an order holding only an order number and a SKU code and name. It starts the refund
 * screen from a plain host activity and rebuilds it from the queued intent. It then checks that a
 * commit with no explanation only raises a toast, while a filled-in explanation opens the
 * return-goods detail, finishes the refund screen, and shows up on that detail.
 */
package com.renvarex.wallet.order;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.order.activity.ApplyRefundActivity;
import com.renvarex.wallet.order.activity.ReturnGoodsDetailActivity;
import com.renvarex.wallet.shopping.ShoppingJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A refund for an order of an own supplier, as the order detail's after-sale button opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundTest {
    @Test
    public void aRefundIsSubmittedAndAnEmptyExplanationRefused() throws Exception {
        ShoppingJobsTest.logIn(AppStart.backend());
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "SC902";
        order.skuInfo = new OrderDetailResponse.SkuInfoBean();
        order.skuInfo.skuCode = "SKU1001";
        order.skuInfo.name = "蓝牙耳机";
        // The host only queues the launch; the screen under test is then built from the intent
        // ShoppingJobsTest.nextStarted() gives back, so it sees the order that startIt was handed.
        ApplyRefundActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), order);
        ApplyRefundActivity refund = Robolectric.buildActivity(ApplyRefundActivity.class, ShoppingJobsTest.nextStarted()).setup().get();
        assertTrue(ShoppingJobsTest.shows(refund.getWindow().getDecorView(), "蓝牙耳机"));

        // This first commit comes before anything is typed, so the refusal toast is asserted
        // before the explanation is filled in.
        tap(refund.findViewById(R.id.btn_commit));
        assertEquals("请填写申请说明", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_apply_explain)).setText("不想要了");
        tap(refund.findViewById(R.id.btn_commit));
        // This intent is read through AppStart.nextStarted, and it is kept so the detail below is
        // built with the same extras the commit put on it.
        Intent next = AppStart.nextStarted();
        assertEquals(ReturnGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(refund.isFinishing());
        // The refund's detail shows what was written.
        View detail = Robolectric.buildActivity(ReturnGoodsDetailActivity.class, next).setup().get().getWindow().getDecorView();
        // The detail is checked through AppStart.settle with a limit of 10000 rather than at once
        // after setup; the tab between the label and the text must match exactly.
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(detail, "问题描述：\t不想要了"), 10000));
    }
}
