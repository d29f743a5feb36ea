/*
 * Sets up a base dialog fragment for the view lifecycle: when its view is created it records the
 * host activity, applies density, collects the subclass's presenters, optionally registers on the
 * event bus, then asks the subclass to build the view. On destroy it notifies those presenters and
 * unregisters from the event bus. A subclass opts into the event bus by calling registerEventBus
 * before onCreateView runs.
 */
package com.renvarex.wallet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.temp.utils.density.Density;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener, IView {
    public FragmentActivity mBaseContext;
    /**
     * Starts as an empty array so onDestroy can notify without a null check when initPresenters
     * returns null.
     */
    private BasePresenter[] presenters = {};
    private boolean eventBusRegistered;

    /**
     * 初始化要显示的view
     */
    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public FragmentActivity getAct() {
        // Prefers the live activity and falls back to the one captured in onCreateView, since
        // getActivity returns null once the fragment is detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return mBaseContext;
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissIfExist();
    }

    @Override
    public void onClick(View v) {
        CommonUtils.isFastDoubleClick(v.getId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseContext = getActivity();
        Density.setActivityDensity(inflater.getContext());
        // Runs before initView, so presenters are already stored when the subclass builds its
        // view.
        addPresenters();

        // The flag is read only here and in onDestroy. If registerEventBus is called after
        // onCreateView, nothing is registered, but onDestroy still calls unregister.
        if (eventBusRegistered) {
            EventBusUtils.register(this);
        }

        return initView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化Presenter
     */
    protected BasePresenter[] initPresenters() {
        return null;
    }

    private void addPresenters() {
        BasePresenter[] presenters = initPresenters();
        if (presenters != null) {
            this.presenters = presenters;
        }

    }

    @Override
    public void onDestroy() {
        // Presenters are notified before super.onDestroy, while the fragment is still in its
        // destroying state.
        BasePresenter.notifyIPresenter("onDestroy", this.presenters);

        if (eventBusRegistered) {
            EventBusUtils.unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Must be called before onCreateView, for example in a constructor or onCreate, to take
     * effect.
     */
    protected void registerEventBus() {
        eventBusRegistered = true;
    }

    @Override
    public void showLoading() {
        LoadingDialog.showIfNotExist(mBaseContext, false);
    }
}
