/*
 * Binds a home-page cell of flash-sale goods: a countdown to the first good's end time, an
 * optional top banner, a "look more" link and a horizontal product list. bindView reads only the
 * first decoration and its localSeckillGoods list. When that list is null or empty it returns at
 * once and leaves the views as they were. The running timer is kept in a field, so each bind
 * cancels the old timer before starting a new one. The owner must call onPageDestroy to stop the
 * timer when the page goes away.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.SeckillGoodsResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.List;

public class Holder035CellStyle extends BaseHolder {

    RecyclerView recyclerView;
    TabLayout tabLayout;
    ImageView image;
    ConstraintLayout lookMoreTitle;
    TextView lookMore;
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    Group timeGroup;
    /**
     * The only timer this holder owns, or null when none is running; cancelCountdown resets it to
     * null so startCountdown can build a new one.
     */
    private CountDownTimer countDownTimer;

    public Holder035CellStyle(View itemView) {
        super(itemView);

        recyclerView = itemView.findViewById(R.id.holder_recyclerview);
        tabLayout = itemView.findViewById(R.id.holder_tab_layout);
        image = itemView.findViewById(R.id.holder_image);
        lookMoreTitle = itemView.findViewById(R.id.cl_look_more_title);
        lookMore = itemView.findViewById(R.id.tv_look_more);
        hourText = itemView.findViewById(R.id.tv_second_kill_hour);
        minuteText = itemView.findViewById(R.id.tv_second_kill_minute);
        secondText = itemView.findViewById(R.id.tv_second_kill_second);
        timeGroup = itemView.findViewById(R.id.group_time);

    }

    /**
     * Sends the buryPoint tracking event only when it is non-empty, then routes with the
     * decoration's jumpType, jumpParam and words. The view argument is not used.
     */
    private void routeDecoration(IndexResponseNew.NormalBean.DecorationsBean decorationsBean, View view) {
        if (!TextUtils.isEmpty(decorationsBean.buryPoint)) {
            JOperateUtils.uploadEvent(decorationsBean.buryPoint, null);
        }
        RouteUtils.route(itemView.getContext(), decorationsBean.jumpType, decorationsBean.jumpParam, decorationsBean.words);
    }


    public static Holder035CellStyle create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_035);
        return new Holder035CellStyle(view);
    }

    /**
     * Ticks once a second for millis milliseconds. cancelCountdown always leaves the field null,
     * so the null check below always passes and every call replaces the previous timer. With
     * millis 0, CountDownTimer goes straight to onFinish and shows 00:00:00.
     */
    private void startCountdown(long millis) {
        cancelCountdown();

        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 5999 ms left shows as 5 seconds.
                    int secondTime = (int) (millisUntilFinished / 1000);
                    showCountdown(secondTime);
                }

                @Override
                public void onFinish() {
                    showCountdown(0);
                }
            };
            countDownTimer.start();
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Splits a total in seconds into hours, minutes and seconds, each padded to two digits. For
     * example, 3725 becomes hour 1 ("01"), minute 3725 % 3600 / 60 = 2 ("02") and second 5 ("05").
     * Hours are not capped at 24, so 90000 s shows "25". Zero or less shows "00" in all three
     * fields.
     */
    private void showCountdown(int secondTime) {
        if (secondTime > 0) {
            int hour = secondTime / 60 / 60;
            String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
            String minuteStr;
            int minute = secondTime % 3600 / 60;
            minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
            String secondStr;
            int second = secondTime % 60;
            secondStr = second < 10 ? "0" + second : String.valueOf(second);
            hourText.setText(hourStr);
            minuteText.setText(minuteStr);
            secondText.setText(secondStr);
        } else {
            hourText.setText("00");
            minuteText.setText("00");
            secondText.setText("00");
        }
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean data) {
        Context context = itemView.getContext();

        // Precondition: data.decorations must hold at least one element, because get(0) is called
        // without a check. Only that first decoration is used.
        final IndexResponseNew.NormalBean.DecorationsBean decorationsBean = data.decorations.get(0);

        if (decorationsBean.localSeckillGoods == null || decorationsBean.localSeckillGoods.isEmpty()) {
            return;
        }

        // The first good supplies both the image base address (srcIp) for every item and the end
        // time for the whole countdown.
        SeckillGoodsResponse seckillGoodsResponse = decorationsBean.localSeckillGoods.get(0);
        final String fileUrl = seckillGoodsResponse.srcIp;
        final List<SeckillGoodsResponse> list = decorationsBean.localSeckillGoods;

        // Remaining time is clamped at 0, so an end time already past shows 00:00:00. If the end
        // is 90000 ms ahead, the timer runs from 90 s.
        long time = seckillGoodsResponse.actSeasonEndTime - System.currentTimeMillis();
        startCountdown(time < 0 ? 0 : time);

        //查看更多
        lookMoreTitle.setVisibility(View.VISIBLE);
        // The lambda captures this bind's decoration. Setting a new listener replaces the one from
        // an earlier bind of this recycled view.
        lookMore.setOnClickListener(v -> routeDecoration(decorationsBean, v));

        //顶部banner
        if (decorationsBean.picSrc != null && StringUtils.isNotNull(decorationsBean.picSrc[0])) {
            GlideUtils.loadImage(context, decorationsBean.picSrc[0], image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // The old drawable is cleared so that a recycled view does not keep a banner from
            // another cell.
            image.setImageDrawable(null);
        }
        // 配置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // A new layout manager and adapter are built on every bind. The adapter is backed directly
        // by the decoration's localSeckillGoods list.
        RvCommonAdapter rvCommonAdapter = new RvCommonAdapter<SeckillGoodsResponse>(context, R.layout.item_main_holder_035
                , list) {
            @Override
            protected void convert(ViewHolder holder, SeckillGoodsResponse item, int position) {
                if (item == null) {
                    // A null entry is collapsed to zero width instead of being drawn.
                    holder.getConvertView().getLayoutParams().width = 0;
                    return;
                }

                if (StringUtils.isNotNull(item.tag)) {
                    // Tagged items hide the price group and load no image. Their click still
                    // reports and routes with the decoration's fields, not the item's.
                    holder.setVisible(R.id.group_price, false);

                    holder.setOnClickListener(R.id.iv_commodity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(decorationsBean.buryPoint)) {
                                JOperateUtils.uploadEvent(decorationsBean.buryPoint, null);
                            }
                            RouteUtils.route(itemView.getContext(), decorationsBean.jumpType, decorationsBean.jumpParam, decorationsBean.words);
                        }
                    });
                } else {

                    holder.setVisible(R.id.group_price, true);
                    // The activity price label wraps item.activityPrice in fixed text, and the
                    // sale price is rendered as a span with three pixel sizes derived from 10, 13
                    // and 11 dp.
                    holder.setText(R.id.tv_activity_price, "到手价" + item.activityPrice + "元");
                    TextView priceView = (TextView) holder.getView(R.id.tv_sale_price);
                    priceView.setText(CommonUtils.getPriceSpanWithDot(
                            item.salePrice, DensityUtils.dip2px(10), DensityUtils.dip2px(13), DensityUtils.dip2px(11)));

                    ImageView commodityView = (ImageView) holder.getView(R.id.iv_commodity);
                    // Image address is the first good's srcIp, a slash, then the item's src. The
                    // default 240x240 drawable stands in while loading or on failure.
                    GlideUtils.loadImageWithDefault(context, fileUrl + "/" + item.src, commodityView, R.drawable.default_img_240_240);
                    holder.setOnClickListener(R.id.iv_commodity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(decorationsBean.buryPoint)) {
                                JOperateUtils.uploadEvent(decorationsBean.buryPoint, null);
                            }
                            RouteUtils.route(itemView.getContext(), decorationsBean.jumpType, decorationsBean.jumpParam, decorationsBean.words);

                        }
                    });
                }
            }
        };

        recyclerView.setAdapter(rvCommonAdapter);

    }

    /**
     * Must be called by the owning page; otherwise the timer keeps ticking and writing into these
     * TextViews.
     */
    public void onPageDestroy() {
        cancelCountdown();
    }
}
