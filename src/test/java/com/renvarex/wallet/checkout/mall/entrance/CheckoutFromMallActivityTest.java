package com.renvarex.wallet.checkout.mall.entrance;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.agreement.AgreementPaymentActivity;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.SetPwdStatusActivity;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.AddBankCardFirstActivity;
import com.renvarex.wallet.me.view.activity.AddBankCardSecondActivity;
import com.renvarex.wallet.me.view.activity.LoginActivityTest;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.shopping.ConfirmOrderJobsTest;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.shopping.confirm02.ConfirmOrderAct;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

/** The mall cashier: pay types and coupon from the backend stand-in, then paying with the chosen type. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFromMallActivityTest extends CheckoutLogin {
    @Test
    public void showsThePayTypesAndPaysThroughTheChosenOne() throws Exception {
        ShoppingJobsTest.logIn(server); // the coupons offered are the signed-in holder's
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutFromMallActivity.startIt(host, "SC901");
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(cashier.getWindow().getDecorView()).contains("满50减5"), 10000));
        // The stand-in's order is 59.90; the user's 满50减5 takes 5 off what Alipay pays.
        java.util.List<String> texts = AppStart.texts(cashier.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("支付宝") && texts.contains("¥59.90") && texts.contains("总支付 ¥ 54.90"));
        // The coupon row opens the pay type's coupons, without the user's 满200减20 the order is below; closing them keeps the chosen one.
        cashier.findViewById(R.id.tv_item_settlement_coupon).performClick();
        Dialog[] coupons = new Dialog[1];
        assertTrue(AppStart.settle(() -> (coupons[0] = ShadowDialog.getLatestDialog()) != null && coupons[0].isShowing()
                && AppStart.texts(coupons[0].getWindow().getDecorView()).containsAll(java.util.Arrays.asList("选择优惠券", "满50减5")), 5000));
        assertTrue(!AppStart.texts(coupons[0].getWindow().getDecorView()).contains("满200减20"));
        coupons[0].dismiss();

        // The user has allowed the device and location info that the risk check collects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        cashier.findViewById(R.id.btn_go_pay).performClick();
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_FAIL, result.getStringExtra("EXTRA_STATE"));
        assertEquals("支付宝支付失败：未安装支付宝", ShadowToast.getTextOfLatestToast());
        // What the stand-in charged Alipay is what the screen showed, the coupon taken off.
        java.lang.reflect.Field presenter = CheckoutFromMallActivity.class.getDeclaredField("presenter");
        java.lang.reflect.Field answer = CheckoutFromMallPresenter.class.getDeclaredField("confirmResponse");
        presenter.setAccessible(true);
        answer.setAccessible(true);
        assertEquals(54.90, ((com.renvarex.wallet.checkout.data.CheckoutConfirmOrderResponse) answer.get(presenter.get(cashier))).creditAmount, 0.001);
    }

    @Test
    public void theInstallmentPayTypeShowsItsTermsAndAsksForItsContract() throws Exception {
        CheckoutFromMallActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), ConfirmOrderJobsTest.placeOrder());
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        choose(cashier, "额度分期");
        // The terms and their services come with the installment type, worked out from the order's 128.00; its contract is not ticked yet.
        assertTrue(scrollUntil(cashier, () -> AppStart.texts(cashier.getWindow().getDecorView()).toString().contains("账户安全保障")));
        assertTrue(AppStart.texts(cashier.getWindow().getDecorView()).toString(), scrollUntil(cashier,
                () -> AppStart.texts(cashier.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("¥44.81 x 3期", "¥23.48 x 6期"))));
        cashier.findViewById(R.id.btn_go_pay).performClick();
        Dialog[] notice = new Dialog[1];
        assertTrue(AppStart.settle(() -> (notice[0] = ShadowDialog.getLatestDialog()) != null && notice[0].isShowing(), 10000));
        assertTrue(AppStart.texts(notice[0].getWindow().getDecorView()).contains("为保障您的权益，请勾选消费分期合同"));
        AppStart.settle(() -> false, 100); // the pay button's tap guard lets go
    }

    @Test
    public void theH5ChannelOpensItsPageForTheOrderAndLeavesItUnpaid() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        String orderNo = ConfirmOrderJobsTest.placeOrder();
        CheckoutFromMallActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), orderNo);
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        choose(cashier, "银行卡快捷支付");
        AppStart.settle(() -> false, 100);
        String amount = ((TextView) cashier.findViewById(R.id.tv_mall_order_amount)).getText().toString();
        cashier.findViewById(R.id.btn_go_pay).performClick();
        // The cashier hands over to the channel's page, which names the order and its amount and pays nothing by itself.
        Intent h5 = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), h5.getComponent().getClassName());
        Robolectric.buildActivity(CustomWebViewActivity.class, h5).setup();
        // Web views post nothing under Robolectric: the screen's form is posted as it posts it.
        com.google.gson.JsonObject form = com.google.gson.JsonParser.parseString(h5.getStringExtra("EXTRA_HTML")).getAsJsonObject();
        java.util.List<String> fields = new java.util.ArrayList<>();
        form.entrySet().forEach(field -> fields.add(field.getKey() + "=" + field.getValue().getAsString()));
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(form.get("payUrl").getAsString()).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(String.join("&", fields).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String page = new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, amount.startsWith("¥") && page.contains(orderNo) && page.contains("应付 " + amount));
        // The result page at the address the cashier handed the channel reads it unpaid.
        try (java.io.InputStream in = new java.net.URL(com.renvarex.app.net.ApiUrl.WebUrl.fuiouPayUrl + orderNo).openStream()) {
            String result = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(result, result.contains("支付结果：订单 " + orderNo + " " + amount + " 尚未付款。"));
        }
        assertTrue(cashier.isFinishing());
        OrderDetailActivity.startIt(cashier, orderNo);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(detail.getWindow().getDecorView()).contains("待付款"), 10000));
        AppStart.settle(() -> false, 1500);
    }

    /** Taps the pay type with this name; the list shows a few rows at a time, so it is scrolled row by row until it shows. */
    private static void choose(CheckoutFromMallActivity cashier, String name) throws Exception {
        RecyclerView types = cashier.findViewById(R.id.rv_settlement_type);
        View[] type = new View[1];
        int[] row = {0};
        assertTrue(AppStart.settle(() -> {
            types.scrollToPosition(row[0]++ % Math.max(1, types.getAdapter().getItemCount()));
            for (int i = 0; i < types.getChildCount(); i++) {
                if (AppStart.texts(types.getChildAt(i)).contains(name)) {
                    type[0] = types.getChildAt(i).findViewById(R.id.cl_paytype_layout);
                }
            }
            return type[0] != null;
        }, 10000));
        type[0].performClick();
    }

    /** Opens the order's cashier and taps 使用新卡支付 under the bank pay type: the screen it starts. */
    private static Intent newCard(String orderNo) throws Exception {
        CheckoutFromMallActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), orderNo);
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        View[] card = new View[1];
        assertTrue(scrollUntil(cashier, () -> (card[0] = AppStart.shown(cashier.getWindow().getDecorView(), R.id.cl_new_card)) != null));
        // The cashier's own user info request (its real name) is answered before the tap.
        AppStart.settle(() -> false, 500);
        card[0].performClick();
        return nextStarted();
    }

    /** Scrolls the pay types row by row until found. */
    private static boolean scrollUntil(CheckoutFromMallActivity cashier, java.util.function.BooleanSupplier found) throws Exception {
        RecyclerView types = cashier.findViewById(R.id.rv_settlement_type);
        int[] row = {0};
        return AppStart.settle(() -> {
            types.scrollToPosition(row[0]++ % Math.max(1, types.getAdapter().getItemCount()));
            return found.getAsBoolean();
        }, 10000);
    }

    @Test
    public void thePartnerInstallmentNeedsTheCreditAndTheCreditTypeOffersMembership() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        CheckoutFromMallActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), "SC901");
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        // Without the credit, the partner installment leads to the credit application.
        choose(cashier, "分期付款");
        TextView amount = cashier.findViewById(R.id.tv_checkout_order_amount);
        assertTrue(AppStart.settle(() -> "去激活".equals(amount.getText().toString()), 10000));
        cashier.findViewById(R.id.btn_go_pay).performClick();
        Intent apply = nextStarted();
        assertEquals(AuthNameActivity.class.getName(), apply.getComponent().getClassName());
        // So does the credit type, its contract ticked: the account has no credit granted yet.
        choose(cashier, "额度分期");
        View[] tick = new View[1];
        assertTrue(scrollUntil(cashier, () -> (tick[0] = AppStart.shown(cashier.getWindow().getDecorView(), R.id.iv_agreement)) != null));
        tick[0].performClick();
        AppStart.settle(() -> false, 100);
        cashier.findViewById(R.id.btn_go_pay).performClick();
        assertEquals(AuthNameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Its steps are AuthJobsTest's; the last one sends the bank card, and the flow returns to the cashier.
        AuthActivity.startIt(cashier, AuthActivity.PAGE_BANK, "AMFT");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> "工商银行".equals(((TextView) auth.findViewById(R.id.tv_bank_name)).getText().toString()), 10000));
        AppStart.settle(() -> false, 100);
        auth.findViewById(R.id.tv_commit).performClick();
        Intent back = nextStarted();
        assertEquals(CheckoutFromMallActivity.class.getName(), back.getComponent().getClassName());

        CheckoutFromMallActivity again = Robolectric.buildActivity(CheckoutFromMallActivity.class, back).setup().get();
        choose(again, "分期付款");
        TextView pay = again.findViewById(R.id.tv_checkout_order_amount);
        assertTrue(AppStart.settle(() -> "支付".equals(pay.getText().toString()), 10000));
        again.findViewById(R.id.btn_go_pay).performClick();
        Dialog[] tips = new Dialog[1];
        assertTrue(AppStart.settle(() -> (tips[0] = AppStart.dialogWith(R.id.btn_disagree)) != null, 10000));
        assertEquals("分期付款将跳转至合作方页面完成", ((TextView) tips[0].findViewById(R.id.tv_content)).getText().toString());
        // Agreeing goes on to the partner's page, which names the order and its amount and pays nothing by itself.
        tips[0].findViewById(R.id.btn_agree).performClick();
        String partner = AppStart.servedPage(nextStarted());
        assertTrue(partner, partner.contains("订单 SC901（保温杯）¥59.90 将在合作方分期付款，尚未付款。"));

        // The credit type's month pay opens its repayment plan; with its contract ticked, it offers the membership first.
        choose(again, "额度分期");
        View[] tap = new View[1];
        assertTrue(scrollUntil(again, () -> (tap[0] = AppStart.shown(again.getWindow().getDecorView(), R.id.downpayment_monthpay_layout)) != null));
        tap[0].performClick();
        Dialog[] plan = new Dialog[1];
        assertTrue(AppStart.settle(() -> (plan[0] = AppStart.dialogWith(R.id.tv_checkout_dialog_title)) != null
                && AppStart.texts(plan[0].getWindow().getDecorView()).contains("还款详情"), 10000));
        plan[0].dismiss();
        assertTrue(scrollUntil(again, () -> (tap[0] = AppStart.shown(again.getWindow().getDecorView(), R.id.iv_agreement)) != null));
        tap[0].performClick(); // ticks the contract
        AppStart.settle(() -> false, 100);
        again.findViewById(R.id.btn_go_pay).performClick();
        Dialog[] vip = new Dialog[1];
        assertTrue(AppStart.settle(() -> (vip[0] = AppStart.dialogWith(R.id.btn_open)) != null, 10000));
        assertEquals("开通会员", ((TextView) vip[0].findViewById(R.id.tv_title)).getText().toString());
        vip[0].findViewById(R.id.btn_open).performClick(); // 立即开通
        assertTrue(AppStart.servedPage(nextStarted()).contains("<h1>会员中心</h1>"));
        // The page's own requests come back here, not in the next test's looper.
        AppStart.settle(() -> false, 1500);
    }

    @Test
    public void aNewUserNamedAtTheCashierAddsACardThatIsConfirmedWithTheTradePassword() throws Exception {
        // A new user buys the earphones; at the cashier, 使用新卡支付 first asks for the real name.
        LoginHelper.getInstance().logout();
        ShoppingJobsTest.logIn(server, "13700008888");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        // It has no address yet: it orders once it has picked the one it added in the address book.
        ConfirmOrderAct confirm = Robolectric.buildActivity(ConfirmOrderAct.class, new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class)
                .putExtra("quantity", 1).putExtra("skuCode", "SKU1001")).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(confirm.getWindow().getDecorView()).contains("蓝牙耳机"), 10000));
        confirm.findViewById(R.id.rl_receiving_address).performClick();
        AddressListResponse own = new AddressListResponse();
        own.custName = "王五";
        own.phone = "13700008888";
        own.province = "北京市";
        own.address = "建国路1号";
        shadowOf(confirm).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("address", own));
        assertEquals("收货人：王五", ((TextView) confirm.findViewById(R.id.confirm_order_address_name)).getText().toString());
        AppStart.settle(() -> false, 100); // past the tap guard of the address row
        confirm.findViewById(R.id.container_ok).performClick();
        String orderNo = nextStarted().getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO);
        Intent named = newCard(orderNo);
        assertEquals(AuthNameActivity.class.getName(), named.getComponent().getClassName());
        AuthNameActivity name = Robolectric.buildActivity(AuthNameActivity.class, named).setup().get();
        ((EditText) name.findViewById(R.id.et_name)).setText("张三");
        ((EditText) name.findViewById(R.id.et_idcard)).setText("110101199001011237");
        ((EditText) name.findViewById(R.id.et_banknumber)).setText("6222000011112222");
        assertTrue(AppStart.settle(() -> ((TextView) name.findViewById(R.id.tv_bank_name)).getText().length() > 0, 10000));
        ((EditText) name.findViewById(R.id.et_bank_phone)).setText("13700008888");
        ((EditText) name.findViewById(R.id.et_send_code)).setText(LoginActivityTest.sendCode(server, "13700008888", name.findViewById(R.id.tv_send_code)));
        ((CheckBox) name.findViewById(R.id.cb_read_agree)).setChecked(true);
        CommonUtils.isFastDoubleClick(0);
        name.findViewById(R.id.tv_commit).performClick();
        Dialog claim = AppStart.dialogWith(R.id.tv_left);
        if (claim != null) {
            claim.findViewById(R.id.tv_left).performClick();
        }
        assertTrue(AppStart.settle(name::isFinishing, 10000));
        // Named, the user goes on to add a card, then sets the trade password once.
        Intent first = newCard(orderNo);
        assertEquals(AddBankCardFirstActivity.class.getName(), first.getComponent().getClassName());
        AddBankCardSecondActivity second = Robolectric.buildActivity(AddBankCardSecondActivity.class,
                new Intent().putExtra("EXTRA_NAME", "张三").putExtra("EXTRA_BANK_NO", "6222000000000001")).setup().get();
        ((EditText) second.findViewById(R.id.et_bank_phone)).setText("13700008888");
        ((EditText) second.findViewById(R.id.et_send_code)).setText(LoginActivityTest.sendCode(server, "13700008888", second.findViewById(R.id.tv_send_code)));
        ((CheckBox) second.findViewById(R.id.cb_read_agree)).setChecked(true);
        LoginActivityTest.tap(second.findViewById(R.id.tv_commit));
        assertTrue(AppStart.settle(second::isFinishing, 10000));
        TransactionPwdActivity set = Robolectric.buildActivity(TransactionPwdActivity.class,
                new Intent().putExtra("idPerson", LoginHelper.getInstance().getIdPerson())).setup().get();
        ((EditText) set.findViewById(R.id.input_view_pwd)).setText("135790");
        ((EditText) set.findViewById(R.id.input_view_pwd)).setText("135790");
        assertEquals(SetPwdStatusActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The user pays with that card.
        CheckoutFromMallActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), orderNo);
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> {
            // The bank row is the last one, below what the half-screen list shows at first.
            RecyclerView types = cashier.findViewById(R.id.rv_settlement_type);
            types.scrollToPosition(types.getAdapter().getItemCount() - 1);
            RecyclerView banks = cashier.findViewById(R.id.rl_bank);
            return banks != null && banks.getChildCount() == 1;
        }, 10000));
        RecyclerView banks = cashier.findViewById(R.id.rl_bank);
        assertEquals("[工商银行(0001)]", AppStart.texts(banks.getChildAt(0)).toString());
        banks.getChildAt(0).performClick();
        cashier.findViewById(R.id.btn_go_pay).performClick();
        // The new card signs the payment agreement with the code sent to its phone first; then the user pays again.
        AgreementPaymentActivity sign = Robolectric.buildActivity(AgreementPaymentActivity.class, nextStarted()).setup().get();
        ((EditText) sign.findViewById(R.id.et_send_code)).setText(LoginActivityTest.sendCode(server, "13700008888", sign.findViewById(R.id.tv_send_code)));
        AppStart.settle(() -> false, 1100); // past the screen's double-tap guard
        sign.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppStart.settle(sign::isFinishing, 10000));
        AppStart.settle(() -> false, 1100);
        cashier.findViewById(R.id.btn_go_pay).performClick();

        // The user confirms the amount; the account has a trade password, so the server asks for it and refuses this one.
        Dialog[] tips = new Dialog[1];
        assertTrue(AppStart.settle(() -> (tips[0] = AppStart.dialogWith(R.id.tv_right)) != null, 10000));
        assertTrue(((TextView) tips[0].findViewById(R.id.tv_content)).getText().toString().startsWith("本次将使用银行卡（工商银行 0001）支付"));
        tips[0].findViewById(R.id.tv_right).performClick();
        Dialog[] pwd = new Dialog[1];
        assertTrue(AppStart.settle(() -> (pwd[0] = AppStart.dialogWith(R.id.inputview_dialog)) != null, 10000));
        ((EditText) pwd[0].findViewById(R.id.inputview_dialog)).setText("123456");
        assertTrue(AppStart.settle(() -> "请输入正确的6位验证码，您今天还有4次机会".equals(ShadowToast.getTextOfLatestToast()), 10000));
        ((EditText) pwd[0].findViewById(R.id.inputview_dialog)).setText("123457");
        assertTrue(AppStart.settle(() -> "请输入正确的6位验证码，您今天还有3次机会".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The one that was set passes.
        ((EditText) pwd[0].findViewById(R.id.inputview_dialog)).setText("135790");
        assertEquals(CheckoutMallResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The order is paid: it waits to be received and offers the after-sale.
        OrderDetailActivity.startIt(cashier, orderNo);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(detail.getWindow().getDecorView()).contains("待收货"), 10000));
        assertTrue(detail.findViewById(R.id.tv_apply_sell).isShown());
    }
}
