/*
 * Creates one OrderListFragment for each entry of FLAGS, passing the flag as its "flag" argument,
 * and opens on the tab whose flag matches the order state in the intent. Loading is driven by
 * RefreshEvent: one event is posted for the starting tab once the pager has laid out, and another
 * for each tab the user later selects. A fragment therefore fetches only when its own flag arrives
 * in an event.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.databinding.ActivityMyOrderBinding;
import com.renvarex.wallet.event.RefreshEvent;
import com.renvarex.wallet.index.adapter.CommodityFragmentAdapter;
import com.renvarex.wallet.me.view.fragment.OrderListFragment;
import com.renvarex.wallet.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: one OrderListFragment a tab. A tab's flag is its order state; the tab loads when it
 * is shown, through the RefreshEvent carrying its flag.
 */
public class MyOrderActivity extends BaseActivity {
    private static final String EXTRA_ORDER_STATE = "EXTRA_ORDER_STATE";
    /**
     * Tab position maps to flag by index, so position 3 sends flag 4; FLAGS and TITLES must keep
     * the same length and order.
     */
    static final int[] FLAGS = {0, 1, 2, 4, 5, 6};
    private static final String[] TITLES = {"全部", "待付款", "待首付", "待收货", "已完成", "已关闭"};

    private ActivityMyOrderBinding binding;

    public static void startIt(Context context, String orderState) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_STATE, orderState);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("我的订单");
        List<Fragment> fragments = new ArrayList<>();
        for (int flag : FLAGS) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle args = new Bundle();
            args.putInt("flag", flag);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        binding.viewpager.setAdapter(new CommodityFragmentAdapter(getSupportFragmentManager(), fragments, TITLES));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // A missing extra gives null, which indexOf turns into the first tab.
        binding.viewpager.setCurrentItem(indexOf(getIntent().getStringExtra(EXTRA_ORDER_STATE)));
    }

    /** An unknown or missing state opens the first tab. */
    static int indexOf(String orderState) {
        // Compares the state as text: "4" matches FLAGS[3] and returns 3, while "3" or null
        // matches nothing and falls through to 0.
        for (int i = 0; i < FLAGS.length; i++) {
            if (String.valueOf(FLAGS[i]).equals(orderState)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void setListener() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager reports the tab index, not the flag, so the index is turned into its
                // flag here.
                EventBusUtils.poseEvent(new RefreshEvent(FLAGS[position]));
            }
        });
    }

    @Override
    public void setData() {
        // After the first layout the pager's fragments exist and listen for their flag.
        binding.viewpager.post(() -> EventBusUtils.poseEvent(new RefreshEvent(FLAGS[binding.viewpager.getCurrentItem()])));
    }
}
