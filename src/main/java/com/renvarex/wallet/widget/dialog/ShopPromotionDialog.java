/*
 * Shows a bottom-anchored dialog that lists promotion texts, one row per string, each followed by
 * a thin divider. initView and setData build the rows during the constructor, before the
 * CustomDialog is created. show opens the dialog only when it is not already open.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

import java.util.List;

public class ShopPromotionDialog {
    private Context mContext;
    private CustomDialog dialog;
    private List<String> list;  // 促销信息
    private LinearLayout llPromotionContainer;    // 促销信息容器
    private ImageView ivClose;  //关闭弹窗

    public ShopPromotionDialog(Activity context, List<String> list) {
        this.mContext = context;
        this.list = list;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_promotion, null);
        initView(view);
        setListener();
        dialog = new CustomDialog(mContext, view, R.style.customerDialog, Gravity.BOTTOM, true);
    }

    private View getItemView(String content) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_promotion_item, null);
        TextView tvPromotionContent = view.findViewById(R.id.tv_promotion_content);
        TextView tvPromotionTips = view.findViewById(R.id.tv_promotion_tips);
        // The first two characters become the tag label and the rest becomes the body:
        // "满减每满100减10" gives "满减" and "每满100减10". Each string needs at least two characters, or
        // substring throws StringIndexOutOfBoundsException.
        String substring = content.substring(0, 2);
        tvPromotionTips.setText(substring);
        tvPromotionContent.setText(content.substring(2));
        tvPromotionContent.setMaxLines(Integer.MAX_VALUE);
        // These padding values are raw pixels, not dp, so the spacing changes with screen density.
        view.setPadding(0, 40, 40, 30);
        return view;
    }

    private View getLine() {
        View view = new View(mContext);
        // Divider that spans the full width and is one pixel high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setBackgroundResource(R.color.color_e5e5e5);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private void initView(View view) {
        llPromotionContainer = view.findViewById(R.id.ll_promotion_container_dialog);
        ivClose = view.findViewById(R.id.iv_close_dialog);
        setData();
    }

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
        // A null or empty list leaves the container empty. Every item, including the last, gets a
        // divider after it, and each call appends another full set.
        if (list != null && list.size() > 0) {
            for (String str : list
            ) {
                llPromotionContainer.addView(getItemView(str));
                llPromotionContainer.addView(getLine());
            }
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
