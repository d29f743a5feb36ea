package com.renvarex.wallet.index.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.fragment.ShoppingClassifyFragment;

/**
 * 分类页：the classify tab's fragment on its own screen, opened on the given shop type
 * (-1: the first one). The fragment reads "shopTypeId" from this intent.
 */
public class ShoppingClassifyActivity extends BaseActivity {

    public static void startIt(Context context, long shopTypeId) {
        Intent intent = new Intent(context, ShoppingClassifyActivity.class);
        intent.putExtra("shopTypeId", shopTypeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_classify_layout);
        baseLayout.setTitleBarAndStatusBar(true, true);
        baseLayout.setTitle("分类");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new ShoppingClassifyFragment())
                .commit();
    }

    @Override
    public void setData() {

    }
}
