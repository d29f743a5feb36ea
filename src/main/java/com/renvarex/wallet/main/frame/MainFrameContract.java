/*
 * Declares the main screen's view and presenter contract: the presenter handles the splash ad, the
 * discovery page URL, the update check and user info.
 */
package com.renvarex.wallet.main.frame;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.base.IMainView;

public interface MainFrameContract {
    interface View extends IView, IMainView {

        void onGetFoundPageContentSuccess(String contentUrl);
    }

    interface Presenter {

        void fetchSplashAd();

        void getFoundPageContent();

        void onActivityResume();

        void performCheckAppUpdate();

        void performFetchUserInfo();
    }
}
