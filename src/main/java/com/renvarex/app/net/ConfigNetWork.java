/*
 * Supplies the domain, base URL and per-path common request headers.
 */
package com.renvarex.app.net;

import java.util.HashMap;

public interface ConfigNetWork {
    String getDomainUrl();
    String getBaseUrl();
    HashMap<String,String> getCommonHead(String path);
}
