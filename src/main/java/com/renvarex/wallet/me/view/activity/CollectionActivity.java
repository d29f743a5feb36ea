/*
 * Shows the user's favourite goods in a pull-to-refresh list, loaded from
 * ApiImpl.getCollectionList PAGE_SIZE rows at a time. pageNo holds the next page to ask for, and
 * refresh resets it to 1 so that the next successful load replaces the list instead of appending
 * to it. The adapter works on the same items list this class fills, so every change to items or to
 * their isShowCb and isCheck flags is followed by notifyDataSetChanged. Cancelling or putting a
 * row on top on the server ends with a refresh from page 1.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.databinding.ActivityCollectionBinding;
import com.renvarex.wallet.me.adapter.CollectionAdapter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CollectionResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite goods, page by page. A row can be taken off the list or put on top; in edit mode the
 * checked rows are taken off together.
 */
public class CollectionActivity extends BaseActivity {
    /**
     * A page with fewer rows than this is taken as the last one, and the pull-up load stays off
     * after it.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityCollectionBinding binding;
    /**
     * The adapter is built on this list and keeps the reference, so the list is only changed in
     * place and never reassigned.
     */
    private final List<CollectionResponse.ResultListBean> items = new ArrayList<>();
    private CollectionAdapter adapter;
    /**
     * The next page to request, counted from 1. It moves on only after a page that has rows.
     */
    private int pageNo = 1;
    /**
     * This flag is copied into each row's isShowCb, so the rows show their checkboxes only in edit
     * mode.
     */
    private boolean editing;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, because Android
     * needs a new task to start an activity from any other context.
     */
    public static void startIt(Context context) {
        context.startActivity(new Intent(context, CollectionActivity.class)
                .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("我的收藏");
        baseLayout.setRightTextAndListener("编辑", v -> setEditing(!editing));
        adapter = new CollectionAdapter(this, items);
        binding.ptrlv.setAdapter(adapter);
        // Mode BOTH enables both gestures, but the next line turns the pull-up load off until a
        // full page has arrived (see load).
        binding.ptrlv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.ptrlv.setPullLoadEnable(false);
        binding.llBottomDelete.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        binding.ptrlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }
        });
        binding.ptrlv.setOnItemClickListener((parent, view, position, id) -> {
            // List positions are one ahead of the data.
            int index = position - 1;
            // A tap opens the detail page only outside edit mode, only for an index inside items,
            // and only for a row that hasInvalid does not flag. For example, position 0 gives
            // index -1 and is ignored.
            if (!editing && index >= 0 && index < items.size() && !items.get(index).hasInvalid()) {
                ShoppingDetailActivity.startIt(this, items.get(index).skuCode);
            }
        });
        adapter.setOnClickLeftListener(new CollectionAdapter.OnClickLeftListener() {
            @Override
            public void onClickItem(View view, int position) {
            }

            @Override
            public void onClickCancel(View view, int position) {
                // Here the adapter's position is used directly as the index into items, with no
                // offset.
                cancel(items.get(position).skuCode);
            }

            @Override
            public void onClickUpTop(View view, int position) {
                // On success the list is reloaded from page 1 so that it shows the server's new
                // order.
                ApiImpl.upTopCollection(CollectionActivity.this, items.get(position).skuCode, new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        refresh();
                    }

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }
                });
            }
        });
        // Select-all copies the checkbox state onto every loaded row. Rows on pages not yet loaded
        // are not touched.
        binding.cbChoose.setOnClickListener(v -> {
            for (CollectionResponse.ResultListBean item : items) {
                item.isCheck = binding.cbChoose.isChecked();
            }
            adapter.notifyDataSetChanged();
        });
        binding.tvDeleteText.setOnClickListener(v -> {
            StringBuilder skuCodes = new StringBuilder();
            for (CollectionResponse.ResultListBean item : items) {
                if (item.isCheck) {
                    // The checked sku codes are joined with commas and no leading comma. For
                    // example, if rows A and C are checked, the result is "A,C".
                    skuCodes.append(skuCodes.length() == 0 ? "" : ",").append(item.skuCode);
                }
            }
            // If no row is checked, only a toast is shown and no request is sent.
            if (skuCodes.length() == 0) {
                ToastUtils.showShortToast("请选择要删除的商品");
                return;
            }
            cancel(skuCodes.toString());
        });
    }

    @Override
    public void setData() {
        refresh();
    }

    /**
     * Entering or leaving edit mode unchecks the select-all box and every row, so each edit
     * session starts with nothing selected.
     */
    private void setEditing(boolean editing) {
        this.editing = editing;
        baseLayout.setRightText(editing ? "完成" : "编辑");
        binding.llBottomDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.cbChoose.setChecked(false);
        for (CollectionResponse.ResultListBean item : items) {
            item.isShowCb = editing;
            item.isCheck = false;
        }
        adapter.notifyDataSetChanged();
    }

    private void refresh() {
        pageNo = 1;
        load();
    }

    private void load() {
        ApiImpl.getCollectionList(this, pageNo, PAGE_SIZE, new BaseRequestAgent.ResponseListener<CollectionResponse>() {
            @Override
            public void onSuccess(CollectionResponse response) {
                // The refresh spinner is stopped first, on success as well as on error.
                binding.ptrlv.onRefreshComplete();
                // A missing data object or a missing resultList gives null, which is treated like
                // an empty page.
                List<CollectionResponse.ResultListBean> page = response.data == null ? null : response.data.resultList;
                // The list is cleared here, when the response arrives, and not before the request.
                // If a refresh fails, the old rows stay on screen.
                if (pageNo == 1) {
                    items.clear();
                }
                if (page != null) {
                    for (CollectionResponse.ResultListBean item : page) {
                        // New rows take the current edit state, so rows that load while editing
                        // also show their checkboxes.
                        item.isShowCb = editing;
                    }
                    items.addAll(page);
                }
                // For example, a page of 20 rows turns the pull-up load on, and a page of 7 rows
                // turns it off.
                binding.ptrlv.setPullLoadEnable(page != null && page.size() >= PAGE_SIZE);
                // An empty page does not advance pageNo, so the next pull-up asks for the same
                // page again.
                if (page != null && !page.isEmpty()) {
                    pageNo++;
                }
                adapter.notifyDataSetChanged();
                // The empty view depends on the whole list, not on the last page alone.
                if (items.isEmpty()) {
                    baseLayout.showEmpty("您还没有收藏商品哦");
                } else {
                    baseLayout.hideEmpty();
                }
            }

            @Override
            public void onError(BaseBean error) {
                // On error, items and pageNo are left unchanged.
                binding.ptrlv.onRefreshComplete();
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    /** Takes the goods (comma-separated sku codes) off the favourites. */
    private void cancel(String skuCodes) {
        ApiImpl.cancelCollection(this, skuCodes, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                ToastUtils.showShortToast("已取消收藏");
                // Edit mode is left before the reload, so the checkboxes and the delete bar are
                // hidden for the new list.
                if (editing) {
                    setEditing(false);
                }
                refresh();
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
