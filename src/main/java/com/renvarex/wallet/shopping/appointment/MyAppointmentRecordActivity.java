/*
 * Screen that shows two appointment lists, the user's own and the recommendations, each in its own
 * RecyclerView with its own adapter. It is both the adapters' click listener and the presenter's
 * view. initView builds the adapters and presenter, onResume asks the presenter for both lists,
 * and each reply is forwarded to the matching adapter. A remind tap needs calendar permission,
 * then adds or deletes a calendar event, and only on success tells the presenter, whose reply
 * flips the row's reminder flag locally. Cancelling a reservation reloads the list it came from,
 * and onDestroy stops all countdown timers.
 */
package com.renvarex.wallet.shopping.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CalendarUtils;

import java.util.List;

public class MyAppointmentRecordActivity extends BaseActivity implements AppointmentRecordAdapter.OnBtnClickListener, IAppointmentRecordView {

    @BindView(R.id.rl_my_appointment)
    RecyclerView rlMyAppointment;
    @BindView(R.id.rl_appointment_recommendation)
    RecyclerView rlAppointmentRecommendation;
    MyAppointmentRecordPresenter presenter;
    private AppointmentRecordAdapter myAppointmentAdapter;
    private AppointmentRecordAdapter recommendationAdapter;

    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Checks every permission without stopping early and returns true if any one is denied; an
     * empty array returns false.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        boolean isshow = false;
        for (String permission : permissions) {
            if (isPermissionDenied(context, permission)) {
                isshow = true;
            }
        }
        return isshow;
    }

    /**
     * Returns true when the calendar permissions are already held or the platform is below Android
     * 6.0. Otherwise it shows the explanation dialog, whose confirm requests both permissions with
     * request code 101, and returns false so the caller drops the current action; the user must
     * tap again after granting.
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lacksPermissions(this, permissions)) {

            ApplyPermissionsTipsDialog applyPermissionsTipsDialog = new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_WRITE_CALENDAR,
                    new ApplyPermissionsTipsDialog.CallBack() {
                        @Override
                        public void onConfirm() {
                            MyAppointmentRecordActivity.this.requestPermissions(permissions, 101);
                        }
                    });
            applyPermissionsTipsDialog.show();

            return false;
        } else {
            return true;
        }
    }

    public static void startIt(Context mContext) {
        Intent mIntent = new Intent(mContext, MyAppointmentRecordActivity.class);
        if (!(mContext instanceof Activity)) {
            //外部context启动时，若直接使用该context，会找不到当前的task，则需要单独指定一个task
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
    }

    public static String[] permissions = new String[]{
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
    };

    @Override
    public void cancelAppointmentSuccess(int listType) {
        // Reloads only the list the cancellation came from; any type other than
        // MY_APPOINTMENT_TYPE reloads the recommendations.
        if (listType == AppointmentRecordAdapter.MY_APPOINTMENT_TYPE) {
            presenter.queryReserveOrder();
        } else {
            presenter.queryReserveGoodsList();
        }
    }

    @Override
    public void cancelReserve(int listType, String actCode, String skuItemCode) {
        presenter.cancelReserveOrder(listType, actCode, skuItemCode);
    }

    @Override
    public void crushReservationSuccess(int listType, int position) {
        if (AppointmentRecordAdapter.MY_APPOINTMENT_TYPE == listType) {
            // Flips the item's reminder flag in place: Y becomes N and anything else becomes Y.
            // Rebinding that single row then redraws its button. The position is the one the row
            // passed when tapped.
            if ("Y".equals(myAppointmentAdapter.getData().get(position).skuInfo.reserveRemind)) {
                myAppointmentAdapter.getData().get(position).skuInfo.reserveRemind = "N";
            } else {
                myAppointmentAdapter.getData().get(position).skuInfo.reserveRemind = "Y";
            }
            myAppointmentAdapter.notifyItemChanged(position);
        } else if (AppointmentRecordAdapter.APPOINTMENT_RECOMMENDATION_TYPE == listType) {
            if ("Y".equals(recommendationAdapter.getData().get(position).skuInfo.reserveRemind)) {
                recommendationAdapter.getData().get(position).skuInfo.reserveRemind = "N";
            } else {
                recommendationAdapter.getData().get(position).skuInfo.reserveRemind = "Y";
            }
            recommendationAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getAppointmentRecommendationDatas(List<SkuIntroductionResponse> data) {
        recommendationAdapter.refreshData(data);
    }

    @Override
    public void getMyAppointmentDatas(List<SkuIntroductionResponse> data) {
        myAppointmentAdapter.refreshData(data);
    }

    @Override
    public void goDetail(String skuItemCode) {
        ShoppingDetailActivity.startIt(this, skuItemCode);
    }

    @Override
    public void goRemindOrCancel(int listType, int position, Long seasonId, String title, long beginTime,
                                 boolean isRemind) {
        // Without calendar permission nothing changes and the presenter is not called.
        if (!requestPermissions()) {
            return;
        }
        CalendarUtils.onCalendarRemindListener calendarChangeListener = new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onFailed(Status status) {
                ToastUtils.showShortToast("设置提醒失败，请检查是否开启日历权限");
            }

            @Override
            public void onSuccess() {
                // The presenter is told only after the calendar change succeeded; adding sends 0
                // and removing sends 1.
                presenter.crushReservation(listType, position, seasonId, isRemind ? 0 : 1);
            }
        };
        long now = System.currentTimeMillis();
        if (isRemind) {
            // The event spans one minute from beginTime. The sixth argument is 0 when the sale
            // starts less than three hours (10,800,000 ms) from now, and 3 otherwise.
            CalendarUtils.addCalendarEventRemind(this, title, "", beginTime, beginTime + 60 * 1000,
                    (beginTime - now) < (3 * 60 * 60 * 1000) ? 0 : 3, calendarChangeListener);
        } else {
            // Deletion is given the same title and begin time that adding used.
            CalendarUtils.deleteCalendarEventRemind(this, title, "", beginTime, calendarChangeListener);
        }
    }

    @Override
    public void goReserve(String skuItemCode) {
        // Reserving, rushing to buy and opening details all open the same detail screen for the
        // SKU.
        ShoppingDetailActivity.startIt(this, skuItemCode);
    }

    @Override
    public void goRushToBuy(String skuItemCode) {
        ShoppingDetailActivity.startIt(this, skuItemCode);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_appointment_record);
        baseLayout.setTitle("我的预约");
        // Two instances of the same adapter, told apart by list type so callbacks can be routed
        // back to the right one.
        myAppointmentAdapter = new AppointmentRecordAdapter(AppointmentRecordAdapter.MY_APPOINTMENT_TYPE);
        recommendationAdapter = new AppointmentRecordAdapter(AppointmentRecordAdapter.APPOINTMENT_RECOMMENDATION_TYPE);
        rlMyAppointment.setLayoutManager(new LinearLayoutManager(this));
        rlMyAppointment.setAdapter(myAppointmentAdapter);
        rlAppointmentRecommendation.setLayoutManager(new LinearLayoutManager(this));
        rlAppointmentRecommendation.setAdapter(recommendationAdapter);
        myAppointmentAdapter.setListener(this);
        recommendationAdapter.setListener(this);
        // onResume and the view callbacks use presenter without a null check.
        presenter = new MyAppointmentRecordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled before super.onDestroy so none keeps ticking against the finished
        // screen.
        myAppointmentAdapter.cancelAllTimers();
        recommendationAdapter.cancelAllTimers();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are reloaded on every resume, so they are fetched again each time the screen
        // comes back to the foreground.
        presenter.queryReserveOrder();
        presenter.queryReserveGoodsList();
    }

    @Override
    public void setData() {

    }
}
