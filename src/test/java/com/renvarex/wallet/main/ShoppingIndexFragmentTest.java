/*
 * Robolectric tests of the home tab inside the main screen: its modules load and a goods card
 * opens the detail screen, the banner keeps turning after a refresh, and the marketing pop-up and
 * the lottery curtain are each checked for staying hidden once closed. Every test starts the
 * backend and clears the marketing-window state first. It then finds the home fragment among the
 * main screen's fragments and reads its adapter's rows by view type.
 */
package com.renvarex.wallet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab and its pop-ups, in the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingIndexFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppStart.backend();
        // Clearing the marketing-window state keeps a mark set by one test from affecting the
        // pop-up in the next.
        MarketingWindowUtils.clear();
    }

    /**
     * Returns the first home fragment the main screen's fragment manager holds, or null when the
     * home tab has not been added.
     */
    static ShoppingIndexFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingIndexFragment) {
                return (ShoppingIndexFragment) fragment;
            }
        }
        return null;
    }

    /** The first row of one of these view types, or -1. */
    static int row(ShoppingIndexAdapter adapter, int... types) {
        // Rows are scanned in order and each row is checked against every type, so the lowest
        // matching index wins: with types 1 and 33, a list whose row 0 has type 33 gives 0.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            for (int type : types) {
                if (adapter.getItemViewType(i) == type) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Test
    public void theHomeModulesShowAndAGoodsItemOpensItsDetail() throws Exception {
        ShoppingIndexFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        ShoppingIndexAdapter adapter = home.getAdapter();
        // Banner, cells and the goods tabs from getHomeData.
        assertTrue(AppStart.settle(() -> row(adapter, 1, 33) >= 0 && row(adapter, 2, 4, 5, 6, 34, 35) >= 0
                && row(adapter, 23) >= 0, 10000));
        RecyclerView list = home.mRvComponentContainer;
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(row(adapter, 23), 0);
        // One-element arrays let the waiting lambdas hand back what they found, since captured
        // locals must be effectively final.
        View[] item = new View[1];
        assertTrue(AppStart.settle(() -> adapter.getCurrentChildRecyclerView() != null
                && (item[0] = AppStart.shown(adapter.getCurrentChildRecyclerView(), R.id.cl_container)) != null, 10000));
        // Draining the recorded starts makes the nextStarted call after the tap see only the
        // detail screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens started before the tap are not counted.
        }
        item[0].performClick();
        assertEquals(ShoppingDetailActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theBannerStillTurnsAfterTheHomeIsRefreshed() throws Exception {
        ShoppingIndexFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        ShoppingIndexAdapter adapter = home.getAdapter();
        View[] banner = new View[1];
        assertTrue(AppStart.settle(() -> (banner[0] = AppStart.shown(home.mRvComponentContainer, R.id.bannerViewPager)) != null, 10000));
        boolean[] refreshed = new boolean[1];
        // onChanged fires only for a whole-data change, so the flag shows the refresh reset the
        // adapter instead of just updating some items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0] = true;
            }
        });
        // Reloads the home data, which is expected to reset the adapter and so set the flag.
        home.initDataDelay();
        assertTrue(AppStart.settle(() -> refreshed[0], 10000));
        // A full 500 ms pause lets the rebound rows settle before the banner is restarted.
        AppStart.settle(() -> false, 500);
        // The same banner, rebound with the new data, turns again once the page starts it.
        adapter.controlBanner(true);
        ViewPager pager = (ViewPager) banner[0];
        // The page shown now is the baseline; any other page within 5 seconds shows the banner
        // turned.
        int page = pager.getCurrentItem();
        assertTrue(AppStart.settle(() -> pager.getCurrentItem() != page, 5000));
    }

    @Test
    public void theMarketingPopUpShowsOnceAsMarked() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] popup = new Dialog[1];
        // Waits for a shown dialog holding the marketing image; showing it also sets the handled
        // mark checked below.
        assertTrue(AppStart.settle(() -> (popup[0] = AppStart.dialogWith(R.id.iv_dialog_content)) != null, 10000));
        assertTrue(popup[0] instanceof MarketingWindowDialog);
        assertTrue(MarketingWindowUtils.getHandlerMarketWindowMark());
        // Each close shows the next card of the list; the last one closes the pop-up.
        for (int i = 0; i < 10 && popup[0].isShowing(); i++) {
            popup[0].findViewById(R.id.iv_dialog_close).performClick();
            AppStart.settle(() -> false, 100);
        }
        assertFalse(popup[0].isShowing());

        // Back on the home tab the marked pop-up is not asked for again.
        controller.newIntent(new Intent().putExtra(Const.whichFragmentInActMain, 3));
        controller.newIntent(new Intent().putExtra(Const.whichFragmentInActMain, 0));
        // 1.5 seconds is left for any second request before the check.
        AppStart.settle(() -> false, 1500);
        assertFalse(popup[0].isShowing());
    }

    @Test
    public void theLotteryCurtainShowsOnceAsMarked() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] curtain = new Dialog[1];
        assertTrue(AppStart.settle(() -> (curtain[0] = AppStart.dialogWith(R.id.iv_lottery)) != null, 10000));
        curtain[0].findViewById(R.id.iv_close).performClick();
        assertFalse(curtain[0].isShowing());

        // A later start of the main screen skips the curtain already closed.
        ShadowDialog.reset();
        ShoppingIndexFragment again = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Waiting for the banner row confirms the second home has loaded its data before the
        // curtain's absence is checked.
        assertTrue(AppStart.settle(() -> row(again.getAdapter(), 1, 33) >= 0, 10000));
        AppStart.settle(() -> false, 1500);
        assertNull(AppStart.dialogWith(R.id.iv_lottery));
    }
}
