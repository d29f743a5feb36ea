/*
 * Robolectric tests that drive the Me tab and the screens it opens, using the session and `server`
 * inherited from LoginBackend.LoggedIn. Each test builds a fragment host or an activity and taps
 * views through LoginActivityTest.tap. Because responses arrive asynchronously, each check polls
 * through AppStart.settle, which takes a condition and a time limit in milliseconds. Started
 * screens are read one at a time off the application shadow's queue of started intents, so each
 * check depends on the order of the taps before it.
 */
package com.renvarex.wallet.me.view.activity;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.renvarex.ad.LLWJsInterface;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.fragment.MainMeFragment;
import com.renvarex.wallet.shopping.detail.JfShoppingDetailActivity;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** The Me tab and the lists it opens, each filled from the backend stand-in after an SMS login. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest extends LoginBackend.LoggedIn {
    @Test
    public void theMeTabShowsTheUserAndTheOrderCountsAndEachEntryOpensItsScreen() throws Exception {
        // A bare FragmentActivity hosts MainMeFragment in android.R.id.content, and commitNow
        // attaches it at once, so me.getView() exists before the first poll.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMeFragment me = new MainMeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // The header shows the account's number with its middle four digits masked, and that
        // appears only once the user data has arrived.
        assertTrue(AppStart.settle(() -> shows(me.getView(), "138****8000"), 10000));
        // The backend stand-in's seeded orders: three to pay, three to receive.
        assertTrue(AppStart.settle(() -> shows(host.findViewById(R.id.tv_waiting_pay), "3")
                && shows(host.findViewById(R.id.tv_waiting_receive), "3"), 10000));
        // The stand-in's user is not activated yet, so the credit entry leads to activation.
        assertTrue(AppStart.settle(() -> shows(host.findViewById(R.id.tv_withdrawals_status), "立即激活"), 10000));
        // Starts queued while the tab loaded are dropped here, so each getNextStartedActivity in
        // the loop returns the screen opened by that loop's own tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Only the rows the list has laid out are collected. For this list that gives the seven
        // service rows that match the first seven names expected below.
        RecyclerView services = host.findViewById(R.id.list_my_service);
        List<View> entries = new ArrayList<>();
        for (int i = 0; i < services.getChildCount(); i++) {
            entries.add(services.getChildAt(i));
        }
        // These four follow the service rows. The unread container opens MessageActivity, and the
        // three order entries each open MyOrderActivity.
        for (int id : new int[]{R.id.container_main_me_unread, R.id.ll_waiting_pay, R.id.ll_waiting_receive, R.id.ll_all_order}) {
            entries.add(host.findViewById(id));
        }
        List<String> started = new ArrayList<>();
        for (View entry : entries) {
            // The tab scrolls to the entry, as a user would, before it is tapped.
            entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
            assertTrue(entry.getGlobalVisibleRect(new Rect()));
            tap(entry);
            // A one-slot array, because the lambda can only capture effectively final locals; the
            // lambda stores the intent it finds there.
            Intent[] next = new Intent[1];
            assertTrue(AppStart.settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
            // The greedy pattern strips everything up to the last dot, so "a.b.MyOrderActivity"
            // becomes "MyOrderActivity".
            started.add(next[0].getComponent().getClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(Arrays.asList("MyAppointmentRecordActivity", "MyBankCardActivity", "AddressManageActivity", "ShoppingCarActivity",
                "AuthNameActivity", "AccountManagementActivity", "PrivacyCenterActivity", "MessageActivity",
                "MyOrderActivity", "MyOrderActivity", "MyOrderActivity"), started);

        // The gift-order tab's buttons and the game tiles open the stand-in's pages.
        TabLayout tabs = host.findViewById(R.id.tab_order);
        // Tabs are added after a response arrives, so this waits for both before selecting index
        // 1, the gift-order tab.
        assertTrue(AppStart.settle(() -> tabs.getTabCount() == 2, 10000));
        tabs.getTabAt(1).select();
        RecyclerView[] gifts = new RecyclerView[1];
        // AppStart.shown locates the rv_data list inside the order pager, and the lambda keeps it
        // in the array. Polling continues until that list exists and holds both gift entries.
        assertTrue(AppStart.settle(() -> (gifts[0] = (RecyclerView) AppStart.shown(host.findViewById(R.id.vp_order), R.id.rv_data)) != null
                && gifts[0].getAdapter().getItemCount() == 2, 10000));
        String[] giftNames = {"话费充值", "视频会员"};
        for (int i = 0; i < giftNames.length; i++) {
            // Swiped to, as a user would, before it is tapped.
            gifts[0].scrollToPosition(i);
            // An effectively final copy of i, so the lambda below can capture it.
            int at = i;
            // A view holder exists only once the scroll has laid the row out, so the tap on the
            // next line needs this wait.
            assertTrue(AppStart.settle(() -> gifts[0].findViewHolderForAdapterPosition(at) != null, 5000));
            tap(gifts[0].findViewHolderForAdapterPosition(i).itemView);
            // The served page must contain the empty-orders text built from the name; for i = 0
            // that is "暂无话费充值订单".
            assertTrue(AppStart.servedPage(AppStart.nextStarted()).contains("暂无" + giftNames[i] + "订单"));
        }
        RecyclerView games = host.findViewById(R.id.rv_game);
        // Tile 1 is tapped before tile 0, and each tap's page is checked before the next tap.
        assertTrue(AppStart.settle(() -> games.isShown() && games.getChildCount() == 2, 10000));
        tap(games.getChildAt(1));
        assertTrue(AppStart.servedPage(AppStart.nextStarted()).contains("<h1>数字拼图</h1>"));
        tap(games.getChildAt(0));
        // This intent is kept because its page's link calls android.pointExchange(), and the
        // activity is rebuilt from it below.
        Intent game = AppStart.nextStarted();
        assertTrue(AppStart.servedPage(game).contains("<a href=\"javascript:android.pointExchange()\">积分兑换</a>"));

        // The game's 积分兑换 (its "android" interface) opens the points page, whose goods link opens that goods' detail.
        CustomWebViewActivity gamePage = Robolectric.buildActivity(CustomWebViewActivity.class, game).setup().get();
        ((LLWJsInterface) shadowOf(gamePage.jsWebViewFragment.bridgeWebView).getJavascriptInterface("android")).pointExchange();
        // The JavascriptInterface object registered as "android" is called directly, without
        // running page script. The intent it starts is the points list.
        Intent points = AppStart.nextStarted();
        String list = AppStart.servedPage(points);
        // The page is passed as the failure message, so a failing match prints what was served.
        assertTrue(list, list.contains("毛巾套装 300积分</a>"));
        Matcher link = Pattern.compile("href=\"(yy://message/[^\"]+)\">保温杯 500积分</a>").matcher(list);
        assertTrue(list, link.find());
        BridgeWebView pointsPage = Robolectric.buildActivity(CustomWebViewActivity.class, points).setup().get().jsWebViewFragment.bridgeWebView;
        // The URL is fed to the bridge's WebViewClient as if the page had navigated there. The
        // detail screen it starts must carry skuCode SKU1002.
        pointsPage.getWebViewClient().shouldOverrideUrlLoading(pointsPage, link.group(1));
        Intent detail = AppStart.nextStarted();
        assertEquals(JfShoppingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SKU1002", detail.getStringExtra("skuCode"));
    }

    @Test
    public void myOrdersOpensOnTheAskedTab() {
        // startIt only queues an intent. Building MyOrderActivity from that intent replays the
        // start, and the asserted title shows which of the six pages "4" selects.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "4");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.viewpager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("待收货", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void messagesAreListed() throws Exception {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> {
            // lv_message may not exist on early polls, so the lambda returns false instead of
            // throwing until the view and its adapter are ready.
            ListView list = messages.findViewById(R.id.lv_message) == null ? null
                    : ((com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView) messages.findViewById(R.id.lv_message)).getRefreshableView();
            // Header and footer rows are subtracted, so only message rows count toward the two
            // required.
            return list != null && list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2;
        }, 10000));
    }

    @Test
    public void bankCardsAreListed() throws Exception {
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> cards.mRecyclerView.getAdapter().getItemCount() >= 2, 10000));
    }

    @Test
    public void favouritesAreListedAndOneCanBeRemoved() throws Exception {
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ListView list = ((com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView) favourites.findViewById(R.id.ptrlv)).getRefreshableView();
        assertTrue(AppStart.settle(() -> list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2, 10000));
        // The ListView wraps its adapter in a HeaderViewListAdapter. The wrapped adapter's count
        // is favourites only, which is what the removal check compares against.
        int before = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
        // Neither the delete control nor the checkbox is shown, so the list is not in selection
        // mode and the per-row cancel is the path under test.
        assertTrue(!favourites.findViewById(R.id.tv_delete_text).isShown() && !favourites.findViewById(R.id.cb_choose).isShown());
        // Row 0 is built fresh from the adapter instead of being taken from the screen, so the tap
        // reaches the listener the adapter attaches for item 0.
        View row = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        tap(row.findViewById(R.id.tv_cancel_collection));
        assertTrue(AppStart.settle(() -> ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == before - 1, 10000));
    }

    @Test
    public void anotherPhoneHasNoneOfTheHoldersFavouritesOrdersOrTradePassword() throws Exception {
        // The trade password is set on the first account. The hasSetPwd check after switching
        // phones then shows that the flag does not carry over to the other account.
        BankCardsTest.setPayPwd();
        LoginHelper.getInstance().logout();
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(server, "13700006666");
        assertFalse(LoginHelper.getInstance().hasSetPwd());
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> shows(favourites.getWindow().getDecorView(), "您还没有收藏商品哦"), 10000));
        // The list opened with "0" must show the empty-orders text for the new account.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "0");
        View orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> shows(orders, "您还没有订单，去下一单试试吧"), 10000));
    }

    @Test
    public void afterLoggingOutTheMeTabShowsNoOrderBadges() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMeFragment me = new MainMeFragment();
        // commitNow attaches the fragment at once, so me.getView() can be polled right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        assertTrue(AppStart.settle(() -> shows(me.getView(), "138****8000"), 10000));
        assertTrue(AppStart.settle(() -> shows(host.findViewById(R.id.tv_waiting_pay), "3"), 10000));
        LoginHelper.getInstance().logout();
        // Hiding and then showing the fragment is what lets it react to the logout. The assertion
        // after it does not poll, so the badge must already be GONE once show commits.
        host.getSupportFragmentManager().beginTransaction().hide(me).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(me).commitNow();
        assertEquals(View.GONE, host.findViewById(R.id.tv_waiting_pay).getVisibility());
    }
}
