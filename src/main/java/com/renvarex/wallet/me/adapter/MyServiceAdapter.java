/*
 * RecyclerView adapter for service entries. Each row is drawn from a ServiceItem's text and
 * drawable resource, and the item's own click listener is attached to the whole row.
 */
package com.renvarex.wallet.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.me.data.ServiceItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ViewHolder> {
    private FragmentActivity activity;
    private ArrayList<ServiceItem> services;

    public MyServiceAdapter(FragmentActivity activity, ArrayList<ServiceItem> services) {
        this.activity = activity;
        this.services = services;
    }

    @Override
    public int getItemCount() {
        // A null service list counts as empty, so the view shows no rows.
        return services == null ? 0 : services.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        ServiceItem item = services.get(position);
        holder.tv_service.setText(item.serviceText);
        holder.img_service.setImageResource(item.resId);
        // Each item brings its own listener, so this adapter adds no click logic; setting it on
        // every bind also replaces the listener a recycled row had.
        holder.itemView.setOnClickListener(item.onClickListener);
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached, as RecyclerView adds the row.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_service, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_service;
        public TextView tv_service;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            img_service = (ImageView) itemView.findViewById(R.id.img_service);
            tv_service = (TextView) itemView.findViewById(R.id.tv_service);
        }
    }
}
