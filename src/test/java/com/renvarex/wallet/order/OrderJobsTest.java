/*
 * Drives the order screens that follow checkout under Robolectric: detail, cashier, logistics,
 * after-sale and traveller management. Each test starts a screen through its startIt from a plain
 * host activity, then builds it from the intent nextStarted returns, which is what open does. The
 * class extends ShopLogin, and the server field read for sent codes is inherited from there. setUp
 * gives each test a fresh host and a cleared toast record. Waits for asynchronous answers go
 * through AppStart.settle with a limit; fixed pauses use settle with a check that never passes, or
 * Thread.sleep.
 */
package com.renvarex.wallet.order;

import static com.renvarex.wallet.shopping.ShoppingJobsTest.click;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.nextStarted;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.R;
import com.renvarex.wallet.cash.view.activity.VerifyActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.me.view.fragment.MyOrdersTest;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.order.activity.AddTravelActivity;
import com.renvarex.wallet.order.activity.ApplyRefundFXActivity;
import com.renvarex.wallet.order.activity.CheckAfterSalesTypeActivity;
import com.renvarex.wallet.order.activity.EditLogisticsActivity;
import com.renvarex.wallet.order.activity.FXAppealActivity;
import com.renvarex.wallet.order.activity.FXReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.OrderTraceAfterActivity;
import com.renvarex.wallet.order.activity.TravelManageActivity;
import com.renvarex.wallet.order.activity.TravelOrderActivity;
import com.renvarex.wallet.order.detail.LogisticsDetailActivity;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.order.detail.OrderDetailChildActivity;
import com.renvarex.wallet.order.detail.OrderTraceFxActivity;
import com.renvarex.wallet.shopping.ConfirmOrderJobsTest;
import com.renvarex.wallet.shopping.ShopLogin;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders after confirming: detail, logistics, after-sale and travellers, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends ShopLogin {
    /**
     * The plain activity every startIt call launches from; it is rebuilt before each test.
     */
    private Activity host;

    /**
     * ShadowToast.reset clears the latest-toast record, so a toast left by an earlier test cannot
     * satisfy toasted here.
     */
    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowToast.reset();
    }

    /**
     * Builds the activity of the given type from the intent nextStarted returns, so it must be
     * called right after the startIt that queued that launch, and for the same type.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, nextStarted()).setup().get();
    }

    /**
     * Hands AppStart.settle a limit of 10000 and a check that the latest toast equals text;
     * calling equals on text turns a missing toast (null) into a plain false.
     */
    private static boolean toasted(String text) throws InterruptedException {
        return AppStart.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /**
     * A minimal order for the after-sale screens that take an OrderDetailResponse: only the number
     * and the SKU code and name are set, and every other field keeps its default.
     */
    private static OrderDetailResponse order() {
        OrderDetailResponse order = new OrderDetailResponse();
        order.orderNo = "SC903";
        order.skuInfo = new OrderDetailResponse.SkuInfoBean();
        order.skuInfo.skuCode = "SKU1004";
        order.skuInfo.name = "智能手机";
        return order;
    }

    @Test
    public void aPlacedOrderShowsInItsDetailAndChildDetail() throws Exception {
        // The pattern carries the same label as the creation-time view, so the view's text can be
        // compared as a string; with zero-padded fields, string order is time order, e.g.
        // "08:05:09" sorts before "08:05:10".
        java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("下单时间： yyyy-MM-dd HH:mm:ss");
        // Taken before the order is placed, this is the window's lower bound; the upper bound is
        // formatted only after the detail has loaded.
        String before = clock.format(new java.util.Date());
        // The order number placeOrder returns is what both detail screens are expected to show.
        String orderNo = ConfirmOrderJobsTest.placeOrder();
        OrderDetailChildActivity.startIt(host, orderNo);
        OrderDetailChildActivity child = open(OrderDetailChildActivity.class);
        assertTrue(AppStart.settle(() -> shows(child.getWindow().getDecorView(), orderNo), 10000));
        OrderDetailActivity.startIt(host, orderNo);
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        assertTrue(AppStart.settle(() -> shows(detail.getWindow().getDecorView(), orderNo), 10000));
        // It reads the time it was made.
        String made = ((TextView) detail.findViewById(R.id.tv_order_create_time)).getText().toString();
        // made doubles as the failure message, so a time outside the window is printed as read.
        assertTrue(made, made.compareTo(before) >= 0 && made.compareTo(clock.format(new java.util.Date())) <= 0);
        // Unpaid, it counts down from its 30 minutes.
        assertTrue(AppStart.settle(() -> "剩29分自动关闭".contentEquals(((TextView) detail.findViewById(R.id.tv_order_remaining)).getText()), 5000));
        // Unpaid, it heads my orders to pay and goes to the cashier from there.
        MyOrderActivity.startIt(host, "1");
        View root = open(MyOrderActivity.class).getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> AppStart.shown(root, R.id.ptrlv) != null && shows(AppStart.shown(root, R.id.ptrlv), "蓝牙耳机"), 10000));
        // click reports whether it found and pressed the "去支付" text, so a row without that button
        // fails here.
        assertTrue(click(AppStart.shown(root, R.id.ptrlv), "去支付"));
        // The cashier is identified only by the order number it receives in EXTRA_ORDER_NO, which
        // must be the one just placed.
        assertEquals(orderNo, nextStarted().getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO));
    }

    @Test
    public void anActivityOrderIsPaidInTheH5Cashier() throws Exception {
        // The holder's unpaid 消费金 order goes from its detail, and from my orders, to the H5 cashier, which names it unpaid.
        OrderDetailActivity.startIt(host, "SC911");
        // SC911 is not placed here; its detail is loaded from the backend for the logged-in
        // holder.
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        // The pay button's visibility is part of the wait, so the click below does not hit a view
        // that is still hidden.
        assertTrue(AppStart.settle(() -> shows(detail.getWindow().getDecorView(), "SC911") && detail.findViewById(R.id.tv_go_pay).isShown(), 10000));
        // Made as the stand-in started, it counts down from under its 30 minutes.
        TextView left = detail.findViewById(R.id.tv_order_remaining);
        // The pattern takes 1 to 29 minutes, [1-9] for one digit and [12]\d for 10 to 29, so
        // "剩17分自动关闭" passes while 0 or 30 fail; the current text is the failure message.
        assertTrue(left.getText().toString(), AppStart.settle(() -> left.getText().toString().matches("剩([1-9]|[12]\\d)分自动关闭"), 5000));
        detail.findViewById(R.id.tv_go_pay).performClick();
        // The same line must appear on the cashier page whichever way it was reached, once from
        // the detail and once from the my-orders row.
        String due = "订单 SC911（不粘锅）应付 ¥149.00，尚未付款。";
        Intent cashier = nextStarted();
        // The trailing "&" in the expected fragment keeps a longer number such as SC9110 from
        // passing as SC911.
        assertTrue(cashier.getStringExtra("EXTRA_URL"), cashier.getStringExtra("EXTRA_URL").contains("orderNo=SC911&"));
        // AppStart.servedPage reads the page behind the cashier intent; the test checks its text,
        // not the activity class.
        assertTrue(AppStart.servedPage(cashier).contains(due));
        MyOrderActivity.startIt(host, "1");
        View root = open(MyOrderActivity.class).getWindow().getDecorView();
        // scrollTo brings the goods' row into view, because a ListView only holds children for
        // rows that are laid out, and the loop below searches only those.
        assertTrue(AppStart.settle(() -> AppStart.shown(root, R.id.ptrlv) != null && MyOrdersTest.scrollTo(AppStart.shown(root, R.id.ptrlv), "不粘锅"), 10000));
        ListView rows = ((PullToRefreshListView) AppStart.shown(root, R.id.ptrlv)).getRefreshableView();
        // Every laid-out row that shows the goods name gets its "去支付" pressed and asserted; rows
        // that do not show it are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "不粘锅")) {
                assertTrue(click(rows.getChildAt(i), "去支付"));
            }
        }
        // The page behind the intent that click started must name the same unpaid order.
        assertTrue(AppStart.servedPage(nextStarted()).contains(due));
    }

    @Test
    public void aPlacedOrdersDetailPaysItThroughTheCashierAndCancelsAnother() throws Exception {
        // Grants the application every permission RiskInfo.getAllPermissions(0) returns before the
        // cashier runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        String orderNo = ConfirmOrderJobsTest.placeOrder();
        OrderDetailActivity.startIt(host, orderNo);
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        assertTrue(AppStart.settle(() -> shows(detail.getWindow().getDecorView(), orderNo) && detail.findViewById(R.id.tv_go_pay).isShown(), 10000));
        // 去支付 opens the cashier for this order, which pays it with the holder's signed card and the code sent.
        detail.findViewById(R.id.tv_go_pay).performClick();
        // The cashier intent is kept both to check the order number and to build the cashier from
        // it.
        Intent opened = nextStarted();
        assertEquals(orderNo, opened.getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO));
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, opened).setup().get();
        // A one-element array lets the lambda below store the card row it finds, since a lambda
        // may only capture effectively final locals.
        View[] card = new View[1];
        assertTrue(AppStart.settle(() -> {
            RecyclerView types = cashier.findViewById(R.id.rv_settlement_type);
            // Each pass scrolls the settlement types to their last item; the bank list is looked
            // up afterwards and may be null, which the loop condition guards.
            types.scrollToPosition(types.getAdapter().getItemCount() - 1);
            RecyclerView banks = cashier.findViewById(R.id.rl_bank);
            for (int i = 0; banks != null && i < banks.getChildCount(); i++) {
                // A matching row replaces card[0], and any other row keeps the previous value, so
                // the last matching row is the one clicked.
                card[0] = shows(banks.getChildAt(i), "招商银行(5678)") ? banks.getChildAt(i) : card[0];
            }
            return card[0] != null;
        }, 10000));
        card[0].performClick();
        cashier.findViewById(R.id.btn_go_pay).performClick();
        android.app.Dialog[] tips = new android.app.Dialog[1];
        // Waits for a dialog holding tv_right and keeps it in tips[0] through the same array
        // trick; its right-hand button goes on to verification.
        assertTrue(AppStart.settle(() -> (tips[0] = AppStart.dialogWith(R.id.tv_right)) != null, 10000));
        tips[0].findViewById(R.id.tv_right).performClick();
        // The verification screen is built from the intent the dialog's button started.
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, nextStarted()).setup().get();
        // The test first waits until the server has recorded a code for the holder's phone, then
        // types that code into the password field.
        assertTrue(AppStart.settle(() -> server.smsCode("13800138000") != null, 10000));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode("13800138000"));
        // No button is pressed after the code is typed, so entering it alone must lead to the mall
        // result screen.
        assertEquals(CheckoutMallResultActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        OrderDetailActivity.startIt(host, orderNo);
        OrderDetailActivity paid = open(OrderDetailActivity.class);
        // A fresh detail of the paid order must show the "待收货" state.
        assertTrue(AppStart.settle(() -> shows(paid.getWindow().getDecorView(), "待收货"), 10000));

        // 取消订单, confirmed, closes another.
        String other = ConfirmOrderJobsTest.placeOrder();
        OrderDetailActivity.startIt(host, other);
        OrderDetailActivity unpaid = open(OrderDetailActivity.class);
        // The cancel button's visibility is part of the wait, since it is only clicked once the
        // unpaid state has loaded.
        assertTrue(AppStart.settle(() -> shows(unpaid.getWindow().getDecorView(), other) && unpaid.findViewById(R.id.tv_cancel_order).isShown(), 10000));
        unpaid.findViewById(R.id.tv_cancel_order).performClick();
        // The confirm dialog is reached through ShadowDialog.getLatestDialog, so it must be the
        // last dialog shown.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(toasted("取消订单成功！"));
        OrderDetailActivity.startIt(host, other);
        // Reopening the detail after the success toast checks that the closed state came back from
        // the backend, not just from the toast.
        OrderDetailActivity closed = open(OrderDetailActivity.class);
        assertTrue(AppStart.settle(() -> shows(closed.getWindow().getDecorView(), "已关闭"), 10000));
    }

    @Test
    public void logisticsAndTraceAreShownAndTheNumberIsEdited() throws Exception {
        // The first argument is an empty string; the express number, carrier, order number and
        // address follow, and the carrier and number come back together in the expected text.
        LogisticsDetailActivity.startIt(host, "", "YT100", "快递", "SC903", "收货地址");
        LogisticsDetailActivity logistics = open(LogisticsDetailActivity.class);
        assertTrue(AppStart.settle(() -> shows(logistics.getWindow().getDecorView(), "快递 YT100 派送中"), 10000));

        // The trace screen takes the same arguments as the logistics detail, but a different state
        // is expected for the same number.
        OrderTraceFxActivity.startIt(host, "", "YT100", "快递", "SC903", "收货地址");
        OrderTraceFxActivity trace = open(OrderTraceFxActivity.class);
        assertTrue(AppStart.settle(() -> shows(trace.getWindow().getDecorView(), "快递 YT100 已揽收"), 10000));

        // The edit screen gets only the order number; the carrier and number are typed in.
        EditLogisticsActivity.startIt(host, "SC909");
        EditLogisticsActivity edit = open(EditLogisticsActivity.class);
        ((EditText) edit.findViewById(R.id.et_company_value)).setText("顺丰");
        ((EditText) edit.findViewById(R.id.et_no_value)).setText("SF200");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertTrue(toasted("成功"));
        // After the success toast, the edit screen must also be finishing.
        assertTrue(edit.isFinishing());
        // The logistics detail is reopened with the values just saved, and it must show them in a
        // state of its own.
        LogisticsDetailActivity.startIt(host, "", "SF200", "顺丰", "SC909", "收货地址");
        LogisticsDetailActivity sent = open(LogisticsDetailActivity.class);
        assertTrue(AppStart.settle(() -> shows(sent.getWindow().getDecorView(), "顺丰 SF200 运输中"), 10000));
    }

    @Test
    public void afterSaleIsRequestedAndAnEmptyReasonRefused() throws Exception {
        OrderDetailActivity.startIt(host, "SC903");
        OrderDetailActivity order = open(OrderDetailActivity.class);
        // The after-sale button appears only once the detail has loaded, so the click waits for
        // it.
        assertTrue(AppStart.settle(() -> order.findViewById(R.id.tv_apply_sell).isShown(), 10000));
        order.findViewById(R.id.tv_apply_sell).performClick();
        CheckAfterSalesTypeActivity type = open(CheckAfterSalesTypeActivity.class);
        // Picking the return-and-refund option leads to ApplyRefundFXActivity, which open builds
        // next.
        type.findViewById(R.id.cl_return_and_refund).performClick();
        ApplyRefundFXActivity refund = open(ApplyRefundFXActivity.class);

        // A commit with nothing filled in must raise the explanation toast first.
        refund.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("请填写申请说明"));
        // A check that never passes turns settle into a fixed pause of 100 before the reason
        // button; its result is ignored.
        AppStart.settle(() -> false, 100);
        refund.findViewById(R.id.btn_check_refund_reason).performClick();
        // A fixed pause of 200 before the reason dialog fragment is looked up under its
        // "refundReason" tag.
        AppStart.settle(() -> false, 200);
        DialogFragment reasons = (DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("refundReason");
        // Confirming without touching the list accepts whatever reason the dialog has selected.
        reasons.getDialog().findViewById(R.id.btn_confirm).performClick();
        ((EditText) refund.findViewById(R.id.et_apply_explain)).setText("尺码不合适");
        // Calling onActivityResult directly with request code 200 and the intent from
        // AfterSaleJobsTest.photo attaches a picture without going through a picker.
        refund.onActivityResult(200, Activity.RESULT_OK, AfterSaleJobsTest.photo(refund));
        // A real pause of 1100 ms on the wall clock is taken before the commit.
        Thread.sleep(1100);
        refund.findViewById(R.id.btn_commit).performClick();
        Intent[] next = new Intent[1];
        // Waits until nextStarted gives an intent and keeps it in next[0], the same
        // one-element-array trick.
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        assertEquals(FXReturnGoodsDetailActivity.class.getName(), next[0].getComponent().getClassName());
        FXReturnGoodsDetailActivity detail = Robolectric.buildActivity(FXReturnGoodsDetailActivity.class, next[0]).setup().get();
        assertTrue(AppStart.settle(() -> shows(detail.getWindow().getDecorView(), "尺码不合适"), 10000));
        // The refund amount is asserted as shown text, with a tab between the label and the
        // amount.
        assertTrue(shows(detail.getWindow().getDecorView(), "退款金额：\t¥1999.00"));
        ImageView photo = detail.findViewById(R.id.iv_enclosure_img1); // the 4:3 photo, not the square placeholder
        // Checks a 4:3 picture, e.g. 400 by 300 gives 400*3 = 1200 = 300*4, while a 300 by 300
        // square gives 900 against 1200 and fails.
        assertTrue(AppStart.settle(() -> photo.getDrawable().getIntrinsicWidth() * 3 == photo.getDrawable().getIntrinsicHeight() * 4, 10000));

        // The appeal is opened straight from the minimal order rather than from a detail screen.
        FXAppealActivity.startIt(host, order());
        FXAppealActivity appeal = open(FXAppealActivity.class);
        ((EditText) appeal.findViewById(R.id.et_apply_explain)).setText("商家未处理");
        // The same 1100 ms real pause comes before this commit as before the refund's.
        Thread.sleep(1100);
        appeal.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("成功"));
        assertTrue(appeal.isFinishing());
    }

    @Test
    public void anAfterSaleWithoutAReasonIsRefused() throws Exception {
        ApplyRefundFXActivity.startIt(host, order());
        ApplyRefundFXActivity refund = open(ApplyRefundFXActivity.class);
        ((EditText) refund.findViewById(R.id.et_apply_explain)).setText("尺码不合适");
        // An explanation is typed but no reason is ever chosen, so this commit must be refused
        // with the reason toast rather than the explanation one.
        refund.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("请选择退款原因"));
    }

    @Test
    public void anAfterSaleIsCancelled() throws Exception {
        // The second argument is an empty string; only the order number SC906 picks the after-sale
        // shown.
        OrderTraceAfterActivity.startIt(host, "SC906", "");
        OrderTraceAfterActivity after = open(OrderTraceAfterActivity.class);
        assertTrue(AppStart.settle(() -> after.findViewById(R.id.btn_cancel_order).isShown(), 10000));
        // The test also waits for this row, since the cancel button can show before it does.
        assertTrue(AppStart.settle(() -> shows(after.getWindow().getDecorView(), "加湿器不出雾"), 10000)); // the progress rows are drawn after the answer
        after.findViewById(R.id.btn_cancel_order).performClick();
        // tv_confirm is clicked on ShadowDialog.getLatestDialog, so the cancel confirmation must
        // be the last dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(toasted("成功"));
        // After the success toast, the after-sale screen must also be finishing.
        assertTrue(after.isFinishing());
    }

    @Test
    public void travellersAreListedEditedAddedAndDeleted() throws Exception {
        // Travel goods (shop type 491) go from their detail to the travel order screen.
        ShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1026");
        ShoppingDetailActivity goods = open(ShoppingDetailActivity.class);
        // The buy button is enabled only after the goods have loaded, so every later check waits
        // on it.
        assertTrue(AppStart.settle(() -> goods.findViewById(R.id.btn_buy_now).isEnabled(), 10000));
        // Out of any flash sale, it shows its estimated price rows.
        assertTrue(shows(goods.getWindow().getDecorView(), "预估到手价") && shows(goods.getWindow().getDecorView(), "¥3599.10"));
        goods.findViewById(R.id.btn_buy_now).performClick();
        // The dialog buy-now opened is taken as the latest one shown; clicking its first
        // specification enables tv_confirm.
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        ((ViewGroup) buy.findViewById(R.id.tf_specification)).getChildAt(0).performClick();
        assertTrue(AppStart.settle(() -> buy.findViewById(R.id.tv_confirm).isEnabled(), 10000));
        buy.findViewById(R.id.tv_confirm).performClick();
        // For these goods, confirming goes to TravelOrderActivity instead of the usual order
        // confirmation.
        assertEquals(TravelOrderActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The DELETE mode lets rows be ticked and removed at the end.
        TravelManageActivity.startIt(host, TravelManageActivity.DELETE);
        TravelManageActivity travellers = open(TravelManageActivity.class);
        ListView list = travellers.findViewById(R.id.ptrlv);
        // The list starts with two travellers; each later step is checked against this count.
        assertTrue(AppStart.settle(() -> list.getAdapter().getCount() == 2, 10000));

        travellers.findViewById(R.id.tv_add_travel).performClick();
        // The add screen was started from travellers, so its intent is read from that activity's
        // shadow rather than through nextStarted.
        Intent adding = shadowOf(travellers).getNextStartedActivity();
        AddTravelActivity add = Robolectric.buildActivity(AddTravelActivity.class, adding).setup().get();
        // fields and values are parallel arrays: value i goes into field i, so both must keep the
        // same order and length, twelve each.
        int[] fields = {R.id.et_idcard_no, R.id.et_vaild_date, R.id.et_passport_no, R.id.et_chinese_name, R.id.et_english_xing, R.id.et_english_name,
                R.id.et_sex, R.id.et_born_date, R.id.et_born_place, R.id.et_sign_place, R.id.et_passport_vaild, R.id.et_phone_no};
        String[] values = {"11010519491231002X", "2030-01-01", "E1001002", "张三", "ZHANG", "SAN", "男", "1990-01-01", "北京", "北京", "2030-01-01", "13800000000"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        // The household row opens an address picker whose pages are children of vp_address.
        add.findViewById(R.id.ll_household).performClick();
        ViewGroup levels = ShadowDialog.getLatestDialog().findViewById(R.id.vp_address);
        // Page 0 is the province list and page 1 the city list; each pick clicks position 0 after
        // a short pause so the next page has time to fill.
        for (int level = 0; level < 2; level++) { // a province, then its first city
            AppStart.settle(() -> false, 100);
            ((ListView) levels.getChildAt(level)).performItemClick(null, 0, 0);
        }
        add.findViewById(R.id.btn_next).performClick();
        assertTrue(AppStart.settle(add::isFinishing, 10000));
        // The add screen must end with RESULT_OK, which is what the traveller list reacts to.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Robolectric does not deliver the result to the caller by itself, so it is handed to
        // travellers by hand before the new count is checked.
        shadowOf(travellers).receiveResult(adding, Activity.RESULT_OK, null);
        // The added traveller raises the count from 2 to 3.
        assertTrue(AppStart.settle(() -> list.getAdapter().getCount() == 3, 10000));

        // This time the add screen is started for a result with 1 and REQUEST_CODE, and it loads
        // an existing traveller for editing.
        AddTravelActivity.startItForResult(travellers, 1, AddTravelActivity.REQUEST_CODE);
        AddTravelActivity edit = Robolectric.buildActivity(AddTravelActivity.class, shadowOf(travellers).getNextStartedActivity()).setup().get();
        // The existing passport number must show before the name is changed, so the edit starts
        // from loaded data.
        assertTrue(AppStart.settle(() -> shows(edit.getWindow().getDecorView(), "E1001001"), 10000));
        ((EditText) edit.findViewById(R.id.et_chinese_name)).setText("李四");
        edit.findViewById(R.id.btn_next).performClick();
        assertTrue(AppStart.settle(edit::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // A fixed pause of 200 before the first row's checkbox is clicked.
        AppStart.settle(() -> false, 200);
        // Only the first laid-out row is ticked, so exactly one traveller is deleted.
        list.getChildAt(0).findViewById(R.id.cb_select).performClick();
        assertTrue(click(travellers.getWindow().getDecorView(), "删除"));
        assertTrue(toasted("成功"));
        // After the deletion the count drops from 3 back to 2.
        assertTrue(AppStart.settle(() -> list.getAdapter().getCount() == 2, 10000));
    }
}
