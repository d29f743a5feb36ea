/*
 * Contract that lets presenters reach the activity and toggle a loading indicator.
 */
package com.renvarex.app.architecture;

import androidx.fragment.app.FragmentActivity;

public interface IView {

    FragmentActivity getAct();

    void hideLoading();

    void showLoading();
}
