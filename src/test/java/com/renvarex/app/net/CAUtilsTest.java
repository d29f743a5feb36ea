/*
 * Checks how the certificate helper treats a file that cannot be parsed as a certificate, each
 * test writing its own such file. Cleanup deletes it from the external "ca" folder, while the
 * folder's other files stay. Building the socket factory still yields a factory and trust manager.
 * The date check answers false and leaves the file.
 */
package com.renvarex.app.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renvarex.app.data.SSLSocketItem;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CAUtilsTest {

    /**
     * Creates the folder if needed and writes plain text, so any certificate parse of the file
     * fails.
     */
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
        // An upper-case .CRT name is still taken for a certificate and deleted; the .txt file
        // beside it is kept.
        File bad = write(caDir, "server.CRT");
        File other = write(caDir, "notes.txt");

        CAUtils.clearExpireCa(context);

        assertFalse(bad.exists());
        assertTrue(other.exists());
    }

    @Test
    public void anUnreadableDownloadedCertificateStillLeavesAClientTrustStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A downloaded file that fails to parse does not stop the factory and manager from being
        // built.
        write(new File(context.getExternalFilesDir(null), "ca"), "wallet1.crt");

        SSLSocketItem item = CAUtils.createSSLSocketFactory(context);

        assertNotNull(item.getFactory());
        assertNotNull(item.getManager());
    }

    @Test
    public void checkingAgainstADateKeepsTheFile() throws Exception {
        File file = write(RuntimeEnvironment.getApplication().getCacheDir(), "a.crt");

        // The check only reports: a failed parse gives false, and unlike clearExpireCa it does not
        // delete the file.
        assertFalse(CAUtils.validateCertificate(file, new Date()));
        assertTrue(file.exists());
    }
}
