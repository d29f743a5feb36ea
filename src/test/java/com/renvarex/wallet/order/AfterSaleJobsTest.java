package com.renvarex.wallet.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.order.activity.ReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.ReturnGoodsProgressActivity;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Following an after-sale request: its detail and its progress, from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ShoppingJobsTest.backend();
        ShoppingJobsTest.logIn(server);
    }

    @After
    public void tearDown() {
        LoginHelper.getInstance().logout();
    }

    @Test
    public void returnDetailAndProgressAreShown() throws Exception {
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "1001";
        order.skuInfo = new OrderDetailResponse.SkuInfoBean();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReturnGoodsDetailActivity.startIt(host, order);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ReturnGoodsDetailActivity.class, intent).setup().get();
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(detail.getWindow().getDecorView(), "问题描述"), 10000));

        ReturnGoodsProgressActivity.startIt(detail, "1001");
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity progress = Robolectric.buildActivity(ReturnGoodsProgressActivity.class, intent).setup().get();
        RecyclerView list = progress.findViewById(R.id.list);
        assertTrue(AppStart.settle(() -> list.getAdapter().getItemCount() == 2, 10000));
    }
}
