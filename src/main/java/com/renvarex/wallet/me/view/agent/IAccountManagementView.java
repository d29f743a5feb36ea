package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Settings centre: results of the notification and membership renewal switches.
 */
public interface IAccountManagementView extends IView {
    void updateNotifyRecommendSwitchSuccess(int type, boolean isChecked);

    void updateNotifyRecommendSwitchFail(int type, boolean isChecked);

    void updateVipRenewSwitchSuccess(boolean isChecked);

    void updateVipRenewSwitchFail(boolean isChecked);
}
