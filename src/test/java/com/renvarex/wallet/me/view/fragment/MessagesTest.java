/*
 * Opens MessageActivity with a logged-in user and waits for the first message row to be drawn in
 * the unread colour. It taps that row and checks three things: the title turns the read colour,
 * the order page starts, and the reloaded data also renders read. Rows are found past the list's
 * header views, and colours are compared as resolved ints.
 */
package com.renvarex.wallet.me.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.adapter.MessageAdapter;
import com.renvarex.wallet.me.view.activity.LoginBackend;
import com.renvarex.wallet.me.view.activity.MessageActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.model.bean.response.MessageListResponse;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping an unread message marks it read on the backend stand-in, greys its row and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends LoginBackend.LoggedIn {
    @Test
    public void tappingAMessageMarksItRead() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_message)).getRefreshableView();
        // A ListView with header views wraps its adapter in HeaderViewListAdapter, so it is
        // unwrapped to reach the MessageAdapter's data.
        MessageAdapter adapter = (MessageAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        int unread = screen.getResources().getColor(R.color.color_4a4a4a);
        int read = screen.getResources().getColor(R.color.color_9b9b9b);
        // The header count is both the child index and the item position of the first message;
        // with one header, the first message is child 1.
        int row = list.getHeaderViewsCount();
        // The list fills asynchronously, so this waits until a row past the headers exists and is
        // drawn unread.
        assertTrue(AppStart.settle(() -> list.getChildCount() > row && titleColour(list.getChildAt(row)) == unread, 10000));
        assertEquals("订单已发货", ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString());
        MessageListResponse.ResultListBean tapped = adapter.getData().get(0);

        // The position and id passed are both the header-offset index, so the click lands on the
        // first message and not a header.
        list.performItemClick(list.getChildAt(row), row, row);
        assertTrue(AppStart.settle(() -> titleColour(list.getChildAt(row)) == read, 10000));
        Intent next = AppStart.nextStarted();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        // The mark-read reloads the list: the fresh message from the backend stand-in shows read.
        assertTrue(AppStart.settle(() -> adapter.getData().get(0) != tapped, 10000));
        // With a null convertView, getView builds a fresh row from the reloaded bean, so no
        // recycled view's colour is read.
        assertEquals(read, titleColour(adapter.getView(0, null, list)));
    }

    /**
     * Reads the colour the title TextView is using now, after its state has been applied.
     */
    private static int titleColour(android.view.View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getCurrentTextColor();
    }
}
