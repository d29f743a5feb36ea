// Stand-in for xUtils3's entry class org.xutils.x (not served): only x.http(), the download manager.
package org.xutils;

import org.xutils.http.HttpManager;

public final class x {
    private static HttpManager httpManager;

    public static synchronized HttpManager http() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }
}
