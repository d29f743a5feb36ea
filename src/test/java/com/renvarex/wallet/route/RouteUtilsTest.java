/*
 * Checks RouteUtils.route by sending a jump code and value from the application and reading which
 * activity the application's shadow saw started. Known codes open named screens, an empty or
 * unknown code starts nothing and raises an update toast, and login-gated screens send a
 * logged-out user to login. Two tests log in against the backend and read the served page instead
 * of the class name. Each of those logs out again before asserting, so a failed assertion does not
 * leave the user logged in.
 */
package com.renvarex.wallet.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteUtilsTest {
    /**
     * Package prefix that the expected class names are built on.
     */
    private static final String P = "com.renvarex.wallet.";

    /**
     * Routes with a null last argument and returns the next activity the application started, or
     * null when none was started.
     */
    private static Intent route(String code, String value) {
        Application app = RuntimeEnvironment.getApplication();
        RouteUtils.route(app, code, value, null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachJumpCodeOpensTheScreenItNames() {
        LoginResponse user = new LoginResponse();
        user.userId = "u1";
        user.idPerson = "p1";
        // A saved login lets the gated screens in the table open directly rather than through
        // login.
        LoginHelper.getInstance().saveLoginStatus(user, false);
        // Each row holds the jump code, the value passed along (null where none is needed) and the
        // fully qualified class expected to open.
        String[][] cases = {
                {RouteType.TYPE_INDEX, null, P + "index.view.activity.MainActivity"},
                {RouteType.TYPE_MAINME, null, P + "index.view.activity.MainActivity"},
                {RouteType.TYPE_HTML5, "https://page.example/a", P + "me.view.activity.CustomWebViewActivity"},
                {RouteType.TYPE_SEARCH_BY_CODE, "12345678", P + "index.view.activity.ShoppingListActivity"},
                {RouteType.TYPE_SEATCH_BY_KEYWORD, "phone", P + "index.view.activity.ShoppingListActivity"},
                {RouteType.TYPE_SHOPPING_CLASSIFY, "7", P + "index.view.activity.ShoppingClassifyActivity"},
                {RouteType.Type_Order_Center, "1", P + "me.view.activity.MyOrderActivity"},
                {RouteType.TYPE_COLLECTION, null, P + "me.view.activity.CollectionActivity"},
                {RouteType.TYPE_COUPONLIST, null, P + "me.view.activity.MyCardActivity"},
                {RouteType.TYPE_MESSAGE, null, P + "me.view.activity.MessageActivity"},
                {RouteType.TYPE_MY_APPOINTMENT, null, P + "shopping.appointment.MyAppointmentRecordActivity"},
        };
        for (String[] c : cases) {
            // The code goes into the message, so a failing row names itself.
            assertEquals("code " + c[0], c[2], route(c[0], c[1]).getComponent().getClassName());
        }
        // Both main-screen codes open MainActivity; the fragment index extra tells them apart, 0
        // for index and 3 for Type_My_Quota, with -1 standing for a missing extra.
        assertEquals(0, route(RouteType.TYPE_INDEX, null).getIntExtra("whichFragmentInActMain", -1));
        assertEquals(3, route(RouteType.Type_My_Quota, null).getIntExtra("whichFragmentInActMain", -1));
    }

    @Test
    public void orderTraceOpensTheOrdersLogistics() throws Exception {
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(com.renvarex.wallet.index.AppStart.backend());
        RouteUtils.route(RuntimeEnvironment.getApplication(), RouteType.TYPE_ORDER_TRACE, "SC904", null);
        // The first intent is read before the second route, so the two launches are not confused.
        Intent trace = com.renvarex.wallet.index.AppStart.nextStarted();
        // A 京东 order's logistics: the stand-in's page for that order.
        RouteUtils.route(RuntimeEnvironment.getApplication(), RouteType.TYPE_ORDER_TRACE, "SC905", null);
        // For SC905, the test reads the page served behind the intent rather than an activity
        // class.
        String jd = com.renvarex.wallet.index.AppStart.servedPage(com.renvarex.wallet.index.AppStart.nextStarted());
        // A fixed 1500 pause with a check that never passes, taken before logging out.
        com.renvarex.wallet.index.AppStart.settle(() -> false, 1500);
        LoginHelper.getInstance().logout();
        assertTrue(jd, jd.contains("订单 SC905（机械键盘）由京东物流配送"));
        assertEquals(P + "order.detail.LogisticsDetailActivity", trace.getComponent().getClassName());
        // The logistics screen gets the order's express number under KEY_EXPRESS_NO.
        assertEquals("YT101", trace.getStringExtra(com.renvarex.wallet.order.detail.LogisticsDetailActivity.KEY_EXPRESS_NO));
    }

    @Test
    public void theBillCodeOpensTheBillPageTheServerNames() throws Exception {
        // The holder's page lists his bills; a new phone's has none.
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(com.renvarex.wallet.index.AppStart.backend());
        // TYPE_99 takes no value; the page it opens depends on the logged-in user.
        RouteUtils.route(RuntimeEnvironment.getApplication(), RouteType.TYPE_99, null, null);
        String bill = com.renvarex.wallet.index.AppStart.servedPage(com.renvarex.wallet.index.AppStart.nextStarted());
        assertTrue(bill, bill.contains("2026-02-10 应还 ¥33.00"));
        LoginHelper.getInstance().logout();
        // A second login, under another phone number, must get a page with no bills and no amount
        // due.
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(com.renvarex.wallet.index.AppStart.backend(), "13700003434");
        RouteUtils.route(RuntimeEnvironment.getApplication(), RouteType.TYPE_99, null, null);
        String none = com.renvarex.wallet.index.AppStart.servedPage(com.renvarex.wallet.index.AppStart.nextStarted());
        LoginHelper.getInstance().logout();
        assertTrue(none, none.contains("暂无账单") && !none.contains("应还"));
    }

    @Test
    public void unknownOrEmptyCodesOpenNothing() {
        // An empty code starts nothing; only the unknown code's toast is asserted, as the latest
        // one.
        assertNull(route("", null));
        assertNull(route("999", null));
        assertEquals("版本暂不支持，请更新至最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensBehindLoginAskForLoginFirst() {
        // Logging out first makes route send the gated collection code to LoginActivity.
        LoginHelper.getInstance().logout();
        Intent intent = route(RouteType.TYPE_COLLECTION, null);
        assertEquals(P + "me.view.activity.LoginActivity", intent.getComponent().getClassName());
    }
}
