/*
 * Turns a LocationUtil fix into a QkLocationInfo and delivers it as a one-item Observable of
 * DataWrapper, which also keeps the source LocationInfo. Helper mirrors the device-info flow:
 * getObserver checks the two location permissions without prompting, and getLocationUnnecessary
 * asks for them through RxPermissions. A missing grant and a missing fix both yield a wrapper
 * whose fields are null.
 */
package com.renvarex.app.risk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class QkLocationInfo {
    public double latitude;
    public double longitude;
    public int accuracy;
    /**
     * Coordinate-system label sent with the point; it is set again when a fix is copied in.
     */
    public String type = "gcj02";

    /**
     * data and originalData are both null in the empty form; otherwise they describe the same fix.
     */
    public static class DataWrapper {
        public QkLocationInfo data;
        public LocationInfo originalData;

        public DataWrapper() {
        }

        public DataWrapper(QkLocationInfo data, LocationInfo originalData) {
            this.data = data;
            this.originalData = originalData;
        }
    }

    public static class Helper {
        public final static String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        /**
         * Both fine and coarse location must be granted; either one missing returns false, without
         * prompting.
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
         * Emits one item with null fields, then completes, so callers receive a value even when
         * refused.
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

        private static Function<Boolean, ObservableSource<DataWrapper>> getFlatMap(final Context context) {
            return new Function<Boolean, ObservableSource<DataWrapper>>() {
                @Override
                public ObservableSource<DataWrapper> apply(Boolean granted) throws Exception {

                    // granted is RxPermissions' combined answer, true only when both permissions
                    // were allowed.
                    if (granted) {
                        return requestLocationUnnecessary(context);
                    } else {
                        return EmptyHolder();
                    }
                }
            };
        }

        private static Observable<DataWrapper> requestLocationUnnecessary(Context context) {
            return Observable.create(new ObservableOnSubscribe<DataWrapper>() {
                @Override
                public void subscribe(ObservableEmitter<DataWrapper> emitter) throws Exception {
                    QkLocationInfo data = new QkLocationInfo();
                    // The lookup runs on the subscribing thread at subscription, not when the
                    // Observable is built.
                    LocationInfo info = LocationUtil.getLocationInfo(context);
                    if (info != null) {
                        // Accuracy is rounded to a whole number, e.g. 12.5 becomes 13 and 12.4
                        // becomes 12.
                        data.accuracy = Math.round(info.accuracy);
                        data.latitude = info.latitude;
                        data.longitude = info.longitude;
                        data.type = "gcj02";
                        emitter.onNext(new DataWrapper(data, info));
                        emitter.onComplete();

                    } else {
                        // No fix yields the same empty wrapper as a refusal, so downstream cannot
                        // tell the two apart.
                        emitter.onNext(new DataWrapper());
                        emitter.onComplete();

                    }
                }
            });
        }

        /**
         * RiskInfo uses this after its own prompt; it checks grants only.
         */
        public static final Observable<DataWrapper> getObserver(Context context) {
            boolean checkAllPermission = checkAllPermissions(context);

            if (checkAllPermission) {

                return requestLocationUnnecessary(context);

            } else {
                return EmptyHolder();
            }
        }

        public static final Observable<DataWrapper> getLocationUnnecessary(BaseFragment fragment) {

            // A null fragment or context yields the empty result without a prompt.
            if (fragment == null || fragment.mBaseContext == null)
                return EmptyHolder();

            RxPermissions rxPermissions = new RxPermissions(fragment);

            return rxPermissions.request(permissions).flatMap(getFlatMap(fragment.mBaseContext));
        }

        /**
         * Activity form of the same request; the activity also serves as the Context for the
         * lookup.
         */
        public static final Observable<DataWrapper> getLocationUnnecessary(FragmentActivity activity) {

            RxPermissions rxPermissions = new RxPermissions(activity);

            return rxPermissions.request(permissions).flatMap(getFlatMap(activity));
        }

    }
}
