/*
 * Builds a bottom-anchored dialog that lists price items, one row per map entry, with the key as
 * the row title and the value as the amount. The constructor inflates the layout, fills the rows
 * through initView and setData, and wires the close button. Only then does it wrap the view in a
 * CustomDialog. show opens the dialog only when it is not already open.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

import java.util.Iterator;
import java.util.Map;

public class PriceDescriptionDialog {
    private Context mContext;
    private CustomDialog dialog;
    private ArrayMap<String, String> priceDesc; // 价格明细
    private LinearLayout llPriceDescription;    // 价格明细容器
    private ImageView ivClose;  //关闭弹窗

    public PriceDescriptionDialog(Activity context, ArrayMap<String, String> priceDesc) {
        this.priceDesc = priceDesc;
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_price_description, null);
        initView(view);
        setListener();
        dialog = new CustomDialog(mContext, view, R.style.customerDialog, Gravity.BOTTOM, true);
    }

    /**
     * Inflates one row and hides its divider only for the final row, so the list does not end with
     * a line.
     */
    private View getItemView(String title, String content, boolean isLast) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.price_description_item, null);
        TextView tvPrice = view.findViewById(R.id.tv_hand_price);
        TextView tvPriceTitle = view.findViewById(R.id.tv_hand_price_title);
        View viewLine = view.findViewById(R.id.view_line);
        tvPriceTitle.setText(title);
        tvPrice.setText(content);
        if (isLast) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void initView(View view) {
        llPriceDescription = view.findViewById(R.id.ll_price_description_dialog);
        ivClose = view.findViewById(R.id.iv_close_dialog);
        setData();
    }

    /**
     * The click handler reads the dialog field at tap time, so it works even though the
     * constructor assigns that field after this method runs.
     */
    private void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // 给弹窗赋值
    public void setData() {
        // Rows follow the map's own iteration order, and each call appends a full new set, so
        // calling this again after construction duplicates the rows. isLast is read from hasNext
        // after advancing: with two entries it is false for the first row and true for the second.
        Iterator<Map.Entry<String, String>> iterator = priceDesc.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            llPriceDescription.addView(getItemView(entry.getKey(), entry.getValue(), !iterator.hasNext()));
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
