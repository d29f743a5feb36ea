/*
 * Drives AddressManageActivity for the CheckoutLogin account and for a second account logged in
 * fresh. Rows are reached through the PullToRefreshListView's inner ListView, whose adapter
 * positions start after its header views. With the canClick extra, a row click finishes with
 * RESULT_OK and the chosen AddressListResponse under the address extra; without it, a click leaves
 * the screen open. Editing goes through AddAddressActivity and returns by a delivered result, then
 * default and delete are driven from the row controls.
 */
package com.renvarex.wallet.cash.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address manager lists the user's addresses; opened to choose, a tap hands one back; rows are edited, made default and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest extends CheckoutLogin {
    @Test
    public void listsTheAddressesAndHandsTheChosenOneBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("canClick", true);
        AddressManageActivity screen = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptrlv)).getRefreshableView();
        // The list loads asynchronously, so the test waits until a known name appears anywhere in
        // the window before checking that the empty-tips view is hidden.
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("李四"), 10000));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_none_tips).getVisibility());
        assertTrue(AppStart.texts(list).contains("广东省深圳市南山区粤海街道科技园一路1号"));

        // Adapter positions count header views first, so the second address sits at header count +
        // 1. That row is the one whose id is 2.
        int row = list.getHeaderViewsCount() + 1;
        // The row view is built from the adapter and passed with the same index as both position
        // and id.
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
        // Header count + 0 is the first address row.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Without the canClick extra, the click must not finish the screen.
        assertTrue(!screen.isFinishing());
    }

    /** The label of an address row's 设为默认/默认地址 control. */
    private static CharSequence defaultMark(ListView list, int row) {
        // row counts from 0 among the addresses, and the header count is added to skip past the
        // headers. A fresh view is built on each call, so it reflects the adapter's current data.
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
        return ((TextView) view.findViewById(R.id.tv_default_check)).getText();
    }

    @Test
    public void editsSetsTheDefaultAndDeletesTheAccountsOwnAddresses() throws Exception {
        // A new phone with two addresses of its own; its first is the default.
        ShoppingJobsTest.logIn(server, "13700002929");
        for (String name : new String[]{"赵六", "钱七"}) {
            AddressListResponse address = new AddressListResponse();
            address.custName = name;
            address.phone = "13700002929";
            address.province = "北京市";
            address.address = name + "家";
            // The one-element array lets the listener report completion to settle. Each address is
            // confirmed before the next is sent, so they are created in loop order.
            boolean[] added = new boolean[1];
            // A null context is passed, because the call is made without any screen.
            ApiImpl.addAddress(null, address, new BaseRequestAgent.ResponseListener<BaseBean>() {
                public void onSuccess(BaseBean bean) {
                    added[0] = true;
                }
                public void onError(BaseBean bean) { }
            });
            assertTrue(AppStart.settle(() -> added[0], 10000));
        }
        AddressManageActivity screen = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptrlv)).getRefreshableView();
        assertTrue(AppStart.settle(() -> AppStart.texts(list).contains("钱七"), 10000));
        // The shared account's first address is absent, so the list belongs to the new account.
        assertTrue(!AppStart.texts(list).contains("张三"));

        // 编辑 opens the form filled; the changed detail is listed once saved.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.tv_edit).performClick();
        Intent editing = AppStart.nextStarted();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, editing).setup().get();
        EditText detail = edit.findViewById(R.id.et_detail_address);
        assertEquals("钱七家", detail.getText().toString());
        detail.setText("钱七的新家");
        edit.findViewById(R.id.top_tab_right_text).performClick();
        assertTrue(AppStart.settle(edit::isFinishing, 10000));
        // The edit intent's RESULT_OK is fed back to the manager by hand, and only then does the
        // list show the changed detail.
        shadowOf(screen).receiveResult(editing, Activity.RESULT_OK, null);
        // The row shows the province and the detail joined together, so 北京市 followed by the new
        // detail.
        assertTrue(AppStart.settle(() -> AppStart.texts(list).contains("北京市钱七的新家"), 10000));

        // 设为默认 moves the default to 钱七.
        assertEquals("默认地址", defaultMark(list, 0));
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.tv_default_check).performClick();
        // Before the click the first row carries 默认地址. Afterwards the second row carries it, and
        // the first row shows 设为默认 again.
        assertTrue(AppStart.settle(() -> "默认地址".contentEquals(defaultMark(list, 1)), 10000));
        assertEquals("设为默认", defaultMark(list, 0));

        // 删除 after confirming.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation first, and btn_two of the dialog confirms it.
        AppStart.dialogWith(R.id.btn_two).findViewById(R.id.btn_two).performClick();
        // The first row is gone, while the second row remains.
        assertTrue(AppStart.settle(() -> !AppStart.texts(list).contains("赵六"), 10000));
        assertTrue(AppStart.texts(list).contains("钱七"));
    }
}
