/*
 * Opens MyCardActivity with a user logged in and checks its three coupon tabs, waiting until the
 * first tab's list holds two coupons before reading each tab's rows by name.
 */
package com.renvarex.wallet.me.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons: one tab per state, each list filled from one request to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends LoginBackend.LoggedIn {
    @Test
    public void eachTabListsItsCoupons() throws Exception {
        MyCardActivity cards = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        ViewPager pager = cards.findViewById(R.id.viewpager);
        // Three pages, the first titled 可使用.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("可使用", pager.getAdapter().getPageTitle(0));
        assertTrue(AppStart.settle(() -> {
            // The pager may not have made its first page yet, so a missing child or adapter only
            // keeps the wait going.
            ListView list = pager.getChildAt(0) == null ? null : pager.getChildAt(0).findViewById(R.id.lv_my_card);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2;
        }, 10000));
        // Each tab lists the user's coupons in its state: usable, not yet usable, past their end.
        String[][] names = {{"满200减20", "满50减5"}, {"满20减2"}, {"满30减3"}};
        for (int tab = 0; tab < names.length; tab++) {
            // The other tabs' lists are read without a wait of their own.
            ListView list = pager.getChildAt(tab).findViewById(R.id.lv_my_card);
            assertEquals(names[tab].length, list.getAdapter().getCount());
            for (int row = 0; row < names[tab].length; row++) {
                // getView with no view to reuse builds a fresh row, which is read for its coupon
                // name.
                TextView name = list.getAdapter().getView(row, null, list).findViewById(R.id.tv_coupon_name);
                assertEquals(names[tab][row], name.getText().toString());
            }
        }
    }
}
