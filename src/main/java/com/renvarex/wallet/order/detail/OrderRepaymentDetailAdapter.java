/*
 * Shows an order's repayment schedule with the row binding of CheckoutRepaymentAdapter but its own
 * row layout. The list can be collapsed to its first three rows: getItemCount reports at most
 * three entries while limit3 is true, and setLimit3 switches that cap on or off.
 */
package com.renvarex.wallet.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutRepaymentAdapter;

public class OrderRepaymentDetailAdapter extends CheckoutRepaymentAdapter {
    /**
     * Starts true, so a new adapter shows at most three rows.
     */
    private boolean limit3 = true;

    @Override
    public int getItemCount() {
        // Example: with 5 entries, the count is 3 while limit3 is true and 5 after
        // setLimit3(false). With 2 entries it is 2 either way.
        if (datas.size() <= 3) {
            return datas.size();
        } else if (limit3) {
            return 3;
        } else {
            return datas.size();
        }
    }

    /**
     * Changing the flag does not notify RecyclerView, so the caller must refresh the list for the
     * new row count to appear.
     */
    public void setLimit3(boolean b) {
        this.limit3 = b;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates shopping_item_repayment but returns the parent's holder type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_item_repayment, parent, false);
        return new CheckoutRepaymentAdapter.LocalViewHolder(view);
    }
}
