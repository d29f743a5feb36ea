/*
 * Runs token refresh against a local MockWebServer and reads back both the request that went out
 * and the result the callback reported. refresh() hands TokenHelper a callback that puts its
 * result into a blocking queue, then waits up to five seconds for that result. One test checks the
 * signed POST: path, body fields, the MD5 sign header, the Base64 appinfo header and the stored
 * token. The other sends the same expired token three times. A failed answer lets the next call
 * try again, and once it succeeds the third call makes no request.
 */
package com.renvarex.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * ApiUrl fixes its URLs when it loads, so this class runs in a sandbox of its own (the otherwise
 * unused instrumentedPackages entry makes Robolectric give it one) with one server for its tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.TokenHelperTest")
public class TokenHelperTest {
    /**
     * One server for the whole class, started and stopped around all its tests, since the base URL
     * read by ApiUrl cannot change later.
     */
    private static MockWebServer server;
    /**
     * A blocking queue lets the test thread wait for a result the callback may deliver on another
     * thread; the capacity of 4 covers the most results one test collects.
     */
    private final BlockingQueue<Boolean> results = new ArrayBlockingQueue<>(4);

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() {
        // The base domain is set before each test, before TokenHelper sends anything to the
        // server.
        DevSettingSharePref.getInstance().setBaseDomain(server.url("/").toString());
    }

    private boolean refresh(String expiredToken) throws InterruptedException {
        TokenHelper.tokenTimeoutRequest(results::add, expiredToken);
        // If no result arrives within 5 seconds, poll returns null, and unboxing it to boolean
        // throws a NullPointerException, failing the test.
        return results.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void appliesForATokenWithASignedPost() throws Exception {
        // A body with code "sc0" and an accessToken counts as success; the new token becomes the
        // app token.
        server.enqueue(new MockResponse().setBody("{\"code\":\"sc0\",\"data\":{\"accessToken\":\"NEW-1\",\"tokenStatus\":0}}"));

        assertTrue(refresh("OLD-1"));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/personCenter/token/applyToken", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("\"platform\":\"Android\""));
        // The expected sign is the MD5 of the exact body followed by the salt string, as 32
        // lower-case hex digits; %032x keeps leading zeros that BigInteger would drop.
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest((body + "SIGN_SALT_PLACEHOLDER").getBytes("UTF-8"))));
        assertEquals(sign, request.getHeader("sign"));
        assertEquals("Android", request.getHeader("platform"));
        // The deviceId header must match the deviceId field inside the signed body.
        assertTrue(body.contains("\"deviceId\":\"" + request.getHeader("deviceId") + "\""));
        // appinfo is Base64 JSON without line breaks, and it spells platform in lower case, unlike
        // the header.
        assertTrue(new String(Base64.decode(request.getHeader("appinfo"), Base64.NO_WRAP), "UTF-8").contains("\"platform\":\"android\""));
        assertEquals("NEW-1", TokenHelper.getAppToken());
    }

    @Test
    public void refreshesEachExpiredTokenOnceUnlessTheRefreshFailed() throws Exception {
        // The first answer is a failure code, the second a success; MockWebServer serves them in
        // this order.
        server.enqueue(new MockResponse().setBody("{\"code\":\"sc1\",\"message\":\"busy\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"sc0\",\"data\":{\"accessToken\":\"NEW-2\"}}"));
        // The server is shared with the other test, so the count is taken relative to what came
        // before.
        int before = server.getRequestCount();

        assertEquals(false, refresh("OLD-2"));
        assertEquals(true, refresh("OLD-2"));
        assertEquals("NEW-2", TokenHelper.getAppToken());
        // the same expired token again: already refreshed, so no request
        assertEquals(true, refresh("OLD-2"));
        // Only the failed try and the successful retry reached the server.
        assertEquals(before + 2, server.getRequestCount());
    }
}
