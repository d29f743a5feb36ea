/*
 * Feeds a ListView with the file rows and handles both normal and selection modes. getView
 * inflates a row once and keeps its child views in a ViewHolder stored on the row's tag. On every
 * call it rebinds the row's values and shows either the select box or the open indicator,
 * depending on the view model's select mode. A click either toggles an item's selected flag and
 * recomputes the view model's All/Some/None selection state, or reports the click and asks the
 * fragment's view model to open the file.
 */
package com.rensavex.fm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensavex.FileInfo;
import com.rensavex.R;
import com.rensavex.common.report.WeReporter;
import com.rensavex.common.utils.FileUtils;
import com.rensavex.common.utils.ValueUtils;
import com.rensavex.databinding.SsItemDataFileBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示SDK管理的文件列表Adapter
 */
public class DataFileAdapter extends BaseAdapter {
    /**
     * The items are copied into a new list, but the FileItem objects are shared. Toggling selected
     * here therefore changes the same objects for anyone else holding them.
     */
    public List<FileItem> items = new ArrayList<>();
    public FileMgrViewModel viewModel;
    /**
     * The interface declares no methods. onItemClick uses this listener only for a null check and
     * as the FileManagerFragment that owns the list.
     */
    public final FileClickListener listener;
    public interface FileClickListener {
    }
    public DataFileAdapter(List<FileItem> items, FileMgrViewModel viewModel, FileClickListener listener) {
        // A null list leaves the adapter empty instead of failing.
        if (null != items) {
            this.items.addAll(items);
        }
        this.viewModel = viewModel;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids are not stable when the list changes.
        return position;
    }

    /**
     * Caches the five child views of a row so that recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public final TextView name;
        public final ImageView icon;
        public final TextView date;
        public final ImageView openIndicator;
        public final RadioButton select;

        public ViewHolder(SsItemDataFileBinding binding) {
            this.select = binding.select;
            this.icon = binding.iconDataFile;
            this.name = binding.dataFileName;
            this.date = binding.dataFileDate;
            this.openIndicator = binding.openIndicator;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Leaving this labelled block with break skips the getTag read once a fresh holder has
        // been set.
        created:
        {
            if (null == convertView) {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ss_item_data_file,
                        parent, false);
                // id always holds the ID of the most recent lookup. If the name view is absent,
                // for example, id is R.id.dataFileName when the checks fall through, and that is
                // the ID the exception reports.
                int id = R.id.dataFileDate;
                TextView dataFileDate = root.findViewById(id);
                if (dataFileDate != null) {
                    id = R.id.dataFileName;
                    TextView dataFileName = root.findViewById(id);
                    if (dataFileName != null) {
                        id = R.id.iconDataFile;
                        ImageView iconDataFile = root.findViewById(id);
                        if (iconDataFile != null) {
                            id = R.id.openIndicator;
                            ImageView openIndicator = root.findViewById(id);
                            if (openIndicator != null) {
                                id = R.id.select;
                                RadioButton select = root.findViewById(id);
                                if (select != null) {
                                    // Assumes the inflated row's root is a LinearLayout. The
                                    // binding and the returned row both use this root.
                                    LinearLayout layout = (LinearLayout) root;
                                    convertView = layout;
                                    SsItemDataFileBinding binding = new SsItemDataFileBinding(layout,
                                            dataFileDate, dataFileName, iconDataFile, openIndicator, select);
                                    /*由于文件列表本身有选择框，选择时由onClick事件处理，因此选择框设置un-clickable*/
                                    viewHolder = new ViewHolder(binding);
                                    // Storing the holder on the row lets later calls with this
                                    // recycled view skip inflation.
                                    convertView.setTag(viewHolder);
                                    break created;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // A recycled row already carries its holder on the tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 显示值
        FileItem item = items.get(position);
        // Recycled rows still show the previous item's values, so every field is rebound for this
        // position.
        viewHolder.date.setText(ValueUtils.getTimeStamp(item.info.getTs()));
        viewHolder.name.setText(item.info.getFileName());
        viewHolder.icon.setImageResource(FileUtils.getDataIcon(item.info.getFileId()));
        viewHolder.select.setClickable(false);

        // 点击事件处理
        convertView.setOnClickListener(v -> onItemClick(item, v));

        // 选择模式UI处理
        if (viewModel.getSelectMode()) {
            // 选择模式，显示选择框
            viewHolder.select.setVisibility(View.VISIBLE);
            // The box mirrors the item's own flag, which onItemClick toggles.
            viewHolder.select.setChecked(item.selected);
            viewHolder.openIndicator.setVisibility(View.GONE);
        } else {
            // 非选择模式，恢复UI
            viewHolder.select.setVisibility(View.GONE);
            // Clearing the check stops a recycled row from showing a stale mark when select mode
            // is turned back on.
            viewHolder.select.setChecked(false);
            viewHolder.openIndicator.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * In select mode a click flips the item's flag, recomputes the selection state and redraws
     * every row so the boxes match. Otherwise the click is reported and the file is opened, but
     * only when a listener exists.
     */
    private void onItemClick(FileItem item, View convertView) {
        if (viewModel.getSelectMode()) {
            item.selected = !item.selected;
            updateSelectAllState();
            notifyDataSetChanged();
        } else {
            FileInfo info = item.info;
            if (null != listener) {
                FileManagerFragment fragment = ((FileManagerFragment) listener);
                /*埋点上报*/
                WeReporter.clickFileDetail(fragment.getContext(), info);
                // The result is not returned here; it arrives later through the view model's
                // detailResult.
                fragment.viewModel.openFile(info);
            }
        }
    }

    /**
     * Counts the selected items and picks a state. With 3 items: 3 selected gives All, 1 selected
     * gives Some and 0 gives None. An empty list also gives None, because the size check stops 0
     * == 0 from counting as All.
     */
    public void updateSelectAllState() {
        int selectedCount = 0;
        for (FileItem item : items) {
            if (item.selected) {
                selectedCount ++;
            }
        }
        FileMgrViewModel.SelectionState state;
        if (items.size() != 0 && selectedCount == items.size()){// 全选
            state = FileMgrViewModel.SelectionState.All;
        } else if (selectedCount == 0) {// 全未选
            state = FileMgrViewModel.SelectionState.None;
        } else {// 部分选择
            state = FileMgrViewModel.SelectionState.Some;
        }
        // Setting only on change avoids re-notifying observers with the same state. The initial
        // value is null, so the first call always sets a state.
        if (viewModel.selectionState.getValue() != state) {
            // 更新选择状态
            viewModel.selectionState.setValue(state);
        }
    }
}
