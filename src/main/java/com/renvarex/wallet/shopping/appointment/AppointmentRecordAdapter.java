/*
 * Lists appointment items in a RecyclerView, either the user's own appointments or
 * recommendations, chosen by the list type given at construction. refreshData replaces the backing
 * list, and an empty list is shown as a single placeholder row. For each bound row, the current
 * time and the item's reservation and sale times decide which state label, countdown and buttons
 * appear. The row starts a one-second CountDownTimer and registers it in a map, so the owner can
 * stop every timer with cancelAllTimers. Button taps go to the listener set through setListener,
 * with the list type and row position where needed.
 */
package com.renvarex.wallet.shopping.appointment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receiver of every button and row tap. The click handlers call it without a null check, so
     * setListener must run before any row can be tapped.
     */
    private OnBtnClickListener listener;
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * MY_APPOINTMENT_TYPE or APPOINTMENT_RECOMMENDATION_TYPE. It decides whether a subscribed item
     * offers cancel-reservation, and it is passed back to the listener so the activity knows which
     * list to update.
     */
    private int listType;
    private List<SkuIntroductionResponse> data = new ArrayList<>();

    /**
     * Timers started by bind, keyed by the hash code of the row's hour view, so rebinding the same
     * row overwrites its entry. Entries are only cancelled, never removed.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    public static final int MY_APPOINTMENT_TYPE = 1;
    public static final int APPOINTMENT_RECOMMENDATION_TYPE = 2;

    public AppointmentRecordAdapter(int type) {
        this.listType = type;
    }

    /**
     * Cancels each stored timer so none keeps ticking and writing to views after the screen is
     * gone; the timers stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        for (int i = 0; i < countDownTimers.size(); i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    public List<SkuIntroductionResponse> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder layout is shown.
        if (data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position: either every row is
        // the placeholder or none is.
        if (data.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is an anonymous plain ViewHolder, so this check skips it and
        // data.get is never reached on an empty list.
        if (holder instanceof AppointmentRecordViewHolder) {
            ((AppointmentRecordViewHolder) holder).bind(position, data.get(position));
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_appointment_record_empty, parent, false);
            // The empty body makes an anonymous subclass, because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_appointment_record, parent, false);
        return new AppointmentRecordViewHolder(view);
    }

    public void refreshData(List<SkuIntroductionResponse> data) {
        // The adapter copies into its own list, so getData returns the same instance across
        // refreshes. Null or empty input leaves it empty and brings up the placeholder.
        this.data.clear();
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
        // A full refresh is used because both the item count and the row types can change.
        notifyDataSetChanged();
    }

    class AppointmentRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_distance_open_grab_title)
        TextView tvDistanceOpenGrabTitle;
        @BindView(R.id.tv_distance_open_grab_hour)
        TextView tvDistanceOpenGrabHour;
        @BindView(R.id.tv_distance_open_grab_minute)
        TextView tvDistanceOpenGrabMinute;
        @BindView(R.id.tv_distance_open_grab_second)
        TextView tvDistanceOpenGrabSecond;
        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_appointment_state)
        TextView tvAppointmentState;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_desc)
        TextView tvGoodsDesc;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.btn1)
        TextView btn1;
        @BindView(R.id.btn2)
        TextView btn2;
        @BindView(R.id.btn3)
        TextView btn3;

        /**
         * Timer currently driving this holder's countdown, kept so a rebind can cancel it before
         * starting another.
         */
        CountDownTimer countDownTimer;

        public AppointmentRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rush-to-buy, reserve and detail taps send only the SKU code. Remind taps also send the
         * list type and row position so the reply can update that row.
         */
        private void onRushToBuyClick(SkuIntroductionResponse item, View v) {
            listener.goRushToBuy(item.skuInfo.skuCode);
        }

        private void onCancelRemindClick(int position, SkuIntroductionResponse item, View v) {
            // The title is the item name with a fixed bracketed prefix. false tells the listener
            // to remove the reminder rather than add it.
            listener.goRemindOrCancel(listType, position, item.skuInfo.seasonId, "【秒杀】" + item.skuInfo.name, item.skuInfo.actBeginTime, false);
        }

        private void onRemindMeClick(int position, SkuIntroductionResponse item, View v) {
            listener.goRemindOrCancel(listType, position, item.skuInfo.seasonId, "【秒杀】" + item.skuInfo.name, item.skuInfo.actBeginTime, true);
        }

        private void onCancelReserveClick(SkuIntroductionResponse item, View v) {
            listener.cancelReserve(listType, item.skuInfo.actCode, item.skuInfo.skuCode);
        }

        private void onReserveClick(SkuIntroductionResponse item, View v) {
            listener.goReserve(item.skuInfo.skuCode);
        }

        private void onDetailClick(SkuIntroductionResponse item, View v) {
            listener.goDetail(item.skuInfo.skuCode);
        }

        public void bind(int position, SkuIntroductionResponse item) {
            // A recycled holder may still own a running timer from its previous item. Without
            // cancelling it, two timers would write to the same countdown views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            long now = System.currentTimeMillis();

            // All buttons start hidden because a recycled row keeps whatever visibility its
            // previous item set; each branch below shows only its own.
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

            // The cases are checked in order: ended, then selling, then the pre-sale states.
            // Example with actBeginTime 1000 and actEndTime 5000: now 6000 is ended, 3000 is
            // selling with 2000 ms left, and 800 is pre-sale. At exactly now == actBeginTime, the
            // pre-sale branch runs with a zero countdown.
            if (now >= item.skuInfo.actEndTime) {
                tvDistanceOpenGrabTitle.setText("活动结束：");
                tvAppointmentState.setText("活动结束");
                tvDistanceOpenGrabHour.setText("00");
                // Ended items show zeros and start no timer, so countDownTimer still refers to the
                // cancelled one.
                tvDistanceOpenGrabMinute.setText("00");
                tvDistanceOpenGrabSecond.setText("00");
            } else {
                long millisInFuture = 0L;
                if (now > item.skuInfo.actBeginTime) {
                    //正在抢购
                    tvDistanceOpenGrabTitle.setText("距离结束：");
                    tvAppointmentState.setText("抢购中");
                    // In the selling state, the countdown runs to the end of the sale.
                    millisInFuture = item.skuInfo.actEndTime - now;

                    btn1.setVisibility(View.VISIBLE);
                    btn1.setText("立即抢购");
                    btn1.setOnClickListener((v) -> onRushToBuyClick(item, v));

                } else {
                    tvDistanceOpenGrabTitle.setText("距离开抢：");
                    // Before the sale, the reservation window picks the label. At or after
                    // reserveEndTime the item waits for the sale; from reserveBeginTime up to
                    // reserveEndTime it takes reservations; earlier, it waits for reservations to
                    // open. Only the middle case shows buttons.
                    if (now >= item.skuInfo.reserveEndTime) {
                        //等待抢购
                        tvAppointmentState.setText("等待抢购");
                    } else if (now >= item.skuInfo.reserveBeginTime) {
                        //预约中
                        tvAppointmentState.setText("预约中");
                        // reserveRemind Y offers removing the reminder and N offers adding one.
                        // Any other value, or an empty one, shows no reminder button. The selected
                        // state differs between the two labels.
                        if (!TextUtils.isEmpty(item.skuInfo.reserveRemind)) {
                            if ("Y".equals(item.skuInfo.reserveRemind)) {
                                btn3.setVisibility(View.VISIBLE);
                                btn3.setSelected(false);
                                btn3.setText("取消提醒");
                                btn3.setOnClickListener((v) -> onCancelRemindClick(position, item, v));

                            } else if ("N".equals(item.skuInfo.reserveRemind)) {
                                btn3.setVisibility(View.VISIBLE);
                                btn3.setSelected(true);
                                btn3.setText("提醒我");
                                btn3.setOnClickListener((v) -> onRemindMeClick(position, item, v));

                            }
                        }

                        // Only in the user's own list does a subscribed item get
                        // cancel-reservation. Everywhere else the reserve button appears,
                        // including for subscribed items in the recommendation list.
                        if (listType == MY_APPOINTMENT_TYPE && item.skuInfo.isSubscribe) {
                            btn2.setVisibility(View.VISIBLE);
                            btn2.setText("取消预约");
                            btn2.setOnClickListener((v) -> onCancelReserveClick(item, v));
                        } else {
                            btn1.setVisibility(View.VISIBLE);
                            btn1.setText("去预约");
                            btn1.setOnClickListener((v) -> onReserveClick(item, v));

                        }
                    } else {
                        //等待预约
                        tvAppointmentState.setText("等待预约");
                    }
                    // Every pre-sale state counts down to the sale start, whatever the reservation
                    // state.
                    millisInFuture = item.skuInfo.actBeginTime - now;
                }

                // Ticks every second. onFinish does nothing, so the digits left on screen are
                // whatever the last tick wrote.
                countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 3725000 ms becomes 3725 s, giving hours 1, minutes 125 / 60 = 2
                        // and seconds 5, shown as 01, 02, 05. Hours do not wrap at 24, so 100
                        // hours shows as 100.
                        millisUntilFinished /= 1000;
                        int hours = (int) (millisUntilFinished / 60 / 60);
                        String hourStr = hours < 10 ? ("0" + hours) : String.valueOf(hours);
                        int inime = (int) ((millisUntilFinished % (60 * 60)) / 60);
                        String inimeStr = inime < 10 ? ("0" + inime) : String.valueOf(inime);
                        int second = (int) (millisUntilFinished % 60);
                        String secondStr = second < 10 ? ("0" + second) : String.valueOf(second);
                        tvDistanceOpenGrabHour.setText(hourStr);
                        tvDistanceOpenGrabMinute.setText(inimeStr);
                        tvDistanceOpenGrabSecond.setText(secondStr);
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
                // Keyed by this holder's hour view, so each holder fills one slot and
                // cancelAllTimers reaches the latest timer of every row.
                countDownTimers.put(tvDistanceOpenGrabHour.hashCode(), countDownTimer);
            }
            tvGoodsName.setText(StringUtils.ToAllFullWidthString(item.skuInfo.name));
            // The image location is srcIp and src joined with a slash.
            GlideUtils.loadDefaultImage(itemView.getContext(), item.skuInfo.srcIp + "/" + item.skuInfo.src,
                    ivGoodsPic);

            StringBuilder desc = new StringBuilder();
            // Builds the spec line from only the values whose SKU list contains this item's code.
            // For example, spec Color with value Red listing the code gives Color, the full-width
            // colon, Red and four spaces. Specs with no matching value add nothing.
            for (SkuIntroductionResponse.SkuSpecsBean specsBean : item.skuSpecs) {
                for (SkuIntroductionResponse.SpecValuesBean valuesBean : specsBean.specValues) {
                    if (valuesBean.skuCodes.contains(item.skuInfo.skuCode)) {
                        desc.append(specsBean.name).append("：").append(valuesBean.specValue).append("    ");
                    }
                }
            }
            tvGoodsDesc.setText(desc.toString());
            tvGoodsPrice.setText(CommonUtils.getPriceSpanWithDot(item.skuInfo.salePrice, DensityUtils.sp2px(12),
                    DensityUtils.sp2px(16), DensityUtils.sp2px(12)));
            // Quantity is always shown as one.
            tvGoodsNum.setText("x1");
            // A tap on the row outside the buttons goes to goDetail.
            itemView.setOnClickListener((v) -> onDetailClick(item, v));
        }
    }

    public void setListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    interface OnBtnClickListener {
        void goRushToBuy(String skuItemCode);

        void goReserve(String skuItemCode);

        void goDetail(String skuItemCode);

        /**
         * 设置提醒
         **/
        void goRemindOrCancel(int listType, int position, Long seasonId, String title, long beginTime,
                              boolean isRemind);

        /**
         * 取消预约
         **/
        void cancelReserve(int listType, String actCode, String skuCode);
    }
}
