/*
 * Displays one line of notice text from the first decoration and makes the whole item clickable. A
 * tap goes through the LoginHelper login gate, and only inside that callback is the buryPoint
 * event reported and the route opened, unlike the service slots, which report before the gate.
 */
package com.renvarex.wallet.main.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

/**
 * Description: 跑马灯
 */
public class HolderNotice extends BaseHolder {
    private TextView noticeText;
    private View rootView;

    public HolderNotice(View itemView) {
        super(itemView);
        rootView = itemView;
        noticeText = itemView.findViewById(R.id.tv_notice);
    }

    public static HolderNotice create(ViewGroup viewGroup) {
        View view = InflateUtil.inflate(viewGroup, R.layout.main_holder_notice);
        return new HolderNotice(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean data) {
        // Only the first decoration is read; data must be non-null with at least one decoration.
        noticeText.setText(data.decorations.get(0).words);
        rootView.setOnClickListener(v -> onNoticeClick(data, v));
    }

    private void onNoticeClick(IndexResponseNew.NormalBean data, View view) {
        LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), () -> routeNoticeDecoration(data, view));
    }

    private static void routeNoticeDecoration(IndexResponseNew.NormalBean data, View view) {
        if (!TextUtils.isEmpty(data.decorations.get(0).buryPoint)) {
            JOperateUtils.uploadEvent(data.decorations.get(0).buryPoint, null);
        }
        // The label argument is null here, so no title is forwarded; the route context comes from
        // the tapped view.
        RouteUtils.route(view.getContext(), data.decorations.get(0).jumpType,
                data.decorations.get(0).jumpParam, null, "额度页");
    }
}
