/*
 * Moves the loading view through its loading, empty and error states. For each state it checks
 * which of the loading and empty panels is visible and what message the empty panel shows.
 */
package com.renvarex.wallet.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.emptyview.EmptyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonLoadingViewTest {

    @Test
    public void showsLoadingThenEmptyThenError() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built directly with null attributes rather than inflated from a layout.
        CommonLoadingView view = new CommonLoadingView(activity, null);
        View loading = view.findViewById(R.id.ll_loading);
        View empty = view.findViewById(R.id.rl_empty);
        TextView message = view.findViewById(R.id.txt_message);

        view.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        // The default empty type shows the tip_nodata string.
        view.showEmpty(EmptyType.OPT_DEFAULT);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.tip_nodata), message.getText().toString());

        // Loading is shown again so that showError has to hide the loading panel itself.
        view.showLoading();
        BaseBean<Object> error = new BaseBean<>();
        // The test expects result "-801" to show the network-connection message in the same empty
        // panel.
        error.result = "-801";
        view.showError(error);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("请检查网络连接", message.getText().toString());
    }
}
