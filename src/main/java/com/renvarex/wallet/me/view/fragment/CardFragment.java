/*
 * Lists coupons or cards in a ListView and shows an empty-state image and message when there are
 * none. The caller passes data in through setList. The card argument read in initView sets
 * cardType, which goes to the adapter. The delayed task posted by initDataDelay is removed in
 * onDestroy.
 */
package com.renvarex.wallet.me.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.me.adapter.NewCardAdapter;
import com.renvarex.wallet.model.bean.response.CouponList20Response;

import java.util.List;

public class CardFragment extends BaseFragment {


    @BindView(R.id.lv_my_card)
    ListView lvMyCard;

    List<CouponList20Response.CouponList20Item> coupons;
    View rootView;
     NewCardAdapter adapter;
    TextView hintText;
    private String cardType;
    private Handler handler;
    private Runnable couponCheckTask = new Runnable() {
        @Override
        public void run() {
            boolean isCoupon = "coupon".equals(cardType);

        }
    };

    @Override
    public void initDataDelay() {
        // The task runs 200 ms after posting. The handler is only created in initView, so that
        // must run before this method.
        handler.postDelayed(couponCheckTask, 200);
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup collection, Bundle icicle) {
        // Without arguments cardType stays null, and that null goes to every adapter built later.
        if (getArguments() != null)
            cardType = getArguments().getString("card");
        baseLayout.setTitleBarAndStatusBar(false,false);
        rootView = inflater.inflate(R.layout.fragment_card,null);
        // This fills lvMyCard through the generated binding class.
        ButterKnife.bind(this, rootView);


        initViews();
        handler = new Handler();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removing the pending task stops it from running after the fragment is destroyed.
        handler.removeCallbacks(couponCheckTask);
        super.onDestroy();
    }



    @Override
    protected void setListener() {

    }

    /**
     * A null or empty list shows the empty state. Each non-empty list gets an adapter that holds it.
     */
    public void setList(List<CouponList20Response.CouponList20Item> couponList20Items) {
        // A fresh adapter is built on each call with the current cardType. The empty branch does
        // not clear an adapter that a previous call already set.
        if(couponList20Items != null && couponList20Items.size() > 0){
            coupons = couponList20Items;
            adapter = new NewCardAdapter(mBaseContext, coupons,cardType);
            lvMyCard.setAdapter(adapter);
        }else{
            baseLayout.showEmpty(R.drawable.icon_coupon_none,"暂时没有优惠券噢");
        }
    }
    private void initViews() {


    }


}
