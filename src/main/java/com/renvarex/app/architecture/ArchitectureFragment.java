/*
 * Base fragment for IView screens. It gets its activity from getActivity(), or from the host kept
 * in onAttach when getActivity() is null. Loading calls are passed to that activity only when it
 * is an ArchitectureActivity; otherwise they do nothing.
 */
package com.renvarex.app.architecture;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvarex.app.temp.utils.density.Density;

public class ArchitectureFragment extends Fragment implements IView {

    private ArchitectureActivity hostActivity;

    @Override
    public FragmentActivity getAct() {
        FragmentActivity activity = getActivity();
        // When getActivity() returns null, the host kept from onAttach is returned instead;
        // that host is cleared on detach.
        if (activity != null) {
            return activity;
        }
        return hostActivity;
    }

    @Override
    public void hideLoading() {
        // A null activity, for example after detach, makes this a no-op instead of throwing.
        FragmentActivity act = getAct();
        if (act == null) {
            return;
        }
        // A host that is not an ArchitectureActivity has no loading dialog to hide, so the call is
        // dropped silently.
        if (act instanceof ArchitectureActivity) {
            ArchitectureActivity BaseActivity = (ArchitectureActivity) act;

            BaseActivity.hideLoading();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an ArchitectureActivity host is kept. The field is cleared on detach.
        if (context instanceof ArchitectureActivity) {
            hostActivity = (ArchitectureActivity) context;
        }
        // Runs for every host context, including one that is not an ArchitectureActivity.
        Density.setActivityDensity(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here stops the fragment from holding its old activity after
        // detach.
        hostActivity = null;
    }

    @Override
    public void showLoading() {
        FragmentActivity act = getAct();
        if (act == null) {
            return;
        }
        if (act instanceof ArchitectureActivity) {
            ArchitectureActivity BaseActivity = (ArchitectureActivity) act;
            BaseActivity.showLoading();
        }
    }
}
