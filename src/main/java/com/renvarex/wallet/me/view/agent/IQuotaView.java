package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Quota screen.
 */
public interface IQuotaView extends IView {
}
