/*
 * Lets the user pick a delivery date and an install date. startIt passes both lists as Gson JSON
 * extras and the current ids as long extras. initView parses them back and draws both labels. Each
 * row click opens a ChooseDialog over the matching list, and a pick updates the ids, redraws the
 * labels and posts the new pair. Install options depend on the delivery date: installList holds
 * one entry per delivery date id, and that entry's dateList is what is offered for that date.
 */
package com.renvarex.wallet.index.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.event.DateSelectEvent;
import com.renvarex.wallet.index.view.dialog.ChooseDialog;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大家电预约：the delivery date and, for goods that need it, the install date. Each choice is
 * posted as a DateSelectEvent(sendTimeId, installTimeId) for the order confirmation page.
 */
public class ConfirmHouseHoldActivity extends BaseActivity {

    @BindView(R.id.house_hold_send_time)
    TextView sendTimeView;
    @BindView(R.id.house_hold_install_time)
    TextView installTimeView;
    @BindView(R.id.house_hold_send_layout)
    RelativeLayout rlSendTimeLayout;
    @BindView(R.id.house_hold_install_layout)
    RelativeLayout rlInstallTimeLayout;

    /**
     * Null when startIt got a null list; then the delivery row does nothing on click.
     */
    private List<CreateOrderResponse.ReservingListBean> reservingList;
    private List<CreateOrderResponse.DateListBean> installList;
    private long sendTimeId;
    private long installTimeId;

    public static void startIt(Activity activity, List<CreateOrderResponse.ReservingListBean> reservingList,
                               List<CreateOrderResponse.DateListBean> installList, long sendTimeId, long installTimeId) {
        Intent intent = new Intent(activity, ConfirmHouseHoldActivity.class);
        intent.putExtra("reservingList", new Gson().toJson(reservingList));
        intent.putExtra("installList", new Gson().toJson(installList));
        intent.putExtra("sendTimeId", sendTimeId);
        intent.putExtra("installTimeId", installTimeId);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_house_hold_layout);
        baseLayout.setTitle("预约配送安装");
        Gson gson = new Gson();
        reservingList = gson.fromJson(getIntent().getStringExtra("reservingList"),
                new TypeToken<List<CreateOrderResponse.ReservingListBean>>() { }.getType());
        installList = gson.fromJson(getIntent().getStringExtra("installList"),
                new TypeToken<List<CreateOrderResponse.DateListBean>>() { }.getType());
        // -1 when the extra is absent; an id that matches no entry leaves its label empty.
        sendTimeId = getIntent().getLongExtra("sendTimeId", -1);
        installTimeId = getIntent().getLongExtra("installTimeId", -1);
        // Only a null install list hides the row. An empty one keeps it visible, with an empty
        // label and an empty picker.
        rlInstallTimeLayout.setVisibility(installList == null ? View.GONE : View.VISIBLE);
        showTimes();
    }

    @Override
    public void setData() {

    }

    /**
     * The install dates offered are those of the entry whose id is the chosen delivery date.
     */
    private List<CreateOrderResponse.ReservingListBean> installDates() {
        // Example: installList [{id 5, dateList [a, b]}] with sendTimeId 5 gives [a, b]. With
        // sendTimeId 7, a null installList or a null dateList, a new empty list is returned. A
        // matching entry's own list is returned, not a copy.
        if (installList != null) {
            for (CreateOrderResponse.DateListBean bean : installList) {
                if (bean.id == sendTimeId && bean.dateList != null) {
                    return bean.dateList;
                }
            }
        }
        return new ArrayList<>();
    }

    private void showTimes() {
        sendTimeView.setText(text(reservingList, sendTimeId));
        installTimeView.setText(text(installDates(), installTimeId));
    }

    /**
     * Gives date and week of the first bean whose id matches, or an empty label for a null list or
     * no match.
     */
    private static String text(List<CreateOrderResponse.ReservingListBean> list, long id) {
        if (list != null) {
            for (CreateOrderResponse.ReservingListBean bean : list) {
                if (bean.id == id) {
                    return bean.date + " " + bean.week;
                }
            }
        }
        return "";
    }

    private void choose(final List<CreateOrderResponse.ReservingListBean> list, final boolean send, String title) {
        // A one-element array lets the row listener below reach the dialog, which is only assigned
        // once its anonymous subclass is built. A plain local could not be referenced inside its
        // own initializer.
        final ChooseDialog<CreateOrderResponse.ReservingListBean>[] dialog = new ChooseDialog[1];
        dialog[0] = new ChooseDialog<CreateOrderResponse.ReservingListBean>(this, new ArrayList<>(list)) {
            @Override
            public void convertView(ViewHolder holder, final CreateOrderResponse.ReservingListBean item, int position, long selectId) {
                holder.setText(R.id.dialog_choose_item_text, item.date + " " + item.week);
                // selectId is the id passed to show below, so the current choice is drawn checked.
                holder.setChecked(R.id.dialog_choose_item_text, item.id == selectId);
                holder.setOnClickListener(R.id.dialog_choose_item_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (send) {
                            sendTimeId = item.id;
                            // A new delivery date offers other install dates: take its first.
                            List<CreateOrderResponse.ReservingListBean> dates = installDates();
                            // Example: switching delivery to id 7, whose install entry lists [x,
                            // y], picks x. With no entry for 7, the result is -1 and an empty
                            // install label.
                            installTimeId = dates.isEmpty() ? -1 : dates.get(0).id;
                        } else {
                            installTimeId = item.id;
                        }
                        showTimes();
                        // Both ids are posted after every pick, so a listener always receives the
                        // current pair, including an install id reset by a new delivery date.
                        EventBusUtils.poseEvent(new DateSelectEvent(sendTimeId, installTimeId));
                        dialog[0].dismiss();
                    }
                });
            }
        };
        dialog[0].setTitle(title);
        dialog[0].show(send ? sendTimeId : installTimeId);
    }

    @OnClick({R.id.house_hold_send_layout, R.id.house_hold_install_layout})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.house_hold_send_layout) {
            // A null delivery list opens nothing, while the install row always opens, even on an
            // empty list.
            if (reservingList != null) {
                choose(reservingList, true, "选择配送日期");
            }
        } else if (v.getId() == R.id.house_hold_install_layout) {
            choose(installDates(), false, "选择安装日期");
        }
    }
}
