/*
 * Holds the state of the file manager screen and makes the FileManagerSdk calls. The constructor
 * starts loading at once. SDK callbacks wrap each FileInfo in a FileItem and post the list, or an
 * error, to fileItems. selectMode and selectionState drive the adapter's UI. Opening a file posts
 * its detail to detailResult. Deleting posts either the remaining items or the untouched list.
 */
package com.rensavex.fm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavex.FileDetail;
import com.rensavex.FileInfo;
import com.rensavex.FileManagerSdk;
import com.rensavex.FileResult;
import com.rensavex.common.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件管理页面的ViewModel
 */
public class FileMgrViewModel extends ViewModel {
    /*用于加载文件信息*/
    public FileManagerSdk sdk;

    /*文件列表结果*/
    public MutableLiveData<FileResult<List<FileItem>>> fileItems = new SingleLiveEvent<>();
    /*当前页面是否处于选择模式*/
    public MutableLiveData<Boolean> selectMode = new MutableLiveData<>();
    /*文件选择状态*/
    public MutableLiveData<SelectionState> selectionState = new MutableLiveData<>();

    /**
     * As a SingleLiveEvent, each file detail result is meant for one delivery rather than being
     * replayed like plain LiveData.
     */
    public SingleLiveEvent<FileResult<FileDetail>> detailResult = new SingleLiveEvent<>();

    private void onFileDetail(FileResult<FileDetail> result) {
        detailResult.postValue(result);
    }

    /**
     * Republishes the unselected items as the list when result is ok; otherwise the whole list.
     */
    private void onDeleted(List<FileItem> listItems, List<FileItem> remainItems, FileResult result) {
        // Even on failure the posted result is ok, so observers get the prior list back instead of
        // an error.
        fileItems.postValue(FileResult.ok(result.isOk() ? remainItems : listItems));
    }

    /**
     * Loading begins during construction, so observers of fileItems receive the first result
     * without any further call.
     */
    public FileMgrViewModel(Context context, String tag1, String tag2, ArrayList<String> tags) {
        sdk = new FileManagerSdk(context, tag1, tag2);
        loadFileInfo(tags);
    }

    /**
     * Turns the SDK's FileInfo list into FileItems with selected set to false. On failure it
     * copies the code, message and reason into an error result of the item-list type.
     */
    private void onFileInfo(FileResult<List<FileInfo>> result) {
        FileResult<List<FileItem>> ret;
        if (result.isOk()) {
            List<FileInfo> infoList = result.getData();
            ArrayList<FileItem> items = new ArrayList<>(infoList.size());
            for (FileInfo info : infoList) {
                items.add(new FileItem(info));
            }
            ret = FileResult.ok(items);
        } else {
            ret = FileResult.error(result.getCode(), result.getMsg(), result.getReason());
        }
        // postValue lets this callback run on any thread; observers receive the value on the main
        // thread.
        fileItems.postValue(ret);
    }

    public void openFile(FileInfo info) {
        sdk.getFile(info.getDaId(), info.getFileId(), this::onFileDetail);
    }

    /**
     * Splits the given items by their selected flag and sends only the selected infos to the SDK.
     * For example, with items A (selected), B and C, the SDK deletes A. On success the list
     * becomes [B, C]; on failure it stays [A, B, C].
     */
    public void deleteSelected(List<FileItem> listItems) {
        // 将被删除和未删除的item分开
        ArrayList<FileItem> deletedItems = new ArrayList<>();
        ArrayList<FileItem> remainItems = new ArrayList<>();
        for (FileItem item : listItems) {
            if (item.selected) {
                deletedItems.add(item);
            } else {
                remainItems.add(item);
            }
        }
        ArrayList<FileInfo> deleteFileInfoList = new ArrayList<>(deletedItems.size());
        for (FileItem item : deletedItems) {
            deleteFileInfoList.add(item.info);
        }
        // The callback captures both lists, so the outcome can be applied without looking at
        // fileItems again.
        sdk.deleteFiles(deleteFileInfoList, r -> onDeleted(listItems, remainItems, r));
    }

    public boolean getSelectMode() {
        Boolean selectMode = this.selectMode.getValue();
        // Until setSelectMode is first called, the LiveData holds null, and that counts as not
        // selecting.
        return null == selectMode ? false : selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        // setValue delivers synchronously and must be called on the main thread.
        this.selectMode.setValue(selectMode);
    }

    public void loadFileInfo(final ArrayList<String> tags) {
        sdk.getFileInfo(tags, this::onFileInfo);
    }

    /**
     * Sets every item's flag in place and then re-sets the same result object so that observers
     * are notified and redraw. This needs fileItems to already hold a result.
     */
    public void selectAll(final boolean select) {
        FileResult<List<FileItem>> currVal = fileItems.getValue();
        List<FileItem> items = currVal.getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = select ? true : false;
        }
        fileItems.setValue(currVal);
    }

    public enum SelectionState {
        /*全部被选择*/
        All,
        /*部分被选择*/
        Some,
        /*全部未被选择*/
        None,
    }
}
