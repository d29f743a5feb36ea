/*
 * Shows a bean's decorations in a nested list driven by HolderFind1Adapter. The adapter is created
 * once in the constructor around the decorations list, and each bindView refills that same list in
 * place and notifies the adapter.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.main.adapter.HolderFind1Adapter;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

import java.util.ArrayList;
import java.util.List;

public class HolderFind1 extends BaseHolder {

    private RecyclerView recyclerView;
    private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
    private HolderFind1Adapter adapter;


    public HolderFind1(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.rv_list);
        decorations = new ArrayList<>();
        adapter = new HolderFind1Adapter(itemView.getContext(), decorations);
        recyclerView.setAdapter(adapter);
    }

    public static HolderFind1 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.holder_find_1);
        return new HolderFind1(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean normalBean) {
        decorations.clear();
        // The list must be changed in place, not reassigned, because the adapter keeps this
        // instance; notifyDataSetChanged must follow the change.
        decorations.addAll(normalBean.decorations);
        adapter.notifyDataSetChanged();
    }
}
