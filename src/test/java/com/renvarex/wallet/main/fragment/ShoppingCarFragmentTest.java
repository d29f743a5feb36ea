/*
 * One Robolectric test walks the shopping cart end to end. A fresh account's cart holds only what
 * it added, and its order is refused until an address is added through the address book; the
 * placed order then ships to that address. The default account then adds three goods, selects one,
 * raises a quantity, deletes a line and swaps a SKU through the spec dialog. It orders everything
 * with the recommended goods and checks the total at the cashier. The helpers read goods lines
 * from the cart adapter's data and wait for a row's control to be bound.
 */
package com.renvarex.wallet.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.cash.view.activity.AddAddressActivity;
import com.renvarex.wallet.cash.view.activity.AddressManageActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.main.ShoppingCarActivity;
import com.renvarex.wallet.main.ShoppingCarCreateOrderActivity;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.shopping.ShopLogin;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shopping cart, from its list to the order, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarFragmentTest extends ShopLogin {

    /**
     * Only lines of type 0 are goods lines with a SKU; the rest are skipped, and the list keeps
     * the adapter's order.
     */
    private static List<String> skus(ShoppingCarFragment car) {
        List<String> out = new ArrayList<>();
        for (ShoppingCarResponse line : car.carAdapter.getData()) {
            if (line.type == 0) {
                out.add(line.skuCode);
            }
        }
        return out;
    }

    /**
     * Gives the adapter position of the goods line with this SKU, or -1 when that SKU is not in
     * the cart.
     */
    private static int row(ShoppingCarFragment car, String sku) {
        List<ShoppingCarResponse> lines = car.carAdapter.getData();
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).type == 0 && sku.equals(lines.get(i).skuCode)) {
                return i;
            }
        }
        return -1;
    }

    /** A control of the cart row at this position, once the row is laid out. */
    private static View control(RecyclerView list, int position, int id) throws Exception {
        View[] found = new View[1];
        // Scrolling first lets the list bind the row; the wait then lasts until a holder exists
        // for that position and contains the control.
        list.scrollToPosition(position);
        assertTrue(AppStart.settle(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row != null && (found[0] = row.itemView.findViewById(id)) != null;
        }, 10000));
        return found[0];
    }

    @Test
    public void theCartListsSelectsChangesRemovesReplacesAndOrders() throws Exception {
        // A new phone's car is its own; with no address yet, its order is refused.
        ShoppingJobsTest.logIn(server, "13700003333");
        boolean[] added = new boolean[1];
        // The add is confirmed through its callback before the cart opens, so the cart screen sees
        // the line.
        ApiImpl.addShoppingCar(null, "SKU1020", "3", new BaseRequestAgent.ResponseListener<BaseBean>() {
            public void onSuccess(BaseBean bean) {
                added[0] = true;
            }
            public void onError(BaseBean bean) { }
        });
        assertTrue(AppStart.settle(() -> added[0], 10000));
        ShoppingCarActivity its = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        ShoppingCarFragment teas = (ShoppingCarFragment) its.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The fresh account's cart holds exactly the one SKU it added.
        assertTrue(AppStart.settle(() -> skus(teas).equals(java.util.Arrays.asList("SKU1020")), 10000));
        its.findViewById(R.id.cb_all).performClick();
        its.findViewById(R.id.btn_go_pay).performClick();
        ShoppingCarCreateOrderActivity unaddressed = Robolectric.buildActivity(ShoppingCarCreateOrderActivity.class, AppStart.nextStarted()).setup().get();
        assertTrue(unaddressed.findViewById(R.id.tv_empty_address).isShown());
        // Waiting for the recommendation's name makes sure the order screen has finished loading
        // before submitting.
        assertTrue(AppStart.settle(() -> ((android.widget.TextView) unaddressed.findViewById(R.id.tv_recommend_goods_name)).length() > 0, 10000));
        ShadowToast.reset();
        unaddressed.findViewById(R.id.btn_submit_order).performClick();
        // Without an address, submitting only shows the add-an-address toast and starts no screen.
        assertTrue(AppStart.settle(() -> "请添加收货地址".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // It adds its own address from the order's address book, and the order ships to it.
        unaddressed.findViewById(R.id.cl_address).performClick();
        Intent toBook = AppStart.nextStarted();
        AddressManageActivity book = Robolectric.buildActivity(AddressManageActivity.class, toBook).setup().get();
        // The empty-list tip confirms the new account has no address yet.
        assertTrue(AppStart.settle(() -> book.findViewById(R.id.ll_none_tips).isShown(), 10000));
        book.findViewById(R.id.ll_add_address).performClick();
        Intent adding = AppStart.nextStarted();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, adding).setup().get();
        ((EditText) add.findViewById(R.id.et_receiving_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_receiving_phone)).setText("13700003333");
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("中山路3号");
        add.findViewById(R.id.top_tab_right_text).performClick();
        // Saving before an area is chosen is refused with the choose-an-area toast.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_choose_address).performClick();
        ViewGroup levels = ShadowDialog.getLatestDialog().findViewById(R.id.vp_address);
        for (String area : new String[]{"北京市", "市辖区", "东城区"}) { // each level's page, the first area on it
            // Each pause lets the picker add the next level's page before it is searched. The page
            // whose first entry is the wanted area gets that first item clicked.
            AppStart.settle(() -> false, 100);
            for (int page = 0; page < levels.getChildCount(); page++) {
                ListView areas = (ListView) levels.getChildAt(page);
                if (area.equals(areas.getAdapter().getItem(0))) {
                    areas.performItemClick(null, 0, 0);
                    break;
                }
            }
        }
        add.findViewById(R.id.top_tab_right_text).performClick();
        // The add screen finishes once the address is saved.
        assertTrue(AppStart.settle(add::isFinishing, 10000));
        // Handing the add screen's result to the book makes it reload its list.
        shadowOf(book).receiveResult(adding, Activity.RESULT_OK, null);
        ListView addresses = ((PullToRefreshListView) book.findViewById(R.id.ptrlv)).getRefreshableView();
        // The list shows the region levels and the street joined into one string.
        assertTrue(AppStart.settle(() -> AppStart.texts(addresses).contains("北京市市辖区东城区中山路3号"), 10000));
        // Header rows come first, so position mine is the first address.
        int mine = addresses.getHeaderViewsCount();
        addresses.performItemClick(addresses.getAdapter().getView(mine, null, addresses), mine, mine);
        // The book's result is delivered to the order screen as if it had returned from the book.
        shadowOf(unaddressed).receiveResult(toBook, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        unaddressed.findViewById(R.id.btn_submit_order).performClick();
        Intent paying = AppStart.nextStarted();
        assertEquals(CheckoutFromMallActivity.class.getName(), paying.getComponent().getClassName());
        ShoppingDetailResponse[] placed = new ShoppingDetailResponse[1];
        // The order number from the cashier intent is looked up, to see where the order ships.
        ApiImpl.shoppingOrderDetail(null, paying.getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO), "", "", new BaseRequestAgent.ResponseListener<ShoppingDetailResponse>() {
            public void onSuccess(ShoppingDetailResponse detail) {
                placed[0] = detail;
            }
            public void onError(BaseBean bean) { }
        });
        assertTrue(AppStart.settle(() -> placed[0] != null, 10000));
        assertEquals("王五", placed[0].data.receiverJo.custName);
        assertEquals("中山路3号", placed[0].data.receiverJo.address);
        // Logs back into the default account for the second half.
        ShoppingJobsTest.logIn(server);

        // These adds are not awaited; the wait on the cart's contents below covers them.
        for (String sku : new String[]{"SKU1001", "SKU1002", "SKU1003"}) {
            ApiImpl.addShoppingCar(null, sku, "1", new BaseRequestAgent.ResponseListener<BaseBean>() {
                public void onSuccess(BaseBean bean) { }
                public void onError(BaseBean bean) { }
            });
        }
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        ShoppingCarFragment car = (ShoppingCarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView list = activity.findViewById(R.id.list_car_goods);
        assertTrue(AppStart.settle(() -> skus(car).containsAll(java.util.Arrays.asList("SKU1001", "SKU1002", "SKU1003")), 10000));
        // The fresh account's SKU is absent, because each account has its own cart.
        assertTrue(!skus(car).contains("SKU1020"));

        // Select the first line; paying becomes possible.
        int first = row(car, "SKU1001");
        control(list, first, R.id.cb_goods).performClick();
        assertTrue(car.carAdapter.getData().get(first).isChecked);
        // Pay becomes enabled once a line is selected.
        assertTrue(activity.findViewById(R.id.btn_go_pay).isEnabled());

        // One more of it.
        int number = car.carAdapter.getData().get(first).number;
        control(list, first, R.id.btn_add).performClick();
        assertTrue(AppStart.settle(() -> car.carAdapter.getData().get(first).number == number + 1, 10000));

        // Remove the third line after confirming.
        control(list, row(car, "SKU1003"), R.id.btn_delete).performClick();
        // The confirmation dialog's second button confirms the delete.
        AppStart.dialogWith(R.id.btn_two).findViewById(R.id.btn_two).performClick();
        assertTrue(AppStart.settle(() -> !skus(car).contains("SKU1003"), 10000));

        // Replace the first line's SKU by the other colour chosen in the dialog.
        control(list, row(car, "SKU1001"), R.id.tv_goods_spec).performClick();
        Dialog[] buy = new Dialog[1];
        assertTrue(AppStart.settle(() -> (buy[0] = AppStart.dialogWith(R.id.tf_specification)) != null, 10000));
        // The original chip group is kept, so its replacement can be detected by identity below.
        View colours = buy[0].findViewById(R.id.tf_specification);
        ((ViewGroup) colours).getChildAt(1).performClick();
        // The dialog is drawn again for the chosen SKU once its details have come back.
        assertTrue(AppStart.settle(() -> buy[0].findViewById(R.id.tf_specification) != colours, 10000));
        buy[0].findViewById(R.id.tv_confirm).performClick();
        // The SKU1001 line is replaced by SKU1025 rather than a second line being added.
        assertTrue(AppStart.settle(() -> !skus(car).contains("SKU1001") && skus(car).contains("SKU1025"), 10000));

        // Select all and create the order: the confirmation screen opens, then the cashier.
        activity.findViewById(R.id.cb_all).performClick();
        activity.findViewById(R.id.btn_go_pay).performClick();
        Intent confirm = AppStart.nextStarted();
        assertEquals(ShoppingCarCreateOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The cart total of 257.90 is two earphones at 99.00 (198.00) plus 59.90 for the cup.
        ShoppingCarCreateOrderActivity order = Robolectric.buildActivity(ShoppingCarCreateOrderActivity.class, confirm).setup().get();
        // Two of the black earphones at their flash-sale 99.00 and the cup: the car's own lines and total.
        assertTrue(AppStart.texts(order.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("257.90")));
        // The recommended air fryer, ticked, joins them at its 359.10.
        // Once the recommendation has loaded, the box adds it to the order.
        assertTrue(AppStart.settle(() -> ((android.widget.TextView) order.findViewById(R.id.tv_recommend_goods_name)).length() > 0, 10000));
        order.findViewById(R.id.cb_need_recommend_goods).performClick();
        // 257.90 plus the recommended 359.10 gives 617.00, the total once that box is ticked.
        assertTrue(AppStart.settle(() -> AppStart.texts(order.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("617.00")), 10000));
        order.findViewById(R.id.btn_submit_order).performClick();
        Intent cashier = AppStart.nextStarted();
        assertEquals(CheckoutFromMallActivity.class.getName(), cashier.getComponent().getClassName());
        // One order for the lines, at the car's total.
        android.widget.TextView amount = Robolectric.buildActivity(CheckoutFromMallActivity.class, cashier).setup().get().findViewById(R.id.tv_mall_order_amount);
        // The cashier amount equals the total with the recommendation, so a single order carries
        // all the lines.
        assertTrue(AppStart.settle(() -> "¥617.00".contentEquals(amount.getText()), 10000));
    }
}
