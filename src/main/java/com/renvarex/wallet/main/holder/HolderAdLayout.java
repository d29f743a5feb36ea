/*
 * Wraps an ad view in a list row, setting its ad code on bind and forwarding page destruction to
 * it.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public class HolderAdLayout extends BaseHolder {

    private AdLayout adLayout;

    public HolderAdLayout(View itemView) {
        super(itemView);
        adLayout = itemView.findViewById(R.id.ad_layout);
    }

    public static HolderAdLayout create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.holder_adlayout);
        return new HolderAdLayout(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        if (adLayout != null && adLayout.getVisibility() == View.GONE) {//如果在没展示出去以前可以更换广告
            adLayout.setCode("quata");
        }
    }

    /**
     * The owning page calls this when it is destroyed, to pass the event on to the ad layout; like
     * bindView, it does nothing if the ad view was not found.
     */
    public void onPageDestroy() {
        if (adLayout != null) {
            adLayout.onActivityDestroy();
        }
    }
}
