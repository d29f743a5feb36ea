/*
 * Gathers device and OS identifiers into a QkDeviceInfo and hands it out as a one-item RxJava
 * Observable of DataWrapper. Helper has two entry styles: requestDeviceInfoObservable only checks
 * whether READ_PHONE_STATE is already granted, while getDeviceInfoUnnecessary asks for it through
 * RxPermissions and decides after the user answers. In both, a grant leads to
 * requestDeviceInfoUnnecessary, which reads the values when subscribed, and a refusal leads to
 * EmptyHolder, whose wrapper has null data.
 */
package com.renvarex.app.risk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.renvarex.wallet.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class QkDeviceInfo {
    public String deviceId = null;
    public String deviceType = "Android";
    public String imei = null;
    public String android_2 = null;
    public String imsi = null;
    public String uuid = null;
    public String mac = null;
    public String deviceTradeMark = null;// 设备品牌
    public String deviceCompany = null;// 设备软件生产厂商
    public String boardInfo = null;//单板信息
    public String deviceVersion = null;
    public String systemVersion = null;// 系统版本
    public String systemVersionCode = null;// 系统编译号
    private String macAddress = null;

    /**
     * Carries a possibly null QkDeviceInfo so that a refusal still emits one item; the no-argument
     * form leaves data null.
     */
    public static class DataWrapper {
        QkDeviceInfo data;

        public DataWrapper(QkDeviceInfo data) {
            this.data = data;
        }

        public DataWrapper() {
        }
    }

    public static class Helper {
        private static String getImei(Context context) {
            return null;
        }

        private static String getDeviceId(Context context) {
            return null;
        }


        private static String getImsi(Context context) {
            return null;
        }

        private static String getAndroidId(Context context) {
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }


        /**
         * Returns the same value as getAndroidId, so uuid and android_2 carry the same value.
         */
        private static String getUUID(Context context) {
            return getAndroidId(context);
        }

        private static String getDeviceTradeMark() {
            return Build.BRAND;
        }

        private static String getDeviceCompany() {
            return Build.MANUFACTURER;
        }

        private static String getBoardInfo() {
            return Build.BOARD;
        }

        private static String getDeviceVersion() {
            return Build.ID;
        }

        private static String getSystemVersion() {
            return android.os.Build.VERSION.RELEASE;
        }

        /**
         * INCREMENTAL is the internal build value the system reports, separate from the RELEASE
         * string above.
         */
        private static String getSystemVersionCode() {
            return android.os.Build.VERSION.INCREMENTAL;
        }

        /**
         * Reads the wlan0 hardware address from sysfs, upper-cases it and keeps the first 17
         * characters, the length of a colon-separated address such as 00:1A:2B:3C:4D:5E, which
         * drops any trailing newline. A missing file or shorter text throws and yields an empty
         * string; an empty file returns the empty text as read.
         */
        private static String getMacAddr() {
            try {
                String macSerialJ = loadFileAsString("/sys/class/net/wlan0/address");

                return !TextUtils.isEmpty(macSerialJ) ? macSerialJ.toUpperCase().substring(0, 17) : macSerialJ;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return "";
        }

        /**
         * Same steps and results as getMacAddr.
         */
        private static String getMacAddr02() {
            try {
                String macSerialJ = loadFileAsString("/sys/class/net/wlan0/address");

                return !TextUtils.isEmpty(macSerialJ) ? macSerialJ.toUpperCase().substring(0, 17) : macSerialJ;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return "";
        }

        /**
         * Appends 1024-char chunks until read returns -1, decoding with the platform default
         * charset; an empty file gives an empty string.
         */
        private static String loadFileAsString(String filePath) throws IOException {
            StringBuffer fileData = new StringBuffer(1000);
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            char[] buf = new char[1024];
            int numRead = 0;
            while ((numRead = reader.read(buf)) != -1) {
                String readData = String.valueOf(buf, 0, numRead);
                fileData.append(readData);
            }
            reader.close();
            return fileData.toString();
        }

        /**
         * Public so RiskInfo can merge it into its combined request; every entry must be granted
         * before data is collected.
         */
        public final static String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
        };

        /**
         * Only checks current grants and never prompts. Above API 23 it uses ContextCompat,
         * otherwise PermissionChecker; the first missing permission returns false.
         */
        private static boolean checkAllPermissions(Context context) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                } else {
                    if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }

            return true;
        }

        /**
         * Emits one wrapper with null data and completes, so zip and flatMap downstream still get
         * exactly one item when access is refused.
         */
        private static Observable<DataWrapper> EmptyHolder() {
            return Observable.create(new ObservableOnSubscribe<DataWrapper>() {
                @Override
                public void subscribe(ObservableEmitter<DataWrapper> emitter) throws Exception {
                    emitter.onNext(new DataWrapper());
                    emitter.onComplete();
                }
            });
        }

        /**
         * Nothing is read until subscription; each subscriber gets a fresh QkDeviceInfo built on
         * its subscribing thread.
         */
        private static Observable<DataWrapper> requestDeviceInfoUnnecessary(Context context) {
            return Observable.create(new ObservableOnSubscribe<DataWrapper>() {
                @Override
                public void subscribe(ObservableEmitter<DataWrapper> emitter) throws Exception {
                    QkDeviceInfo deviceInfo = new QkDeviceInfo();
                    deviceInfo.android_2 = getAndroidId(context);
                    deviceInfo.imsi = getImsi(context);
                    deviceInfo.macAddress = deviceInfo.mac;
                    deviceInfo.systemVersion = getSystemVersion();
                    deviceInfo.deviceCompany = getDeviceCompany();
                    deviceInfo.deviceTradeMark = getDeviceTradeMark();
                    deviceInfo.deviceVersion = getDeviceVersion();
                    deviceInfo.systemVersionCode = getSystemVersionCode();
                    deviceInfo.uuid = getUUID(context);
                    deviceInfo.imei = getImei(context);
                    deviceInfo.boardInfo = getBoardInfo();
                    emitter.onNext(new DataWrapper(deviceInfo));
                    emitter.onComplete();
                }
            });
        }

        /**
         * RxPermissions.request emits one Boolean that is true only when every listed permission
         * was granted; this maps it to the collecting or the empty Observable.
         */
        private static Function<Boolean, ObservableSource<DataWrapper>> getFlatMap(final Context context) {
            return new Function<Boolean, ObservableSource<DataWrapper>>() {
                @Override
                public ObservableSource<DataWrapper> apply(Boolean granted) throws Exception {

                    if (granted) {
                        return requestDeviceInfoUnnecessary(context);
                    } else {
                        return EmptyHolder();
                    }
                }
            };
        }

        /**
         * 请求设备信息，未授权时返回空结果
         */
        public static Observable<DataWrapper> requestDeviceInfoObservable(Context context) {
            // No dialog here: RiskInfo calls this after its own request has run, so it reflects
            // whatever the user just answered.
            boolean checkAllPermission = checkAllPermissions(context);

            if (checkAllPermission) {

                return requestDeviceInfoUnnecessary(context);

            } else {
                return EmptyHolder();
            }
        }

        public static final Observable<DataWrapper> getDeviceInfoUnnecessary(BaseFragment fragment) {

            // A null fragment or base context gives the empty result without asking for
            // permission.
            if (fragment == null || fragment.mBaseContext == null)
                return EmptyHolder();
            RxPermissions rxPermissions = new RxPermissions(fragment);

            // The prompt and the collection both happen on subscription; subscribing again
            // re-checks and builds a new QkDeviceInfo.
            return rxPermissions.request(permissions).flatMap(getFlatMap(fragment.mBaseContext));
        }

        /**
         * Same flow for an activity, which also serves as the Context for reading values.
         */
        public static final Observable<DataWrapper> getDeviceInfoUnnecessary(FragmentActivity activity) {

            RxPermissions rxPermissions = new RxPermissions(activity);

            return rxPermissions.request(permissions).flatMap(getFlatMap(activity));
        }
    }

}
