/*
 * Wraps another X509 trust manager and checks the server's leaf certificate before delegating the
 * real trust decision. A subject without the expected CN, or an issuer containing Proxy, clears
 * CAUtils.domainVerified, which CAUtils reads to decide whether a handshake failure should request
 * a download.
 */
package com.renvarex.app.net;

import android.util.Log;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class DomainTrustManager implements X509TrustManager {

    final String domain;
    final X509TrustManager delegate;

    DomainTrustManager(String domainName, X509TrustManager defaultTrustManager) {
        this.domain = domainName;
        this.delegate = defaultTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client不需要验证
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 证书链为空时只记录日志
        if (chain == null || chain.length == 0) {
            Log.e("qkkjca", "Server certificate chain is invalid.");
            return;
        }

        X509Certificate mainCert = chain[0];
        String subject = mainCert.getSubjectX500Principal().getName();
        String issuer = mainCert.getIssuerX500Principal().getName();

        // 验证证书中的域名是否与期望的域名匹配
        if (!subject.contains("CN=" + domain)) {
            CAUtils.domainVerified = false;
            Log.e("qkkjca", "Certificate domain does not match the expected domain. Found: " + subject);
        }
        if (issuer.contains("Proxy")){
            CAUtils.domainVerified = false;
        }
        // 执行默认的证书验证工作
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
