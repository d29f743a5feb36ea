/*
 * Binds IQuotaView to BasePresenter; it adds no behaviour beyond the constructor.
 */
package com.renvarex.wallet.me.presenter;

import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IQuotaView;

public class QuotaPresenter extends BasePresenter<IQuotaView> {
    public QuotaPresenter(IQuotaView act) {
        super(act);
    }
}
