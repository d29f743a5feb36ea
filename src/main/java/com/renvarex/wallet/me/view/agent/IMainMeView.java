/*
 * Callbacks that fill the Me tab one part at a time. Each server answer has its own method: user
 * info, wallet, order counts, quick entries, game link and credit status. The gift order info and
 * the top quick entries also have a second method, for an empty result and a failed call
 * respectively.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.me.data.SettingConfigResponse;
import com.renvarex.wallet.model.bean.response.AiyongWalletInfo;
import com.renvarex.wallet.model.bean.response.Amf2StatusResponse;
import com.renvarex.wallet.model.bean.response.GameUrlResponse;
import com.renvarex.wallet.model.bean.response.OrderNumInfo;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;

/**
 * Me tab: user, wallet, credit status, order counts, entries.
 */
public interface IMainMeView extends IView {
    void getGiftOrderInfoSuccess(SettingConfigResponse response);

    void getGiftOrderInfoEmpty();

    void queryWalletInfo(AiyongWalletInfo aiyongWalletInfo);

    void getBasisInfoSuccess(UserBasisInfo userBasisInfo);

    void getOrderNumInfoSuccess(OrderNumInfo orderNumInfo);

    void getTopQuickSuccess(SettingConfigResponse response);

    void getTopQuickFail();

    void getGameUrlSuccess(GameUrlResponse gameUrlItems);

    void updateAmf2Status(Amf2StatusResponse amf2StatusResponse);
}
