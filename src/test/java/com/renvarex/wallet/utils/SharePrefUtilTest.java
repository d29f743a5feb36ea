/*
 * Checks the preference helper on a fresh store, which Robolectric resets between tests. It reads
 * the defaults, reads back each stored value through its getter, checks that the device id is made
 * once and then kept, and checks that the inspect-control flag turns off the feature checks in
 * CheckUtils.
 */
package com.renvarex.wallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvarex.wallet.model.bean.response.LiveConfig;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharePrefUtilTest {

    @Test
    public void valuesAreWrittenAndReadBack() {
        // Defaults before anything is stored.
        assertEquals(0, SharePrefUtil.getPrivacyPolicyResult());
        assertFalse(SharePrefUtil.hasShowPrivacyPolicyDialog());
        // The communication switch defaults to true, unlike the dialog flag on the line above,
        // which defaults to false.
        assertTrue(SharePrefUtil.getCommunicationSwitch());
        assertNull(SharePrefUtil.getLiveConfig());

        SharePrefUtil.savePrivacyPolicyResult(1);
        SharePrefUtil.saveShowPrivacyPolicyDialogFlag();
        SharePrefUtil.setCommunicationSwitch(false);
        SharePrefUtil.setAppToken("token-1");
        SharePrefUtil.saveCaVersion(3);
        // The count starts at 0 and each call adds one, so two calls give the 2 asserted below.
        SharePrefUtil.addLookAdCount();
        SharePrefUtil.addLookAdCount();
        SharePrefUtil.setLastUpdateApkDialogTime(123456789L);
        // The whole object is stored, but only userId is compared after reading it back.
        LiveConfig config = new LiveConfig();
        config.userId = "u1";
        SharePrefUtil.saveLiveConfig(config);

        assertEquals(1, SharePrefUtil.getPrivacyPolicyResult());
        assertTrue(SharePrefUtil.hasShowPrivacyPolicyDialog());
        assertFalse(SharePrefUtil.getCommunicationSwitch());
        assertEquals("token-1", SharePrefUtil.getAppToken());
        assertEquals(3, SharePrefUtil.getCaVersion());
        assertEquals(2, SharePrefUtil.getLookAdCount());
        assertEquals(123456789L, SharePrefUtil.getLastUpdateApkDialogTime());
        assertEquals("u1", SharePrefUtil.getLiveConfig().userId);
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        // The first call creates the id and the second call must return the same string, not a new
        // one.
        String id = SharePrefUtil.getUUId();
        assertFalse(id.isEmpty());
        assertEquals(id, SharePrefUtil.getUUId());
    }

    @Test
    public void featureSwitchesFollowTheInspectControl() {
        // With nothing stored, VIP display is allowed. Setting inspect control to false turns off
        // both the VIP and quota checks.
        assertTrue(CheckUtils.isSupportVipShow());
        SharePrefUtil.setInspectControl(false);
        assertFalse(CheckUtils.isSupportVipShow());
        assertFalse(CheckUtils.isSupportQuota());
    }
}
