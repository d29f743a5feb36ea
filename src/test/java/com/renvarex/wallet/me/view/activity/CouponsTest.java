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
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("可使用", pager.getAdapter().getPageTitle(0));
        assertTrue(AppStart.settle(() -> {
            ListView list = pager.getChildAt(0) == null ? null : pager.getChildAt(0).findViewById(R.id.lv_my_card);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2;
        }, 10000));
        ListView unused = pager.getChildAt(0).findViewById(R.id.lv_my_card);
        TextView name = unused.getAdapter().getView(0, null, unused).findViewById(R.id.tv_coupon_name);
        assertEquals("示例1", name.getText().toString());
    }
}
