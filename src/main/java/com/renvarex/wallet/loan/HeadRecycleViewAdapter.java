/*
 * Shows a vertical list of collapsible groups, where each row is a header plus a nested
 * RecyclerView of the items that share that header. Subclasses supply the grouping key, a fresh
 * inner adapter for each row, and a way to push a group's items into it. refreshAllData groups
 * incoming items into headWrappers and rebuilds lineWrappers, the ordered list the outer adapter
 * counts and binds. onBindViewHolder hands each group to its holder, whose click toggles the
 * group's expanded flag and redraws.
 */
package com.renvarex.wallet.loan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.app.temp.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HeadRecycleViewAdapter<LineData, LineAdapter extends RecyclerView.Adapter>
        extends RecyclerView.Adapter<HeadRecycleViewAdapter.LocalViewHolder> {

    // Groups keyed by header text, kept in first-seen order so rows appear in the order their
    // headers first arrive.
    LinkedHashMap<String, DataWrapper> headWrappers = new LinkedHashMap<>();
    // Ordered snapshot of the headWrappers values; a position in this list is an adapter position.
    List<DataWrapper> lineWrappers = new ArrayList<>();

    protected abstract String getLineHead(LineData lineData);
    protected abstract LineAdapter getAdapterInstance();
    protected abstract void injectLineData(LineAdapter lineAdapter, List<LineData> dataList);

    @Override
    public int getItemCount() {
        return lineWrappers.size();
    }

    // With clear false, items are appended to existing groups: data [A1, B1, A2] gives groups
    // A=[A1, A2] and B=[B1], which makes two rows. Observers are not notified here, so the caller
    // must trigger the redraw.
    public void refreshAllData(boolean clear, List<LineData> data) {
        boolean layoutChanged = false;
        // Clearing forces lineWrappers to be rebuilt even when data is null or empty, which leaves
        // zero rows.
        if (clear) {
            headWrappers.clear();
            layoutChanged = true;
        }


        // The elapsed milliseconds of the grouping are logged under the HeadRecycleView tag.
        long l1 = System.currentTimeMillis();
        LogUtil.i("HeadRecycleView","开始时间" + l1);

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                LineData lineData = data.get(i);
                String lineHead = getLineHead(lineData);
                DataWrapper dataWrapper = headWrappers.get(lineHead);
                // New groups start expanded. Only a new header changes the row list; items added
                // to an existing group reach it through the wrapper object the list already holds.
                if (dataWrapper == null) {
                    dataWrapper = new DataWrapper();
                    dataWrapper.expanded = true;
                    dataWrapper.lineHead = lineHead;
                    dataWrapper.lineDataList = new ArrayList<>();
                    headWrappers.put(lineHead, dataWrapper);
                    layoutChanged = true;
                }
                dataWrapper.lineDataList.add(lineData);
            }
        }

        if (layoutChanged) {
            lineWrappers.clear();
            for (Map.Entry<String, DataWrapper> stringDataWrapperEntry : headWrappers.entrySet()) {
                DataWrapper dw = stringDataWrapperEntry.getValue();
                if (lineWrappers.contains(dw)) {
                    continue;
                }
                lineWrappers.add(dw);
            }
        }

        long l2 = System.currentTimeMillis();
        LogUtil.i("HeadRecycleView","结束时间" + l2);
        LogUtil.i("HeadRecycleView","时长" + (l2 - l1));

    }


    @Override
    public void onBindViewHolder(@NonNull HeadRecycleViewAdapter.LocalViewHolder holder, int position) {
        DataWrapper dataWrapper = lineWrappers.get(position);
        holder.bind(dataWrapper);
    }

    @NonNull
    @Override
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_recycle,parent,false);
        return new LocalViewHolder(itemView);
    }

    class LocalViewHolder extends RecyclerView.ViewHolder {
        LineAdapter lineAdapter;
        @BindView(R.id.tv_head)
        TextView mTvHead;
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.container_head)
        RelativeLayout mContainerHead;
        @BindView(R.id.rv_line)
        RecyclerView mRvLine;
        @BindView(R.id.divider)
        View mDivider;

        /**
         * Binding must come before the setup below because mRvLine is null until then. Each holder
         * owns one inner adapter for its whole lifetime and reuses it for every group it is bound
         * to.
         */
        LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            lineAdapter = getAdapterInstance();
            mRvLine.setLayoutManager(new LinearLayoutManager(mRvLine.getContext()));
            mRvLine.setAdapter(lineAdapter);
        }

        /**
         * Items are injected whether or not the group is expanded; only visibility hides them.
         */
        public void bind(DataWrapper dataWrapper) {
            mTvHead.setText(dataWrapper.lineHead);
            if (dataWrapper.expanded) {
                mIvHead.setImageResource(R.drawable.ic_loan_top);
                mDivider.setVisibility(View.GONE);
                mRvLine.setVisibility(View.VISIBLE);
            } else  {
                mIvHead.setImageResource(R.drawable.ic_bottom);
                mDivider.setVisibility(View.VISIBLE);
                mRvLine.setVisibility(View.GONE);
            }
            injectLineData(lineAdapter,dataWrapper.lineDataList);
            lineAdapter.notifyDataSetChanged();
            // The toggle lives on the wrapper, not the holder, so it survives view recycling;
            // notifying the whole outer adapter rebinds every row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataWrapper.expanded = !dataWrapper.expanded;
                    notifyDataSetChanged();
                }
            });
        }
    }

    // One group: its header text, its items in arrival order, and whether its nested list is
    // shown.
    class DataWrapper {
        private List<LineData> lineDataList;
        private String lineHead;
        private boolean expanded;
    }
}
