/*
 * Lets a presenter hand its screen a commodity as one plain string.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;

public interface ICommodityView extends IView {

    void showCommodity(String commodity);

}
