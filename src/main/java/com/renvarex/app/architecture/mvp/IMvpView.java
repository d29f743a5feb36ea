/*
 * Marker view interface for MVP screens, adding nothing to IView.
 */
package com.renvarex.app.architecture.mvp;

import com.renvarex.app.architecture.IView;

public interface IMvpView extends IView {
}
