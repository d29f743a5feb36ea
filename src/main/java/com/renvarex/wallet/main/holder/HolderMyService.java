/*
 * Shows a "my services" card with four fixed slots, each an icon and a label filled from the
 * matching entry of the bound data's decorations list. bindView maps decoration positions 0 to 3
 * onto the four slots, loads the picture, sets the label and gives icon and label one shared click
 * listener. Each click handler first reports the entry's buryPoint event when one is set, then
 * asks the LoginHelper singleton to run the routing step behind its login gate. The four route
 * methods differ only in which decoration they read; each forwards jumpType, jumpParam and words
 * with the same fixed page label.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.List;

/**
 * Description: 我的服务
 */
public class HolderMyService extends BaseHolder {
    /**
     * Title view; its text is a fixed string set on every bind, never taken from the data.
     */
    private TextView titleView;

    /**
     * Slot 0 views, filled from the first decoration; the pairs below follow the same pattern for
     * positions 1, 2 and 3.
     */
    private TextView borrowMoneyText;
    private ImageView borrowMoneyIcon;

    private TextView raiseAmountText;
    private ImageView raiseAmountIcon;

    private TextView stagingZoneText;
    private ImageView stagingZoneIcon;

    private TextView transactionRecordsText;
    private ImageView transactionRecordsIcon;

    /**
     * Looks up every slot view once, so bindView only writes to cached references.
     */
    public HolderMyService(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);

        borrowMoneyText = itemView.findViewById(R.id.tv_to_borrow_money);
        borrowMoneyIcon = itemView.findViewById(R.id.iv_to_borrow_money);

        raiseAmountText = itemView.findViewById(R.id.tv_to_raise_amount);
        raiseAmountIcon = itemView.findViewById(R.id.iv_to_raise_amount);

        stagingZoneText = itemView.findViewById(R.id.tv_staging_zone);
        stagingZoneIcon = itemView.findViewById(R.id.iv_staging_zone);

        transactionRecordsText = itemView.findViewById(R.id.tv_transaction_records);
        transactionRecordsIcon = itemView.findViewById(R.id.iv_transaction_records);
    }

    /**
     * Inflates the card layout against the parent without attaching it, then wraps it in a holder.
     */
    public static HolderMyService create(ViewGroup viewGroup) {
        View view = InflateUtil.inflate(viewGroup, R.layout.main_holder_my_service);
        return new HolderMyService(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean data) {
        // Set before the null check, so the title shows even when there is no data for the slots.
        titleView.setText("我的服务");
        Context context = itemView.getContext();
        // With null data or no decorations the slots are left as they were; nothing clears earlier
        // text, images or listeners.
        if (data == null || CommonUtils.isNullOrEmpty(data.decorations)) {
            return;
        }
        List<IndexResponseNew.NormalBean.DecorationsBean> decorations = data.decorations;
        // Position decides the slot: entries 0 to 3 fill the four slots in order, and any entry
        // from index 4 on is skipped. With only two entries, slots 2 and 3 are not touched. Each
        // entry's picSrc must hold at least one element, because index 0 is read.
        for (int index = 0; index < decorations.size(); index++) {
            IndexResponseNew.NormalBean.DecorationsBean description = decorations.get(index);
            if (index == 0) {
                GlideUtils.loadImageWithDefault(context, description.picSrc[0], borrowMoneyIcon, R.drawable.ic_defalut_pic_corner);
                borrowMoneyText.setText(description.words);

                // One listener object serves both icon and label, so a tap on either does the same
                // thing; it captures this entry and the context read at bind time.
                View.OnClickListener onBorrowMoneyClick = view -> onBorrowMoneyClick(description, context, view);
                borrowMoneyIcon.setOnClickListener(onBorrowMoneyClick);
                borrowMoneyText.setOnClickListener(onBorrowMoneyClick);

            } else if (index == 1) {
                GlideUtils.loadImageWithDefault(context, description.picSrc[0], raiseAmountIcon, R.drawable.ic_defalut_pic_corner);
                raiseAmountText.setText(description.words);

                View.OnClickListener onRaiseAmountClick = view -> onRaiseAmountClick(description, context, view);
                raiseAmountIcon.setOnClickListener(onRaiseAmountClick);
                raiseAmountText.setOnClickListener(onRaiseAmountClick);
            } else if (index == 2) {
                GlideUtils.loadImageWithDefault(context, description.picSrc[0], stagingZoneIcon, R.drawable.ic_defalut_pic_corner);
                stagingZoneText.setText(description.words);

                View.OnClickListener onStagingZoneClick = view -> onStagingZoneClick(description, context, view);
                stagingZoneIcon.setOnClickListener(onStagingZoneClick);
                stagingZoneText.setOnClickListener(onStagingZoneClick);
            } else if (index == 3) {
                GlideUtils.loadImageWithDefault(context, description.picSrc[0], transactionRecordsIcon, R.drawable.ic_defalut_pic_corner);
                transactionRecordsText.setText(description.words);

                View.OnClickListener onTransactionRecordsClick = view -> onTransactionRecordsClick(description, context, view);
                transactionRecordsIcon.setOnClickListener(onTransactionRecordsClick);
                transactionRecordsText.setOnClickListener(onTransactionRecordsClick);
            }
        }
    }

    /**
     * The event is reported before the login gate, so it is sent on every tap; the route itself
     * runs only in the callback handed to turnToNewPageWithLogin.
     */
    private void onBorrowMoneyClick(IndexResponseNew.NormalBean.DecorationsBean borrowMoneyDec, Context context, View view) {
        if (!TextUtils.isEmpty(borrowMoneyDec.buryPoint)) {
            JOperateUtils.uploadEvent(borrowMoneyDec.buryPoint, null);
        }
        LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), () -> routeToBorrowMoney(context, borrowMoneyDec));
    }

    /**
     * 去借钱
     */
    private static void routeToBorrowMoney(Context context, IndexResponseNew.NormalBean.DecorationsBean borrowMoneyDec) {
        // The last argument is the same fixed page label used by all four slots and by the notice
        // holder.
        RouteUtils.route(context, borrowMoneyDec.jumpType, borrowMoneyDec.jumpParam, borrowMoneyDec.words, "额度页");
    }

    private void onRaiseAmountClick(IndexResponseNew.NormalBean.DecorationsBean raiseAmountDec, Context context, View view) {
        if (!TextUtils.isEmpty(raiseAmountDec.buryPoint)) {
            JOperateUtils.uploadEvent(raiseAmountDec.buryPoint, null);
        }
        LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), () -> routeToRaiseAmount(context, raiseAmountDec));
    }

    /**
     * 去提额
     */
    private static void routeToRaiseAmount(Context context, IndexResponseNew.NormalBean.DecorationsBean raiseAmountDec) {
        RouteUtils.route(context, raiseAmountDec.jumpType, raiseAmountDec.jumpParam, raiseAmountDec.words, "额度页");
    }

    private void onStagingZoneClick(IndexResponseNew.NormalBean.DecorationsBean stagingZoneDec, Context context, View view) {
        if (!TextUtils.isEmpty(stagingZoneDec.buryPoint)) {
            JOperateUtils.uploadEvent(stagingZoneDec.buryPoint, null);
        }

        LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), () -> routeToStagingZone(context, stagingZoneDec));
    }

    /**
     * 分期专区
     */
    private static void routeToStagingZone(Context context, IndexResponseNew.NormalBean.DecorationsBean stagingZoneDec) {
        RouteUtils.route(context, stagingZoneDec.jumpType, stagingZoneDec.jumpParam, stagingZoneDec.words, "额度页");
    }

    private void onTransactionRecordsClick(IndexResponseNew.NormalBean.DecorationsBean transactionRecordsDec, Context context,   View view) {
        if (!TextUtils.isEmpty(transactionRecordsDec.buryPoint)) {
            JOperateUtils.uploadEvent(transactionRecordsDec.buryPoint, null);
        }
        LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), () -> routeToTransactionRecords(context, transactionRecordsDec));
    }

    /**
     * 交易记录
     */
    private static void routeToTransactionRecords(Context context, IndexResponseNew.NormalBean.DecorationsBean transactionRecordsDec) {
        RouteUtils.route(context, transactionRecordsDec.jumpType, transactionRecordsDec.jumpParam, transactionRecordsDec.words, "额度页");
    }
}
