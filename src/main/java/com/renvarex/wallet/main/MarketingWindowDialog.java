/*
 * Shows a queue of marketing entries in one dialog, one entry at a time. refreshData fills
 * pendingBeans, and show or refreshData starts showNextBean. That method takes the head of the
 * queue, renders it as an image or as a VIP renewal card, and schedules the next entry after its
 * stayTime. Closing advances to the next entry; tapping the content routes away, empties the queue
 * and dismisses. A posted HandlerRunnable is disarmed through its cancelled flag, not removed from
 * the main-thread Handler.
 */
package com.renvarex.wallet.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.HandlerMarketWindowBean;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MarketingWindowDialog extends Dialog {

    /**
     * A cancelled runnable stays in the Handler queue and does nothing when it fires, so only the
     * newest scheduled runnable advances the queue.
     */
    class HandlerRunnable implements Runnable{

        boolean cancelled = false;

        @Override
        public void run() {
            if(cancelled){
                return;
            }
            showNextBean();
        }
    }
    @BindView(R.id.iv_dialog_content)
    ImageView mIvDialogContent;
    @BindView(R.id.iv_dialog_close)
    ImageView mIvDialogClose;
    private Handler handler;
    private HandlerRunnable pendingRunnable;
    private Fragment fragment;
    private Context context;
    /**
     * Entries waiting to be shown; index 0 is the next one.
     */
    private ArrayList<HandlerMarketWindowBean> pendingBeans = new ArrayList<>();
    @BindView(R.id.cl_vip_renew)
    ConstraintLayout clVipRenew;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    private CallBack callBack;
    /**
     * Entry now on screen, null once the queue runs out; click handling reads it.
     */
    private HandlerMarketWindowBean currentBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_renew_pay)
    TextView tvRenewPay;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    public MarketingWindowDialog(@NonNull Context context,Fragment fragment) {
        super(context, R.style.market_window);
        this.context = context;
        this.fragment = fragment;
        setContentView(R.layout.main_market_dialog);
        ButterKnife.bind(this);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Disarms the runnable instead of removing it, so an entry reached early by a click is not
     * skipped when the old timer fires.
     */
    private void cancelPendingRunnable(){
        if(pendingRunnable!=null){
            pendingRunnable.cancelled = true;
            pendingRunnable = null;
        }
    }

    private void notifyCallBack(String jumpParam) {
        if(callBack!=null){
            callBack.onJump(jumpParam);
        }
    }

    private void showNextBean() {
        // The view fields are null after the binding is undone, so nothing is rendered then.
        if(mIvDialogContent==null){
            return;
        }
        // An empty queue clears currentBean and, if the dialog is showing, closes it; so calling
        // show with nothing queued closes the dialog at once.
        if(pendingBeans.size()==0){
            currentBean = null;
            //只有fragment仍然添加时才关闭对话框
            if(!isShowing()){
                return;
            }
            if(fragment==null){
                dismiss();
            }else{
                if(!fragment.isAdded()){
                    return;
                }
                dismiss();
            }
            return;
        }
        // The previous timer is disarmed before the next entry is taken, so a manual advance
        // restarts the count for the new entry.
        cancelPendingRunnable();
        currentBean = pendingBeans.get(0);
        pendingBeans.remove(0);
        // Entries without cardType are shown as a picture; the default drawable shows until the
        // load finishes, so the previous entry's image is not left in view.
        if(TextUtils.isEmpty(currentBean.cardType)){
            clVipRenew.setVisibility(View.GONE);
            btnClose.setVisibility(View.GONE);
            rlImage.setVisibility(View.VISIBLE);
            mIvDialogContent.setImageResource(R.drawable.ic_defalut_pic_corner);
            //加载图片前对view进行检查
            if(mIvDialogContent!=null){
                GlideUtils.loadImage(getContext(),currentBean.imgUrl,mIvDialogContent);
            }
        }else{
            rlImage.setVisibility(View.GONE);
            clVipRenew.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.VISIBLE);
            // The day count appears in the title and is also the span that is enlarged to 35sp and
            // colored.
            long n = DateUtil.daysBetween(new Date(),new Date(currentBean.endTime));
            SpannableStringBuilder builder = SpannableUtils.getSpannableStringWithColorAndSize("你的VIP还有"+n+"天到期",
                    ""+n, DensityUtils.sp2px(35.0F), Color.parseColor("#6D3D1D"));
            tvTitle.setText(builder);
            String str = "续费"+currentBean.cardType+"仅¥"+currentBean.prePrice+"  ¥"+currentBean.vipPrice;
            // The strike-through covers the "¥" plus vipPrice part, which follows the prePrice
            // offer in the same line.
            tvRenewPay.setText(SpannableUtils.getSpannableStringWithStrikeThrough(str,"¥"+currentBean.vipPrice));
        }
        scheduleNext(currentBean.stayTime);
    }

    private void scheduleNext(int stayTime) {
        // A stayTime of 0 sets no timer: the entry stays until the user closes or taps it.
        if(stayTime==0){
            return;
        }
        // Smaller values, negative ones included, are raised to 3; e.g. 1 gives a 3000 ms delay
        // and 5 gives 5000 ms.
        if(stayTime<3){
            stayTime = 3;
        }
        long l = stayTime * 1000;
        pendingRunnable = new HandlerRunnable();
        if(handler!=null){
            handler.postDelayed(pendingRunnable,l);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attributes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending callback when the window goes away, so no timer calls showNextBean
        // afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_dialog_close, R.id.iv_dialog_content,R.id.btn_go_renew,R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
            case R.id.btn_close:
                showNextBean();
                break;
            case R.id.btn_go_renew:
            case R.id.iv_dialog_content:
                // jumpType is compared as text. For "34" the jump waits for login, so jumpParam is
                // copied first, because showNextBean below may clear currentBean before the login
                // callback runs.
                if ("34".equals(String.valueOf(currentBean.jumpType))) {
                    final String jumpParam = currentBean.jumpParam;
                    LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> {
                        notifyCallBack(jumpParam);
                    });
                } else {
                    RouteUtils.route(context, String.valueOf(currentBean.jumpType), currentBean.jumpParam, null);
                }
                // After any jump the remaining entries are dropped, so showNextBean finds an empty
                // queue and closes the dialog.
                pendingBeans.clear();
                showNextBean();

                break;
        }
    }

    public void refreshData(List<HandlerMarketWindowBean> list) {
        // The old queue is replaced; a null list leaves it empty without closing the dialog.
        pendingBeans.clear();
        currentBean = null;
        if(list==null){
            return;
        }
        pendingBeans.addAll(list);
        // If the dialog is not showing yet, show displays the first entry later.
        if(isShowing()){
            showNextBean();
        }
    }

    /**
     * onJump receives the jumpParam of a "34" entry once login completes.
     */
    interface CallBack{
        void onJump(String indexTabId);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();
        showNextBean();
    }
}
