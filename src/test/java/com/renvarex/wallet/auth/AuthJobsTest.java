/*
 * Drives the credit application screens end to end against the test backend started by TokenLogin,
 * each test beginning from the plain host activity. Screens are opened through their static
 * startIt methods. Each one is rebuilt from the intent that nextStarted returns. The test then
 * fills its views, taps its buttons and waits with AppStart.settle for toasts, fragments or texts
 * to appear. SentRequests instances record the parameters the app sends, and smsCode reads the
 * code the backend sent to a phone. CommonUtils.isFastDoubleClick keeps the last tapped id and
 * time across tests. Tests either wait more than a second between taps or reset it with id 0.
 */
package com.renvarex.wallet.auth;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.mynet.BaseRequestAgent;
import com.android.volley.mynet.RequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.agreement.AgreementPaymentActivity;
import com.renvarex.wallet.auth.bank.AddNewBankActivity;
import com.renvarex.wallet.auth.bank.AuthBankFragment;
import com.renvarex.wallet.auth.bank.AuthBankSelectActivity;
import com.renvarex.wallet.auth.card.IdCardFragment;
import com.renvarex.wallet.auth.live.VedioFragment;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.auth.personInfo.PersonInfoFragment;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.SentRequests;
import com.renvarex.wallet.model.bean.param.RiskPersonalInfoParam;
import com.renvarex.wallet.model.bean.response.BankAuthResponse;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The credit application: AuthActivity's steps, their failure paths and the bank card. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.AuthJobsTest")
public class AuthJobsTest extends TokenLogin {
    /**
     * A plain activity used only as the context that starts each screen under test.
     */
    private Activity host;

    @Before
    public void setUp() {
        // With these granted, screens needing phone state or location go on without a permission
        // tip, as the granted case of the tip dialog shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the activity from the given intent through create, start, resume and visible, so its
     * first fragment is attached.
     */
    private static AuthActivity auth(Intent intent) {
        return Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
    }

    private static Fragment page(AuthActivity auth) throws Exception {
        // The condition never holds, so this only waits out its 200 limit while pending work runs,
        // then reads the current fragment.
        AppStart.settle(() -> false, 200);
        return auth.getSupportFragmentManager().findFragmentById(R.id.container_view);
    }

    /**
     * Waits until what the screen has asked the stand-in so far is answered: its one worker answers the requests in
     * the order they were sent, so a request sent now comes back after them.
     */
    private static boolean answered() throws Exception {
        // A one-element array lets the anonymous listener set a flag the lambda below reads.
        boolean[] back = new boolean[1];
        // A fresh basis-info request serves as a marker: success and error both count, as only its
        // arrival matters.
        ApiImpl.getBasisInfo(null, new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
            public void onSuccess(UserBasisInfo info) {
                back[0] = true;
            }
            public void onError(BaseBean bean) {
                back[0] = true;
            }
        });
        return AppStart.settle(() -> back[0], 10000);
    }

    private static boolean toast(String text) throws Exception {
        // Waits for the latest toast to carry exactly this text, not just any toast.
        return AppStart.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void theServersStepOpensTheVideoStepWhoseFailureStaysThere() throws Exception {
        // With the real name marked done, the entrance leads to the video step.
        UserBasisInfoHelper.getInstance().setRealName(true);
        AuthAmftUtils.entranceForRouteAmftWithoutData(host, null);
        AuthActivity auth = auth(nextStarted());
        Fragment video = page(auth);
        assertTrue(video instanceof VedioFragment);
        ((CheckBox) video.getView().findViewById(R.id.checkbox)).setChecked(true);
        video.getView().findViewById(R.id.btn_vedio_auth).performClick();
        // Any toast counts here: the video check fails in this environment, and the test only
        // needs that failure to show.
        assertTrue(AppStart.settle(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        // On failure the activity stays on the video step instead of moving on.
        assertTrue(page(auth) instanceof VedioFragment);
    }

    @Test
    public void idCardCaptureFailsThroughTheCodesOwnPath() throws Exception {
        AuthActivity.startIt(host, AuthActivity.PAGE_CARD, "AMFT");
        AuthActivity auth = auth(nextStarted());
        Fragment card = page(auth);
        assertTrue(card instanceof IdCardFragment);
        // Tapping the front side starts a capture that fails and toasts; the 100 pause that
        // follows keeps the next tap apart from this one.
        card.getView().findViewById(R.id.tv_idcard_front).performClick();
        assertTrue(AppStart.settle(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        AppStart.settle(() -> false, 100);
        card.getView().findViewById(R.id.btn_idcard_auth).performClick();
        // Without a recognised back side, submitting asks for the back to be scanned again.
        assertTrue(toast("请重新识别身份证背面！"));
        assertTrue(page(auth) instanceof IdCardFragment);
    }

    @Test
    public void personalInfoIsCheckedThenLeadsToTheBankCardWhichBindsTheChosenCard() throws Exception {
        AuthActivity.startIt(host, AuthActivity.PAGE_PERSONAL_INFO, "AMFT");
        AuthActivity auth = auth(nextStarted());
        Fragment info = page(auth);
        assertTrue(info instanceof PersonInfoFragment);
        EditText email = auth.findViewById(R.id.et_email);
        assertTrue(answered()); // the saved answers (none) are in before the user types
        // fill sets a valid email first; overwriting it with "me" isolates the email check as the
        // one that fails.
        fill(auth);
        email.setText("me");
        auth.findViewById(R.id.btn_next).performClick();
        assertTrue(toast("请输入正确的邮箱地址"));

        email.setText("me@example.com");
        ((EditText) auth.findViewById(R.id.et_contacts_phone)).setText("13600000000");
        auth.findViewById(R.id.btn_next).performClick();
        // fill gave both contacts the same phone, so fixing only the email still fails, on the
        // duplicate contact.
        assertTrue(toast("家庭联系人与其他联系人不能为同一个人，请重新选择"));

        auth.findViewById(R.id.ll_choose_relationship).performClick();
        assertTrue(AppStart.settle(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_sure) != null;
        }, 10000));
        // Confirming the picker without moving it keeps its first option, which the next line
        // expects to be 同事.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("同事", ((TextView) auth.findViewById(R.id.tv_other_relationship)).getText().toString());
        ((EditText) auth.findViewById(R.id.et_contacts_phone)).setText("13900000000");
        auth.findViewById(R.id.btn_next).performClick();
        // With a distinct phone and a relationship picked, the form passes and the bank-card step
        // replaces it.
        assertTrue(AppStart.settle(() -> auth.getSupportFragmentManager().findFragmentById(R.id.container_view) instanceof AuthBankFragment, 10000));

        TextView bankName = auth.findViewById(R.id.tv_bank_name);
        // The bank-card step loads the user's current card, whose bank is 工商银行.
        assertTrue(AppStart.settle(() -> "工商银行".equals(bankName.getText().toString()), 10000));
        AppStart.settle(() -> false, 100);
        auth.findViewById(R.id.rl_select_bank).performClick();
        Intent select = nextStarted();
        assertEquals(AuthBankSelectActivity.class.getName(), select.getComponent().getClassName());
        AuthBankSelectActivity banks = Robolectric.buildActivity(AuthBankSelectActivity.class, select).setup().get();
        RecyclerView list = banks.findViewById(R.id.rv_select_bank_card);
        // The second row in the list is 招商银行; choosing it returns to the bank step, whose name
        // then changes.
        list.getChildAt(1).findViewById(R.id.ll_bank_cardd_item).performClick();
        assertTrue(AppStart.settle(() -> "招商银行".equals(bankName.getText().toString()), 10000));

        AppStart.settle(() -> false, 100);
        auth.findViewById(R.id.tv_commit).performClick();
        // Committing the card opens the audit page in a web view and finishes the application
        // activity.
        Intent audit = nextStarted();
        assertNotNull(audit);
        assertEquals(CustomWebViewActivity.class.getName(), audit.getComponent().getClassName());
        assertTrue(auth.isFinishing());
        // servedPage reads what the backend serves for that intent's page, which shows the
        // approved result.
        assertTrue(AppStart.servedPage(audit).contains("额度申请：已通过"));
    }

    /** Fills the personal info form; both contacts have the same phone. */
    private static void fill(AuthActivity auth) {
        ((TextView) auth.findViewById(R.id.tv_vocation)).setText("工程师");
        ((EditText) auth.findViewById(R.id.et_email)).setText("me@example.com");
        ((EditText) auth.findViewById(R.id.et_receiving_name)).setText("深圳贸易有限公司");
        ((EditText) auth.findViewById(R.id.et_company_phone)).setText("010");
        ((EditText) auth.findViewById(R.id.et_company_phone_middle)).setText("12345678");
        ((TextView) auth.findViewById(R.id.tv_address)).setText("广东省深圳市南山区");
        ((EditText) auth.findViewById(R.id.et_detail_address)).setText("科技园一路一号楼");
        ((EditText) auth.findViewById(R.id.et_home_contacts_name)).setText("李四");
        ((EditText) auth.findViewById(R.id.et_home_contacts_phone)).setText("13600000000");
        ((TextView) auth.findViewById(R.id.tv_home_relationship)).setText("父母");
        ((EditText) auth.findViewById(R.id.et_contacts_name)).setText("王五");
        ((EditText) auth.findViewById(R.id.et_contacts_phone)).setText("13600000000");
        ((TextView) auth.findViewById(R.id.tv_other_relationship)).setText("朋友");
    }

    @Test
    public void aNewCardNeedsTheSentSmsCode() throws Exception {
        // Opens the add-card screen with its two codes; the intent is read back with nextStarted.
        AddNewBankActivity.startIt(host, "AMFT", "ZJ01");
        AddNewBankActivity add = Robolectric.buildActivity(AddNewBankActivity.class, nextStarted()).setup().get();
        String phone = "13700000000";
        ((EditText) add.findViewById(R.id.et_banknumber)).setText("6222000011112222");
        EditText bankName = add.findViewById(R.id.et_bank_name);
        // Typing a full card number makes the screen look up its bank and fill the name field.
        assertTrue(AppStart.settle(() -> "工商银行".equals(bankName.getText().toString()), 10000));
        ((EditText) add.findViewById(R.id.et_bank_phone)).setText(phone);
        add.findViewById(R.id.tv_send_code).performClick();
        // The code counts as sent once the backend has one recorded for this phone.
        assertTrue(AppStart.settle(() -> server.smsCode(phone) != null, 10000));
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        EditText code = add.findViewById(R.id.et_send_code);
        // Picks whichever of the two codes differs from the one sent, so the first commit is sure
        // to be rejected.
        code.setText(server.smsCode(phone).equals("000000") ? "111111" : "000000");
        add.findViewById(R.id.tv_commit).performClick();
        assertTrue(toast("验证码错误"));

        code.setText(server.smsCode(phone));
        AppStart.settle(() -> false, 1100); // past the screen's double-tap guard
        add.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppStart.settle(add::isFinishing, 10000));
    }

    @Test
    public void aCorrectedBankNameIsChecked() throws Exception {
        AddNewBankActivity.startIt(host, "AMFT", "ZJ01");
        AddNewBankActivity add = Robolectric.buildActivity(AddNewBankActivity.class, nextStarted()).setup().get();
        ((EditText) add.findViewById(R.id.et_banknumber)).setText("62220000111");
        EditText bankName = add.findViewById(R.id.et_bank_name);
        bankName.setText("ICBC");
        ((EditText) add.findViewById(R.id.et_bank_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.et_send_code)).setText("123456");
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        add.findViewById(R.id.tv_commit).performClick();
        // The typed name is checked against the bank list before any request, so the toast is
        // already there without waiting.
        assertEquals("请输入正确的银行类别！", ShadowToast.getTextOfLatestToast());

        bankName.setText("工商银行");
        // Tapping with id 0 resets the guard, so the next commit is not taken for a double tap.
        CommonUtils.isFastDoubleClick(0);
        add.findViewById(R.id.tv_commit).performClick();
        // The bank name now passes, and the commit gets as far as the code check, which rejects
        // 123456.
        assertTrue(toast("验证码错误"));
        CommonUtils.isFastDoubleClick(0); // the guard is left to the next test's own taps
    }

    @Test
    public void theRealNameFormChecksTheBankOfTheCorrectedNumber() throws Exception {
        AuthNameActivity.startIt(host, "AMFT");
        AuthNameActivity name = Robolectric.buildActivity(AuthNameActivity.class, nextStarted()).setup().get();
        ((EditText) name.findViewById(R.id.et_name)).setText("张三");
        ((EditText) name.findViewById(R.id.et_idcard)).setText("110101199001011237");
        EditText number = name.findViewById(R.id.et_banknumber);
        // A known number fills the bank name by lookup.
        number.setText("6222000011112222");
        TextView bankName = name.findViewById(R.id.tv_bank_name);
        assertTrue(AppStart.settle(() -> "工商银行".equals(bankName.getText().toString()), 10000));
        ((EditText) name.findViewById(R.id.et_bank_phone)).setText("13700000000");
        // A number of no known bank: the looked-up name is cleared.
        number.setText("9999000011112222");
        assertTrue(AppStart.settle(() -> bankName.getText().length() == 0, 10000));
        ((EditText) name.findViewById(R.id.et_send_code)).setText("123456");
        ((CheckBox) name.findViewById(R.id.cb_read_agree)).setChecked(true);
        CommonUtils.isFastDoubleClick(0);
        name.findViewById(R.id.tv_commit).performClick();
        // The cleared bank name is caught before the code is checked, so no request is needed for
        // this toast.
        assertEquals("请输入银行类别！", ShadowToast.getTextOfLatestToast());
        CommonUtils.isFastDoubleClick(0);
    }

    @Test
    public void theRealNameCodeGoesToThePhoneTypedFirst() throws Exception {
        AuthNameActivity.startIt(host, "AMFT");
        AuthNameActivity name = Robolectric.buildActivity(AuthNameActivity.class, nextStarted()).setup().get();
        // The phone is typed before every other field; the code must still go to this number.
        String phone = "13700006666";
        ((EditText) name.findViewById(R.id.et_bank_phone)).setText(phone);
        ((EditText) name.findViewById(R.id.et_name)).setText("张三");
        ((EditText) name.findViewById(R.id.et_idcard)).setText("110101199001011237");
        ((EditText) name.findViewById(R.id.et_banknumber)).setText("6222000011112222");
        name.findViewById(R.id.tv_send_code).performClick();
        assertTrue(AppStart.settle(() -> server.smsCode(phone) != null, 10000));
    }

    @Test
    public void signingThePaymentAgreementTakesTheSentCode() throws Exception {
        // Card details passed to the signing screen; the code will be sent to bankPhone.
        BankAuthResponse card = new BankAuthResponse();
        card.bankNo = "6222000000001234";
        card.bankPhone = "13800000000";
        card.bankName = "工商银行";
        card.name = "张三";
        card.ident = "110101199001011237";
        AgreementPaymentActivity.startIt(host, card, 1, null);
        AgreementPaymentActivity sign = Robolectric.buildActivity(AgreementPaymentActivity.class, nextStarted()).setup().get();
        // Its agreements open their pages.
        TextView agree = sign.findViewById(R.id.tv_read_agree);
        assertTrue(AppStart.settle(() -> agree.getText().toString().contains("《委托扣款协议》"), 10000));
        ((android.text.Spanned) agree.getText()).getSpans(0, agree.length(), android.text.style.ClickableSpan.class)[1].onClick(agree);
        assertTrue(AppStart.servedPage(nextStarted()).contains("<h1>《委托扣款协议》</h1>"));
        sign.findViewById(R.id.tv_commit).performClick();
        // Committing with no code fails on the six-digit check.
        assertTrue(toast("请输入6位验证码！"));

        sign.findViewById(R.id.tv_send_code).performClick();
        assertTrue(AppStart.settle(() -> server.smsCode(card.bankPhone) != null, 10000));
        ((EditText) sign.findViewById(R.id.et_send_code)).setText(server.smsCode(card.bankPhone));
        AppStart.settle(() -> false, 1100); // past the screen's double-tap guard
        sign.findViewById(R.id.tv_commit).performClick();
        // A correct code signs the agreement and closes the screen.
        assertTrue(AppStart.settle(sign::isFinishing, 10000));
    }

    @Test
    public void personalInfoAndRealNameGoOutUnderTheirKeys() throws Exception {
        // Records the parameters of requests sent from here on; a second instance below records
        // only later ones.
        SentRequests sent = new SentRequests();
        // A fresh phone number is a user with no saved personal info, so the form opens empty.
        ShoppingJobsTest.logIn(server, "13700005555");
        AuthActivity.startIt(host, AuthActivity.PAGE_PERSONAL_INFO, "AMFT");
        AuthActivity auth = auth(nextStarted());
        assertTrue(page(auth) instanceof PersonInfoFragment);
        // A user who saved nothing gets an empty form.
        assertTrue(answered());
        assertEquals("", ((EditText) auth.findViewById(R.id.et_email)).getText().toString());
        assertEquals("", ((TextView) auth.findViewById(R.id.tv_address)).getText().toString());
        fill(auth);
        // The vocation code is kept in the view's tag; the text alone would not carry it.
        auth.findViewById(R.id.tv_vocation).setTag("ZY01"); // as picked from the options
        ((EditText) auth.findViewById(R.id.et_contacts_phone)).setText("13900000000");
        // The distinct contact phone lets the form pass its checks, so the request goes out.
        auth.findViewById(R.id.btn_next).performClick();
        Map<String, Object> info = sent.params("cashLoan/addPersonInfo");
        assertEquals("深圳贸易有限公司", info.get("companyName"));
        assertEquals("科技园一路一号楼", info.get("companyAddress"));
        assertEquals("me@example.com", ((RiskPersonalInfoParam) info.get("riskPersonalInfo")).email.get(0).content);
        // The saved answers are the user's own when the form opens again.
        AuthActivity.startIt(host, AuthActivity.PAGE_PERSONAL_INFO, "AMFT");
        AuthActivity again = auth(nextStarted());
        assertTrue(AppStart.settle(() -> "广东省深圳市南山区".equals(((TextView) again.findViewById(R.id.tv_address)).getText().toString())
                && "me@example.com".equals(((EditText) again.findViewById(R.id.et_email)).getText().toString()), 10000));
        // Sent again unchanged, the refilled choices keep their codes.
        SentRequests resent = new SentRequests();
        again.findViewById(R.id.btn_next).performClick();
        // The refilled vocation keeps the code it was saved with, not just its text.
        assertEquals("ZY01", resent.params("cashLoan/addPersonInfo").get("vocationId"));

        AuthNameActivity.startIt(host, "AMFT");
        AuthNameActivity name = Robolectric.buildActivity(AuthNameActivity.class, nextStarted()).setup().get();
        ((EditText) name.findViewById(R.id.et_name)).setText("张三");
        ((EditText) name.findViewById(R.id.et_idcard)).setText("110101199001011237");
        ((EditText) name.findViewById(R.id.et_banknumber)).setText("6222000011112222");
        TextView bankName = name.findViewById(R.id.tv_bank_name);
        // Only a filled-in bank name is needed; which bank does not matter here.
        assertTrue(AppStart.settle(() -> bankName.getText().length() > 0, 10000));
        ((EditText) name.findViewById(R.id.et_bank_phone)).setText("13700000000");
        ((EditText) name.findViewById(R.id.et_send_code)).setText("123456");
        ((CheckBox) name.findViewById(R.id.cb_read_agree)).setChecked(true);
        // The double-tap guard keeps the last tapped id and time across tests; another id resets it.
        CommonUtils.isFastDoubleClick(0);
        name.findViewById(R.id.tv_commit).performClick();
        // A dialog with a left button may or may not appear after commit; if it does, its left
        // button is tapped so the flow goes on.
        Dialog claim = AppStart.dialogWith(R.id.tv_left);
        if (claim != null) {
            claim.findViewById(R.id.tv_left).performClick();
        }
        Map<String, Object> realName = sent.params("accountActive/realAuthen");
        // Only what is sent is checked here, so the stand-in's answer is left undelivered.
        RequestAgent.getInstance().cancelRequest(ApiUrl.idcard_identity);
        // The request carries the name and card number under the keys realName and bankCard.
        assertEquals("张三", realName.get("realName"));
        assertEquals("6222000011112222", realName.get("bankCard"));
    }
}
