/*
 * Shows each traveller of an order as a RecyclerView row with Chinese name, English name and
 * phone, filled through RvCommonAdapter's convert hook. The constructor also keeps the list in
 * travelList, which convert does not read.
 */
package com.renvarex.wallet.order.adapter;

import android.content.Context;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.TravelListResponse;

import java.util.List;

public class TravelOrderAdapter extends RvCommonAdapter<TravelListResponse> {
    List<TravelListResponse> travelList;

    public TravelOrderAdapter(Context context, List<TravelListResponse> travelList) {
        super(context, R.layout.item_travel_order, travelList);
        this.travelList = travelList;
    }

    @Override
    protected void convert(ViewHolder holder, TravelListResponse item, int position) {
        holder.setText(R.id.tv_travel_name, item.chineseName);
        // The English name parts are joined by a slash, e.g. "A" and "B" give "A/B".
        holder.setText(R.id.tv_travel_en_name, item.englishNameIs + "/" + item.theEnglishName);
        holder.setText(R.id.tv_travel_phone, item.phone);
    }
}
