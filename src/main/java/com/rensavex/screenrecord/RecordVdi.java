/*
 * Registers a factory under the name "recordVdi" that builds a RecordControl for each ActivityCall
 * it is given. It also answers whether screen recording is supported on the running Android
 * version.
 */
package com.rensavex.screenrecord;

import android.os.Build;

import com.rensavex.common.vdi.ActivityCall;
import com.rensavex.common.vdi.VdiControl;
import com.rensavex.common.vdi.VdiControlFactory;
import com.rensavex.common.vdi.VdiControlRegistry;

public class RecordVdi {
    public static void register() {
        // register must run before the registry is asked for "recordVdi". Each create call returns
        // a new RecordControl bound to its own ActivityCall.
        VdiControlRegistry.addVdiControlFactory(new VdiControlFactory() {
            @Override
            public String getName() {
                return "recordVdi";
            }

            @Override
            public VdiControl create(ActivityCall activityCall) {
                return new RecordControl(activityCall);
            }
        });
    }

    /**
     * Returns true only on API level 21 or higher; JavaScript reads this through isRsSupported.
     */
    public static boolean isSupportScreenRecord() {
        //目前只支持android 5.0以上
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static class NotificationConfig {
        public NotificationConfig setNotificationId(int id) {
            return this;
        }

        public NotificationConfig setChannelId(String id) {
            return this;
        }
    }
}
