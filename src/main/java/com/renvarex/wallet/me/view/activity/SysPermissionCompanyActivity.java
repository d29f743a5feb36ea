/*
 * Shows a fixed list of permissions, whether each is granted, and a button that opens this app's
 * system settings page. setData builds the list and its adapter once. onResume recomputes every
 * status and redraws, so changes made in settings show when the user comes back. A row whose name
 * is the notification marker is checked through NotificationManagerCompat, and all other rows
 * through ContextCompat.checkSelfPermission.
 */
package com.renvarex.wallet.me.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 系统权限管理
 */

public class SysPermissionCompanyActivity extends BaseActivity {


    @BindView(R.id.permission_list)
    RecyclerView mRecyclerView;

    List<PermissionBean> permissions;
    RecyclerView.Adapter adapter;


    //刷新动态权限状态
    private void refreshPermissionStatus() {
        // The loop reads permissions without a null check, so setData must have built the list
        // before the first onResume.
        for (PermissionBean bean : permissions) {
            if ("通知".equals(bean.permissionName)) {
                boolean flag = NotificationManagerCompat.from(BaseApplication.getInstance()).areNotificationsEnabled();
                bean.status = flag ? PermissionChecker.PERMISSION_GRANTED : PermissionChecker.PERMISSION_DENIED;
            } else {
                // 查询失败时视为未授权
                int status = 1;
                try {
                    status = ContextCompat.checkSelfPermission(mBaseContext, bean.permissionName);
                } catch (RuntimeException ignored) {
                }
                // The fallback 1 differs from PERMISSION_GRANTED (0), so convert shows such a row
                // as not allowed.
                bean.status = status;
            }

        }
        // Redraws every row so the new statuses reach the screen, and is skipped while no adapter
        // exists.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Launches without expecting a result, and the screen reports nothing back.
     */
    public static void startIt(Context context) {
        Intent intent = new Intent(context, SysPermissionCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_permission_layout);
        baseLayout.setTitle("系统权限");

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPermissionStatus();
    }


    @Override
    public void setData() {
        PermissionBean[] permissionArray = {
                new PermissionBean(Manifest.permission.CAMERA, getString(R.string.system_permission_camera_title), getString(R.string.system_permission_camera_desc)),
                new PermissionBean(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.system_permission_gallery_title), getString(R.string.system_permission_gallery_desc)),
                new PermissionBean(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.system_permission_location_title), getString(R.string.system_permission_location_desc)),
                new PermissionBean(Manifest.permission.WRITE_CALENDAR, getString(R.string.system_permission_calendar_title), getString(R.string.system_permission_calendar_desc)),
                new PermissionBean("通知", getString(R.string.system_permission_notice_title), getString(R.string.system_permission_notice_desc)),
        };
        // Copying into an ArrayList lets the cast to ArrayList in the adapter's constructor
        // succeed, because Arrays.asList alone returns a different List type.
        permissions = new ArrayList<>(Arrays.asList(permissionArray));

        adapter = new RvCommonAdapter<PermissionBean>(mBaseContext, R.layout.item_sys_permisson_layout, (ArrayList<PermissionBean>) permissions) {
            @Override
            protected void convert(ViewHolder holder, PermissionBean item, int position) {
                holder.setText(R.id.tv_permission_title, item.title);
                holder.setText(R.id.tv_permission_desc, item.desc);
                // Only an exact PERMISSION_GRANTED status reads as allowed and gets the first
                // color, while any other value shows the settings prompt in the other color.
                holder.setText(R.id.tv_permission_setting, item.status == PermissionChecker.PERMISSION_GRANTED ? "已允许" : "去设置");
                holder.setTextColor(R.id.tv_permission_setting, Color.parseColor(item.status == PermissionChecker.PERMISSION_GRANTED ? "#868686" : "#D09E55"));
                holder.setOnClickListener(R.id.tv_permission_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every row opens the same app-details settings page for this package, and
                        // the row's permission is not passed along.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mBaseContext.getPackageName(), null);
                        intent.setData(uri);
                        mBaseContext.startActivity(intent);
                    }
                });

            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * This is a non-static inner class, so each instance also holds a reference to the activity.
     */
    class PermissionBean {
        String permissionName;
        String title;
        String desc;
        /**
         * Defaults to 0, which equals PERMISSION_GRANTED, so a row reads as allowed until
         * refreshPermissionStatus fills in the real value.
         */
        int status;

        PermissionBean(String permissionName, String title, String desc) {
            this.permissionName = permissionName;
            this.title = title;
            this.desc = desc;
        }
    }


}
