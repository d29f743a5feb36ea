/*
 * Callbacks AdPresenter uses to deliver an ad response and a recorded click.
 */
package com.renvarex.wallet.ad;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.ad.data.AdResponse;

public interface AdView extends IView {
    void setAdResponse(AdResponse adResponse);
    void submitSuccess();
}
