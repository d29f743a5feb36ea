/*
 * Runs the settings screen: cache size and clearing, notification, recommendation and VIP
 * auto-renew switches, logout, and links to other account screens. When the user is logged in, a
 * switch change goes to AccountManagementPresenter. The presenter answers through the
 * IAccountManagementView callbacks at the end: success saves the value to SharePrefUtil (or
 * UserBasisInfoHelper for renew), and failure flips the switch back. When the user is logged out,
 * the switches are only saved locally. Each switch listener ignores changes the user did not
 * press, so the programmatic setChecked calls in the callbacks send no new request.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.LoginOutEvent;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.me.presenter.AccountManagementPresenter;
import com.renvarex.wallet.me.view.agent.IAccountManagementView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.CacheUtils;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.CustomDialogUtil;
import com.renvarex.wallet.widget.dialog.CustomTipsDialog;

public class AccountManagementActivity extends BaseActivity implements IAccountManagementView  {

    /**
     * Created in initView and handed to the base class through initPresenters.
     */
    AccountManagementPresenter presenter;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_change_transaction_pwd)
    LinearLayout llChangeTransactionPwd;
    @BindView(R.id.ll_change_phone_number)
    LinearLayout llChangePhoneNumber;

    @BindView(R.id.switch_notice)
    SwitchCompat switchNotice;
    @BindView(R.id.switch_goods_recommend)
    SwitchCompat switchGoodsRecommend;
    @BindView(R.id.rl_vip_renew_switch)
    RelativeLayout rlVipRenew;
    @BindView(R.id.switch_vip_renew)
    SwitchCompat switchVipRenew;

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    /**
     * Time of the first tap in the current run of clickDevSecret taps.
     */
    private long firstClickTime;
    private int devClickCount = 0;
    /**
     * Built by showClearCacheDialog from the idle handler in initView, and shown by the
     * ll_clear_cache click.
     */
    private ConfirmDialog confirmDialog;
    @BindView(R.id.ll_cancel_account)
    LinearLayout llCancelAccount;

    public static void startIt(Activity activity) {
        activity.startActivity(new Intent(activity, AccountManagementActivity.class));
    }

    private final long clickWindowMs = 10 * 1000;

    @OnClick(2131300493)
    public void clickDevSecret() {
        // A count of 0 marks the start of a run, so only that tap records firstClickTime.
        if (devClickCount == 0) {
            firstClickTime = System.currentTimeMillis();
        }
        devClickCount++;
        // The eleventh tap pushes the count past 10 and resets it to 0, so the next tap starts a
        // new run.
        if (devClickCount > 10) {
            devClickCount = 0;
            System.currentTimeMillis();
        }
    }


    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_management);
        baseLayout.setTitle("设置中心");
        presenter = new AccountManagementPresenter(this);
        // A logged-out user has nothing to log out of, so the logout button is hidden.
        if (!LoginHelper.getInstance().hasLogin()) {
            tvFinish.setVisibility(View.GONE);
        }

        // The cancel-account entry appears only when the feature check passes and the user is
        // logged in.
        if (CheckUtils.isSupportCancelAccount() && LoginHelper.getInstance().hasLogin()) {
            llCancelAccount.setVisibility(View.VISIBLE);
        }


        // The cache size is read and the clear-cache dialog built only once the main queue has no
        // pending messages. Returning false removes the handler, so this runs a single time.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                String cacheSize = CacheUtils.getCacheSize();
                // If the size string is null or empty, the label keeps its layout text.
                if (StringUtils.isNotNull(cacheSize)) {
                    tvCacheSize.setText(cacheSize);
                }
                showClearCacheDialog();
                return false;
            }
        });
        if (SharePrefUtil.needUpdateApp()) {
            ivUpdate.setVisibility(View.VISIBLE);
        } else {
            ivUpdate.setVisibility(View.GONE);
        }
        // Each switch gets its stored state before its listener is attached, so this setup never
        // triggers a listener.
        switchNotice.setChecked(SharePrefUtil.getNotificationSwitch());
        switchNotice.setOnCheckedChangeListener((buttonView, isChecked) -> onNotificationSwitchChanged(buttonView, isChecked));
        switchGoodsRecommend.setChecked(SharePrefUtil.getGoodsRecommendSwitch());
        switchGoodsRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> onGoodsRecommendSwitchChanged(buttonView, isChecked));
        // Level 0 leaves the renew row at its layout visibility. Any other level shows it, with 1
        // from getVipRenew meaning on.
        if (UserBasisInfoHelper.getInstance().getVipLevel() == 0) {
            // 非vip不展示会员续费开关
        } else {
            rlVipRenew.setVisibility(View.VISIBLE);
            switchVipRenew.setChecked(UserBasisInfoHelper.getInstance().getVipRenew() == 1);
            switchVipRenew.setOnCheckedChangeListener((buttonView, isChecked) -> onVipRenewSwitchChanged(buttonView, isChecked));
        }
    }

    private void onVipRenewSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change the user made by pressing goes on. setChecked calls from the presenter
        // callbacks return here.
        if (!buttonView.isPressed()) {
            return;
        }
        // Switching renew off first shows a warning dialog, and only its second button sends 0.
        // Switching on sends 1 at once.
        if (!isChecked) {
            new CustomTipsDialog(mBaseContext, "关闭自动续费提示", "您正在操作关闭爱用Ai会员自动续费，关闭服务后到期将不再自动扣款续费。\n关闭后您可在会员到期之前重新开启续费，开启成功后将自动续费会员及到期扣除会员费用。", "", "好的", false, false)
                    .setCallBack(new CustomTipsDialog.CallBack() {
                        @Override
                        public void btnOneClicked() {
                            // 第一个按钮
                        }

                        @Override
                        public void btnTwoClicked() {
                            // 第二个按钮
                            presenter.updateVipRenewSwitch(0);
                        }
                    }).show();
        } else {
            presenter.updateVipRenewSwitch(1);
        }
    }

    private void onGoodsRecommendSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        if (LoginHelper.getInstance().hasLogin()) {
            // The request takes "off" flags, where 1 means disabled. The notification flag comes
            // from the stored preference and the recommendation flag from the new state, and the
            // last argument 2 names this switch. Example: turning recommendations on while stored
            // notifications are on sends (0, 0, 2).
            presenter.updateNotifyRecommendSwitch(!SharePrefUtil.getNotificationSwitch() ? 1 : 0, !isChecked ? 1 : 0, 2);
        } else {
            // Logged-out users keep the choice on the device only.
            SharePrefUtil.saveGoodsRecommendSwitch(isChecked);
        }
    }

    private void onNotificationSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        if (LoginHelper.getInstance().hasLogin()) {
            // Same flag rule with tab 1. Example: turning notifications off while stored
            // recommendations are on sends (1, 0, 1).
            presenter.updateNotifyRecommendSwitch(!isChecked ? 1 : 0, !SharePrefUtil.getGoodsRecommendSwitch() ? 1 : 0, 1);
        } else {
            SharePrefUtil.saveNotificationSwitch(isChecked);
            // Logged out, push service state follows the switch right away. Logged in, it follows
            // only after the server confirms, in updateNotifyRecommendSwitchSuccess.
            syncPushSwitch(isChecked);
        }
    }

    private void syncPushSwitch(boolean isOpen) {
        if (isOpen) {
            // Push resumes only when the privacy-policy result is 1 and push is stopped. Otherwise
            // enabling leaves push as it is.
            if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
                if (JPushInterface.isPushStopped(BaseApplication.getInstance())) {
                    JPushInterface.resumePush(BaseApplication.getInstance());
                }
            }
        } else {
            // Stopping also clears shown notifications. The isPushStopped check makes a repeated
            // off call do nothing.
            if (!JPushInterface.isPushStopped(BaseApplication.getInstance())) {
                JPushInterface.stopPush(BaseApplication.getInstance());
                JPushInterface.clearAllNotifications(BaseApplication.getInstance());
            }
        }
    }


    /**
     * 弹出清除缓存dialog
     *
     */
    private void showClearCacheDialog() {
        confirmDialog = new ConfirmDialog(mBaseContext);
        confirmDialog.setContent("您确定需要清除缓存吗？");
        confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                CacheUtils.clearCacheCache();
                // After clearing, the size label is blanked instead of being measured again.
                tvCacheSize.setText("");
                confirmDialog.dismiss();
            }
        });

    }

    /**
     * 判断钱包是否激活和是否设置密码。
     * false没有激活或没有设置提现密码
     */
    public boolean isWallActivationAndPwd() {
        // Returns true only when the user is logged in and has set a password. A logged-in user
        // without a password is sent to TransactionPwdActivity with their person id, and false is
        // returned.
        if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
            if (!LoginHelper.getInstance().hasSetPwd()) {
                TransactionPwdActivity.startIt(mBaseContext, LoginHelper.getInstance().getIdPerson());
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    @OnClick({R.id.ll_privacy_policy, R.id.ll_about_mall, R.id.ll_cancel_account, R.id.tv_finish, R.id.ll_clear_cache, R.id.ll_change_transaction_pwd, R.id.ll_change_phone_number, R.id.ll_system_permission})
    public void onClick(View v) {
        // The base class handles the click first, then the switch below routes by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_privacy_policy:
                PrivacyCenterActivity.startIt(mBaseContext);
                break;
            case R.id.ll_about_mall:
                ContactUsActivity.startIt(mBaseContext);
                break;
            case R.id.ll_cancel_account:
                CancelAccountActivity.startIt(mBaseContext);
                break;
            case R.id.tv_finish:
                showLogoutDialog();
                // The event is counted on every tap, whether or not the logout is then confirmed.
                UMengUtil.onEventCount(mBaseContext, "p_14");
                break;
            case R.id.ll_clear_cache:
                confirmDialog.show();
                break;
            case R.id.ll_change_transaction_pwd:
                // The password screen opens with argument 4 only when the login and password check
                // passes. The event below is counted either way.
                if (isWallActivationAndPwd()) {
                    RequestPasswordActivity.startIt(mBaseContext, 4);
                }
                UMengUtil.onEventCount(mBaseContext, "p_26");
                break;
            case R.id.ll_change_phone_number:
                if (isWallActivationAndPwd()) {
                    TransactionInputActivity.startIt(mBaseContext);
                }
                UMengUtil.onEventCount(mBaseContext, "p_24");
                break;
            case R.id.ll_system_permission:
                SysPermissionCompanyActivity.startIt(mBaseContext);
                break;
        }
    }

    /**
     * 显示退出登录dialog
     */
    private void showLogoutDialog() {
        CustomDialogUtil dialogUtil = new CustomDialogUtil(mBaseContext);
        // The cancel button gets a null listener. Only the confirm listener acts.
        dialogUtil.getDialogModeOneHint("是否要退出登录？", "取消", "确定", null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退出登录
                        LoginHelper.getInstance().logout();
                        //更改全局前后台状态
                        BaseApplication.getInstance().setActive(false);
                        SharePrefUtil.setHintAuthActive(false);

                        // Other screens learn of the logout through the event bus before the
                        // server is told.
                        EventBusUtils.poseEvent(new LoginOutEvent());

                        LogUtil.d("logout---->");
                        // Local state is already cleared, so the server logout result is ignored
                        // by the empty callbacks, and finish runs without waiting for it.
                        ApiImpl.logout(null, new BaseRequestAgent.ResponseListener<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean data) {

                            }

                            @Override
                            public void onError(BaseBean data) {

                            }
                        });
                        finish();

                    }
                }).show();
    }

    @Override
    public void setData() {

    }

    @Override
    public void updateNotifyRecommendSwitchFail(int tab, boolean isChecked) {
        // Tab 1 is the notification switch, and any other value is the recommendation switch.
        // Setting the opposite of the requested state puts the switch back, and the isPressed
        // guard keeps it from sending again.
        if (tab == 1) {
            switchNotice.setChecked(!isChecked);
        } else {
            switchGoodsRecommend.setChecked(!isChecked);
        }
    }

    @Override
    public void updateNotifyRecommendSwitchSuccess(int tab, boolean isChecked) {
        if (tab == 1) {
            // Only a confirmed change is saved. Notifications also start or stop the push service
            // here.
            SharePrefUtil.saveNotificationSwitch(isChecked);
            syncPushSwitch(isChecked);
        } else {
            SharePrefUtil.saveGoodsRecommendSwitch(isChecked);
        }
    }

    @Override
    public void updateVipRenewSwitchFail(boolean isChecked) {
        // Puts the renew switch back to the state before the failed request.
        switchVipRenew.setChecked(!isChecked);
    }

    @Override
    public void updateVipRenewSwitchSuccess(boolean isChecked) {
        // Saves renew as 1 or 0 in UserBasisInfoHelper, which initView reads the next time the
        // screen opens.
        UserBasisInfoHelper.getInstance().setRenew(isChecked ? 1 : 0);
        switchVipRenew.setChecked(isChecked);
    }
}
