/*
 * Builds and caches one shared OkHttp client whose interceptor rewrites every outgoing request
 * before sending it. getOkHttpClient stores the given Context in a static field, then lazily
 * builds the client under a class lock. updateOkHttpClient swaps in a freshly built one. The
 * interceptor reads the request body as UTF-8 text and asks the network config from
 * InjectionArchitecture for headers derived from that text. It sets each non-empty pair, then
 * replaces User-Agent with the WebView default for the stored Context. The client uses 60-second
 * timeouts and the socket factory and trust manager from CAUtils.
 */
package com.renvarex.app.net;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.renvarex.app.architecture.InjectionArchitecture;
import com.renvarex.app.data.SSLSocketItem;
import com.renvarex.app.net.retrofit.TrustAllCerts;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class OkHttpClientFactory {
    /**
     * Overwritten by every getOkHttpClient call and read again by the interceptor on each request,
     * so the most recently passed Context is the one used for the User-Agent.
     */
    private static Context context;
    /**
     * Null until the first getOkHttpClient call; updateOkHttpClient replaces it wholesale rather
     * than modifying it.
     */
    private static OkHttpClient client;

    @NonNull
    private static OkHttpClient createClient() {
        // Runs once per call made through the client, so config lookup, body copying and header
        // rewriting happen on every request.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originRequest = chain.request();
                Request.Builder builder = originRequest.newBuilder();
                ConfigNetWork configNetWork = InjectionArchitecture.getNetworkConfig();
                // With no config, or a request without a body such as a GET, only the User-Agent
                // step below changes the request.
                if (configNetWork != null) {
                    RequestBody body = originRequest.body();
                    if (body != null) {
                        Buffer requestBuffer = new Buffer();
                        body.writeTo(requestBuffer);
                        String content = requestBuffer.readString(Charset.forName("UTF-8"));
                        HashMap<String, String> commonHead = configNetWork.getCommonHead(content);
                        if (commonHead != null && commonHead.size() > 0) {
                            for (String key : commonHead.keySet()) {
                                // TextUtils.isEmpty also treats null as empty, so null keys or
                                // values are skipped too.
                                if (TextUtils.isEmpty(key)) {
                                    continue;
                                }
                                String value = commonHead.get(key);
                                if (TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                // header() replaces any existing value under the same name, so
                                // config headers override those already on the request.
                                builder.header(key, value);
                            }
                        }
                    }
                }

                // ua 与webview的ua一致
                builder.removeHeader("User-Agent")
                        .addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));


                // Rebuilds with the original method and body so only headers differ from the
                // incoming request.
                builder.method(originRequest.method(), originRequest.body());
                Request request = builder.build();
                return chain.proceed(request);
            }

        };
        // Called on every createClient run, so updateOkHttpClient also gets a new socket factory
        // and trust manager.
        SSLSocketItem sslSocketItem = CAUtils.createSSLSocketFactory(context);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.sslSocketFactory(sslSocketItem.getFactory(), sslSocketItem.getManager());
        return clientBuilder.build();
    }

    private static SSLSocketItem createSslSocketItem() {
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManagers = null;
        try {
            //获取X.509的密钥证书工厂
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //得到输入流
            InputStream nCaInputStream = new BufferedInputStream(context.getAssets().open("qkkjNew.crt"));
            InputStream oCaInputStream = new BufferedInputStream(context.getAssets().open("qkkj.crt"));
            Certificate getCaNew;
            Certificate getCaOld;
            try {
                //把输入流中获取证书
                getCaNew = certificateFactory.generateCertificate(nCaInputStream);
                getCaOld = certificateFactory.generateCertificate(oCaInputStream);
            } finally {
                oCaInputStream.close();
                nCaInputStream.close();
            }
            //创建密钥库 并加在证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            //load传入null，创建空的密钥库
            keyStore.load(null, null);
            keyStore.setCertificateEntry("caNew", getCaNew);
            keyStore.setCertificateEntry("caOld", getCaOld);
            //创建信任证书管理工厂
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            //把密钥库添加到信任管理器中
            trustManagerFactory.init(keyStore);
            //创建TLS协议的SSLContext对象
            SSLContext sslContext = SSLContext.getInstance("TLS");
            //用信任管理器初始化TLS
            trustManagers = (X509TrustManager) trustManagerFactory.getTrustManagers()[0] ;
            sslContext.init(null, trustManagerFactory.getTrustManagers(),new SecureRandom());

            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SSLSocketItem(sslSocketFactory,trustManagers);
    }


    private static SSLSocketFactory createTrustAllSocketFactory() {

        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());

            sslSocketFactory = tls.getSocketFactory();
        } catch (Exception e) {
        }

        return sslSocketFactory;

    }

    /**
     * The outer null check avoids locking once the client exists; the inner one stops two threads
     * that both saw null from building two clients.
     */
    public final static OkHttpClient getOkHttpClient(Context context) {
        OkHttpClientFactory.context = context;
        if (client == null) {
            synchronized (OkHttpClientFactory.class) {
                if (client == null) {
                    client = createClient();
                }
            }
        }
        return client;
    }

    /**
     * Takes no lock and always rebuilds, using the Context stored by an earlier getOkHttpClient
     * call.
     */
    public static void updateOkHttpClient() {
        client = createClient();
    }
}
