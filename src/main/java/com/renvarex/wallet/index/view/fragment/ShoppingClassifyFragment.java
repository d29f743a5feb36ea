/*
 * Shows a two-pane shopping category screen: a list of top-level categories on the left and a
 * three-column grid of the selected category's subcategories on the right. The top-level list is
 * shown first from the ACache disk cache, when that cache matches the current user and app
 * version, and is then requested again from the presenter, whose getFirstShopType callback feeds
 * applyFirstShopTypes. Picking a category fills the right list from one of three sources: the
 * static in-memory childShopCache, the disk cache, or a presenter request. A reply from that
 * request is dropped unless it is for the category that is still selected. selectedPosition and
 * currentShopTypeId are shared by the left adapter, the loaders and the presenter callbacks.
 */
package com.renvarex.wallet.index.view.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.index.adapter.ShopClassifyContentAdapter;
import com.renvarex.wallet.index.presenter.ShoppingClassifyPresenter;
import com.renvarex.wallet.index.view.agent.IShoppingClassifyView;
import com.renvarex.wallet.model.bean.response.ShopTypesBean;
import com.renvarex.wallet.model.bean.response.ShopTypesResponse;
import com.renvarex.wallet.model.bean.response.ShoppingBean;
import com.renvarex.wallet.utils.ACache;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SystemBarHelper;
import com.renvarex.wallet.utils.UMengUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 类名：购物分类tab首页
 */
public class ShoppingClassifyFragment extends BaseFragment implements IShoppingClassifyView {

    private ShoppingClassifyPresenter presenter;

    @BindView(R.id.shopping_classify_left_recycler)
    RecyclerView lRecyclerView;
    @BindView(R.id.shopping_classify_right_recycler)
    RecyclerView rRecyclerView;

    /**
     * Backing lists held by the two adapters; after initView they are only cleared and refilled in
     * place, so the adapters keep seeing the same instances.
     */
    private ArrayList<ShopTypesResponse> parentShopTypes;
    private ArrayList<ShoppingBean> shoppingItems;

    private RvCommonAdapter leftAdapter;
    private ShopClassifyContentAdapter rightAdapter;

    /**
     * Index of the highlighted left row, -1 before any list is applied; isSelectedShopType checks
     * presenter replies against it.
     */
    private int selectedPosition = -1;
    /**
     * Category to select when the top-level list arrives; it starts from the activity's
     * "shopTypeId" extra and setCurrentShopType can change it.
     */
    private long currentShopTypeId = -1;

    private TitleBarFragment titleBarFragment;
    private GridLayoutManager rightLayoutManager;

    /**
     * Flattened right-hand lists keyed by top-level shop type ID; being static, it is shared by
     * every instance until onDestroy sets it to null.
     */
    private static LongSparseArray<ArrayList<ShoppingBean>> childShopCache;
    @BindView(R.id.ad_layout)
    AdLayout adLayout;

    @Override
    public void initDataDelay() {
        //判断是否加载缓存
        if (isParentCacheValid()) {
            long start = System.currentTimeMillis();
            // The cached list is applied at once, and the presenter request below runs either way,
            // so its reply replaces what the cache showed.
            List list = (List) ACache.get(mBaseContext).getAsObject("ACACHE_SHOPE_PARENT");
            applyFirstShopTypes(list, true);
            LogUtil.d("左侧列表布局加载时间差--->" + (System.currentTimeMillis() - start));
        }
        presenter.getFirstShopType("SC");
    }

    private View rootView;
    @BindView(R.id.status_view_holder_search)
    View mStateViewHolder;

    @Override
    protected BasePresenter[] initPresenters() {
        if (presenter == null) {
            presenter = new ShoppingClassifyPresenter(this);
        }
        return new BasePresenter[]{presenter};
    }

    /**
     * 加载页面
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(mBaseContext, R.layout.fragment_shopping_classify_layout,
            null);
        ButterKnife.bind(this, rootView);
        //适配
        ViewGroup.LayoutParams layoutParams =
            mStateViewHolder.getLayoutParams();
        // The placeholder is sized to the status bar height so the content starts below it; below
        // API 23 it is hidden entirely.
        layoutParams.height = DensityUtils.getStatusBarHeight();
        mStateViewHolder.setLayoutParams(layoutParams);

        if (Build.VERSION.SDK_INT < 23) {
            mStateViewHolder.setVisibility(View.GONE);
        }

        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        // 获取分类ID
        currentShopTypeId = getActivity().getIntent().getLongExtra("shopTypeId", -1);

        // Title bar without a back icon; commitAllowingStateLoss lets the replace go through even
        // if the state was already saved.
        Bundle  bundle = new Bundle();
        bundle.putBoolean("showBackIcon", false);
        titleBarFragment = TitleBarFragment.newInstance(bundle);

        getChildFragmentManager().beginTransaction()
            .replace(R.id.shopping_classify_title, titleBarFragment)
            .commitAllowingStateLoss();

        // The lists must exist before the adapters are built around them.
        parentShopTypes = new ArrayList<>();
        shoppingItems = new ArrayList<>();

        //左侧类型数据
        leftAdapter = new RvCommonAdapter<ShopTypesResponse>(mBaseContext,
            R.layout.adapter_shopping_classify_label_item, parentShopTypes) {
            @Override
            protected void convert(ViewHolder holder, final ShopTypesResponse shopTypesResponse,
                final int position) {
                // Only the row at selectedPosition gets a white background and the side line;
                // every other row is transparent with grey text.
                if (selectedPosition == position) {
                    holder.setBackgroundColor(R.id.item_layout, Color.WHITE);
                    holder.setTextColor(R.id.item_label, Color.parseColor("#343434"));
                    holder.setVisible(R.id.item_right_line, true);
                } else {
                    holder.setBackgroundColor(R.id.item_layout, Color.TRANSPARENT);
                    holder.setTextColor(R.id.item_label, Color.parseColor("#b1b1b1"));
                    holder.setVisible(R.id.item_right_line, false);
                }

                holder.setText(R.id.item_label, shopTypesResponse.name);
                holder.setOnClickListener(R.id.item_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the disk entry is valid, setChildShopItems stores it in
                        // childShopCache, so the loadChildShopTypes call below hits that memory
                        // entry and no request is made.
                        if (isChildCacheValid(parentShopTypes.get(position).shopTypeId)) {
                            long start = System.currentTimeMillis();
                            List list = (List) ACache.get(mBaseContext).getAsObject("ACACHE_SHOPE_CHILD" + parentShopTypes.get(position).shopTypeId);
                            setChildShopItems(list, parentShopTypes.get(position).shopTypeId);
                            LogUtil.d("加载时间差--->" + (System.currentTimeMillis() - start));
                        }
                        loadChildShopTypes(parentShopTypes.get(position).shopTypeId);
                        // The selection and highlight change whichever source supplied the data;
                        // notifyDataSetChanged redraws the left list.
                        selectedPosition = position;
                        currentShopTypeId = parentShopTypes.get(position).shopTypeId;
                        notifyDataSetChanged();
                    }
                });

            }
        };
        lRecyclerView.setAdapter(leftAdapter);

        //右侧类型数据
        rightAdapter = new ShopClassifyContentAdapter(mBaseContext, shoppingItems);
        rRecyclerView.setAdapter(rightAdapter);
        rRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 21dp of right spacing to every grid cell.
                outRect.right = DensityUtils.dip2px(21);
            }
        });


        lRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));

        // View type 0 rows take all 3 spans and sit alone on a row; every other row takes 1 span,
        // so three fit side by side.
        rightLayoutManager = new GridLayoutManager(mBaseContext, 3);
        rightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (rightAdapter.getItemViewType(position) == 0) ? 3 : 1;
            }
        });
        rRecyclerView.setLayoutManager(rightLayoutManager);


        //购物分类页统计
        UMengUtil.onEventCount(mBaseContext, "h_1");

        return rootView;
    }

    /**
     * 加载子级类型数据
     */
    private void loadChildShopTypes(long shopTypeId) {
        // A memory hit refills the right list directly; otherwise the presenter is asked and its
        // reply arrives through getChildrenShopType or getChildrenShopTypeError.
        if (childShopCache != null && childShopCache.get(shopTypeId) != null) {
            shoppingItems.clear();
            shoppingItems.addAll(childShopCache.get(shopTypeId));
            rightAdapter.notifyDataSetChanged();
        } else {
            presenter.getChildrenShopType(shopTypeId);
        }
    }

    /**
     * 设置子级商品列表
     */
    private void setChildShopItems(List<ShopTypesBean> shopTypesBeans, long shopTypeId) {
        // Null or empty input leaves the right list and the cache unchanged.
        if (CommonUtils.isNotNullOrEmpty(shopTypesBeans)) {
            shoppingItems.clear();

            for (ShopTypesBean child : shopTypesBeans) {
                // Each child becomes a type 0 entry followed by its own children as type 1
                // entries: a child A with children A1 and A2 gives [0:A, 1:A1, 1:A2].
                shoppingItems.add(new ShoppingBean(0, child));
                if (child.child != null) {
                    for (ShopTypesBean childOfChild : child.child) {
                        shoppingItems.add(new ShoppingBean(1, childOfChild));
                    }
                }
            }

            if (childShopCache == null) {
                childShopCache = new LongSparseArray<>();
            }

            // ArrayList.clone makes a shallow copy, so a later clear() on shoppingItems does not
            // empty the cached entry.
            childShopCache.put(shopTypeId, (ArrayList<ShoppingBean>) shoppingItems.clone());

            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载一级菜单列表数据
     */
    private void applyFirstShopTypes(final List<ShopTypesResponse> shopTypesResponses, boolean
        fromCache) {
        // An empty list skips all of this, but the left adapter is still refreshed below.
        if (CommonUtils.isNotNullOrEmpty(shopTypesResponses)) {
            parentShopTypes.clear();
            parentShopTypes.addAll(shopTypesResponses);
            long shopTypeId = currentShopTypeId;
            boolean isFound = false;
            // selectedPosition counts up until the wanted ID is found: with IDs [3, 7, 9] and
            // current ID 7 it stops at 1. If the ID is absent it ends at the list size and is
            // reset to the first entry.
            selectedPosition = 0;
            for (ShopTypesResponse shopTypesResponse : parentShopTypes) {
                if (shopTypesResponse.shopTypeId == shopTypeId) {
                    isFound = true;
                    break;
                }
                selectedPosition ++;
            }
            if (!isFound) {
                shopTypeId = parentShopTypes.get(0).shopTypeId;
                selectedPosition = 0;
            }
            // Uses the same disk-then-memory order as the click handler, so a valid disk entry
            // avoids a request.
            if (isChildCacheValid(shopTypeId)) {
                List list = (List) ACache.get(mBaseContext).getAsObject("ACACHE_SHOPE_CHILD" + shopTypeId);
                setChildShopItems(list, shopTypeId);
            }
            loadChildShopTypes(shopTypeId);
        }
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * An entry counts as valid only if it exists and the cached user ID and app version code both
     * equal the current ones.
     */
    private boolean isChildCacheValid(long id) {
        return ACache.get(mBaseContext).getAsObject("ACACHE_SHOPE_CHILD" + id) != null && LoginHelper
            .getInstance().getUserId()
            .equals(ACache.get(mBaseContext).getAsString("ACACHE_USER_ID"))
            && CommonUtils.getVersionCode()
            .equals(ACache.get(mBaseContext).getAsString("ACACHE_APP_VERSION"));
    }

    private boolean isParentCacheValid() {
        return ACache.get(mBaseContext).getAsObject("ACACHE_SHOPE_PARENT") != null && LoginHelper
            .getInstance().getUserId()
            .equals(ACache.get(mBaseContext).getAsString("ACACHE_USER_ID"))
            && CommonUtils.getVersionCode()
            .equals(ACache.get(mBaseContext).getAsString("ACACHE_APP_VERSION"));
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static cache makes the next instance rebuild it from disk or the presenter.
        childShopCache = null;
        adLayout.onActivityDestroy();
    }

    @Override
    public void getFirstShopType(List<ShopTypesResponse> shopTypesResponses, String code) {
        applyFirstShopTypes(shopTypesResponses, false);
    }

    @Override
    public void getChildrenShopType(List<ShopTypesBean> shopTypesBean, long shopTypeId) {
        // A reply for a category that is no longer selected is ignored, so a late response cannot
        // overwrite the list the user switched to.
        if (!isSelectedShopType(shopTypeId)) {
            return;
        }
        setChildShopItems(shopTypesBean, shopTypeId);
    }

    private boolean isSelectedShopType(long shopTypeId) {
        return selectedPosition >= 0 && selectedPosition < parentShopTypes.size()
            && parentShopTypes.get(selectedPosition).shopTypeId == shopTypeId;
    }

    @Override
    public void getChildrenShopTypeError(long shopTypeId) {
        if (!isSelectedShopType(shopTypeId)) {
            return;
        }
        // On error the right list is emptied rather than left showing the previous category.
        shoppingItems.clear();
        rightAdapter.notifyDataSetChanged();
    }

    @Override protected void onVisible() {
        super.onVisible();
        if (getUserVisibleHint()) {
            if (getActivity() != null) {
                SystemBarHelper.setStatusBarDarkMode(getActivity());
            }
            // The ad code is set only while the ad layout is hidden, so a visible ad is not
            // reloaded on each visit.
            if (adLayout != null && adLayout.getVisibility() == View.GONE) {
                adLayout.setCode("type");
            }
        }
    }

    /**
     * The ID is stored before switching, so if the list has not loaded yet, applyFirstShopTypes
     * selects it later.
     */
    public void setCurrentShopType(long shopTypeId) {
        this.currentShopTypeId = shopTypeId;
        switchShopPage();
    }

    public void switchShopPage() {
        if (parentShopTypes != null && parentShopTypes.size() > 0 && leftAdapter != null && lRecyclerView != null) {
            int position = -1;
            for (int i = 0; i < parentShopTypes.size(); i++) {
                if (parentShopTypes.get(i).shopTypeId == currentShopTypeId) {
                    position = i;
                    break;
                }
            }
            // An ID not in the list leaves the current selection as it is.
            if (position != -1) {
                selectedPosition = position;
                loadChildShopTypes(parentShopTypes.get(position).shopTypeId);
                leftAdapter.notifyDataSetChanged();
            }
        }
    }
}
