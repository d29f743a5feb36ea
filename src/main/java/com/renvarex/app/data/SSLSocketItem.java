/*
 * Pairs an SSL socket factory with an X.509 trust manager so both travel as one value. The setters
 * replace either one on its own, with no check that the two still match or are non-null.
 */
package com.renvarex.app.data;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketItem {
    SSLSocketFactory factory;
    X509TrustManager manager;

    public SSLSocketItem(SSLSocketFactory factory, X509TrustManager manager) {
        this.factory = factory;
        this.manager = manager;
    }

    public SSLSocketFactory getFactory() {
        return factory;
    }

    public X509TrustManager getManager() {
        return manager;
    }

    public void setFactory(SSLSocketFactory factory) {
        this.factory = factory;
    }

    public void setManager(X509TrustManager manager) {
        this.manager = manager;
    }
}
