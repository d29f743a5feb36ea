/*
 * The same single-string commodity callback as ICommodityView, kept as a separate interface.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;

public interface IJfCommodityView extends IView {

    void showCommodity(String commodity);

}
