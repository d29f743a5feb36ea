package com.renvarex.wallet.index.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.local.SearchTip;
import com.renvarex.wallet.shopping.ShoppingJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListActivityTest {
    @Before
    public void setUp() throws Exception {
        AppStart.backend();
    }

    /** The goods rows shown (the list's header and footer are not counted). */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theGoodsOfACategoryShowThenAllGoodsLoadPageAfterPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingListActivity.class)
                .putExtra("shopTypeId", 10111L).putExtra("keyword", "智能手机");
        ShoppingListActivity phones = Robolectric.buildActivity(ShoppingListActivity.class, intent).setup().get();
        ListView shown = phones.findViewById(android.R.id.list);
        assertTrue(AppStart.settle(() -> rows(shown) == 2, 10000));
        shown.setSelection(shown.getHeaderViewsCount() + 1); // the second row lies below the first on a phone screen
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(shown, "平板电脑"), 10000) && !ShoppingJobsTest.shows(shown, "电饭煲"));

        ShoppingListActivity activity = Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        assertTrue(AppStart.settle(() -> rows(list) > 0, 10000));
        int firstPage = rows(list);
        // Scrolled to its end, the list asks for the next page.
        int last = list.getHeaderViewsCount() + firstPage - 1;
        list.setSelection(last);
        assertTrue(AppStart.settle(() -> list.getFirstVisiblePosition() == last, 10000));
        // The last row is taller than the list on a phone screen: scrolling on past it shows the footer under it.
        for (int i = 0; i < 3 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() - 1);
        }
        assertTrue(AppStart.settle(() -> rows(list) > firstPage, 10000));
    }

    @Test
    public void aKeywordSearchShowsItsGoodsAndIsRemembered() throws Exception {
        ShoppingSearchActivity activity = Robolectric.buildActivity(ShoppingSearchActivity.class,
                new Intent().putExtra("tip", new SearchTip("耳机"))).setup().get();
        // An empty box searches the tip.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppStart.settle(() -> activity.findViewById(android.R.id.list) != null
                && rows(activity.findViewById(android.R.id.list)) == 2, 10000));
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(activity.findViewById(android.R.id.list), "蓝牙耳机"), 10000)); // the rows are drawn after the answer

        ShoppingSearchActivity again = Robolectric.buildActivity(ShoppingSearchActivity.class).setup().get();
        assertEquals(1, again.historyView.getChildCount());
    }
}
