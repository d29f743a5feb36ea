/*
 * Builds a small dropdown popup with four rows. Each row closes the popup and then opens a
 * different page, and the message page is gated by login. One shared listener tells the rows apart
 * by comparing the tapped view with the binding's row views. The caller gets the popup unshown and
 * chooses where to show it.
 */
package com.renvarex.wallet.shopping.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ShoppingPopMoreBinding;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.index.view.activity.ShoppingSearchActivity;
import com.renvarex.wallet.me.view.activity.MessageActivity;
import com.renvarex.wallet.model.bean.local.SearchTip;
import com.renvarex.wallet.utils.LoginHelper;

/**
 * 商品详情右上角"更多"弹窗：首页、分类、搜索、消息
 */
public class ShoppingMorePopWindow {

    public static PopupWindow getPopWindow(final Activity activity) {
        final ShoppingPopMoreBinding binding = ShoppingPopMoreBinding.inflate(LayoutInflater.from(activity));
        // The final true makes the popup focusable, so it takes focus and the back key closes it.
        final PopupWindow popWindow = new PopupWindow(binding.getRoot(),
                activity.getResources().getDimensionPixelSize(R.dimen.shopping_pop_width),
                activity.getResources().getDimensionPixelSize(R.dimen.shopping_pop_height), true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches dismiss the popup across Android
        // versions. Transparent keeps the layout's own look.
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the popup is already closed when navigation starts.
                popWindow.dismiss();
                if (v == binding.containerHome) {
                    MainActivity.startItSelectFragment(0, activity);
                } else if (v == binding.containerCategory) {
                    MainActivity.startItSelectFragment(2, activity);
                } else if (v == binding.containerSearch) {
                    ShoppingSearchActivity.startIt(activity, new SearchTip(""));
                } else if (v == binding.containerMsg) {
                    // Only this row needs login. LoginHelper receives the message page start as a
                    // callback.
                    LoginHelper.getInstance().turnToNewPageWithLogin(activity, () -> MessageActivity.startIt(activity));
                }
            }
        };
        binding.containerHome.setOnClickListener(listener);
        binding.containerCategory.setOnClickListener(listener);
        binding.containerSearch.setOnClickListener(listener);
        binding.containerMsg.setOnClickListener(listener);
        return popWindow;
    }
}
