/*
 * Asks for device and location permissions in one go, then zips the permission-checking device and
 * location Observables into one result. The getRiskInfoUnnecessary methods request the merged list
 * with RxPermissions.requestEach and wait for every answer before running getObser. The zip
 * function leaves its data in the static fields, so callers read deviceInfo and location after the
 * RiskInfo item arrives.
 */
package com.renvarex.app.risk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 风控信息
 */
public class RiskInfo {
    /**
     * Overwritten by every completed zip; null when the matching permissions were refused or no
     * fix was found.
     */
    public static QkDeviceInfo deviceInfo;
    public static QkLocationInfo location;


    private static Observable<RiskInfo> EmptyHolder() {
        return Observable.create(new ObservableOnSubscribe<RiskInfo>() {
            @Override
            public void subscribe(ObservableEmitter<RiskInfo> emitter) throws Exception {
                emitter.onNext(new RiskInfo());
                emitter.onComplete();
            }
        });
    }

    /**
     * When non-null, the fragment overload returns it instead of starting a new request.
     */
    public static Observable<RiskInfo> result;


    @NonNull
    public static String[] getAllPermissions(int check) {
        List<String[]> permissionsArrs = new ArrayList<>();
        permissionsArrs.add(QkDeviceInfo.Helper.permissions);
        if (check == 0) {
            permissionsArrs.add(QkLocationInfo.Helper.permissions);

        }

        int length = 0;
        for (String[] pp : permissionsArrs) {
            length += pp.length;
        }
        String[] allPermissions = new String[length];
        int position = 0;
        // Copies each group in list order, advancing position by its length so the groups sit back
        // to back.
        for (int j = 0; j < permissionsArrs.size(); j++) {
            int sourceLength = permissionsArrs.get(j).length;
            System.arraycopy(permissionsArrs.get(j), 0, allPermissions, position, sourceLength);
            position += sourceLength;
        }
        return allPermissions;
    }

    @NonNull
    private static BiFunction<QkDeviceInfo.DataWrapper, QkLocationInfo.DataWrapper, RiskInfo> getBitFunction() {
        return new BiFunction<QkDeviceInfo.DataWrapper, QkLocationInfo.DataWrapper, RiskInfo>() {
            @Override
            public RiskInfo apply(QkDeviceInfo.DataWrapper deviceInfoDataWrapper,
                                  QkLocationInfo.DataWrapper locationInfoDataWrapper) throws Exception {
                RiskInfo riskInfo = new RiskInfo();
                // The statics are written here as a side effect; the returned RiskInfo holds no
                // data.
                deviceInfo = deviceInfoDataWrapper.data;
                location = locationInfoDataWrapper.data;
                return riskInfo;
            }
        };
    }
    private static Observable<RiskInfo> getObser(Context context) {
        // zip emits once both sources give their single item; each source re-checks grants rather
        // than prompting.
        return Observable.zip(QkDeviceInfo.Helper.requestDeviceInfoObservable(context),
                QkLocationInfo.Helper.getObserver(context),
                getBitFunction());
    }

    public static final Observable<RiskInfo> getRiskInfoUnnecessary(BaseFragment fragment) {
        if (result!=null){
            return result;
        }
        if (fragment == null || fragment.mBaseContext == null)
            return EmptyHolder();
        final Context context = fragment.mBaseContext;
        String[] allPermissions = getAllPermissions(0);
        // Only a BaseActivity context can host the prompt; any other context yields the empty
        // result.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            RxPermissions rxPermissions = new RxPermissions(activity);
            // buffer waits for one Permission per requested name, so flatMap runs once after the
            // user has answered everything; the answers themselves are ignored because getObser
            // re-checks grants.
            return rxPermissions.requestEach(allPermissions).buffer(allPermissions.length).flatMap(new Function<List<Permission>, ObservableSource<RiskInfo>>() {
                @Override
                public ObservableSource<RiskInfo> apply(List<Permission> permissions) throws Exception {

                    return getObser(context);
                }
            });
        } else {
            return EmptyHolder();
        }

    }

    public static final Observable<RiskInfo> getRiskInfoUnnecessary(FragmentActivity activity, int type) {
        String[] allPermissions = getAllPermissions(type);
        RxPermissions rxPermissions = new RxPermissions(activity);

        // Same flow as the fragment form, but the result arrives 300 ms later, by default on
        // RxJava's computation scheduler.
        return rxPermissions.requestEach(allPermissions).buffer(allPermissions.length).flatMap(new Function<List<Permission>, ObservableSource<RiskInfo>>() {


            @Override
            public ObservableSource<RiskInfo> apply(List<Permission> list) throws Exception {


                return getObser(activity);
            }
        }).delay(300, TimeUnit.MILLISECONDS);
    }


}
