/*
 * Callbacks a view implements to learn whether an appeal submit succeeded.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;

public interface IAppeal extends IView {
    void commitOK(BaseBean baseBean);
    void commitError(BaseBean baseBean);
}
