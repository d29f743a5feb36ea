/*
 * Lazily created single store for the developer settings. It keeps the API domain and the log flag
 * in one file named dev_setting, which every user shares.
 */
package com.renvarex.app.temp.utils.sharePref;

/**
 * The developer settings: the API domain chosen in DevSettingActivity and the log switch.
 */
public class DevSettingSharePref extends AbsSharePref {
    private static final String BASE_DOMAIN = "BASE_DOMAIN";
    private static final String NEED_LOG = "NEED_LOG";

    private static DevSettingSharePref instance;

    public static synchronized DevSettingSharePref getInstance() {
        if (instance == null) {
            instance = new DevSettingSharePref();
        }
        return instance;
    }

    @Override
    public String getSharedPreferencesName() {
        return "dev_setting";
    }

    @Override
    protected String getUserId() {
        // There is no user id, so the file name has no suffix and the settings survive a change of
        // user.
        return null;
    }

    public void setBaseDomain(String domain) {
        putString(BASE_DOMAIN, domain);
    }

    public String getBaseDomainUrl() {
        // Returns null until a domain has been saved.
        return getString(BASE_DOMAIN);
    }

    public boolean getNeedLog() {
        return getBoolean(NEED_LOG);
    }
}
