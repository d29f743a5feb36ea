/*
 * Walks the category screen. ShoppingClassifyActivity is opened with shopTypeId -1, and its
 * ShoppingClassifyFragment's left category list and right sub-category list are waited for. The
 * second category is then picked so it loads its own sub-categories, and the first laid-out
 * right-hand row of view type 1 is clicked, which must start ShoppingListActivity.
 */
package com.renvarex.wallet.index.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.ShoppingClassifyActivity;
import com.renvarex.wallet.index.view.activity.ShoppingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingClassifyFragmentTest {

    @Test
    public void categoriesThenSubCategoriesThenTheGoodsList() throws Exception {
        AppStart.backend();
        ShoppingClassifyActivity activity = Robolectric.buildActivity(ShoppingClassifyActivity.class,
                new Intent().putExtra("shopTypeId", -1L)).setup().get();
        // The fragment is looked up in fl_container. The cast fails the test if another fragment
        // sits there.
        ShoppingClassifyFragment fragment = (ShoppingClassifyFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        RecyclerView left = fragment.lRecyclerView;
        RecyclerView right = fragment.rRecyclerView;
        // Child counts reflect loaded data, since the lists lay out rows only once items arrive.
        // At least two left rows are needed because the second is clicked next.
        assertTrue(AppStart.settle(() -> left.getChildCount() > 1 && right.getChildCount() > 0, 10000));

        // The second category loads its own sub-categories.
        left.getChildAt(1).findViewById(R.id.item_layout).performClick();
        // texts collects the shown TextViews, so "厨房电器" counts only once it is visible in the
        // right list.
        assertTrue(AppStart.settle(() -> right.getAdapter().getItemCount() > 0 && AppStart.texts(right).contains("厨房电器"), 10000));
        View leaf = null;
        for (int i = 0; i < right.getChildCount() && leaf == null; i++) {
            // Rows of view type 1 are the ones clicked. Only laid-out children are searched, and
            // the first match is taken.
            if (right.getChildViewHolder(right.getChildAt(i)).getItemViewType() == 1) {
                leaf = right.getChildAt(i);
            }
        }
        // If no laid-out row has type 1, leaf is still null and this call throws.
        leaf.findViewById(R.id.item_content_ll).performClick();
        // Read without waiting, so the click must start the list screen synchronously.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShoppingListActivity.class.getName(), started.getComponent().getClassName());
    }
}
