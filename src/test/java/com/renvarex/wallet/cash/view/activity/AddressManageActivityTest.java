package com.renvarex.wallet.cash.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address manager lists the user's addresses; opened to choose, a tap hands one back. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest extends CheckoutLogin {
    @Test
    public void listsTheAddressesAndHandsTheChosenOneBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("canClick", true);
        AddressManageActivity screen = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptrlv)).getRefreshableView();
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("李四"), 10000));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_none_tips).getVisibility());
        assertTrue(AppStart.texts(list).contains("广东省深圳市南山区粤海街道科技园一路1号"));

        int row = list.getHeaderViewsCount() + 1;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AddressListResponse chosen = (AddressListResponse) shadowOf(screen).getResultIntent().getSerializableExtra("address");
        assertEquals("2", chosen.id);
    }

    @Test
    public void openedFromTheMeTabATapChoosesNothing() throws Exception {
        AddressManageActivity screen = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptrlv)).getRefreshableView();
        assertTrue(AppStart.settle(() -> AppStart.texts(list).contains("张三"), 10000));
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(!screen.isFinishing());
    }
}
