/*
 * Activity base class that logs each lifecycle callback at debug level through Logger, tagged per
 * screen, and applies status-bar settings from a per-instance Config while the activity is
 * created. Subclasses override initConfig to fill config. onCreate calls it, fills in a default
 * tag, then hands the colour and light flag to SystemUI. Back presses go through
 * onBackPressed(int). It defers first to a fragment under the window's content view, then to a
 * BaseFragment in R.id.container, then unwinds the fragment back stack, and only then falls back
 * to default handling.
 */
package com.rensavex.common.base;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rensavex.R;
import com.rensavex.common.ui.SystemUI;

public class BaseActivity extends AppCompatActivity {

    /**
     * Public and read during onCreate, so subclasses set its fields from initConfig; values
     * changed after onCreate are not passed to SystemUI again.
     */
    public Config config = new Config();

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        Logger.d("BaseActivity", "onAttachFragment:\t\t\t" + config.tag);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.d("BaseActivity", "onConfigurationChanged:\t" + config.tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hook runs after super.onCreate and before the tag default and status-bar setup, so
        // whatever it sets replaces the Config defaults.
        initConfig();
        if (config.tag == null) {
            // The fallback tag is the runtime subclass name, so a MainActivity extending this
            // class shows "MainActivity" in every lifecycle message.
            config.tag = getClass().getSimpleName();
        }
        Logger.d("BaseActivity", "onCreate:\t\t\t" + config.tag);
        SystemUI.Config cfg = new SystemUI.Config();
        cfg.lightStatusBar(config.lightStatusBar);
        cfg.statusBarColor(config.statusBarColor);
        SystemUI.initStatusBar(this, cfg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("BaseActivity", "onDestroy:\t\t\t\t" + config.tag);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.d("BaseActivity", "onLowMemory:\t\t\t\t" + config.tag);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.d("BaseActivity", "onMultiWindowModeChanged:\t" + config.tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("BaseActivity", "onPause:\t\t\t\t" + config.tag);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        Logger.d("BaseActivity", "onPictureInPictureModeChanged:\t" + config.tag);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Logger.d("BaseActivity", "onPostCreate:\t\t\t" + config.tag);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Logger.d("BaseActivity", "onPostResume:\t\t\t" + config.tag);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.d("BaseActivity", "onRestart:\t\t\t\t" + config.tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("BaseActivity", "onResume:\t\t\t\t" + config.tag);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.d("BaseActivity", "onSaveInstanceState:\t" + config.tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("BaseActivity", "onStart:\t\t\t\t" + config.tag);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("BaseActivity", "onStop:\t\t\t\t" + config.tag);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.d("BaseActivity", "onTrimMemory:\t\t\t" + config.tag);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.d("BaseActivity", "onUserLeaveHint:\t\t" + config.tag);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.d("BaseActivity", "onWindowFocusChanged:\t" + config.tag);
    }

    /**
     * Empty hook for subclasses, called once per onCreate before config is consumed.
     */
    public void initConfig() {

    }

    @Override
    public void onBackPressed() {
        // A system back press is reported as type 0, the value BaseFragment names
        // BACK_TYPE_SYSTEM.
        onBackPressed(0);
    }

    /**
     * Routes a back action of the given type through one chain; callers can pass another type,
     * such as BaseFragment.BACK_TYPE_BTN, for an in-app back button.
     */
    public void onBackPressed(int type) {
        Logger.d("BaseActivity", "onBackPressed:" + type);
        // A fragment placed directly under android.R.id.content takes priority and gets the
        // default back handling, so the container fragment is never asked.
        Fragment contentFragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (contentFragment != null) {
            Logger.d("BaseActivity", "onBackPressed when content not null");
            super.onBackPressed();
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment instanceof BaseFragment) {
            // A true return means the fragment consumed the press and nothing else runs; false
            // lets the back-stack logic continue.
            if (((BaseFragment) fragment).onBackPressed(type)) {
                Logger.d("BaseActivity", "onBackPressed by BaseFragment");
                return;
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Pops to the first entry inclusively, so the whole back stack goes in one press: with
            // entries A, B and C, all three are popped, not just C.
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(0);
            getSupportFragmentManager().popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // With an empty back stack the default handling applies, which normally finishes the
            // activity.
            super.onBackPressed();
        }
    }

    /**
     * Per-activity settings whose setters return this, so calls chain, for example
     * config.tag("Home").lightStatusBar(false).
     */
    public static class Config {
        /**
         * By default the status bar is white with lightStatusBar set; tag stays null until
         * onCreate fills it.
         */
        public int statusBarColor = Color.WHITE;
        public boolean lightStatusBar = true;
        public boolean log = false;
        public String tag;

        public Config lightStatusBar(boolean lightStatusBar) {
            this.lightStatusBar = lightStatusBar;
            return this;
        }

        public boolean lightStatusBar() {
            return lightStatusBar;
        }

        public Config log(boolean log) {
            this.log = log;
            return this;
        }

        public boolean log() {
            return log;
        }

        public int statusBarColor() {
            return statusBarColor;
        }

        public Config statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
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
