/*
 * Builds three CardFragment pages in a tab pager and tags each page's arguments with one entry of
 * TYPES. It then asks MyCardPresenter, in a single call, for all cards of the logged-in user. The
 * presenter answers through the three IMyCardView callbacks, and each callback hands its list to
 * the fragment at the matching index. So TYPES, TITLES and the fragments list must keep the same
 * order: index 0 is "unused", 1 is "used", 2 is "expired".
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.databinding.ActivityMyCardBinding;
import com.renvarex.wallet.index.adapter.CommodityFragmentAdapter;
import com.renvarex.wallet.me.presenter.MyCardPresenter;
import com.renvarex.wallet.me.view.agent.IMyCardView;
import com.renvarex.wallet.me.view.fragment.CardFragment;
import com.renvarex.wallet.model.bean.response.CouponList20Response;
import com.renvarex.wallet.utils.LoginHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons and cards: usable, not yet usable and expired, one CardFragment each, filled from one
 * request.
 */
public class MyCardActivity extends BaseActivity implements IMyCardView {
    private static final String[] TYPES = {"unused", "used", "expired"};
    private static final String[] TITLES = {"可使用", "暂不可用", "已失效"};

    private ActivityMyCardBinding binding;
    /**
     * Kept so the view callbacks can still reach each page by its index after the adapter has been
     * given the pages.
     */
    private final List<CardFragment> fragments = new ArrayList<>();
    private MyCardPresenter presenter;

    public static void startIt(Context context) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; from an Activity the flag value is 0, which adds nothing.
        context.startActivity(new Intent(context, MyCardActivity.class)
                .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The assignment keeps the presenter for setData while the array hands it to the base
        // class.
        return new BasePresenter[]{presenter = new MyCardPresenter(this)};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityMyCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("我的优惠券");
        for (String type : TYPES) {
            CardFragment fragment = new CardFragment();
            Bundle args = new Bundle();
            args.putString("card", type);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // With three pages a limit of 2 keeps every page alive whichever tab is selected, so
        // setList reaches a fragment whose view exists even when its tab is not shown.
        binding.viewpager.setOffscreenPageLimit(TYPES.length - 1);
        // The copy is needed because a List<CardFragment> cannot be passed where a List<Fragment>
        // is expected.
        binding.viewpager.setAdapter(new CommodityFragmentAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(fragments), TITLES));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void setData() {
        // The lists are filled once every page's view exists.
        binding.viewpager.post(() -> presenter.getCards(LoginHelper.getInstance().getUserId()));
    }

    @Override
    public void unusedCouponCard(List<CouponList20Response.CouponList20Item> list) {
        // Index 0 is the fragment built for "unused"; the two callbacks below use indexes 1 and 2
        // in the same TYPES order.
        fragments.get(0).setList(list);
    }

    @Override
    public void usedCouponCard(List<CouponList20Response.CouponList20Item> list) {
        fragments.get(1).setList(list);
    }

    @Override
    public void expiredCouponCard(List<CouponList20Response.CouponList20Item> list) {
        fragments.get(2).setList(list);
    }
}
