/*
 * Fragment base class that logs each lifecycle callback at debug level with a per-fragment tag and
 * requires subclasses to answer back presses. A fresh Config is built in onAttach, and initConfig
 * lets the subclass fill it. A missing tag then falls back to the class name, and later callbacks
 * only read it. BaseActivity.onBackPressed(int) calls onBackPressed(backType) on the BaseFragment
 * hosted in R.id.container and stops there if it returns true.
 */
package com.rensavex.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * Back types passed on by BaseActivity: 0 for the system back key and 1 for an in-app back
     * button.
     */
    public static final int BACK_TYPE_SYSTEM = 0;
    public static final int BACK_TYPE_BTN = 1;

    /**
     * Return true to consume the press; false lets the activity pop its back stack or fall back to
     * default handling.
     */
    public abstract boolean onBackPressed(int backType);

    /**
     * This instance is replaced in onAttach, so values written here before attach are discarded;
     * set them in initConfig instead.
     */
    public Config config = new Config();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.d("BaseFragment", "onActivityCreated:\t\t" + config.tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rebuilt on every attach, so a fragment attached again starts from default settings
        // before initConfig runs.
        config = new Config();
        initConfig();
        if (config.tag == null) {
            // The default tag is the runtime subclass name, so each fragment type can be told
            // apart in the debug lines.
            config.tag = getClass().getSimpleName();
        }
        Logger.d("BaseFragment", "onAttach:\t\t\t\t" + config.tag);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        Logger.d("BaseFragment", "onAttachFragment:\t\t\t" + config.tag);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.d("BaseFragment", "onConfigurationChanged:\t" + config.tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("BaseFragment", "onCreate:\t\t\t\t" + config.tag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("BaseFragment", "onDestroy:\t\t\t\t" + config.tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("BaseFragment", "onDestroyView:\t\t\t" + config.tag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d("BaseFragment", "onDetach:\t\t\t\t" + config.tag);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("BaseFragment", "onHiddenChanged:\t\t\t" + config.tag);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.d("BaseFragment", "onLowMemory:\t\t\t\t" + config.tag);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.d("BaseFragment", "onMultiWindowModeChanged:\t" + config.tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("BaseFragment", "onPause:\t\t\t\t" + config.tag);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        Logger.d("BaseFragment", "onPictureInPictureModeChanged:\t" + config.tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("BaseFragment", "onResume:\t\t\t\t" + config.tag);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.d("BaseFragment", "onSaveInstanceState:\t" + config.tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("BaseFragment", "onStart:\t\t\t\t" + config.tag);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("BaseFragment", "onStop:\t\t\t\t" + config.tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.d("BaseFragment", "onViewCreated:\t\t\t" + config.tag);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.d("BaseFragment", "onViewStateRestored:\t" + config.tag);
    }

    /**
     * Empty hook for subclasses, called from onAttach after config is reset and before the tag
     * default is applied.
     */
    public void initConfig() {

    }

    /**
     * Setters return this for chaining, for example config.tag("List").log(true).
     */
    public static class Config {
        public boolean log = false;
        public String tag;

        public Config log(boolean log) {
            this.log = log;
            return this;
        }

        public boolean log() {
            return log;
        }

        public Config tag(String tag) {
            this.tag = tag;
            return this;
        }

        public String tag() {
            return tag;
        }
    }
}
