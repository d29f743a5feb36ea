/*
 * Hosts the step-by-step credit authorization flow: one fragment per step (video, ID card,
 * personal info, bank card) is swapped into container_view while the step indicator above it is
 * recolored. Callers enter through the public startIt overloads, which map the credit source to a
 * scene, run OpenVipUtils.checkVip and start the activity only when the check gives enable >= 0,
 * attaching membership dialog data when enable is 1. initView reads the extras, shows that dialog
 * if present, defaults authType to "AMFT" and opens the entry page; onResume repeats the VIP check
 * while dialog data is held. Backing out asks for confirmation and returns to MainActivity.
 */
package com.renvarex.wallet.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.CreditSource;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.bank.AuthBankFragment;
import com.renvarex.wallet.auth.card.IdCardFragment;
import com.renvarex.wallet.auth.live.VedioFragment;
import com.renvarex.wallet.auth.personInfo.PersonInfo2Fragment;
import com.renvarex.wallet.auth.personInfo.PersonInfoFragment;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.event.AuthResultEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.dialog.OpenMembershipDialog;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.DialogBean;
import com.renvarex.wallet.model.bean.response.OpenVipExtraInfo;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.CustomDialogUtil;

public class AuthActivity extends BasePermissionActivity {

    /**
     * Intent extra holding the entry page; initView falls back to PAGE_VEDIO when it is absent.
     */
    private static final String TYPE_STATIC_KEY = "TYPE_STATIC";
    /**
     * Step numbers; setPage's indicator logic depends on their order: 0 video, 1 card, 2 personal
     * info, 3 bank.
     */
    public static final int PAGE_VEDIO = 0;
    public static final int PAGE_CARD = 1;

    @BindView(R.id.tv_auth_vedio)
    TextView tvAuthVedio;
    @BindView(R.id.tv_auth_idcard)
    TextView tvAuthIdcard;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_auth_getmoney)
    TextView tvAuthGetMoney;
    @BindView(R.id.rl_auth_vedio)
    RelativeLayout rlAuthVedio;
    @BindView(R.id.rl_auth_idcard)
    RelativeLayout rlAuthIdcard;
    @BindView(R.id.rl_auth_person_info)
    RelativeLayout rlAuthPerson;
    @BindView(R.id.rl_auth_getmoney)
    RelativeLayout rlAuthGetmoney;
    @BindView(R.id.iv_auth_vedio_leftline)
    View ivAuthVedioLeft;
    @BindView(R.id.iv_auth_vedio_rightline)
    View ivAuthVedioRight;
    @BindView(R.id.iv_auth_getmoney_leftline)
    View ivAuthGetmoneyLeft;
    @BindView(R.id.iv_auth_idcard_rightline)
    View ivAuthIdcardRight;
    @BindView(R.id.iv_auth_person_info_leftline)
    View ivAuthPersonInfoLeft;
    @BindView(R.id.iv_auth_person_info_rightline)
    View ivAuthPersonInfoRight;
    @BindView(R.id.iv_auth_vedio)
    ImageView ivAuthVedio;
    @BindView(R.id.iv_auth_idcard)
    ImageView ivAuthIdcard;
    @BindView(R.id.iv_auth_person_info)
    ImageView ivAuthPersonInfo;
    @BindView(R.id.iv_auth_getmoney)
    ImageView ivAuthGetmoney;
    @BindView(R.id.container_view)
    FrameLayout mContainerView;
    /**
     * Flow type from the "authType" extra, "AMFT" when absent; "XYD" switches the personal info
     * step to PersonInfo2Fragment.
     */
    String authType;
    /**
     * Credit source label from the intent, passed on to the step fragments.
     */
    String creditSource;

    /**
     * Stays -1 until the first setPage, so the same-page check never skips the entry page;
     * onBackPressed also reads it.
     */
    private int currentPage = -1;

    /**
     * Last launch step after the VIP check: a negative enable cancels the launch. Opening at the
     * video page records the time of the first auth step in shared preferences. Only enable 1
     * attaches the dialog and membership info, which is what makes initView show the membership
     * dialog.
     */
    private static void startIt(int page, Context context, String creditSource, String from, int enable, DialogBean dialog, OpenVipExtraInfo vipExtraInfo) {
        if (enable >= 0) {
            if (page == PAGE_VEDIO) {
                SharePrefUtil.setAuthFirstStepTime(DateUtil.getYyyy_MM_dd_HHmmss(System.currentTimeMillis()));
            }
            Intent intent = new Intent(context, AuthActivity.class);
            intent.putExtra(TYPE_STATIC_KEY, page);
            intent.putExtra(CreditSource.CREDIT_SOURCE_TAG, creditSource);
            intent.putExtra("authType", from);
            if (enable == 1) {
                intent.putExtra("openVipDialog", dialog);
                intent.putExtra("openVipInfo", vipExtraInfo);
            }
            context.startActivity(intent);
        }
    }

    public static final int PAGE_BANK = 3;
    public static final int PAGE_PERSONAL_INFO = 2;

    /**
     * authType is never null here because initView defaults it before the first setPage; an
     * unknown page returns null and setPage then keeps the current fragment.
     */
    private Fragment createFragment(int page) {

        switch (page) {
            case PAGE_CARD:
                return new IdCardFragment().setAuthType(authType).setCreditSource(creditSource);
            case PAGE_PERSONAL_INFO:
                // The XYD personal info fragment gets neither authType nor creditSource.
                if (authType.equals("XYD")) {
                    return new PersonInfo2Fragment();
                }
                return new PersonInfoFragment().setAuthType(authType).setCreditSource(creditSource);
            case PAGE_BANK:
                return new AuthBankFragment().setAuthType(authType).setCreditSource(creditSource);
            case PAGE_VEDIO:
                VedioFragment fragment = new VedioFragment();
                // The video step takes its inputs as arguments, including the funding org type
                // from AuthCashLoanUtils.
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_AUTH_TYPE", authType);
                bundle.putString(CreditSource.CREDIT_SOURCE_TAG, creditSource);
                bundle.putString("EXTRA_FUNDING", AuthCashLoanUtils.getOrgType());
                fragment.setArguments(bundle);
                return fragment;
            default:
                return null;
        }
    }

    /**
     * Pages outside the four steps keep the previous title.
     */
    private void updateTitle(int page) {
        if (page == PAGE_CARD) {
            baseLayout.setTitle("身份认证");
        } else if (page == PAGE_PERSONAL_INFO) {
            baseLayout.setTitle("个人信息");
        } else if (page == PAGE_BANK) {
            baseLayout.setTitle("银行卡信息");
        } else if (page == PAGE_VEDIO) {
            baseLayout.setTitle("视频认证");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth);

        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        int entrance = getIntent().getIntExtra(TYPE_STATIC_KEY, PAGE_VEDIO);
        creditSource = getIntent().getStringExtra(CreditSource.CREDIT_SOURCE_TAG);
        authType = getIntent().getStringExtra("authType");
        dialog = getIntent().getParcelableExtra("openVipDialog");
        vipExtraInfo = getIntent().getParcelableExtra("openVipInfo");
        // Both parcelables are present only when the launch's VIP check returned enable 1.
        if (dialog != null && vipExtraInfo != null) {
            showMembershipDialog();
        }
        // Must happen before setPage, since createFragment calls equals on authType.
        if (authType == null) {
            authType = "AMFT";
        }
        setPage(entrance);
    }

    /**
     * Membership dialog data from the intent; both stay null unless enable was 1 at launch, and
     * then onResume skips its VIP check.
     */
    DialogBean dialog;
    OpenVipExtraInfo vipExtraInfo;
    /**
     * Built on first show and reused afterwards.
     */
    OpenMembershipDialog membershipDialog;
    /**
     * The first show is unconditional; later shows happen only when membership is forced.
     */
    private boolean firstShow = true;

    private void showMembershipDialog() {
        if (membershipDialog == null) {
            // The closing "< /p >" text is stripped from the content, and the fifth argument is
            // true only for the "cashier" scene.
            membershipDialog = new OpenMembershipDialog(this, dialog.getTitle(), dialog.getContent().replace("< /p >", ""),
                    vipExtraInfo.getVipUrl(), vipExtraInfo.getScene().equals("cashier"), vipExtraInfo.isForceVip());
            // Cancelling the dialog closes the flow when membership is forced.
            membershipDialog.setOnCancelListener(() -> finishIfForceVip());

        }
        if (firstShow) {
            membershipDialog.show();
            firstShow = false;
        } else {
            if (vipExtraInfo.isForceVip()) {
                membershipDialog.show();
            }
        }
    }

    private void finishIfForceVip() {
        if (vipExtraInfo.isForceVip()) {
            finish();
        }
    }

    @Override
    public void setData() {
    }

    /**
     * Replaces the default back action with a confirmation dialog; this method does not call
     * finish itself.
     */
    @Override
    public void onBackPressed() {
        CustomDialogUtil customDialogUtil = new CustomDialogUtil(mBaseContext);
        customDialogUtil.getDialogModeOneHintColor("您确定要离开吗？今天申请可以获得最高5W额度", "确定",
                getResources().getColor(R.color.color_b1b1b1), "取消", getResources().getColor(R.color.color_434343), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.startIt(mBaseContext);
                        // Leaving at the video or ID card step (page 0 or 1) marks the app
                        // inactive; later steps do not.
                        if (currentPage < PAGE_PERSONAL_INFO) {
                            BaseApplication.getInstance().setActive(false);
                        }
                        EventBusUtils.poseEvent(new AuthResultEvent());

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialogUtil.dismissDialog();
                    }
                }).show();
    }

    public void setPage(int page) {
        setPage(page, null);
    }


    /**
     * The four step indicators are bound, but each case only breaks, so tapping a step does not
     * change the page.
     */
    @Override
    @OnClick({R.id.rl_auth_vedio, R.id.rl_auth_idcard, R.id.rl_auth_person_info, R.id.rl_auth_getmoney})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_auth_vedio:
                break;
            case R.id.rl_auth_idcard:
                break;
            case R.id.rl_auth_person_info:
                break;
            case R.id.rl_auth_getmoney:
                break;
        }
    }

    /**
     * Switches to a step: sets the title, recolors the indicators, replaces the fragment and
     * records currentPage, in that order.
     */
    public void setPage(int page, AuthResultResponse authResultResponse) {
        // Asking for the current page again does nothing, so the shown fragment and its input are
        // kept.
        if (currentPage == page) {
            return;
        }
        updateTitle(page);
        // Each indicator group turns gold with the selected icon once the page passes its
        // threshold; e.g. page 2 lights the groups with thresholds 0 and 1 and leaves the groups
        // with thresholds 2 and 3 grey.
        if (page <= PAGE_VEDIO) {
            ivAuthIdcard.setImageResource(R.drawable.ic_auth_default_step);
            ivAuthIdcardRight.setBackgroundResource(R.color.color_e5e5e5);
            tvAuthVedio.setTextColor(getResources().getColor(R.color.color_868686));
        } else {
            ivAuthIdcard.setImageResource(R.drawable.ic_auth_select_step);
            ivAuthIdcardRight.setBackgroundResource(R.color.color_d09e54);
            tvAuthVedio.setTextColor(getResources().getColor(R.color.color_363636));
        }
        if (page <= PAGE_CARD) {
            ivAuthVedioLeft.setBackgroundResource(R.color.color_e5e5e5);
            ivAuthVedio.setImageResource(R.drawable.ic_auth_default_step);
            ivAuthVedioRight.setBackgroundResource(R.color.color_e5e5e5);
            tvAuthIdcard.setTextColor(getResources().getColor(R.color.color_868686));
        } else {
            ivAuthVedioLeft.setBackgroundResource(R.color.color_d09e54);
            ivAuthVedio.setImageResource(R.drawable.ic_auth_select_step);
            ivAuthVedioRight.setBackgroundResource(R.color.color_d09e54);
            tvAuthIdcard.setTextColor(getResources().getColor(R.color.color_363636));
        }
        if (page <= PAGE_PERSONAL_INFO) {
            ivAuthPersonInfoLeft.setBackgroundResource(R.color.color_e5e5e5);
            ivAuthPersonInfo.setImageResource(R.drawable.ic_auth_default_step);
            ivAuthPersonInfoRight.setBackgroundResource(R.color.color_e5e5e5);
            tvPersonInfo.setTextColor(getResources().getColor(R.color.color_868686));
        } else {
            ivAuthPersonInfoLeft.setBackgroundResource(R.color.color_d09e54);
            ivAuthPersonInfo.setImageResource(R.drawable.ic_auth_select_step);
            ivAuthPersonInfoRight.setBackgroundResource(R.color.color_d09e54);
            tvPersonInfo.setTextColor(getResources().getColor(R.color.color_363636));
        }
        if (page <= PAGE_BANK) {
            ivAuthGetmoneyLeft.setBackgroundResource(R.color.color_e5e5e5);
            ivAuthGetmoney.setImageResource(R.drawable.ic_auth_default_step);
            tvAuthGetMoney.setTextColor(getResources().getColor(R.color.color_868686));
        } else {
            ivAuthGetmoneyLeft.setBackgroundResource(R.color.color_d09e54);
            ivAuthGetmoney.setImageResource(R.drawable.ic_auth_select_step);
            tvAuthGetMoney.setTextColor(getResources().getColor(R.color.color_363636));
        }
        Fragment fragment;
        // Only the bank step can take an earlier auth result; any other page, or a null result,
        // goes through createFragment.
        if (page == PAGE_BANK && authResultResponse != null) {
            fragment = new AuthBankFragment().setAuthType(authType).setCreditSource(creditSource).setAuthResultResponse(authResultResponse);
        } else {
            fragment = createFragment(page);
        }
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container_view, fragment);
            // Allows the switch even after the activity's state is saved, at the cost of losing
            // this change if that state is later restored.
            transaction.commitAllowingStateLoss();
        }
        // Recorded even when no fragment was created, so a repeat call for the same page is still
        // skipped.
        currentPage = page;
    }

    /**
     * Repeats the VIP check for the stored scene each time the screen resumes, but only when the
     * activity was launched with dialog data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (dialog != null && vipExtraInfo != null) {
            OpenVipUtils.checkVip(this, vipExtraInfo.getScene(), (enable, dialog, vipExtraInfo) -> {

                onVipCheckResult(enable, dialog, vipExtraInfo);
            });
        }
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permission) {
        super.onPermissionReallyDeclined(permission);
    }

    /**
     * enable 1 shows the membership dialog again; after the first show it only appears when
     * membership is forced.
     */
    private void onVipCheckResult(int enable, DialogBean dialog, OpenVipExtraInfo vipExtraInfo) {
        if (enable >= 0) {
            if (enable == 1) {
                showMembershipDialog();
            }
        }
    }

    /**
     * Entry without a credit source, which maps to the "credit" scene.
     */
    public static void startIt(Context context, int page, String from) {
        startIt(context, page, from, null);
    }

    /**
     * Maps the credit source label to a scene, e.g. CreditSource.QUOTA_TYPE gives "quota"; null,
     * empty or any other label gives "credit".
     */
    public static void startIt(Context context, int page, String from, String creditSource) {
        if (!TextUtils.isEmpty(creditSource)) {
            switch (creditSource) {
                case CreditSource.AI_YQ_TYPE:
                    startIt(context, "aiyouqian", page, from, creditSource);
                    break;
                case CreditSource.QUOTA_TYPE:
                    startIt(context, "quota", page, from, creditSource);
                    break;
                case CreditSource.CASHIER_TYPE:
                    startIt(context, "cashier", page, from, creditSource);
                    break;
                default:
                    startIt(context, "credit", page, from, creditSource);
                    break;
            }
        } else {
            startIt(context, "credit", page, from, creditSource);
        }
    }

    /**
     * The launch happens inside the check's callback, so it waits for the VIP result, and a
     * negative enable means nothing starts.
     */
    public static void startIt(Context context, String scene, int page, String from, String creditSource) {
        OpenVipUtils.checkVip(context, scene, (enble, dialog, vipExtraInfo) -> {
            startIt(page, context, creditSource, from, enble, dialog, vipExtraInfo);
        });
    }
}
