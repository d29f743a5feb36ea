/*
 * Walks the after-sale screens with a user logged in through ShopLogin. Each test fills an
 * OrderDetailResponse with an order number and lets the screen's startIt record the launch. It
 * then builds that activity from the recorded intent, so the real launch extras are used. Screens
 * load from the backend asynchronously, so most checks go through AppStart.settle with a 10 second
 * limit. Gallery results come in by calling onActivityResult with an intent from photo, and
 * confirmation dialogs are answered through ShadowDialog.
 */
package com.renvarex.wallet.order;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.order.activity.EditLogisticsActivity;
import com.renvarex.wallet.order.activity.FXAppealActivity;
import com.renvarex.wallet.order.activity.FXReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.OrderAfterActivity;
import com.renvarex.wallet.order.activity.OrderAfterInfoActivity;
import com.renvarex.wallet.order.activity.OrderAfterResultActivity;
import com.renvarex.wallet.order.activity.OrderTraceAfterActivity;
import com.renvarex.wallet.order.activity.ReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.ReturnGoodsProgressActivity;
import com.renvarex.wallet.order.activity.YYTReturnGoodsDetailActivity;
import com.renvarex.wallet.shopping.ShopLogin;
import com.renvarex.wallet.shopping.ShoppingJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Following an after-sale request: its detail and its progress, from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest extends ShopLogin {
    @Test
    public void returnDetailAndProgressAreShown() throws Exception {
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "SC906";
        order.skuInfo = new OrderDetailResponse.SkuInfoBean();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startIt only records the launch here; the detail activity is built from that intent on
        // the next lines.
        ReturnGoodsDetailActivity.startIt(host, order);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ReturnGoodsDetailActivity.class, intent).setup().get();
        // Waits until the problem text loaded from the server is drawn.
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(detail.getWindow().getDecorView(), "加湿器不出雾"), 10000));

        tap(detail.findViewById(R.id.tv_return_goods_progress));
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity progress = Robolectric.buildActivity(ReturnGoodsProgressActivity.class, intent).setup().get();
        RecyclerView list = progress.findViewById(R.id.list);
        // The progress list must show two steps from the server.
        assertTrue(AppStart.settle(() -> list.getAdapter().getItemCount() == 2, 10000));
    }

    @Test
    public void theReturnDetailOfAnOwnSupplierIsShownAndCancelled() throws Exception {
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "SC909";
        YYTReturnGoodsDetailActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), order);
        // The controller is kept so the detail screen can be paused and resumed after the courier
        // entry.
        ActivityController<YYTReturnGoodsDetailActivity> screen = Robolectric.buildActivity(YYTReturnGoodsDetailActivity.class, AppStart.nextStarted()).setup();
        Activity detail = screen.get();
        // The cancel button showing marks the detail as loaded.
        assertTrue(AppStart.settle(() -> detail.findViewById(R.id.btn_cancel_apply).isShown(), 10000));
        assertTrue(ShoppingJobsTest.shows(detail.getWindow().getDecorView(), "背带开线"));
        // Approved, it offers the return address and the courier entry; the number entered is shown.
        assertTrue(detail.findViewById(R.id.cl_logistics).isShown() && ShoppingJobsTest.shows(detail.getWindow().getDecorView(), "王经理 0755-86000000"));
        tap(detail.findViewById(R.id.cl_logistics));
        EditLogisticsActivity edit = Robolectric.buildActivity(EditLogisticsActivity.class, AppStart.nextStarted()).setup().get();
        ((EditText) edit.findViewById(R.id.et_company_value)).setText("顺丰");
        ((EditText) edit.findViewById(R.id.et_no_value)).setText("SF300");
        edit.findViewById(R.id.btn_confirm).performClick();
        // The edit screen finishes once the courier company and number are saved.
        assertTrue(AppStart.settle(edit::isFinishing, 10000));
        // Pausing and resuming brings the detail back to the front, as returning from the edit
        // screen would, and the entered company and number are then expected to show.
        screen.pause().resume();
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(detail.getWindow().getDecorView(), "商品已寄回（顺丰 SF300），等待商家收货"), 10000));
        tap(detail.findViewById(R.id.btn_cancel_apply));
        // Confirms the cancel in the dialog it raises.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppStart.settle(detail::isFinishing, 10000));
        // On success the screen closes and toasts the server's message.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedReturnOffersTheAppeal() throws Exception {
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "SC906";
        order.skuInfo = new OrderDetailResponse.SkuInfoBean();
        FXReturnGoodsDetailActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), order);
        Activity detail = Robolectric.buildActivity(FXReturnGoodsDetailActivity.class, AppStart.nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> detail.findViewById(R.id.btn_apply_platform).isShown(), 10000));
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(detail.getWindow().getDecorView(), "商家已拒绝售后申请"), 10000)); // drawn after the button
        tap(detail.findViewById(R.id.btn_apply_platform));
        // The appeal button opens FXAppealActivity.
        assertEquals(FXAppealActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    /** A 40×30 photo in the cache, as the gallery hands it back. */
    static Intent photo(Activity activity) throws Exception {
        // The file name is always the same, so each call overwrites the previous photo.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture is handed back as a file URI in the data field, the shape of a gallery
        // result.
        return new Intent().setData(Uri.fromFile(photo));
    }

    @Test
    public void afterSaleIsRequestedWithPhotosAndTheResultShown() throws Exception {
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "SC905";
        order.skuInfo = new OrderDetailResponse.SkuInfoBean();
        order.skuInfo.skuCode = "SKU1007";
        OrderAfterActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), order);
        OrderAfterActivity type = Robolectric.buildActivity(OrderAfterActivity.class, AppStart.nextStarted()).setup().get();
        ViewGroup rows = type.findViewById(R.id.ll_container);
        // Waits until the option rows are drawn before choosing in them.
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(rows, "客户发货"), 10000));
        // Clicks the first choice in each of the first two option rows before going on.
        for (int row = 0; row < 2; row++) {
            ((ViewGroup) rows.getChildAt(row).findViewById(R.id.tf_specification)).getChildAt(0).performClick();
        }
        tap(type.findViewById(R.id.tv_next));
        OrderAfterInfoActivity info = Robolectric.buildActivity(OrderAfterInfoActivity.class, AppStart.nextStarted()).setup().get();
        AppStart.settle(() -> false, 100);
        // The pause lets the screen finish loading, and the reset clears older toasts so the next
        // check sees only the commit's toast.
        ShadowToast.reset();
        tap(info.findViewById(R.id.tv_commit));
        // Committing with no description is refused with this toast.
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.et_input)).setText("屏幕有划痕");
        // The photo comes back under request code 200, and the delete1 icon showing means it
        // filled the first slot.
        info.onActivityResult(200, Activity.RESULT_OK, photo(info));
        assertTrue(info.findViewById(R.id.delete1).isShown());
        tap(info.findViewById(R.id.tv_commit));
        // Confirms the submission in the dialog it raises.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity result = Robolectric.buildActivity(OrderAfterResultActivity.class, AppStart.nextStarted()).setup().get();
        // The result screen shows the server's message.
        assertEquals("成功", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // A JD order's after-sale progress shows what was written.
        OrderTraceAfterActivity.startIt(result, "SC905", "");
        Activity trace = Robolectric.buildActivity(OrderTraceAfterActivity.class, AppStart.nextStarted()).setup().get();
        // The trace shows the description typed above, so the request carried it to the server.
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(trace.getWindow().getDecorView(), "售后申请已提交：屏幕有划痕"), 10000));
    }
}
