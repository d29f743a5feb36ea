package com.renvarex.wallet.me.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.databinding.ActivityContactUsBinding;
import com.renvarex.wallet.main.frame.MainFrameUpdateHelper;
import com.renvarex.wallet.utils.CommonUtils;

/**
 * About and contact: the app version with an upgrade check, and the service hotline.
 */
public class ContactUsActivity extends BaseActivity {
    /** Asked before the app saves a file (image or download) to shared storage. */
    public static final String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final MainFrameUpdateHelper updateHelper = new MainFrameUpdateHelper();

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityContactUsBinding binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("关于我们");
        binding.tvVersionName.setText("V" + CommonUtils.getVersionName());
        binding.llVersionUpdate.setOnClickListener(v -> updateHelper.doApkUpgrade(this));
        binding.llCallPhone.setOnClickListener(v -> {
            // ACTION_DIAL only fills the dialer in, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:400-000-0000"));
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateHelper.onActivityResume();
    }

    @Override
    public void setData() {
    }
}
