/*
 * Shows a bind-bank-card form prefilled with a card number and bank name from the launching
 * Intent, hiding the scan, phone and name sections. The bank name can be replaced by picking one
 * in BankActivity, whose result comes back through onActivityResult under BANK_NAME_REQUEST_CODE.
 * The send-code and commit buttons read the form and pass it to the presenter created in setData.
 * On success, the presenter calls sendSmsCodeSuccess, which starts the send-code view's count.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.me.view.activity.BankActivity;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public class CheckoutAhPintecBankActivity extends BaseActivity implements CheckoutAhPintecBankContract.View {

    @BindView(R.id.iv_scan_bankcard)
    ImageView mIvScanBankcard;
    @BindView(R.id.iv_icon_bankinfo)
    ImageView mIvIconBankinfo;
    @BindView(R.id.et_bank_name)
    TextView mEtBankName;
    @BindView(R.id.container_add_user_name)
    RelativeLayout mContainerAddUserName;
    @BindView(R.id.et_banknumber)
    TextView mEtBanknumber;
    @BindView(R.id.container_bank_phone)
    View mContainerBankPhone;
    @BindView(R.id.et_bank_phone)
    EditView mEtBankPhone;
    @BindView(R.id.et_send_code)
    EditView mEtSendCode;
    @BindView(R.id.tv_send_code)
    SendCodeTextView mTvSendCode;
    @BindView(R.id.tv_commit)
    Button mTvCommit;
    @BindView(R.id.hint_add_user_name)
    TextView mHintAddUserName;
    @BindView(R.id.tv_add_user_name)
    TextView mTvAddUserName;
    @BindView(R.id.iv_bank_no_type)
    TextView mIvBankNoType;
    @BindView(R.id.iv_bank_no)
    TextView mIvBankNo;
    @BindView(R.id.iv_phone)
    TextView mIvPhone;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.ll_add_bankcard)
    LinearLayout mLlAddBankcard;

    /**
     * Request code for the bank picker. onActivityResult accepts a bank name only for this code,
     * with RESULT_OK and non-null data.
     */
    public final static int BANK_NAME_REQUEST_CODE = 8429;

    /**
     * Null until setData runs, yet the click handler calls it without checking.
     */
    CheckoutAhPintecBankContract.Presenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.checkout_ah_activity_repayment_pintec);
        mIvScanBankcard.setVisibility(View.GONE);
        mContainerBankPhone.setVisibility(View.GONE);
        mContainerAddUserName.setVisibility(View.GONE);
        mTvSendCode.setEnabled(true);
        baseLayout.setTitle("绑定银行卡");

        // Missing extras give null, which a TextView shows as empty text.
        String bankNo = getIntent().getStringExtra("EXTRA_BANKNO");
        mEtBanknumber.setText(bankNo);
        String bankName = getIntent().getStringExtra("EXTRA_BANK_NAME");
        mEtBankName.setText(bankName);
    }

    @Override
    public void setData() {
        presenter = new CheckoutAhPintecBankPresenter(this, getIntent());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == BANK_NAME_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String bankName = data.getStringExtra("EXTRA_REUSULT_BANK_NAME");
            // An empty result keeps the name already shown.
            if (!TextUtils.isEmpty(bankName)) {
                mEtBankName.setText(bankName);
            }
        }

    }


    @OnClick({R.id.iv_scan_bankcard,
            R.id.iv_icon_bankinfo,
            R.id.tv_send_code,
            R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The scan icon is hidden in initView, and its click does nothing.
            case R.id.iv_scan_bankcard:
                break;
            case R.id.iv_icon_bankinfo:
                // The chosen bank name comes back through onActivityResult.
                BankActivity.startItForResult(mBaseContext, BANK_NAME_REQUEST_CODE);
                break;
            case R.id.tv_send_code:
                String bankNo = mEtBanknumber.getText().toString();
                String bankName = mEtBankName.getText().toString();

                // On success, the presenter calls sendSmsCodeSuccess.
                presenter.sendSmsCode(bankNo, bankName);
                break;
            case R.id.tv_commit:
                submitForm();
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSmsCodeSuccess() {
        mTvSendCode.startCount(null);
    }

    private void submitForm() {
        // bankNo holds the bank name text. The presenter receives the bank name, card number and
        // SMS code, in that order.
        String bankNo = mEtBankName.getText().toString();
        String bankAccoutNo = mEtBanknumber.getText().toString();
        String smsCode = mEtSendCode.getText().toString();

        presenter.submitChangeBankCard(bankNo, bankAccoutNo, smsCode);
    }
}
