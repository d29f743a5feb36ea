package com.renvarex.wallet.cash.adpter;

import android.content.Context;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

/**
 * 收货地址列表：收货人、电话、完整地址，默认地址带标记
 */
public class AddressManageAdapter extends LvCommonAdapter<AddressListResponse> {

    public AddressManageAdapter(Context context, List<AddressListResponse> datas) {
        super(context, R.layout.lv_add_address_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AddressListResponse item, int position) {
        holder.setText(R.id.tv_name, item.custName);
        holder.setText(R.id.tv_phone, item.phone);
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{item.province, item.city, item.region, item.street, item.address}) {
            if (StringUtils.isNotNull(part)) {
                sb.append(part);
            }
        }
        holder.setText(R.id.tv_address, sb.toString());
        holder.setText(R.id.tv_default_check, "1".equals(item.isDefault) ? "默认地址" : "");
    }
}
