package com.renvarex.wallet.shopping;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.shopping.appointment.MyAppointmentRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My appointments: both lists come from the backend stand-in, and one can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest extends ShopLogin {
    @Test
    public void appointmentsAreListedAndOneIsCancelled() throws Exception {
        MyAppointmentRecordActivity records = Robolectric.buildActivity(MyAppointmentRecordActivity.class).setup().get();
        RecyclerView mine = records.findViewById(R.id.rl_my_appointment);
        RecyclerView recommended = records.findViewById(R.id.rl_appointment_recommendation);
        assertTrue(AppStart.settle(() -> mine.getAdapter().getItemCount() == 2 && recommended.getAdapter().getItemCount() == 2, 10000));
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(mine, "提醒我"), 10000)); // the rows are drawn after the answer
        // The recommended goods take reservations now, counted from the start.
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(recommended, "去预约") && !ShoppingJobsTest.shows(recommended, "活动结束"), 5000));
        // The subscribed goods go on sale in a few days: the countdown reads that many hours.
        int[] hours = {-1};
        assertTrue(AppStart.settle(() -> {
            for (int i = 0; i < mine.getChildCount(); i++) {
                if (AppStart.texts(mine.getChildAt(i)).contains("取消预约")) {
                    hours[0] = Integer.parseInt("0" + ((TextView) mine.getChildAt(i).findViewById(R.id.tv_distance_open_grab_hour)).getText());
                }
            }
            return hours[0] > 24;
        }, 5000));
        assertTrue(String.valueOf(hours[0]), hours[0] <= 72);
        assertTrue(ShoppingJobsTest.click(mine, "取消预约"));
        assertTrue(AppStart.settle(() -> mine.getAdapter().getItemCount() == 1, 10000));
    }
}
