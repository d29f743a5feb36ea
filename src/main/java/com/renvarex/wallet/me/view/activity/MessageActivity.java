/*
 * Builds one MessageFragment for each entry in TYPES, with the type passed under the argument key
 * "message". The fragments are paged in a NoScrollViewPager through CommodityFragmentAdapter, and
 * the TabLayout is tied to that pager. TYPES and TITLES are matched by index.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.adapter.CommodityFragmentAdapter;
import com.renvarex.wallet.me.view.fragment.MessageFragment;
import com.renvarex.wallet.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the notices and the private letters, one MessageFragment each.
 */
public class MessageActivity extends BaseActivity {
    /**
     * Must have the same length and order as TITLES: the tab at index i shows the fragment built
     * from TYPES[i].
     */
    private static final String[] TYPES = {"notice", "privateLetter"};
    private static final String[] TITLES = {"通知", "私信"};

    NoScrollViewPager viewPager;
    TabLayout tabLayout;

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
        baseLayout.setTitle("消息中心");
        List<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            MessageFragment fragment = new MessageFragment();
            Bundle args = new Bundle();
            // Each fragment learns which list it shows only from this argument.
            args.putString("message", type);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new CommodityFragmentAdapter(getSupportFragmentManager(), fragments, TITLES));
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps the
        // selected tab and the page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setData() {
    }
}
