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
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My appointments: both lists come from the backend stand-in, one can be cancelled and an offered goods reserved from its detail. */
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
        assertTrue(AppStart.settle(() -> hours(mine, "取消预约") > 24, 5000));
        assertTrue(String.valueOf(hours(mine, "取消预约")), hours(mine, "取消预约") <= 72);
        assertTrue(ShoppingJobsTest.click(mine, "取消预约"));
        assertTrue(AppStart.settle(() -> mine.getAdapter().getItemCount() == 1 && !ShoppingJobsTest.shows(mine, "蓝牙耳机"), 10000));

        // 去预约 opens the goods in its reservation stage, with no sale row; 立即预约 reserves it.
        assertTrue(ShoppingJobsTest.click(recommended, "去预约"));
        ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, ShoppingJobsTest.nextStarted()).setup().get();
        TextView buy = detail.findViewById(R.id.tv_buy);
        assertTrue(AppStart.settle(() -> buy.isShown() && "立即预约".contentEquals(buy.getText()), 10000));
        assertTrue(!detail.findViewById(R.id.rl_sec_kill).isShown());
        buy.performClick();
        assertTrue(AppStart.settle(() -> "已预约".contentEquals(buy.getText()), 10000));
        // It is in my reservations with its countdown (on sale in about 72 hours), and a second 去预约 reads 已预约.
        MyAppointmentRecordActivity again = Robolectric.buildActivity(MyAppointmentRecordActivity.class).setup().get();
        RecyclerView reserved = again.findViewById(R.id.rl_my_appointment);
        assertTrue(AppStart.settle(() -> reserved.getAdapter().getItemCount() == 2 && hours(reserved, "蓝牙耳机") >= 70, 10000));
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.click(again.findViewById(R.id.rl_appointment_recommendation), "去预约"), 10000));
        ShoppingDetailActivity second = Robolectric.buildActivity(ShoppingDetailActivity.class, ShoppingJobsTest.nextStarted()).setup().get();
        TextView secondBuy = second.findViewById(R.id.tv_buy);
        assertTrue(AppStart.settle(() -> secondBuy.isShown() && "已预约".contentEquals(secondBuy.getText()) && !secondBuy.isEnabled(), 10000));

        // A new phone has none of them: it lists only the offered goods it reserves itself, and each once.
        ShoppingJobsTest.logIn(server, "13700003333");
        String[][] asked = {{"1015", "SKU1015", "台灯"}, {"1002", "SKU1002", "保温杯"}, {"1002", "SKU1002", "保温杯"}};
        String[] answer = new String[3];
        for (int i = 0; i < 3; i++) {
            int at = i;
            ApiImpl.createReserveOrder(null, asked[i][0], asked[i][1], asked[i][2], "59.90", 1L, new BaseRequestAgent.ResponseListener<BaseBean>() {
                public void onSuccess(BaseBean bean) {
                    answer[at] = "成功";
                }
                public void onError(BaseBean bean) {
                    answer[at] = bean.message;
                }
            });
            assertTrue(AppStart.settle(() -> answer[at] != null, 10000));
        }
        assertEquals(java.util.Arrays.asList("该商品暂无预约活动", "成功", "您已预约过该商品"), java.util.Arrays.asList(answer));
        MyAppointmentRecordActivity its = Robolectric.buildActivity(MyAppointmentRecordActivity.class).setup().get();
        RecyclerView own = its.findViewById(R.id.rl_my_appointment);
        RecyclerView offered = its.findViewById(R.id.rl_appointment_recommendation);
        assertTrue(AppStart.settle(() -> ShoppingJobsTest.shows(own, "保温杯") && offered.getAdapter().getItemCount() == 2, 10000));
        assertTrue(own.getAdapter().getItemCount() == 1 && !ShoppingJobsTest.shows(own, "蓝牙耳机"));
    }

    /** The countdown hours of the first row that shows this text; -1 while none does. */
    static int hours(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.texts(list.getChildAt(i)).contains(text)) {
                return Integer.parseInt("0" + ((TextView) list.getChildAt(i).findViewById(R.id.tv_distance_open_grab_hour)).getText());
            }
        }
        return -1;
    }
}
