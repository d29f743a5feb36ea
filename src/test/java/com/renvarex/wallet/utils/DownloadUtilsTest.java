/*
 * Tests the download helper against a local MockWebServer: a single certificate download that is
 * kept or removed by an MD5 check, a versioned certificate download that first asks the server for
 * version info, and counting and clearing the cache. The helper writes the file off the main
 * thread and then posts a callback to the main looper. So each download test first polls for the
 * file, then idles the main looper until that callback has had its chance to remove the file.
 */
package com.renvarex.wallet.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * ApiUrl fixes its URLs when it loads, so this class runs in a sandbox of its own (the otherwise
 * unused instrumentedPackages entry makes Robolectric give it one); one test asks ApiUrl's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.DownloadUtilsTest")
public class DownloadUtilsTest {
    /**
     * These are the bytes the server sends as the file. The matching-MD5 test derives its digest
     * from them.
     */
    private static final byte[] BODY = "certificate bytes".getBytes(StandardCharsets.UTF_8);
    /**
     * JUnit makes a new instance for every test, so each test gets its own server and an empty
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Port 0 binds any free loopback port. server.url() then builds URLs with the real port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "ca");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Waits for the worker to write the file, then runs the main-thread callback. */
    private File download(String name, String md5) throws Exception {
        // One queued response answers the one GET that downloadFile makes.
        server.enqueue(new MockResponse().setBody(new Buffer().write(BODY)));
        DownloadUtils.downloadFile(server.url("/a.crt").toString(), name, dir.getPath(), md5, 0);
        File file = new File(dir, name);
        // Waits at most 5 s for the file to appear before the assertion below fails.
        long deadline = System.currentTimeMillis() + 5000;
        while (!file.exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("downloaded", file.exists());
        // Runs up to 50 rounds of about 10 ms and stops early once the file is gone. In the
        // mismatch case it ends as soon as the file is deleted. In the match case the file stays,
        // so all 50 rounds run.
        for (int i = 0; i < 50 && file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return file;
    }

    @Test
    public void downloadsFromTheServerAndKeepsTheFileWhenTheMd5Matches() throws Exception {
        // Passes the upper-case hex MD5 of BODY's text. The test expects this digest to count as a
        // match.
        File file = download("good.crt", MD5Utils.getMD5String(new String(BODY, StandardCharsets.UTF_8)).toUpperCase());

        assertTrue(file.exists());
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        assertEquals("/a.crt", server.takeRequest().getPath());
    }

    @Test
    public void deletesTheFileWhenTheMd5DoesNotMatch() throws Exception {
        // Passes a fixed digest that the test expects not to match BODY.
        assertFalse(download("bad.crt", "0123456789abcdef0123456789abcdef").exists());
    }

    @Test
    public void aNewerCertificateThatIsNoCertificateKeepsTheOldVersion() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"sc0\",\"result\":\"success\",\"data\":{\"version\":2,\"platform\":\"android\",\"url\":\""
                + server.url("/new.crt") + "\"}}"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(BODY)));
        // Points the base domain at the mock server. This must come before downloadCAWithVersion
        // so that the version query reaches the queued answer.
        DevSettingSharePref.getInstance().setBaseDomain(server.url("/").toString());

        DownloadUtils.downloadCAWithVersion("wallet2.crt", dir.getPath());
        File file = new File(dir, "wallet2.crt");
        // Idles the main looper on each round while waiting, so work posted there can run. The
        // limit is 500 rounds, about 5 s.
        for (int i = 0; i < 500 && !file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 50 && file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The requests must arrive in this order: the version query first, then the certificate
        // URL taken from its answer.
        assertEquals("/v3/sys/certInfo/queryCertInfo", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("/new.crt", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertFalse(file.exists());
        // The stored CA version stays 0 rather than taking the offered version 2.
        assertEquals(0, SharePrefUtil.getCaVersion());
    }

    @Test
    public void cacheSizeIsCountedAndCleared() throws Exception {
        // Writes 4 × 1024 × 1024 = 4,194,304 zero bytes into the deletable image cache folder.
        File big = new File(FileUtils.getCacheCanDeleteImageDir(), "big.bin");
        try (FileOutputStream out = new FileOutputStream(big)) {
            out.write(new byte[4 * 1024 * 1024]);
        }
        assertFalse("0.00".equals(CacheUtils.getCacheSize()));

        CacheUtils.clearCacheCache();

        assertFalse(big.exists());
        // After clearing, the file is gone and the size string reads exactly "0.00".
        assertEquals("0.00", CacheUtils.getCacheSize());
    }
}
