/*
 * Runs the app's main screen: a ViewPager of five pages driven by a configurable bottom bar, plus
 * a timed curtain dialog and a small floating lottery icon. The bar comes either from operator
 * data passed to startToInitBottomAndActivity or from one of two built-in JSON configs chosen by
 * the communication switch. applyBottomBar turns the decorations into bar items and into
 * tabIndexMap, which links pager indexes to bar positions. Bar clicks and new intents go through
 * selectTab, which moves the pager and re-highlights the matching bar item through
 * selectedBottomIndex. Presenter requests are deferred to an idle handler, and EventBus events
 * reload the local bar or reset the intent.
 */
package com.renvarex.wallet.index.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.event.ControlChangeEvent;
import com.renvarex.wallet.event.LoginOutEvent;
import com.renvarex.wallet.event.LoginSuccessEvent;
import com.renvarex.wallet.index.ActivityDialog;
import com.renvarex.wallet.index.view.fragment.ShoppingClassifyFragment;
import com.renvarex.wallet.main.ButtonIndexDefaultHolder;
import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.main.ShoppingIndexFragment;
import com.renvarex.wallet.main.fragment.MainLiveFragment;
import com.renvarex.wallet.main.fragment.MyQuotaFragment;
import com.renvarex.wallet.main.fragment.ShoppingCarFragment;
import com.renvarex.wallet.main.frame.MainFrameContract;
import com.renvarex.wallet.main.frame.MainFramePresenter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.MessageActivity;
import com.renvarex.wallet.me.view.fragment.MainMeFragment;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.TkioAttributionQueryResp;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.ChannelUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.Const;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.OuterRouterInnerUtils;
import com.renvarex.wallet.utils.PhoneUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.ImageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MainFrameContract.View so the lazily built MainFramePresenter can call back into it,
 * for example onGetFoundPageContentSuccess after a category tap.
 */
public class MainActivity extends BaseActivity implements MainFrameContract.View {

    private static final String TAG = "SplashActivity";
    /**
     * Only permission results carrying this request code start the attribution query; results with
     * any other code go to the superclass.
     */
    private static final int PERMISSION_REQUEST_CODE = 10086;

    /**
     * Intent extra keys shared with callers: extraKey carries the string passed to selectTab,
     * lockPatternKey the pattern from startItDealLock, and needTurnToMessageActivity the flag that
     * initView checks. They are mutable statics, so reassigning one changes the key for every
     * writer and reader at once.
     */
    public static String extraKey = "data";
    public static String lockPatternKey = "lockPatternKey";
    public static String needTurnToMessageActivity = "needTurnToMessageActivity";
    /**
     * Filled by ButterKnife's binding of R.id.mainViewPager, which has to have run before
     * initViewPager sets the adapter on it.
     */
    @BindView(R.id.mainViewPager)
    ViewPager mViewPager;
    /**
     * Pages created in initFragments. Their pager indexes come from insertion order: me is 1,
     * classify 2, quota 3 and live 4.
     */
    public MainMeFragment mainMeFragment;
    public ShoppingCarFragment shoppingCarFragment;
    public MyQuotaFragment myQuotaFragment;
    public ShoppingClassifyFragment mainClassifyFragment;
    public MainLiveFragment mainLiveFragment;

    /**
     * Horizontal list with one item per decoration; its adapter is created only once, in
     * applyBottomBar.
     */
    @BindView(R.id.bottom_layout)
    RecyclerView bottomLayout;
    /**
     * Floating icon filled by showSmallLottery; selectTab keeps it visible only on pager index 0.
     */
    @BindView(R.id.iv_small_lottery)
    ImageView ivSmallLottery;

    /**
     * Page list handed by reference to MainActivityAdapter, so pages appended after the adapter is
     * built show up once notifyDataSetChanged runs.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    private MainActivityAdapter pagerAdapter;//viewpager的adapter
    /**
     * Pager index 0; selectTab calls its handleMarketingWindow each time index 0 is selected.
     */
    private ShoppingIndexFragment shoppingIndexFragment;//购物页面

    // 弹屏处理
    private ActivityDialog activityDialog = null;

    /**
     * Current bar items. The same list object is cleared and refilled for each new config, and the
     * bar adapter was given this object, so adapter positions match indexes here.
     */
    private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
    /**
     * Built by the first applyBottomBar call that gets past the modelCode check; later configs
     * only call notifyDataSetChanged on it.
     */
    private RvCommonAdapter<IndexResponseNew.NormalBean.DecorationsBean> bottomAdapter;
    /**
     * Bar position drawn with the selected icon. It starts at 0, the first bar item, and is not
     * reset when a new config replaces the items.
     */
    private int selectedBottomIndex;
    /**
     * Keys are pager indexes 0 to 4 and values are bar positions; a pager index with no key leaves
     * the highlight where it was.
     */
    private Map<Integer, Integer> tabIndexMap = null; // 关联 tab index 和 bottomAdapter item 的关系
    // 弹屏记录 code，防止重复弹屏
    private String curtainCode = "";
    /**
     * modelCode of the lottery icon now shown, empty when it is hidden; selectTab uses this
     * emptiness to decide the icon's visibility on tab 0.
     */
    private String lotteryModelCode = "";
    /**
     * modelCode of the bar applied last; applyBottomBar ignores any config carrying the same code.
     * Both built-in configs carry the same code.
     */
    private String bottomModelCode = "";
    /**
     * Read only by the icon code in the bar adapter: 1 and 2 take resource arrays indexed by
     * position, and 0 loads the named image through Glide.
     */
    private int bottomSource = 0; // 0:运营配置，1:线上本地，2:上架本地

    /**
     * Closes the curtain dialog on its own: 5 * 1000 ms in total with 1000 ms ticks that do
     * nothing, so the dialog is dismissed 5 seconds after showCurtainDialog starts the timer
     * unless cancel or join stops it first.
     */
    private CountDownTimer dialogTimer = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (activityDialog != null) {
                activityDialog.dismissDialog();
            }
        }
    };
    /**
     * Built lazily by getPresenter and null until its first call, so always reach it through that
     * method.
     */
    private MainFrameContract.Presenter presenter;
    /**
     * Guards setWindowBackground so the window background is set only once per activity instance.
     */
    private boolean backgroundSet = false;

    /**
     * The attribution query runs whether or not the permission was granted; only the first result
     * decides whether the IMEI is sent or null is passed in its place.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ApiImpl.queryTkioAttribution(this, PhoneUtils.getIMEI(), null, attributionCallback);
            } else {
                ApiImpl.queryTkioAttribution(this, null, null, attributionCallback);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * On HTTP 200 with an info result of "organic", shows the image dialog and records the tkio
     * flag; any other response and every failure are ignored.
     */
    private Callback<TkioAttributionQueryResp> attributionCallback = new Callback<TkioAttributionQueryResp>() {
        @Override
        public void onResponse(Call<TkioAttributionQueryResp> call, Response<TkioAttributionQueryResp> response) {
            if (response.code() == 200 && "organic".equals(response.body().getInfo().getResult())) {
                new ImageDialog(mBaseContext).show();
                SharePrefUtil.saveUserFromTkio(true);
            }
        }

        @Override
        public void onFailure(Call<TkioAttributionQueryResp> call, Throwable t) {

        }
    };

    /**
     * Replaces the launch intent with an empty one, so code reading getIntent afterwards sees none
     * of the original launch extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        setIntent(new Intent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
    }

    /**
     * Forwards every result to mainMeFragment, whatever the request code, once initFragments has
     * created that fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(null != mainMeFragment){
            mainMeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Appends pages 1 to 4 after the shopping page added by initViewPager. This order fixes the
     * pager indexes used by selectTab and tabIndexMap, so reordering these adds changes which page
     * each bar item and tab index opens.
     */
    private void initFragments() {
        mainMeFragment = new MainMeFragment();
        mainClassifyFragment = new ShoppingClassifyFragment();
        myQuotaFragment = new MyQuotaFragment();
        mainLiveFragment = new MainLiveFragment();
        fragments.add(mainMeFragment);
        fragments.add(mainClassifyFragment);
        fragments.add(myQuotaFragment);
        fragments.add(mainLiveFragment);
        // Needed because the adapter was attached while the list still held only the shopping
        // page.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.setTopBarBackgroundColor(R.color.white);

        initViewPager();
        registerEventBus();
        // When startItDealLock set this flag, the message list opens on top of this screen right
        // away.
        if (getIntent().getBooleanExtra(needTurnToMessageActivity, false)) {
            startActivity(new Intent(mBaseContext, MessageActivity.class));
        }
        LogUtil.d(SharePrefUtil.getBQSTokenKey() + "--tokenKey-->");
    }

    private void initViewPager() {
        //初始化主页面ViewPager
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();

        // The shopping page must be added first so it sits at pager index 0, the default tab for
        // startIt and onNewIntent.
        shoppingIndexFragment = new ShoppingIndexFragment();
        fragments.add(shoppingIndexFragment);

        pagerAdapter = new MainActivityAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 5 covers all five pages, so no page is torn down when switching tabs; only
        // its lifecycle state changes, as the adapter's behavior flag sets.
        mViewPager.setOffscreenPageLimit(5);
        // Called after the adapter is attached; the new pages reach the pager through the shared
        // list and notifyDataSetChanged.
        initFragments();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainIndexHelper.Log("首页优化", "MainActivity onCreate() before");
        super.onCreate(savedInstanceState);
        MainIndexHelper.Log("首页优化", "MainActivity onCreate() end");

        // One-time tkio check: the shown flag is saved before the channel test, so this block runs
        // at most once while that preference holds, and only the LLGame channel actually sees the
        // dialog.
        if (SharePrefUtil.getTkioDialogShow() && !SharePrefUtil.getTkioDialogIsShow()) {
            SharePrefUtil.saveTkioDialogIsShow(true);
            if ("LLGame".equals(ChannelUtils.getChannel())) {
                new ImageDialog(mBaseContext).show();
                SharePrefUtil.saveUserFromTkio(true);
            }
        }
        // Handles a routeNextPageBundle carried by the launch intent; onNewIntent does the same
        // for intents delivered to an existing instance.
        routeNextPage(getIntent());
    }

    /**
     * Fallback for when no operator bar arrives: a bar that already has items is left alone,
     * otherwise the built-in config is loaded.
     */
    private void initBottomBar() {
        setWindowBackground();
        if (CommonUtils.isNotNullOrEmpty(decorations)) {
            return;
        }
        loadLocalBottomConfig();
    }

    /**
     * Parses one of two built-in bar configs with Gson and applies its first normal entry. The
     * switch picks the variant. Both hold five items with jumpTypes 1, 13, 20 and 4 in the same
     * places and differ only in the third item's icon names and jumpType and in the fourth item's
     * label. Any exception is swallowed and leaves the previous bar.
     */
    private void loadLocalBottomConfig() {
        try {
            String json = SharePrefUtil.getCommunicationSwitch() ?
                    "{\n" +
                            "  \"code\": \"0\",\n" +
                            "  \"data\": {\n" +
                            "    \"activity\": 1,\n" +
                            "    \"bottom\": 1,\n" +
                            "    \"coupon\": 1,\n" +
                            "    \"normal\": [\n" +
                            "      {\n" +
                            "        \"decorations\": [\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_shopping\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_shopping_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 1,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "           \"words\": \"购物\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_category\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_category_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"0\",\n" +
                            "            \"jumpType\": 13,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"分类\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_credit_life\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_credit_life_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": -916,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"消息\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_repayment\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_repayment_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 20,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"额度\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_me\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_me_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 4,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"我的\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          }\n" +
                            "        ],\n" +
                            "        \"modelCode\": \"000000\",\n" +
                            "        \"typeValue\": \"CDT00015\"\n" +
                            "      }    ]\n" +
                            "  },\n" +
                            "  \"message\": \"成功\",\n" +
                            "  \"result\": \"success\"\n" +
                            "}" :
                    "{\n" +
                            "  \"code\": \"0\",\n" +
                            "  \"data\": {\n" +
                            "    \"activity\": 1,\n" +
                            "    \"bottom\": 1,\n" +
                            "    \"coupon\": 1,\n" +
                            "    \"normal\": [\n" +
                            "      {\n" +
                            "        \"decorations\": [\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_shopping\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_shopping_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 1,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "           \"words\": \"购物\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_category\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_category_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"0\",\n" +
                            "            \"jumpType\": 13,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"分类\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_news\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_news_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 16,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"消息\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_repayment\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_repayment_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 20,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"还款\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          },\n" +
                            "          {\n" +
                            "            \"couponCode\": \"\",\n" +
                            "            \"iconSrc\": [\n" +
                            "              \"ic_me\"\n" +
                            "            ],\n" +
                            "            \"iconSrcSelected\": [\n" +
                            "              \"ic_me_select\"\n" +
                            "            ],\n" +
                            "            \"jumpParam\": \"\",\n" +
                            "            \"jumpType\": 4,\n" +
                            "            \"picSrc\": [\n" +
                            "              \"\"\n" +
                            "            ],\n" +
                            "            \"skus\": {},\n" +
                            "            \"status\": 1,\n" +
                            "            \"words\": \"我的\",\n" +
                            "            \"wordsColor\": \"\",\n" +
                            "            \"wordsColorSelected\": \"\"\n" +
                            "          }\n" +
                            "        ],\n" +
                            "        \"modelCode\": \"000000\",\n" +
                            "        \"typeValue\": \"CDT00015\"\n" +
                            "      }    ]\n" +
                            "  },\n" +
                            "  \"message\": \"成功\",\n" +
                            "  \"result\": \"success\"\n" +
                            "}";
            // Gson maps the JSON onto IndexResponseNew; data.normal needs at least one entry or
            // get(0) throws into the catch below.
            IndexResponseNew resp = new Gson().fromJson(json, IndexResponseNew.class);
            applyBottomBar(resp.data.normal.get(0));
        } catch (Exception e) {}
    }

    /**
     * Replaces the bar items, rebuilds tabIndexMap, then creates or refreshes the adapter. A
     * config whose modelCode equals the last applied one is skipped entirely. Example with the
     * built-in order 1, 13, x, 20, 4: tabIndexMap becomes {0:0, 2:1, 3:3, 1:4}, and the third item
     * gets no tab.
     */
    private void applyBottomBar(IndexResponseNew.NormalBean bottom) {
        // Runs before the modelCode check so the background is set even when the config is
        // skipped.
        setWindowBackground();
        if (bottomModelCode.equals(bottom.modelCode)) {
            return;
        }
        bottomModelCode = bottom.modelCode;
        if (this.decorations == null) {
            this.decorations = new ArrayList<>();
        } else {
            this.decorations.clear();
        }
        LogUtil.e(new Gson().toJson(bottom.decorations));
        this.decorations.addAll(bottom.decorations);

        if (this.tabIndexMap == null) {
            this.tabIndexMap = new HashMap<>();
        } else {
            this.tabIndexMap.clear();
        }

        // Only jumpTypes 1, 4, 13, 20 and 33 get a pager index; when two items share a jumpType,
        // the later position overwrites the earlier one.
        for (int i = 0; i < this.decorations.size(); i++) {
            IndexResponseNew.NormalBean.DecorationsBean bean = this.decorations.get(i);

            if ("1".equals(bean.jumpType)) {
                this.tabIndexMap.put(0, i); //购物
            } else if ("4".equals(bean.jumpType)) {
                this.tabIndexMap.put(1, i); // 我的
            } else if ("13".equals(bean.jumpType)) {
                this.tabIndexMap.put(2, i); // 分类
            } else if ("20".equals(bean.jumpType)) {
                this.tabIndexMap.put(3, i); // 额度
            } else if ("33".equals(bean.jumpType)) {
                this.tabIndexMap.put(4, i); // 购物车
            }
        }

        // Adapter setup and refresh errors are swallowed, so a failure here leaves decorations and
        // tabIndexMap updated while the bar on screen stays as it was.
        try {
            if (null == this.bottomAdapter) {
                // Only for the first config: sets a horizontal layout and builds the adapter on
                // the decorations list.
                bottomLayout.setLayoutManager(new LinearLayoutManager(mBaseContext, LinearLayoutManager.HORIZONTAL, false));
                bottomLayout.setAdapter(this.bottomAdapter = new RvCommonAdapter<IndexResponseNew.NormalBean.DecorationsBean>(mBaseContext, R.layout.main_bottom_layout, this.decorations) {
                    @Override
                    protected void convert(final ViewHolder holder, final IndexResponseNew.NormalBean.DecorationsBean bean, final int position) {
                        ViewGroup.LayoutParams bLayout = holder.getConvertView().getLayoutParams();
                        // Each item gets an equal share of the width that DensityUtils.getWidth()
                        // returns; for example 1080 split over 5 items gives 216 each. The count
                        // is read at bind time, so it follows the current list size.
                        bLayout.width = DensityUtils.getWidth() / decorations.size();
                        ImageView bottomIcon = holder.getView(R.id.bottom_icon);
                        TextView topUnreadCount = holder.getView(R.id.top_unread_count);
                        // This binding always hides the unread badge.
                        topUnreadCount.setVisibility(View.GONE);
                        // Only the item at selectedBottomIndex draws its selected icon; the click
                        // handler and selectTab call notifyItemChanged on the old and new
                        // positions so both items rebind.
                        if (position == selectedBottomIndex) {
                            // The icon is set only when the first name passes
                            // StringUtils.isNotNull; otherwise a reused item view may keep the
                            // image it had before.
                            if (StringUtils.isNotNull(bean.iconSrcSelected[0])) {
                                // Sources 1 and 2 index the resource arrays by bar position rather
                                // than by jumpType, so the icon shown at a position depends on the
                                // array order.
                                if (bottomSource == 1) {
                                    bottomIcon.setImageResource(ButtonIndexDefaultHolder.normalIconSrcSelectedId[position]);
                                } else if (bottomSource == 2) {
                                    bottomIcon.setImageResource(ButtonIndexDefaultHolder.auditIconSrcSelectedId[position]);
                                } else {
                                    // Operator source: loads the name through GlideUtils, with the
                                    // drawable of the same name as the fallback; getIdentifier
                                    // returns 0 when no such drawable exists.
                                    GlideUtils.loadDefaultImage(mContext, bean.iconSrcSelected[0], getResourceId(bean.iconSrcSelected[0], "drawable"), bottomIcon);
                                }
                            }
                        } else {
                            if (StringUtils.isNotNull(bean.iconSrc[0])) {
                                if (bottomSource == 1) {
                                    bottomIcon.setImageResource(ButtonIndexDefaultHolder.normalIconSrcId[position]);
                                } else if (bottomSource == 2) {
                                    bottomIcon.setImageResource(ButtonIndexDefaultHolder.auditIconSrcId[position]);
                                } else {
                                    GlideUtils.loadDefaultImage(mContext, bean.iconSrc[0], getResourceId(bean.iconSrc[0], "drawable"), bottomIcon);
                                }
                            }
                        }

                        //点击切换页面
                        holder.setOnClickListener(R.id.bottom_layout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // These four jumpTypes switch pages inside this screen: the
                                // highlight moves first, then selectTab moves the pager and
                                // applies the highlight again through tabIndexMap.
                                if ("1".equals(bean.jumpType) || "4".equals(bean.jumpType) || "20".equals(bean.jumpType)
                                        || "33".equals(bean.jumpType)) {
                                    // The old and new positions are invalidated before the index
                                    // changes; they rebind later, so both of them see the new
                                    // selection.
                                    bottomAdapter.notifyItemChanged(selectedBottomIndex);
                                    bottomAdapter.notifyItemChanged(position);
                                    selectedBottomIndex = position;

                                    if ("1".equals(bean.jumpType)) {
                                        selectTab(null, 0);
                                    } else if ("4".equals(bean.jumpType)) {
                                        selectTab(null, 1);
                                    } else if ("20".equals(bean.jumpType)) {
                                        selectTab(null, 3);
                                    } else if ("33".equals(bean.jumpType)) {
                                        // jumpType 33 goes to pager index 4, the fifth page, which
                                        // initFragments fills with mainLiveFragment.
                                        selectTab(null, 4);
                                    }
                                    return;
                                }
                                // The category item does not switch tabs; it asks the presenter
                                // for a content URL, and onGetFoundPageContentSuccess opens that
                                // URL in a web view.
                                if ("13".equals(bean.jumpType)) {
                                    getPresenter().getFoundPageContent();
                                    return;
                                }
                                // Any other jumpType is tracked when it has a bury point and is
                                // then handed to RouteUtils with an empty title.
                                if (!TextUtils.isEmpty(bean.buryPoint)) {
                                    JOperateUtils.uploadEvent(bean.buryPoint, null);
                                }
                                //跳转
                                RouteUtils.route(mBaseContext, bean.jumpType, bean.jumpParam, "");
                            }
                        });
                    }
                });
            } else {
                // Later configs reuse the adapter; the list it reads was refilled above.
                this.bottomAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {}
    }

    /**
     * Looks up a resource id by name in this app's package; the result is 0 when nothing matches.
     */
    private int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int fragment = intent.getIntExtra(Const.whichFragmentInActMain, 0);
        selectTab(intent.getStringExtra(extraKey), fragment);
        setIntent(intent);
        routeNextPage(intent);
    }

    private void routeNextPage(Intent intent) {
        //处理两个 routeNextPage 的情况：1，acrive 被销毁后，进行路由。2，活动存在的情况下，交给 routeNextPage()来实现路由
        if (intent == null) {
            return;
        }

        Bundle nextPageInfo = intent.getBundleExtra("routeNextPageBundle");
        OuterRouterInnerUtils.analyzeBundleAndRoute(this, nextPageInfo);
    }

    /**
     * Opens the main screen on pager index 0 with no extra data.
     */
    public static void startIt(Context context) {
        startItSelectFragment(0, context);
    }

    /**
     * 处理解锁手势成功
     *
     * @param whichFragmentInActMain
     * @param context
     * @param lockPattern
     * @param needTurnToMessageAct
     */
    public static void startItDealLock(int whichFragmentInActMain, Context context, String lockPattern, boolean needTurnToMessageAct, Bundle routeNextPageBundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(Const.whichFragmentInActMain, whichFragmentInActMain);
        intent.putExtra(lockPatternKey, lockPattern);
        intent.putExtra(needTurnToMessageActivity, needTurnToMessageAct);
        if (routeNextPageBundle != null) {
            intent.putExtra("routeNextPageBundle", routeNextPageBundle);
        }
        context.startActivity(intent);
    }

    public static void startItSelectFragment(int whichFragmentInActMain, Context context) {
        LogUtil.d(whichFragmentInActMain + "--Fragment-->");
        startItSelectFragmentWithData(whichFragmentInActMain, context, null);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context. A null data extra is stored
     * as is, and selectTab then skips the shop-type step.
     */
    public static void startItSelectFragmentWithData(int whichFragmentInActMain, Context context, String data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(Const.whichFragmentInActMain, whichFragmentInActMain);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(extraKey, data);
        context.startActivity(intent);
    }

    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first press, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShortToast(R.string.tips_exit);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contralChange(ControlChangeEvent event) {
        // Reloads the local config. While the local bar is shown its modelCode is cleared, so the
        // other local variant is applied.
        if (bottomSource != 0) {
            bottomModelCode = "";
            // The local variant is chosen again from the switch: 1 when it is on, 2 when it is
            // off.
            bottomSource = SharePrefUtil.getCommunicationSwitch() ? 1 : 2;
        }
        // When bottomSource is 0 neither field changes, so the built-in config replaces the
        // operator bar only if their modelCodes differ, and its icon names then go through the
        // Glide path.
        loadLocalBottomConfig();
    }

    @Override
    protected void onDestroy() {
        // Clears the JPush badge, then cancels the timer before dismissing the dialog, so onFinish
        // cannot fire on a destroyed activity.
        JPushInterface.setBadgeNumber(BaseApplication.getInstance(), 0);
        dialogTimer.cancel();
        if (activityDialog != null) {
            activityDialog.dismissDialog();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        MainIndexHelper.Log("首页优化", "用户已经能看见屏幕 mainActivity onResume() ");
        super.onResume();
        // Each resume notifies the presenter after the superclass resume has run.
        getPresenter().onActivityResume();
    }

    @Override
    public void setData() {
        // Defers three presenter requests until the main message queue is first idle, so they run
        // after the pending UI messages; returning false removes the handler after that single
        // run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                getPresenter().performCheckAppUpdate();
                getPresenter().performFetchUserInfo();
                getPresenter().fetchSplashAd();
                return false;
            }
        });
    }

    /**
     * FragmentPagerAdapter over the shared page list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the shown page reaches RESUMED and offscreen pages stop at STARTED, so page code in
     * onResume runs only when its tab is shown.
     */
    private class MainActivityAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public MainActivityAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onGetFoundPageContentSuccess(String contentUrl) {
        // Strips every double quote from the returned value before opening it; for example the
        // string "\"abc\"" becomes abc.
        CustomWebViewActivity.startIt(mBaseContext, contentUrl.replace("\"", ""), null);
    }

    /**
     * Creates the presenter with this view on first use; every presenter call in this class goes
     * through here.
     */
    public MainFrameContract.Presenter getPresenter() {
        if (presenter == null) {
            presenter = new MainFramePresenter(this);
        }
        return presenter;
    }

    /**
     * Moves the pager to the index without animation and moves the bar highlight to the mapped
     * position. Example with the built-in map: index 1 selects bar position 4. An index with no
     * mapping leaves selectedBottomIndex unchanged, so the old item stays highlighted.
     */
    private void selectTab(String data, int index) {
        // The lottery icon shows only on page 0, and there only while a lottery config is active.
        if(index != 0){
            ivSmallLottery.setVisibility(View.GONE);
        } else{
            ivSmallLottery.setVisibility(TextUtils.isEmpty(lotteryModelCode) ? View.GONE : View.VISIBLE);
            if(null != shoppingIndexFragment){
                    shoppingIndexFragment.handleMarketingWindow();
                }
        }

        // On the classify page a numeric data string sets the shop type; -1 marks both a parse
        // failure and a literal -1, and either one is skipped.
        if (index == 2 && !TextUtils.isEmpty(data)) {
            if (mainClassifyFragment != null) {
                long shopType = -1;
                try {
                    shopType = Long.parseLong(data);
                } catch (Exception e) {}

                if (shopType != -1) {
                    mainClassifyFragment.setCurrentShopType(shopType);
                }
            }
        }
        mViewPager.setCurrentItem(index, false);

        if (bottomAdapter != null) {
            // The old position is invalidated before the index changes so it rebinds as
            // unselected.
            bottomAdapter.notifyItemChanged(selectedBottomIndex);
            if (tabIndexMap != null && tabIndexMap.get(index) != null) {
                selectedBottomIndex = tabIndexMap.get(index);
                bottomAdapter.notifyItemChanged(selectedBottomIndex);
            }
        }
    }

    /**
     * Shows the first curtain decoration's picture at most once per modelCode: only the cancel and
     * join callbacks save the code to preferences, and a saved code equal to the config's
     * modelCode stops the dialog from showing.
     */
    private void showCurtainDialog(IndexResponseNew.NormalBean curtain) {
        if (curtain == null || CommonUtils.isNullOrEmpty(curtain.decorations)) {
            return;
        }
        IndexResponseNew.NormalBean.DecorationsBean curTainDecoration = curtain.decorations.get(0);

        curtainCode = SharePrefUtil.getLastCurtainCode();
        if (curtainCode.equals(curtain.modelCode)) {
            return;
        }

        if (activityDialog == null) {
            activityDialog = new ActivityDialog(mBaseContext);
        }

        // The dialog and its listener are reused, and the listener is replaced for each new
        // curtain, so the callbacks always refer to the latest config.
        activityDialog.loadImage(curTainDecoration.picSrc[0]);
        activityDialog.setOnJoinLitener(new ActivityDialog.OnJoinListener() {
            @Override
            public void cancel() {
                SharePrefUtil.resetCurtainCode(curtain.modelCode);
                if (dialogTimer != null){
                    dialogTimer.cancel();
                }
            }

            @Override
            public void join() {
                // Saves the code and stops the timer, dismisses the dialog, records the bury point
                // if there is one, then routes with the decoration's words as the title.
                SharePrefUtil.resetCurtainCode(curtain.modelCode);
                if (dialogTimer != null){
                    dialogTimer.cancel();
                }
                activityDialog.dismissDialog();
                if (!TextUtils.isEmpty(curTainDecoration.buryPoint)) {
                    JOperateUtils.uploadEvent(curTainDecoration.buryPoint, null);
                }
                RouteUtils.route(mBaseContext, curTainDecoration.jumpType, curTainDecoration.jumpParam, curTainDecoration.words);
            }
        });
        activityDialog.showDialog();
        // Started after the dialog is shown; if neither callback runs, onFinish dismisses the
        // dialog 5 seconds later.
        dialogTimer.start();
    }

    private void showSmallLottery(IndexResponseNew.NormalBean lottery) {
        //如果小图标为empty则隐藏
        if (lottery == null || CommonUtils.isNullOrEmpty(lottery.decorations)) {
            lotteryModelCode = "";
            ivSmallLottery.setVisibility(View.GONE);
            return;
        }
        // Only the first decoration is used; its picture, bury point and route target all come
        // from it.
        IndexResponseNew.NormalBean.DecorationsBean decoration = lottery.decorations.get(0);
        if (!lotteryModelCode.equals(lottery.modelCode)) {
            lotteryModelCode = lottery.modelCode;
            GlideUtils.loadImage(mBaseContext, decoration.picSrc[0], ivSmallLottery);
            ivSmallLottery.setVisibility(View.VISIBLE);

            ivSmallLottery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(decoration.buryPoint)) {
                        JOperateUtils.uploadEvent(decoration.buryPoint, null);
                    }
                    RouteUtils.route(mBaseContext, decoration.jumpType, decoration.jumpParam, decoration.words);
                }
            });
        }
    }

    /**
     * 底部配置信息请求回调
     *
     * @param bottom
     * @param curtain
     * @param lottery
     */
    public void startToInitBottomAndActivity(IndexResponseNew.NormalBean bottom, IndexResponseNew.NormalBean curtain, IndexResponseNew.NormalBean lottery) {
        //处理运营数据
        if (bottom != null) {
            // Operator data takes precedence whenever it is present; source 0 makes the adapter
            // load icon names through Glide.
            bottomSource = 0;
            applyBottomBar(bottom);
        } else { //客户端本地缓存的底部信息
            // A local source is chosen only while the bar is empty, so a bar already showing keeps
            // its current source.
            if (CommonUtils.isNullOrEmpty(decorations)) {
                if (SharePrefUtil.getCommunicationSwitch()) {
                    bottomSource = 1;
                } else {
                    bottomSource = 2;
                }
            }
            initBottomBar();
        }

        //开始弹窗
        try {
            // One try wraps both calls, so an exception in the curtain step also skips the lottery
            // step.
            showCurtainDialog(curtain);
            showSmallLottery(lottery);
        } catch (Exception e) {}
    }

    /**
     * Sets the window background color only once; later calls do nothing because backgroundSet
     * stays true for this instance.
     */
    private void setWindowBackground() {
        if (!backgroundSet) {
            getWindow().setBackgroundDrawableResource(R.color.color_f2f2f2);
            backgroundSet = true;
        }
    }
}
