package com.renvarex.wallet.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.ApiImpl;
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

        // A new phone has none of them: it lists only the goods it reserves itself, and each once.
        ShoppingJobsTest.logIn(server, "13700003333");
        String[] answer = new String[2];
        for (int i = 0; i < 2; i++) {
            int at = i;
            ApiImpl.createReserveOrder(null, "1015", "SKU1015", "台灯", "79.00", 1L, new BaseRequestAgent.ResponseListener<BaseBean>() {
                public void onSuccess(BaseBean bean) {
                    answer[at] = "成功";
                }
                public void onError(BaseBean bean) {
                    answer[at] = bean.message;
                }
            });
            assertTrue(AppStart.settle(() -> answer[at] != null, 10000));
        }
        assertEquals("您已预约过该商品", answer[1]);
        MyAppointmentRecordActivity its = Robolectric.buildActivity(MyAppointmentRecordActivity.class).setup().get();
        RecyclerView own = its.findViewById(R.id.rl_my_appointment);
        RecyclerView offered = its.findViewById(R.id.rl_appointment_recommendation);
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(own, "台灯") && offered.getAdapter().getItemCount() == 2, 10000));
        assertEquals(1, own.getAdapter().getItemCount());
    }
}
