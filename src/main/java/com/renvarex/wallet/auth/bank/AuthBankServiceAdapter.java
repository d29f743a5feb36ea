/*
 * Lists the service items from the init reply. Each row has a title, a select toggle, and a "more"
 * icon that opens the item's url in the in-app web view. The selection is stored on the items as
 * strings, "1" for selected, so getData returns the live list with the user's choices.
 */
package com.renvarex.wallet.auth.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthBankInitResponse;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AuthBankServiceAdapter extends RecyclerView.Adapter<AuthBankServiceAdapter.LocalViewHolder> {

    /**
     * Created in the constructor and never null; refreshData replaces its contents in place
     * instead of swapping the list.
     */
    private List<AuthBankInitResponse.ServiceItem> services;

    public AuthBankServiceAdapter() {
        services = new ArrayList<>();
    }

    public List<AuthBankInitResponse.ServiceItem> getData() {
        return services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * A null list just empties the adapter. notifyDataSetChanged is not called here, so the caller
     * must refresh the RecyclerView afterwards.
     */
    public void refreshData(List<AuthBankInitResponse.ServiceItem> data) {
        services.clear();
        if (data == null) {
            return;
        }
        services.addAll(data);
    }


    @Override
    public void onBindViewHolder(@NonNull LocalViewHolder holder, int position) {
        holder.bindItem(services.get(position), position);
    }

    @NonNull
    @Override
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_bank_item_service, parent, false);
        return new LocalViewHolder(itemRoot);
    }


    class LocalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_select)
        ImageView mIvItemSelect;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_more)
        ImageView mIvMore;

        LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(AuthBankInitResponse.ServiceItem item, int position) {
            mTvTitle.setText(item.title);
            // Any value other than "1", null included, is drawn as unselected.
            if ("1".equals(item.isSelected)) {
                mIvItemSelect.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            } else {
                mIvItemSelect.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            }
            mIvItemSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap flips the flag on the item itself, for example null or "0" becomes
                    // "1", then redraws all rows because the item changed, not the list.
                    if ("1".equals(item.isSelected)) {
                        item.isSelected = "0";
                    } else {
                        item.isSelected = "1";
                    }
                    notifyDataSetChanged();
                }
            });

            mIvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomWebViewActivity.startIt(mIvMore.getContext(), item.url, null);
                }
            });
        }
    }


}
