/*
 * Two callbacks that take the same route response; which one is called decides whether the screen
 * shows the verified or the unverified path.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.PersonalRouteResponse;

/**
 * Password recovery route: verified or not.
 */
public interface IPersonalVerificationRouteView extends IView {
    void showAuthenticatedView(PersonalRouteResponse data);

    void showUnauthenticatedView(PersonalRouteResponse data);
}
