/*
 * Manages TLS trust for the app's network calls, using certificates bundled as assets plus .crt
 * files saved under the external files ca directory. createSSLSocketFactory merges both sources
 * into one in-memory key store and builds a socket factory and trust manager from it. probeServer
 * reuses that trust manager behind DomainTrustManager to test a link on a background thread. If
 * the handshake fails, it asks the callback for a download unless domainVerified was cleared.
 * clearExpireCa deletes saved files that fail to parse or are expired now, and isCaWillExpire
 * reports whether no certificate stays valid ten days ahead.
 */
package com.renvarex.app.net;

import android.content.Context;
import android.util.Log;

import com.renvarex.app.data.SSLSocketItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CAUtils {
    /**
     * Returns at once; the probe runs on a new thread, so the callback fires on that thread, not
     * on the caller's.
     */
    public static void checkCertificateDomain(Context context, String caLink, final String domain, Callback callback) {
        new Thread(() -> probeServer(context, domain, caLink, callback)).start();
    }

    public static void clearExpireCa(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            String caDirectory = externalFilesDir.getAbsolutePath() + File.separator + "ca";
            File caDir = new File(caDirectory);

            // Without a ca directory nothing has been saved, so there is nothing to clear.
            if (!caDir.isDirectory()) return;
            File[] cacerts = caDir.listFiles(CAUtils::isCrtFileForClear);
            if (cacerts != null && cacerts.length != 0) {
                for (File file : cacerts) {
                    try {
                        // A null date checks validity against now and makes validateCertificate
                        // delete the file on failure; that deletion is the purpose here, so the
                        // result is ignored.
                        validateCertificate(file, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * If anything in the outer try throws, both the factory and the manager in the returned item
     * stay null.
     */
    public static SSLSocketItem createSSLSocketFactory(Context context) {
        SSLSocketFactory ssfFactory = null;
        X509TrustManager manager = null;
        File externalFilesDir = context.getExternalFilesDir(null);
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null streams creates an empty store, which must happen before entries
            // can be set.
            keyStore.load(null, null);
            if (externalFilesDir != null) {
                String caDirectory = externalFilesDir.getAbsolutePath() + File.separator + "ca";
                File caDir = new File(caDirectory);
                if (caDir.isDirectory()) {
                    File[] cacerts = caDir.listFiles(CAUtils::isCrtFileForLoad);
                    if (cacerts != null && cacerts.length != 0) {
                        for (File file : cacerts) {
                            // Each saved certificate is keyed by its file name; one unparseable
                            // file is skipped without stopping the rest.
                            try (InputStream caInput = new FileInputStream(file)) {
                                Certificate ca = cf.generateCertificate(caInput);
                                keyStore.setCertificateEntry(file.getName(), ca);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // A missing or unparseable asset throws to the outer catch, discarding the saved
            // certificates already loaded and yielding a null factory and manager.
            try (InputStream caInput0 = new BufferedInputStream(context.getAssets().open("qkkjNew.crt"));
                 InputStream caInput = new BufferedInputStream(context.getAssets().open("qkkj.crt"))) {
                Certificate ca = cf.generateCertificate(caInput0);

                Certificate ca2 = cf.generateCertificate(caInput);
                keyStore.setCertificateEntry("caNew", ca);
                keyStore.setCertificateEntry("caOld", ca2);
            }

            final TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The first manager from the default factory is kept in the item, while the SSL
            // context receives the whole array.
            manager = (X509TrustManager) tmf.getTrustManagers()[0];
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new SSLSocketItem(ssfFactory, manager);
    }

    // 证书域名不匹配或颁发者为代理时置为 false，此时不再请求下载证书
    static boolean domainVerified = true;

    /**
     * Builds a client that trusts the merged store but is screened by DomainTrustManager, then
     * makes one request only to force a handshake and closes the response unread. domainVerified
     * is static and nothing here resets it, so once it is cleared, later probes in the same
     * process no longer request a download.
     */
    private static void probeServer(Context context, String domain, String caLink, Callback callback) {
        try {
            SSLSocketItem socketItem = CAUtils.createSSLSocketFactory(context);
            X509TrustManager manager = socketItem.getManager();
            DomainTrustManager trustManager = new DomainTrustManager(domain, manager);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), trustManager).build();
            Request request = new Request.Builder().url(caLink).build();
            client.newCall(request).execute().close();
        } catch (SSLHandshakeException e) {
            Log.e("qkkjca", "SSLHandshakeException: " + e.getMessage());
            // Only a handshake failure with domainVerified still true asks for a download; other
            // errors, such as a malformed link or a timeout, are only logged.
            if (domainVerified)
                if (callback != null) callback.onNeedDownloadCa();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("qkkjca", "Exception: " + e.getMessage());
        }
    }

    /**
     * All three filters accept names ending in .crt in any case, such as CA.CRT.
     */
    static private boolean isCrtFileForClear(File dir, String name) {
        String lowercaseName = name.toLowerCase();
        return lowercaseName.endsWith(".crt");
    }

    static private boolean isCrtFileForLoad(File dir, String name) {
        String lowercaseName = name.toLowerCase();
        return lowercaseName.endsWith(".crt");
    }

    static private boolean isCrtFileForExpiry(File dir, String name) {
        String lowercaseName = name.toLowerCase();
        return lowercaseName.endsWith(".crt");
    }

    /**
     * Returns false if either bundled certificate or any saved .crt file is valid ten days from
     * now. Otherwise it returns true, which includes the cases where the external or ca directory
     * is missing.
     */
    public static boolean isCaWillExpire(Context context) {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the next month or year, so the result is always exactly ten
        // days later.
        calendar.setTime(currentDate);

        // 添加十天
        calendar.add(Calendar.DAY_OF_MONTH, 10);
        // 获取增加十天后的新日期
        Date newDate = calendar.getTime();

        if (validateLocalCertificate(context, newDate)) return false;

        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            String caDirectory = externalFilesDir.getAbsolutePath() + File.separator + "ca";
            File caDir = new File(caDirectory);

            if (!caDir.isDirectory()) return true;
            File[] cacerts = caDir.listFiles(CAUtils::isCrtFileForExpiry);
            if (cacerts != null && cacerts.length != 0) {
                for (File file : cacerts) {
                    try {
                        // Because a date is passed, a failing file is skipped here, not deleted.
                        if (validateCertificate(file, newDate)) {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns true when the file parses as X.509 and is valid at date, or at the current time when
     * date is null. With a null date, any failure, including a read or parse error, deletes the
     * file.
     */
    public static boolean validateCertificate(File file, Date date) {
        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            // Missing X.509 support is rethrown unchecked instead of returning false.
            throw new RuntimeException(e);
        }
        try (FileInputStream fis = new FileInputStream(file)) {

            Certificate cert = cf.generateCertificate(fis);
            X509Certificate x509Cert = (X509Certificate) cert;
            if (date == null)
                x509Cert.checkValidity();
            else x509Cert.checkValidity(date);
            return true;
        } catch (Exception e) {

            if (date == null)
                file.delete();

            return false;
        }
    }

    /**
     * Tries the new bundled certificate first and falls back to the old one. Returns true if
     * either is valid at date (or now when date is null), and false if both fail or either asset
     * cannot be read.
     */
    public static boolean validateLocalCertificate(Context context, Date date) {
        CertificateFactory cf;
        X509Certificate certOld, certNew;
        try {
            cf = CertificateFactory.getInstance("X.509");
            try (InputStream caInput0 = new BufferedInputStream(context.getAssets().open("qkkjNew.crt"));
                 InputStream caInput = new BufferedInputStream(context.getAssets().open("qkkj.crt"))) {
                Certificate newCert = cf.generateCertificate(caInput0);
                Certificate oldCert = cf.generateCertificate(caInput);
                certNew = (X509Certificate) newCert;
                certOld = (X509Certificate) oldCert;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            if (date == null)
                certNew.checkValidity();
            else certNew.checkValidity(date);
            return true;
        } catch (Exception e) {
            try {
                if (date == null)
                    certOld.checkValidity();
                else certOld.checkValidity(date);
                return true;
            } catch (Exception err) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Invoked on the probe thread when the handshake failed and a download is still allowed.
     */
    public interface Callback {
        void onNeedDownloadCa();
    }
}
