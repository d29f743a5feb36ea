/*
 * Screen that lists files from FileMgrViewModel, lets the user select and delete them, and
 * previews image files full screen. onCreate builds the view model from the "param" arguments, and
 * onCreateView builds the whole layout in code. onViewCreated observes the file list, selection
 * mode, selection state and fetched detail, and each of these refreshes the views. The buttons
 * only change view-model state, and the observers then update the UI. Back first closes the
 * preview, then leaves select mode, and otherwise lets the host handle it.
 */
package com.rensavex.fm;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rensavex.FileDetail;
import com.rensavex.FileResult;
import com.rensavex.common.base.BaseFragment;
import com.rensavex.common.ui.Toasts;
import com.rensavex.common.utils.FileUtils;
import com.rensavex.vdi.FileManagerArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件管理：列出文件，选择模式下可全选和删除，点击文件取回后预览图片
 */
public class FileManagerFragment extends BaseFragment implements DataFileAdapter.FileClickListener {
    public FileMgrViewModel viewModel;
    /**
     * Replaced each time a successful file list arrives, and null until then, which the select-all
     * and delete buttons check.
     */
    public DataFileAdapter adapter;
    public ListView listView;
    public TextView emptyLabel;
    public Button selectButton;
    public Button selectAllButton;
    public Button deleteButton;
    public FrameLayout previewContainer;
    /**
     * Default previewer; it is public, so it can be swapped before a preview is shown.
     */
    public FilePreviewer previewer = new PinchImagePreviewer();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave openId, secret and daIds null, and they are passed on as null.
        FileManagerArgs args = getArguments() == null ? null : getArguments().getParcelable("param");
        // The view model gets the application context, so it does not hold the activity.
        final Context context = requireContext().getApplicationContext();
        final String openId = args == null || args.param == null ? null : args.param.getOpenId();
        final String secret = args == null || args.param == null ? null : args.param.getSecret();
        final ArrayList<String> daIds = args == null ? null : args.daIds;
        // The custom factory passes the arguments into the constructor. ViewModelProvider returns
        // the existing instance after recreation, so the factory runs only when none exists.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new FileMgrViewModel(context, openId, secret, daIds);
            }
        }).get(FileMgrViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = requireContext();
        FrameLayout root = new FrameLayout(c);
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(c);
        title.setText("文件管理");
        // Weight 1 lets the title take the remaining width and pushes the buttons to the end of
        // the bar.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        selectAllButton = button(c, bar, "全选", v -> {
            if (adapter != null) {
                // Passes true unless the state is already All, in which case it passes false; the
                // selectionState observer then relabels the button.
                viewModel.selectAll(viewModel.selectionState.getValue() != FileMgrViewModel.SelectionState.All);
            }
        });
        deleteButton = button(c, bar, "删除", v -> {
            if (adapter != null) {
                // Deletes from the adapter's current items; select mode is turned off even when no
                // list has loaded.
                viewModel.deleteSelected(adapter.items);
            }
            viewModel.setSelectMode(false);
        });
        selectButton = button(c, bar, "选择", v -> viewModel.setSelectMode(!viewModel.getSelectMode()));
        // Arguments are read again here, and readMode hides the select button, so select mode
        // cannot be entered from this screen.
        FileManagerArgs args = getArguments() == null ? null : getArguments().getParcelable("param");
        if (args != null && args.readMode) {
            selectButton.setVisibility(View.GONE);
        }
        content.addView(bar);
        emptyLabel = new TextView(c);
        emptyLabel.setText("暂无文件");
        emptyLabel.setVisibility(View.GONE);
        content.addView(emptyLabel);
        listView = new ListView(c);
        // Zero height with weight 1 makes the list fill the space below the bar and the empty
        // label.
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(content);
        // Preview layer sits over the list in the same FrameLayout, black and hidden until an
        // image is shown.
        previewContainer = new FrameLayout(c);
        previewContainer.setBackgroundColor(0xFF000000);
        previewContainer.setVisibility(View.GONE);
        root.addView(previewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Adds each button to the bar in call order, so the bar shows 全选, 删除, 选择 from left to right.
     */
    private static Button button(Context c, LinearLayout bar, String text, View.OnClickListener l) {
        Button b = new Button(c);
        b.setText(text);
        b.setOnClickListener(l);
        bar.addView(b);
        return b;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the buttons for non-select mode before the observers run, so they are right even if
        // selectMode has no value yet.
        updateSelectMode(false);
        // getViewLifecycleOwner ties observers to the view, so they stop with it and are
        // registered afresh when the view is recreated.
        viewModel.fileItems.observe(getViewLifecycleOwner(), this::showFiles);
        viewModel.selectMode.observe(getViewLifecycleOwner(), this::updateSelectMode);
        viewModel.selectionState.observe(getViewLifecycleOwner(), state ->
                selectAllButton.setText(state == FileMgrViewModel.SelectionState.All ? "取消全选" : "全选"));
        viewModel.detailResult.observe(getViewLifecycleOwner(), this::showDetail);
    }

    private void showFiles(FileResult<List<FileItem>> result) {
        // On failure the previous adapter stays in place, and only a toast shows.
        if (!result.isOk()) {
            Toasts.show(getContext(), result.getMsg());
            return;
        }
        // A new adapter per result, receiving the view model and this fragment as click listener.
        adapter = new DataFileAdapter(result.getData(), viewModel, this);
        listView.setAdapter(adapter);
        // Run after setAdapter, so the select-all state reflects the new list.
        adapter.updateSelectAllState();
        // The empty label shows only when the loaded list has zero items.
        emptyLabel.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updateSelectMode(Boolean selectMode) {
        // A null value from LiveData counts as off.
        boolean on = selectMode != null && selectMode;
        selectButton.setText(on ? "取消" : "选择");
        selectAllButton.setVisibility(on ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(on ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            // Rows are redrawn after the mode changes.
            adapter.notifyDataSetChanged();
        }
    }

    private void showDetail(FileResult<FileDetail> result) {
        // A null result shows a generic failure message, and a failed one shows its own message.
        if (result == null || !result.isOk()) {
            Toasts.show(getContext(), result == null ? "文件打开失败" : result.getMsg());
            return;
        }
        // Only names that pass FileUtils.isImage are previewed; anything else gets a toast, and
        // nothing opens.
        if (!FileUtils.isImage(result.getData().getFile().getName())) {
            Toasts.show(getContext(), "暂不支持预览该类型文件");
            return;
        }
        // Old preview views are cleared first, so previews do not stack.
        previewContainer.removeAllViews();
        previewer.preview(requireContext(), result.getData().getFile(), previewContainer);
        previewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressed(int backType) {
        // Back closes the preview first, removing its views and consuming the event.
        if (previewContainer != null && previewContainer.getVisibility() == View.VISIBLE) {
            previewContainer.setVisibility(View.GONE);
            previewContainer.removeAllViews();
            return true;
        }
        // Next, it leaves select mode; false lets the host handle back.
        if (viewModel.getSelectMode()) {
            viewModel.setSelectMode(false);
            return true;
        }
        return false;
    }
}
