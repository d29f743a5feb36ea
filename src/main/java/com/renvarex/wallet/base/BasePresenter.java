/*
 * Holds the view reference for a presenter and gives subclasses empty lifecycle hooks. Owners
 * forward lifecycle events by name through notifyIPresenter. onDestroy drops the view, after which
 * getView returns null and showError does nothing.
 */
package com.renvarex.wallet.base;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * Presenter基类
 */
public abstract class BasePresenter<T extends IView> {
    /**
     * Set to null in onDestroy, so subclasses must check getView before using it.
     */
    private T view;

    public BasePresenter(T view) {
        this.view = view;
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
        view = null;
    }

    public interface LifeStyle {
        String onCreate = "onCreate";
        String onResume = "onResume";
        String onPause = "onPause";
        String onStart = "onStart";
        String onStop = "onStop";
        String onDestroy = "onDestroy";
    }

    /**
     * 将生命周期事件分发给所有presenter
     */
    public static void notifyIPresenter(String lifeStyle, BasePresenter[] presenters) {
        // Null entries are skipped. onCreate has no case, so it reaches no presenter, and unknown
        // names are ignored. A null lifeStyle throws NullPointerException from the string switch.
        for (BasePresenter presenter : presenters) {
            if (presenter != null) {
                switch (lifeStyle) {
                    case LifeStyle.onDestroy:
                        presenter.onDestroy();
                        break;
                    case LifeStyle.onPause:
                        presenter.onPause();
                        break;
                    case LifeStyle.onResume:
                        presenter.onResume();
                        break;
                    case LifeStyle.onStart:
                        presenter.onStart();
                        break;
                    case LifeStyle.onStop:
                        presenter.onStop();
                        break;
                }
            }
        }
    }


    public T getView() {
        return view;
    }

    protected void showError(BaseBean baseBean) {
        // The error toast appears only while a view is attached, so errors that arrive after
        // onDestroy show nothing.
        if (getView() != null) {
            CommonLoadingView.showErrorToast(baseBean);
        }
    }

}
