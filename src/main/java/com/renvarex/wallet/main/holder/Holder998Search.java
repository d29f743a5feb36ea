/*
 * Top search bar holder that pads a spacer view to the status bar height and shows a message badge
 * with the unread count. bindView sizes the spacer, hides it below API level 23, then calls
 * refreshMessage. refreshMessage can also be called on its own to update only the badge.
 */
package com.renvarex.wallet.main.holder;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.UserBasisInfoHelper;

public class Holder998Search extends BaseHolder {

    View statusBarView;
    TextView unreadCountView;

    public Holder998Search(View itemView) {
        super(itemView);
        statusBarView = itemView.findViewById(R.id.statusView);
        unreadCountView = itemView.findViewById(R.id.main_search_unread_count);
    }

    public static Holder998Search create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder998search);
        return new Holder998Search(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // The height is reapplied on every bind, and setLayoutParams makes the view pick up the
        // new height.
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        statusBarView.setLayoutParams(layoutParams);

        if (Build.VERSION.SDK_INT < 23) {
            statusBarView.setVisibility(View.GONE);
        }

        refreshMessage();
    }

    public void refreshMessage() {
        if (!LoginHelper.getInstance().hasLogin() || UserBasisInfoHelper.getInstance().getMsgUnReadCount() <= 0){//未登陆或未读则为0
            unreadCountView.setVisibility(View.GONE);
            return;
        }
        unreadCountView.setVisibility(View.VISIBLE);
        // Counts above 99 are capped in the text: 120 shows "99+", while 7 shows "7".
        if (UserBasisInfoHelper.getInstance().getMsgUnReadCount() > 99) {
            unreadCountView.setText("99+");
        } else {
            unreadCountView.setText(UserBasisInfoHelper.getInstance().getMsgUnReadCount() + "");
        }
    }

}
