package com.renvarex.wallet.checkout.mall.entrance;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mall cashier: pay types and coupon from the backend stand-in, then paying with the chosen type. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFromMallActivityTest extends CheckoutLogin {
    @Test
    public void showsThePayTypesAndPaysThroughTheChosenOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutFromMallActivity.startIt(host, "SC901");
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(cashier.getWindow().getDecorView()).contains("满100减10"), 10000));
        // The stand-in's order is 59.90; the chosen coupon takes 10 off what Alipay pays.
        java.util.List<String> texts = AppStart.texts(cashier.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("支付宝") && texts.contains("¥59.90") && texts.contains("总支付 ¥ 49.90"));

        // The user has allowed the device and location info that the risk check collects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        cashier.findViewById(R.id.btn_go_pay).performClick();
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_FAIL, result.getStringExtra("EXTRA_STATE"));
        assertEquals("支付宝支付失败：未安装支付宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChosenBankCardIsConfirmedWithTheTradePassword() throws Exception {
        LoginHelper.getInstance().loginPersonInfo.isSetPwd = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(0));
        CheckoutFromMallActivity.startIt(Robolectric.buildActivity(Activity.class).setup().get(), "SC901");
        CheckoutFromMallActivity cashier = Robolectric.buildActivity(CheckoutFromMallActivity.class, nextStarted()).setup().get();
        // The user's two cards come from the backend stand-in; the second one is chosen.
        assertTrue(AppStart.settle(() -> {
            // The bank row is the last one, below what the half-screen list shows at first.
            RecyclerView types = cashier.findViewById(R.id.rv_settlement_type);
            types.scrollToPosition(types.getAdapter().getItemCount() - 1);
            RecyclerView banks = cashier.findViewById(R.id.rl_bank);
            return banks != null && banks.getChildCount() == 2;
        }, 10000));
        RecyclerView banks = cashier.findViewById(R.id.rl_bank);
        assertEquals("[另一示例银行(5678)]", AppStart.texts(banks.getChildAt(1)).toString());
        banks.getChildAt(1).performClick();
        cashier.findViewById(R.id.btn_go_pay).performClick();

        // That card has signed the payment agreement and the server asks for the trade password; it refuses this one.
        Dialog[] pwd = new Dialog[1];
        assertTrue(AppStart.settle(() -> (pwd[0] = AppStart.dialogWith(R.id.inputview_dialog)) != null, 10000));
        ((EditText) pwd[0].findViewById(R.id.inputview_dialog)).setText("123456");
        assertTrue(AppStart.settle(() -> "请输入正确的6位验证码，您今天还有4次机会".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
