/*
 * Shows goods from one of four searches in a pull-to-refresh list. The searchBy methods store the
 * criteria in fields. Once initDataDelay has marked the view ready, they call loadPage(1), and
 * initDataDelay replays any criteria set earlier. loadPage uses the sku/goods-pool request when
 * skuCodes or code is set, and otherwise the shop type and keyword request with sortType. Its
 * listener shares goods, pageNum and total with the pull handlers: page 1 replaces the list, later
 * pages append, and pull-up stays enabled while fewer goods than total are held.
 */
package com.renvarex.wallet.index.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.index.adapter.ShopListItemAdapter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshBase;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表：goods found by shop type, keyword, goods-pool code or sku codes, page by page. Pulling
 * down reloads page 1, pulling up loads the next one. Shop type and keyword searches can be sorted
 * by sales or price (a second tap on price turns the order).
 */
public class ShoppingListFragment extends BaseFragment {
    private static final int PAGE_SIZE = 20;
    /**
     * Sort types sent with a search: 0 default, 1 sales, 2 price low to high, 3 price high to low.
     */
    private static final int SORT_ALL = 0, SORT_SALE = 1, SORT_PRICE_UP = 2, SORT_PRICE_DOWN = 3;

    @BindView(R.id.shopping_list_listview)
    PullToRefreshListView mRefreshView;
    @BindView(R.id.shopping_list_radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.shopping_list_radio_all)
    RadioButton rbAll;
    @BindView(R.id.shopping_list_radio_sale)
    RadioButton rbSale;
    @BindView(R.id.shopping_list_radio_price)
    RadioButton rbPrice;
    @BindView(R.id.shopping_empty_view)
    TextView emptyView;

    private final List<GoodsSearchResponse.GoodsBean> goods = new ArrayList<>();
    private ShopListItemAdapter adapter;
    /**
     * Set in initDataDelay. Until then search only records the criteria and loads nothing.
     */
    private boolean viewReady;

    /**
     * -1 means no shop type. When keyword, code and skuCodes are also null, initDataDelay has
     * nothing to replay.
     */
    private long shopTypeId = -1;
    private String keyword;
    private String code;
    private String skuCodes;
    private int sortType = SORT_ALL;
    /**
     * The last page that loaded. It is set only on success, so a failed pull-up asks for the same
     * page again.
     */
    private int pageNum;
    private int total;

    public static ShoppingListFragment newInstance() {
        return new ShoppingListFragment();
    }

    public void searchByShopTypeId(long shopTypeId) {
        search(shopTypeId, null, null, null);
    }

    public void searchByKeyWord(String keyword) {
        search(-1, keyword, null, null);
    }

    public void searchByCode(String code) {
        search(-1, null, code, null);
    }

    public void searchBySkuCodes(String skuCodes) {
        search(-1, null, null, skuCodes);
    }

    private void search(long shopTypeId, String keyword, String code, String skuCodes) {
        this.shopTypeId = shopTypeId;
        this.keyword = keyword;
        this.code = code;
        this.skuCodes = skuCodes;
        if (viewReady) {
            // Goods pools and sku lists come in the server's order: no sorting for them.
            mRadioGroup.setVisibility(code == null && skuCodes == null ? View.VISIBLE : View.GONE);
            loadPage(1);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shopping_list, null);
        ButterKnife.bind(this, rootView);
        baseLayout.setTitleBarAndStatusBar(false, false);
        adapter = new ShopListItemAdapter(mBaseContext, goods);
        mRefreshView.setAdapter(adapter);
        // Both pulls are on, but pull-up loading stays off until a first page shows there is more
        // to fetch.
        mRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        mRefreshView.setPullLoadEnable(false);
        emptyView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected void setListener() {
        mRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPage(pageNum + 1);
            }
        });
        rbAll.setOnClickListener(this);
        rbSale.setOnClickListener(this);
        rbPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == rbAll) {
            sortType = SORT_ALL;
        } else if (v == rbSale) {
            sortType = SORT_SALE;
        } else if (v == rbPrice) {
            // Price toggles. From any other sort a tap gives price up, and a tap while up gives
            // price down: three taps on price give 2, 3, then 2.
            sortType = sortType == SORT_PRICE_UP ? SORT_PRICE_DOWN : SORT_PRICE_UP;
        }
        // Every sort change reloads from page 1, so the list never mixes two orders.
        loadPage(1);
    }

    @Override
    public void initDataDelay() {
        viewReady = true;
        // Replays criteria stored by a searchBy call made before the view was ready. A -1 shop
        // type with all strings null means no call was made.
        if (shopTypeId != -1 || keyword != null || code != null || skuCodes != null) {
            search(shopTypeId, keyword, code, skuCodes);
        }
    }

    private void loadPage(final int page) {
        BaseRequestAgent.ResponseListener<GoodsSearchResponse> listener = new BaseRequestAgent.ResponseListener<GoodsSearchResponse>() {
            @Override
            public void onSuccess(GoodsSearchResponse response) {
                // A null mRefreshView means the views are gone, so the response is dropped without
                // touching them.
                if (mRefreshView == null) {
                    return;
                }
                mRefreshView.onRefreshComplete();
                pageNum = page;
                // total drives pull-up. With a total of 45 and pages of 20, goods grow to 20, 40
                // and then 45, and pull-up turns off after the third page.
                total = response.total;
                // Page 1 replaces the list, so a pull-down or a new search does not stack on old
                // results.
                if (page == 1) {
                    goods.clear();
                }
                if (response.list != null) {
                    goods.addAll(response.list);
                }
                adapter.notifyDataSetChanged();
                // More pages while fewer goods than the total are shown.
                mRefreshView.setPullLoadEnable(goods.size() < total);
                emptyView.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(BaseBean bean) {
                if (mRefreshView != null) {
                    mRefreshView.onRefreshComplete();
                }
                CommonLoadingView.showErrorToast(bean);
            }
        };
        if (StringUtils.isNotNull(skuCodes) || StringUtils.isNotNull(code)) {
            // Code and sku searches take the page size as a string and send no sort type.
            // mBaseContext is passed only for page 1, and null for later pages.
            ApiImpl.getGoodsSearchWithSkucode(page == 1 ? mBaseContext : null, page, String.valueOf(PAGE_SIZE), skuCodes, code, listener);
        } else {
            ApiImpl.getGoodsSearch(page == 1 ? mBaseContext : null, page, PAGE_SIZE, shopTypeId, keyword, sortType, listener);
        }
    }
}
