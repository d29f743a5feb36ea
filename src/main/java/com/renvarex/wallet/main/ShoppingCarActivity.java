/*
 * Hosts a ShoppingCarFragment in its own activity: startIt launches it, and initView sets the
 * container layout, passes false, false to the base layout's title and status bar setting, and
 * adds the fragment with KEY_NEED_BACK set to true.
 */
package com.renvarex.wallet.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.main.fragment.ShoppingCarFragment;

public class ShoppingCarActivity extends BaseActivity {

    public static void startIt(Context context) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_car);
        baseLayout.setTitleBarAndStatusBar(false, false);
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // here would stack a duplicate in fl_container.
        if (savedInstanceState != null) return;
        Fragment fragment = new ShoppingCarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ShoppingCarFragment.KEY_NEED_BACK, true);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @Override
    public void setData() {

    }
}
