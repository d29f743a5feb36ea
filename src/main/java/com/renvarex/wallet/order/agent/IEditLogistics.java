/*
 * View callbacks reporting whether a logistics edit submit succeeded or failed.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;

public interface IEditLogistics extends IView {
    void commitOK(BaseBean baseBean);
    void commitError(BaseBean baseBean);
}
