/*
 * A static screen whose layout carries the off-the-shelf notice; nothing is fetched, and its back
 * button finishes the activity.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.databinding.ActivityOffTheShelfBinding;

/**
 * Shown for goods taken off the shelf; its button goes back.
 */
public class OfftheShelfActivity extends BaseActivity {

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, OfftheShelfActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityOffTheShelfBinding binding = ActivityOffTheShelfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("商品详情");
        binding.tvBack.setOnClickListener(v -> finish());
    }

    /**
     * Left empty because the screen shows no server data.
     */
    @Override
    public void setData() {
    }
}
