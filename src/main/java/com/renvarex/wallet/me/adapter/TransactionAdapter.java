/*
 * Fills each row of a transaction list from one ContractResponse.Contract, using the
 * lv_transaction_item layout, through the base list adapter's convert callback.
 */
package com.renvarex.wallet.me.adapter;

import android.content.Context;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.ContractResponse;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.TypeUtlis;

import java.util.List;

public class TransactionAdapter extends LvCommonAdapter<ContractResponse.Contract> {
    public TransactionAdapter(Context context, List<ContractResponse.Contract> data) {
        super(context, R.layout.lv_transaction_item, data);
    }

    @Override
    protected void convert(ViewHolder holder, ContractResponse.Contract item, int position) {
        // Instalment contracts show their progress as current/total followed by the 期 suffix; for
        // example, currentInstalment 3 and paymentNum 12 give "3/12期". When StringUtils.isNotNull
        // rejects paymentNum, the formatted loanDate is shown instead.
        if (StringUtils.isNotNull(item.paymentNum)){
            holder.setText(R.id.tv_date, item.currentInstalment + "/" + item.paymentNum + "期");
        }else {
            holder.setText(R.id.tv_date, StringUtils.transactionSearchDate(item.loanDate));
        }
        // TypeUtlis turns the type and status codes into display text; the amount is shown as
        // received.
        holder.setText(R.id.tv_type, TypeUtlis.getCreditTypeText(item.creditType));
        holder.setText(R.id.tv_creditAmount, item.creditAmount);
        holder.setText(R.id.tv_state, TypeUtlis.getCreditStatusText(item.creditStatus));
    }
}
