/*
 * Inflates item_find_2 once for each decoration entry in a list that is supplied at construction
 * and held by reference. The row count follows that list's current size. Each position's entry is
 * passed to bindView, which changes nothing on the inflated view.
 */
package com.renvarex.wallet.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

import java.util.List;

public class HolderFind2Adapter extends RecyclerView.Adapter<HolderFind2Adapter.ViewHolder> {
    /**
     * The caller's list object is kept as given, so structural changes to it need a notify call
     * from the caller.
     */
    private List<IndexResponseNew.NormalBean.DecorationsBean> items;
    private Context context;
    public HolderFind2Adapter(Context context, List<IndexResponseNew.NormalBean.DecorationsBean> data){
        this.context = context;
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context does the inflating, and the view is created without being attached to
        // the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindView(final IndexResponseNew.NormalBean.DecorationsBean find){

        }
    }
}
