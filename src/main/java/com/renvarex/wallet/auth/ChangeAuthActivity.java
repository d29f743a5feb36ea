/*
 * Hosts the screen for updating identity documents and shows either the video page or the ID-card
 * page as a fragment. The static startIt overloads map an entry source to a scene and run
 * OpenVipUtils.checkVip. They launch the activity only for a non-negative result, passing the
 * membership dialog data along when the result is 1. On creation the activity reads its extras,
 * shows the dialog when its data is present, and repeats the VIP check on each resume.
 */
package com.renvarex.wallet.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.card.IdCardFragment2;
import com.renvarex.wallet.auth.data.IdCardOCRInfo;
import com.renvarex.wallet.auth.live.VedioFragment2;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.event.AuthResultEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.dialog.OpenMembershipDialog;
import com.renvarex.wallet.model.bean.response.DialogBean;
import com.renvarex.wallet.model.bean.response.OpenVipExtraInfo;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

public class ChangeAuthActivity extends BasePermissionActivity {
    public static final int PAGE_VEDIO = 0;
    public static final int PAGE_CARD = 1;

    private static final String PAGE_TYPE_KEY = "TYPE_STATIC";
    /**
     * Starts at -1 so the first setPage call is never skipped as a repeat.
     */
    private int currentPage = -1;
    String creditSource;
    String authType;
    /**
     * Stays true until the membership dialog has been shown once; after that the dialog is shown
     * again only when VIP is forced.
     */
    private boolean vipDialogPending = true;

    DialogBean dialogBean;
    OpenVipExtraInfo vipExtraInfo;
    OpenMembershipDialog membershipDialog;

    private Fragment createFragment(int page, IdCardOCRInfo info) {
        switch (page) {
            case PAGE_VEDIO:
                Fragment fragment = new VedioFragment2();
                Bundle data = new Bundle();
                data.putString("EXTRA_AUTH_TYPE", authType);
                data.putString("creditSource", creditSource);
                // The funding type comes from AuthCashLoanUtils and is null when no cash-loan
                // parameters are stored.
                data.putString("EXTRA_FUNDING", AuthCashLoanUtils.getOrgType());
                data.putParcelable("EXTRA_IDCARD_INFO", info);
                fragment.setArguments(data);
                return fragment;
            case PAGE_CARD:
                return new IdCardFragment2().setAuthType(authType).setCreditSource(creditSource);
            // An unknown page yields no fragment, and setPage then leaves the container unchanged.
            default:
                return null;
        }
    }

    private void updateTitle(int page) {
        baseLayout.setTitle("更新证件信息");
    }

    private void onVipCheckResult(int result, DialogBean dialog, OpenVipExtraInfo extra) {
        // 结果为 1 时展示开通会员弹窗
        if (result >= 0 && result == 1) {
            showMembershipDialog();
        }
    }

    /**
     * Cancelling the dialog closes the screen only when VIP is forced; otherwise the user stays on
     * the page.
     */
    private void finishIfForceVip() {
        if (vipExtraInfo.isForceVip()) {
            finish();
        }
    }
    private static void startWithVipCheck(int openPage, Context context, String creditSource, String authType,
                            int result, DialogBean dialog, OpenVipExtraInfo extra) {
        // A negative check result launches nothing; only the video page records the first-step
        // time before the launch.
        if (result >= 0) {
            if (openPage == PAGE_VEDIO) {
                SharePrefUtil.setAuthFirstStepTime(DateUtil.getYyyy_MM_dd_HHmmss(System.currentTimeMillis()));
            }
            Intent intent = new Intent(context, ChangeAuthActivity.class);
            intent.putExtra(PAGE_TYPE_KEY, openPage);
            intent.putExtra("creditSource", creditSource);
            intent.putExtra(AuthType.AUTH_TYPE_TAG, authType);
            // 结果为 1 时把开通会员弹窗的信息带给认证页
            if (result == 1) {
                intent.putExtra("openVipDialog", dialog);
                intent.putExtra("openVipInfo", extra);
            }
            context.startActivity(intent);
        }
    }

    private void showMembershipDialog() {
        // The dialog is built once from dialogBean and vipExtraInfo, so both must be non-null, as
        // the callers check; later calls reuse the same dialog.
        if (membershipDialog == null) {
            // One fixed markup fragment is removed from the content, and the cashier flag is true
            // only when the extra info's scene equals cashier.
            membershipDialog = new OpenMembershipDialog(
                    this, dialogBean.getTitle(), dialogBean.getContent().replace("< /p >", ""),
                    vipExtraInfo.getVipUrl(), vipExtraInfo.getScene().equals("cashier"),
                    vipExtraInfo.isForceVip());
            membershipDialog.setOnCancelListener(this::finishIfForceVip);
        }

        if (vipDialogPending) {
            membershipDialog.show();
            vipDialogPending = false;
        } else {
            if (vipExtraInfo.isForceVip()) {
                membershipDialog.show();
            }
        }
    }

    public static void startIt(final Context context, int openPage) {
        ChangeAuthActivity.startIt(context, openPage, AuthType.PRODUCT_AMFT);
    }

    @Override
    public void setData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_auth);
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The page defaults to the ID-card page when the intent carries none.
        int openPage = getIntent().getIntExtra(PAGE_TYPE_KEY, PAGE_CARD);
        creditSource = getIntent().getStringExtra("creditSource");
        authType = getIntent().getStringExtra(AuthType.AUTH_TYPE_TAG);

        dialogBean = getIntent().getParcelableExtra("openVipDialog");
        vipExtraInfo = getIntent().getParcelableExtra("openVipInfo");
        if (dialogBean != null && vipExtraInfo != null) {
            showMembershipDialog();
        }

        // The default auth type is applied before setPage, because createFragment reads this field
        // when it builds the fragment.
        if (null == authType) {
            authType = AuthType.PRODUCT_AMFT;
        }

        setPage(openPage);
    }

    @Override
    public void onBackPressed() {
        // Back opens the main screen and posts an AuthResultEvent; the superclass back handling is
        // not called.
        MainActivity.startIt(mBaseContext);
        // Pages 0 and 1, and the initial -1, are all below 2, so for either page the application's
        // active flag is set to false.
        if (currentPage < 2) {
            BaseApplication.getInstance().setActive(false);
        }
        EventBusUtils.poseEvent(new AuthResultEvent());
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permission) {
        super.onPermissionReallyDeclined(permission);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the intent carried dialog data, the VIP check runs again on each resume; a result
        // of 1 shows the dialog, which after its first showing reappears only when VIP is forced.
        if (dialogBean != null && vipExtraInfo != null) {
            OpenVipUtils.checkVip(this, this.vipExtraInfo.getScene(), this::onVipCheckResult);
        }
    }

    public void setPage(int page, IdCardOCRInfo orcInfo) {
        // A repeated page returns early, so OCR info passed along with the current page is
        // ignored.
        if (currentPage == page) {
            return;
        }
        updateTitle(page);

        Fragment fragment = createFragment(page, orcInfo);
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.container_view, fragment);
            // commitAllowingStateLoss lets the swap go through even after the state is saved, at
            // the risk of the change being lost on restore.
            transaction.commitAllowingStateLoss();
        }

        currentPage = page;
    }

    /**
     * 启动认证模块
     * @param context 调用发起页
     *
     * @param openPage  当前需要启动的认证页面
     *
     */
    public static void startIt(final Context context, int openPage, String type) {
        startIt(context, openPage, type, null);
    }

    /**
     * 启动认证模块，按入口来源确定场景
     * @param context 调用发起页
     *
     * @param openPage  当前需要启动的认证页面
     *
     */
    public static void startIt(Context context, int openPage, String type, String from) {
        String entrance;
        // A null or empty source becomes the credit scene; the three known source labels map to
        // their own scenes, and anything else falls back to credit.
        if (TextUtils.isEmpty(from)) {
            entrance = "credit";
        } else {
            switch (from) {
                case "爱有钱":
                    entrance = "aiyouqian";
                    break;
                case "收银台":
                    entrance = "cashier";
                    break;
                case "额度页":
                    entrance = "quota";
                    break;
                default:
                    entrance = "credit";
                    break;
            }
        }
        // The unmapped source label is also passed on and becomes the credit source extra of the
        // launched activity.
        startIt(context, entrance, openPage, type, from);
    }

    /**
     * 启动认证模块
     * @param context 调用发起页
     * @param scene 场景
     * @param openPage  当前需要启动的认证页面
     */
    public static void startIt(Context context, String scene, int openPage, String type, String from) {
        // The activity is started from the checkVip callback, not directly, so nothing opens until
        // the check reports a result.
        OpenVipUtils.checkVip(context, scene, (result, dialog, extra) -> startWithVipCheck(openPage, context, from, type, result, dialog, extra));
    }


    public void setPage(int page) {
        setPage(page, null);
    }
}
