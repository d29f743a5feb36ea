/*
 * Base for preference stores: subclasses give a file name and an optional user id. Each read or
 * write opens the matching private SharedPreferences file of the application. Writes use apply, so
 * they return at once and are saved in the background.
 */
package com.renvarex.app.temp.utils.sharePref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvarex.app.architecture.InjectionArchitecture;

/**
 * One preferences file of the application, per user when getUserId gives one.
 */
public abstract class AbsSharePref implements SharePrefKeys {

    public abstract String getSharedPreferencesName();

    protected abstract String getUserId();

    /**
     * The file is looked up on every call, so a change of user id takes effect on the next read or
     * write.
     */
    private SharedPreferences getPreferences() {
        String userId = getUserId();
        // A non-empty user id gives each user a separate file: name "prefs" with user "42" opens
        // "prefs_42", and a null or empty id opens "prefs".
        String name = TextUtils.isEmpty(userId) ? getSharedPreferencesName() : getSharedPreferencesName() + "_" + userId;
        return InjectionArchitecture.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
