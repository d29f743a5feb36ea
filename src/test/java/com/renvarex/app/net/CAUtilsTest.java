package com.renvarex.app.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CAUtilsTest {

    private static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("not a certificate");
        }
        return file;
    }

    @Test
    public void clearExpireCaDeletesUnreadableCertificatesOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File caDir = new File(context.getExternalFilesDir(null), "ca");
        File bad = write(caDir, "server.CRT");
        File other = write(caDir, "notes.txt");

        CAUtils.clearExpireCa(context);

        assertFalse(bad.exists());
        assertTrue(other.exists());
    }

    @Test
    public void checkingAgainstADateKeepsTheFile() throws Exception {
        File file = write(RuntimeEnvironment.getApplication().getCacheDir(), "a.crt");

        assertFalse(CAUtils.validateCertificate(file, new Date()));
        assertTrue(file.exists());
    }
}
