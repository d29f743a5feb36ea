/*
 * Binds address rows through LvCommonAdapter and routes each row's edit, delete and default taps
 * to one OnActionListener, which gets the tapped view's id and that row's item. A row whose
 * isDefault is "1" reads 默认地址, and its marker takes no taps.
 */
package com.renvarex.wallet.cash.adpter;

import android.content.Context;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

/**
 * 收货地址列表：收货人、电话、完整地址，默认地址带标记；编辑、删除、设为默认交给 OnActionListener
 */
public class AddressManageAdapter extends LvCommonAdapter<AddressListResponse> {

    public interface OnActionListener {
        /** viewId is R.id.tv_edit, R.id.tv_delete or R.id.tv_default_check. */
        void onAction(int viewId, AddressListResponse item);
    }

    private final OnActionListener listener;

    public AddressManageAdapter(Context context, List<AddressListResponse> datas, OnActionListener listener) {
        super(context, R.layout.lv_add_address_item, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, AddressListResponse item, int position) {
        holder.setText(R.id.tv_name, item.custName);
        holder.setText(R.id.tv_phone, item.phone);
        StringBuilder sb = new StringBuilder();
        // Parts that pass StringUtils.isNotNull are joined in this order with no separators; parts
        // A, B, null, C and D give ABCD.
        for (String part : new String[]{item.province, item.city, item.region, item.street, item.address}) {
            if (StringUtils.isNotNull(part)) {
                sb.append(part);
            }
        }
        holder.setText(R.id.tv_address, sb.toString());
        holder.setText(R.id.tv_default_check, "1".equals(item.isDefault) ? "默认地址" : "设为默认");
        // Created on each bind, so a recycled row reports the item it shows now.
        View.OnClickListener action = v -> listener.onAction(v.getId(), item);
        holder.setOnClickListener(R.id.tv_edit, action);
        holder.setOnClickListener(R.id.tv_delete, action);
        // null is set on purpose, because a row recycled from a non-default item would otherwise
        // keep that item's listener.
        holder.setOnClickListener(R.id.tv_default_check, "1".equals(item.isDefault) ? null : action);
    }
}
