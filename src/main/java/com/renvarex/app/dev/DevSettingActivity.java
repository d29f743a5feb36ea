/*
 * Developer screen that shows build information and lets a tester pick or type the API base
 * domain. The choice is stored in developer settings preferences, which DebugConfig reads.
 * onCreate sets the layout, looks up the views, fills in the info text and the radio labels, and
 * then attaches the listeners. Leaving the screen asks whether to kill the process, because the
 * prompts say a changed domain takes effect only after a restart.
 */
package com.renvarex.app.dev;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvarex.app.architecture.ArchitectureActivity;
import com.renvarex.app.dialog.ArchitectureDialogWarming;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.app.utils.ActivityUtils;
import com.renvarex.wallet.architecture.R;

import java.util.HashMap;
import java.util.Map;

public class DevSettingActivity extends ArchitectureActivity {

    private TextView appInfoText;
    private RadioButton test3Radio;
    private RadioButton test2Radio;
    private RadioButton test1Radio;
    private RadioButton onlineRadio;
    private RadioGroup radioGroup;
    private EditText apiInput;
    private TextView confirmApiButton;
    private EditText webAddressInput;
    private TextView confirmWebButton;
    private TextView moveResultText;

    /**
     * Must run after setContentView, because every later step uses these fields.
     */
    private void initView() {
        appInfoText = findViewById(R.id.tv_app_info);
        test3Radio = findViewById(R.id.rb_api_test3);
        test2Radio = findViewById(R.id.rb_api_test2);
        test1Radio = findViewById(R.id.rb_api_test1);
        onlineRadio = findViewById(R.id.rb_api_online);
        radioGroup = findViewById(R.id.rg);
        apiInput = findViewById(R.id.et_my_api);
        confirmApiButton = findViewById(R.id.tv_confirm_api);
        webAddressInput = findViewById(R.id.et_web_address);
        confirmWebButton = findViewById(R.id.tv_confirm_web);
        moveResultText = findViewById(R.id.tv_move_ah_result);
    }

    private void showAppInfo() {
        // HashMap keeps no fixed key order, so the printed JSON fields may appear in any order.
        Map<String, Object> appInfoMap = new HashMap<>();
        appInfoMap.put("domain", DebugConfig.getBaseDomainUrl());
        appInfoMap.put("versionCode", CommonUtils.getVersionCode());
        appInfoMap.put("versionName", CommonUtils.getVersionName());
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // If the manifest has no meta-data or no such key, the channel entry is simply absent
            // from the text. The exception is caught, and Gson skips null map values by default.
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            appInfoMap.put("channel", channel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pretty printing puts each entry on its own indented line in the info text view.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String appInfo = gson.toJson(appInfoMap);
        appInfoText.setText(appInfo);
        // Each radio label is a prefix plus the domain it selects. None of the radios is checked
        // to reflect the stored domain.
        String read = "正式：";
        String text = read + DebugConfig.DOMAIN_ONLINE;
        onlineRadio.setText(text);

        read = "测试3：";
        text = read + DebugConfig.DOMAIN_TEST3;
        test3Radio.setText(text);

        read = "测试1：";
        text = read + DebugConfig.DOMAIN_TEST1;
        test1Radio.setText(text);

        read = "测试2：";
        text = read + DebugConfig.DOMAIN_TEST2;
        test2Radio.setText(text);

    }

    private void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a radio stores its domain at once, replacing any custom address saved
                // earlier; an unrecognised id stores nothing.
                if (checkedId == R.id.rb_api_test3) {
                    DevSettingSharePref.getInstance().setBaseDomain(DebugConfig.DOMAIN_TEST3);
                } else if (checkedId == R.id.rb_api_online) {
                    DevSettingSharePref.getInstance().setBaseDomain(DebugConfig.DOMAIN_ONLINE);
                } else if (checkedId == R.id.rb_api_test1) {
                    DevSettingSharePref.getInstance().setBaseDomain(DebugConfig.DOMAIN_TEST1);
                } else if (checkedId == R.id.rb_api_test2) {
                    DevSettingSharePref.getInstance().setBaseDomain(DebugConfig.DOMAIN_TEST2);
                }
            }
        });
        confirmApiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = apiInput.getText().toString();
                // The input must start with http, which also admits https. An empty box, leading
                // spaces or another scheme such as ftp are rejected without saving.
                if (text.isEmpty() || !text.startsWith("http")) {
                    ToastUtils.showShortToast("请输入有效地址");
                } else {
                    if (!text.endsWith("/")) {
                        text = text + "/";
                    }
                    DevSettingSharePref.getInstance().setBaseDomain(text);
                    ToastUtils.showShortToast("地址设置成功，请重新启动应用生效");
                }
            }
        });
        confirmWebButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = webAddressInput.getText().toString();
                // Trimming means a box holding only spaces counts as empty.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showShortToast("请输入地址");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, since the default behaviour is not invoked; the
        // dialog decides instead.
        ArchitectureDialogWarming dialog = new ArchitectureDialogWarming(this);
        dialog.setWarmingContent("如果切换环境需要杀进程才能生效！");
        dialog.setButtons("刀下留App", "残忍杀");
        dialog.setOperationListener(new ArchitectureDialogWarming.OperationListener() {
            @Override
            public void onClickLeftButton(Dialog dialog) {
                // The left button closes only this screen, and the process keeps running.
                dialog.dismiss();
                finish();
            }

            @Override
            public void onClickRightButton(Dialog dialog) {
                dialog.dismiss();
                // The right button ends the process through ActivityUtils, so a newly chosen
                // domain is used on the next start.
                ActivityUtils.finishActivityAndKillProcess();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.la_dev_activity_setting);
        initView();
        showAppInfo();
        setListener();
    }
}
