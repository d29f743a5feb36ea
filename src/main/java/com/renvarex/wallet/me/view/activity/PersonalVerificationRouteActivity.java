/*
 * First step of password recovery: the user types an 11-character account, and the presenter
 * checks it for authentication before the flow branches. The account can arrive prefilled from the
 * intent. Every text change updates the clear icon and the next button. Tapping next stores the
 * typed account in a field, and the two result callbacks later forward that field to the next
 * screen.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.PersonalVerificationRoutePresenter;
import com.renvarex.wallet.me.view.agent.IPersonalVerificationRouteView;
import com.renvarex.wallet.model.bean.response.PersonalRouteResponse;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public class PersonalVerificationRouteActivity extends BaseActivity implements IPersonalVerificationRouteView {
    private static final String EXTRA_ACCOUNT_KEY = "EXTRA_ACCOUNT";

    @BindView(R.id.et_account)
    EditView mEtAccount;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.tv_next)
    ClickEnabledTextView mTvNext;
    @BindView(R.id.iv_account)
    ImageView mIvAccount;

    private PersonalVerificationRoutePresenter presenter;

    /**
     * Same as passing a null account, so the input starts empty.
     */
    public static void startAct(Activity activity) {
        startAct(activity, null);
    }

    /**
     * Set only when next is tapped, not from the intent, so the callbacks forward what was typed.
     */
    private String account;

    public static void startAct(Activity activity, String account) {
        Intent intent = new Intent(activity, PersonalVerificationRouteActivity.class);
        // An empty account is not put into the intent, so setData reads a null extra and skips it.
        if (!TextUtils.isEmpty(account)) {
            intent.putExtra(EXTRA_ACCOUNT_KEY, account);
        }
        activity.startActivity(intent);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter = new PersonalVerificationRoutePresenter(this)};
    }

    @Override
    public void setData() {
        Intent intent = getIntent();
        // This local shadows the field of the same name; the field stays unset until next is
        // tapped.
        String account = intent.getStringExtra(EXTRA_ACCOUNT_KEY);
        if (!TextUtils.isEmpty(account)) {
            mEtAccount.setText(account);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mEtAccount.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // VISIBLE when there is text and INVISIBLE, keeping its space, when empty; this
                // replaces the GONE set in initView once the first change occurs.
                if (s.toString().length() > 0) {
                    mIvAccount.setVisibility(View.VISIBLE);
                } else {
                    mIvAccount.setVisibility(View.INVISIBLE);
                }
                // The length check runs on every change, so deleting one digit disables next
                // again.
                updateNextState(false);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_verification_route);
        baseLayout.setTitleBarAndStatusBar(false, true);
        baseLayout.setTitle("找回密码");
        // The 11 here matches the length updateNextState requires.
        mEtAccount.checkFormat(11);
        mIvAccount.setVisibility(View.GONE);
    }

    private boolean updateNextState(boolean hasFocus) {
        // Disabled first, then re-enabled only when the length is exactly 11; for example, 10 or
        // 12 characters leave it disabled.
        mTvNext.setClickEnabled(false);
        if (mEtAccount.getText().toString().length() != 11) {
            return false;
        } else {
            mTvNext.setClickEnabled(true);
        }
        return true;
    }

    @OnClick({R.id.ic_back, R.id.iv_account, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.iv_account:
                mEtAccount.setText("");
                break;
            case R.id.tv_next:
                account = mEtAccount.getText().toString();
                // This only rejects an empty field; it does not repeat the 11-character check.
                if(TextUtils.isEmpty(account)){
                    ToastUtils.showShortToast("请输入正确的账号！");
                    return;
                }
                presenter.checkUserAuthentication(account);
                break;
        }
    }

    @Override
    public void showAuthenticatedView(PersonalRouteResponse data) {
        // The real name from the response goes on as the user name for the verification-center
        // path.
        PersonalPhoneRouteActivity.startAct(this, account, data.realName);
    }

    @Override
    public void showUnauthenticatedView(PersonalRouteResponse data) {
        //从短信提取验证码找回密码，原改手机号流程
        ModifyPhoneSingleActivity.startActOriginal(this, account);
    }
}
