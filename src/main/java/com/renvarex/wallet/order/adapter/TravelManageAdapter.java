/*
 * Fills a ListView row per traveller with name, English name, passport number and sex, and reports
 * user actions through the getCheck callback. Tapping the edit icon passes the traveller id to
 * setOnClickEdit. Toggling the checkbox writes the item's select flag and passes the whole list to
 * setCheck. convert reads that flag back when the row is redrawn. The callback is used without a
 * null test, so setCheck must be called before the user can tap a row.
 */
package com.renvarex.wallet.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.TravelListResponse;
import com.renvarex.app.temp.utils.LogUtil;

import java.util.List;

public class TravelManageAdapter extends LvCommonAdapter<TravelListResponse> {
    List<TravelListResponse> travelList;
    public getCheck check;

    /**
     * Implemented by the host screen: one method gets the list with current selections, the other
     * gets the id of the traveller to edit.
     */
    public interface getCheck {
        void setCheck(List<TravelListResponse> list);

        void setOnClickEdit(int id);
    }

    public void setCheck(getCheck check) {
        this.check = check;
    }

    public TravelManageAdapter(Context context, List<TravelListResponse> travelList) {
        super(context, R.layout.lv_travel_edit_item, travelList);
        this.travelList = travelList;
    }

    @Override
    protected void convert(ViewHolder viewHolder, TravelListResponse item, int position) {
        LogUtil.d(position + "---->" + item.select);
        viewHolder.setText(R.id.tv_travel_name, item.chineseName);
        // The two English name parts are joined by a slash, e.g. "A" and "B" show as "A/B"; a null
        // part prints as "null".
        viewHolder.setText(R.id.tv_travel_en_name, item.englishNameIs + "/" + item.theEnglishName);
        viewHolder.setText(R.id.tv_travel_passport_info, item.passportNo);
        viewHolder.setText(R.id.tv_travel_sex, item.sex);
        viewHolder.setOnClickListener(R.id.iv_travel_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.setOnClickEdit(item.travelId);
            }
        });
        viewHolder.setOnCheckChangedListener(R.id.cb_select, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the flag on both the bound item and the list entry at position, then
                // sends the full list so the host can read every selection.
                item.select = isChecked;
                travelList.get(position).select = isChecked;
                check.setCheck(travelList);
            }
        });
        // The checkbox always mirrors the stored flag; a null entry at this position shows
        // unchecked.
        viewHolder.setChecked(R.id.cb_select, travelList.get(position) == null ? false : travelList.get(position).select);
    }
}
