/*
 * Robolectric tests of the quota and live tabs of the main screen: each tab loads more than one
 * row with its empty view hidden. On the live tab, a preview's start time is also checked against
 * the clock, and a room opens the player screen with its channel. Each test builds a main screen
 * and switches tab through a new intent. It logs out afterwards, so a login does not carry into
 * the next test.
 */
package com.renvarex.wallet.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.utils.Const;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The quota and live tabs of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuotaAndLiveTabsTest {
    /**
     * Kept from setup so a test can log in against the same backend.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void tearDown() {
        LoginHelper.getInstance().logout();
    }

    private static MainActivity showTab(int page) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab is switched the way the app does it, by a new intent carrying the tab index.
        controller.newIntent(new Intent().putExtra(Const.whichFragmentInActMain, page));
        return controller.get();
    }

    /** Scrolls the list row by row until a shown view with this id appears. */
    private static View scrollTo(RecyclerView list, int id) throws Exception {
        // Each row gets up to 500 ms to show the view; the list's length bounds the search, and
        // null means no row ever showed it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View[] found = new View[1];
            if (AppStart.settle(() -> (found[0] = AppStart.shown(list, id)) != null, 500)) {
                return found[0];
            }
        }
        return null;
    }

    @Test
    public void theQuotaTabShowsItsModules() throws Exception {
        MyQuotaFragment quota = showTab(3).myQuotaFragment;
        // The loaded modules make the list longer than one row, and the empty view then stays
        // gone.
        assertTrue(AppStart.settle(() -> quota.xrvContainer.getAdapter().getItemCount() > 1, 10000));
        assertEquals(View.GONE, quota.mContainerEmptyView.getVisibility());
    }

    @Test
    public void theLiveTabShowsItsRoomsAndOneOpensInThePlayer() throws Exception {
        ShoppingJobsTest.logIn(backend);
        MainLiveFragment live = showTab(4).mainLiveFragment;
        assertTrue(AppStart.settle(() -> live.xrvContainer.getAdapter().getItemCount() > 1, 10000));
        assertEquals(View.GONE, live.mContainerEmptyView.getVisibility());
        // The preview starts later on the day the stand-in started (it may have started minutes ago).
        java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA);
        // now is ten minutes ago as MM-dd HH:mm, eleven characters; today is the current MM-dd
        // plus its space. Ten minutes back can fall on the previous day near midnight, so both
        // prefixes are accepted below.
        String now = clock.format(new java.util.Date(System.currentTimeMillis() - 600000)), today = clock.format(new java.util.Date()).substring(0, 6);
        String[] preview = {""};
        // The preview is the first text in the list that ends with the broadcast-start suffix.
        assertTrue(AppStart.settle(() -> !(preview[0] = AppStart.texts(live.xrvContainer).stream().filter(t -> t.endsWith("开播")).findFirst().orElse("")).isEmpty(), 10000));
        // The fixed-width, zero-padded format makes a string compare a time compare: on the same
        // day, a preview starting at 10:30 is not before a now of 09:50.
        assertTrue(preview[0] + " / " + now, (preview[0].startsWith(now.substring(0, 6)) || preview[0].startsWith(today)) && preview[0].substring(0, 11).compareTo(now) >= 0);
        View room = scrollTo(live.xrvContainer, R.id.cl_container);
        assertNotNull(room);
        room.performClick();
        Intent started = AppStart.nextStarted();
        assertEquals(PLVECLiveEcommerceActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("channelId"));
    }
}
