/*
 * Drives MainActivity against the local backend that AppStart.backend() starts, which each test
 * calls first so the base domain points at it before any request. The tests cover tab switching
 * through intents and bottom-bar clicks; pages opened in CustomWebViewActivity, whose HTML is
 * fetched back through AppStart.servedPage; the double-back exit; the update dialog, which depends
 * on the installed versionCode; and a route delivered through onNewIntent.
 */
package com.renvarex.wallet.index.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.route.RouteType;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theFiveTabsSwitchAndBackTwiceExits() throws Exception {
        AppStart.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The pager's page count is fixed once setup returns, but the bar items arrive later, so
        // their count is waited for with settle rather than asserted at once.
        assertEquals(5, main.mViewPager.getAdapter().getCount());
        // The bottom bar gets one item per decoration of the bar module.
        assertTrue(AppStart.settle(() -> main.bottomLayout.getChildCount() == 5, 10000));

        // A newIntent carrying whichFragmentInActMain selects that pager page directly. The order
        // 2, 3, 4, 1, 0 visits each of the five indices once and ends on home.
        for (int page : new int[]{2, 3, 4, 1, 0}) {
            controller.newIntent(new Intent().putExtra(Const.whichFragmentInActMain, page));
            assertEquals(page, main.mViewPager.getCurrentItem());
        }
        // The last bar item is "me".
        main.bottomLayout.getChildAt(4).findViewById(R.id.bottom_layout).performClick();
        // The fifth bar item selects pager page 1, so bar positions and pager indices do not match
        // one to one.
        assertEquals(1, main.mViewPager.getCurrentItem());
        // "分类" opens the page that the found-page setting names.
        main.bottomLayout.getChildAt(1).findViewById(R.id.bottom_layout).performClick();
        // nextStarted waits up to 10 s. If nothing starts it returns null, and the getComponent
        // call below then fails the test.
        Intent page = AppStart.nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(AppStart.servedPage(page).contains("按品类逛商城：数码、家电、食品"));
        // Back on the home tab, its lottery icon opens the stand-in's lottery page.
        controller.newIntent(new Intent().putExtra(Const.whichFragmentInActMain, 0));
        // The lottery icon is not shown right after the tab switch, so settle waits for isShown
        // before the click.
        View lottery = main.findViewById(R.id.iv_small_lottery);
        assertTrue(AppStart.settle(lottery::isShown, 10000));
        lottery.performClick();
        assertTrue(AppStart.servedPage(AppStart.nextStarted()).contains("<h1>幸运抽奖</h1>"));

        // The first back press only leaves the activity running; the second one, sent straight
        // after, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anUpdateIsOfferedOnlyToAnOlderAppAndDownloadsItsPackage() throws Exception {
        AppStart.backend();
        // The shadow's stored PackageInfo is edited in place, so each following setup sees the
        // versionCode set here.
        PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        app.versionCode = 530000; // the stand-in's release
        Robolectric.buildActivity(MainActivity.class).setup();
        // settle with a condition that is never true runs the looper for the full 2 s. Only after
        // that wait does a missing dialog show that no update was offered.
        AppStart.settle(() -> false, 2000);
        assertNull(AppStart.dialogWith(R.id.tv_title_hint));

        // 520000 is below the server's 530000, so this launch should bring up the update dialog.
        app.versionCode = 520000;
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] update = new Dialog[1];
        // The one-element array lets the lambda hand out the dialog it found. The dialog is
        // recognised by its tv_title_hint view.
        assertTrue(AppStart.settle(() -> (update[0] = AppStart.dialogWith(R.id.tv_title_hint)) != null, 10000));
        TextView button = update[0].findViewById(R.id.tv_confirm);
        assertEquals("立即更新", button.getText().toString());
        button.performClick();
        // The package is downloaded and its md5 checked: the button turns to install it.
        assertTrue(AppStart.settle(() -> "安装".equals(button.getText().toString()), 10000));
    }

    @Test
    public void aTabRouteFromAPageReachesTheRunningMainScreen() throws Exception {
        AppStart.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A plain Activity acts as the caller, so the route leaves from a screen other than
        // MainActivity.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RouteUtils.route(page, RouteType.TYPE_MAINME, null, null);
        Intent route = AppStart.nextStarted();
        // singleTask: Android hands the route to the running main screen's onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, page.getPackageManager().getActivityInfo(route.getComponent(), 0).launchMode);
        // Robolectric only records the started intent, so the test passes it to the running
        // controller's newIntent, as Android would for singleTask.
        controller.newIntent(route);
        // TYPE_MAINME selects pager page 1, the same page the last bar item selects.
        assertEquals(1, controller.get().mViewPager.getCurrentItem());
    }
}
