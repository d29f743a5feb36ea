/*
 * Quota card with three tiles that show available amounts from the bean's decorations and lead to
 * a credit product when tapped. bindView matches each decoration by its quotaModular value: the
 * "AMFT_XF" decoration fills both the amf and yhg tiles, and the "AMFT_XJ" one fills the ayq tile.
 * A tap logs the decoration's bury point, then calls checkAmf2AndRoute through the login helper.
 * checkAmf2AndRoute asks the server for the user's activation status and either follows the
 * decoration's jump or opens the authorization entrance.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.Amf2StatusResponse;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

public class HolderAiManFen extends BaseHolder {

    private ConstraintLayout amfLayout;
    private TextView amfValueView;
    private ConstraintLayout yhgLayout;
    private TextView yhgValueView;
    private ConstraintLayout ayqLayout;
    private TextView ayqValueView;

    public HolderAiManFen(View itemView) {
        super(itemView);
        ayqLayout = itemView.findViewById(R.id.cl_ayq);
        ayqValueView = itemView.findViewById(R.id.tv_ayq_quota_value);
        amfLayout = itemView.findViewById(R.id.cl_amf);
        amfValueView = itemView.findViewById(R.id.tv_amf_quota_value);
        yhgLayout = itemView.findViewById(R.id.cl_yhg);
        yhgValueView = itemView.findViewById(R.id.tv_yhg_quota_value);
    }


    public static HolderAiManFen create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_aimanfen);
        return new HolderAiManFen(view);
    }

    /**
     * The call is asynchronous: the result arrives in the listener, so routing happens later, not
     * before this method returns. The request carries the logged-in person and user ids from
     * LoginHelper.
     */
    private void checkAmf2AndRoute(final Context context, final String jumpType, final String jumpParam) {
        ApiImpl.getAmf2MineEntrance(null, LoginHelper.getInstance().getIdPerson(),
                LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<Amf2StatusResponse>() {
                    @Override
                    public void onSuccess(Amf2StatusResponse response) {
                        // An empty response does nothing, with no toast and no route.
                        if (response == null || response.data == null) {
                            return;
                        }
                        boolean isAuth = response.data.activeStatus >= 1000;//是否>=1000 为授信
                        // For example, a status of 1000 follows the decoration's jump with "额度页"
                        // as the source, while 999 sends the user to the authorization entrance
                        // instead.
                        if (isAuth) {
                            RouteUtils.route(context, jumpType, jumpParam, null, "额度页");
                            return;
                        }
                        AuthAmftUtils.entranceForRouteAmftWithoutData(context, null, "额度页");
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        // Network or server failures only show an error toast, and the user stays
                        // on the page.
                        CommonLoadingView.showErrorToast(baseBean);
                    }
                });
    }

    /**
     * All three route methods pass the decoration's jump type and parameter to the same status
     * check.
     */
    private void routeAmf(final Context context, final IndexResponseNew.NormalBean.DecorationsBean bean) {
        checkAmf2AndRoute(context, bean.jumpType, bean.jumpParam);
    }

    /**
     * The event is uploaded before the login check, so it is sent even if the user then does not
     * complete login.
     */
    private void onAmfClick(final IndexResponseNew.NormalBean.DecorationsBean bean, final Context context, final View view) {
        //统计打点
        if (!TextUtils.isEmpty(bean.buryPoint)) {
            JOperateUtils.uploadEvent(bean.buryPoint, null);
        }

        LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> routeAmf(context, bean));
    }

    private void routeYhg(final Context context, final IndexResponseNew.NormalBean.DecorationsBean bean) {
        checkAmf2AndRoute(context, bean.jumpType, bean.jumpParam);
    }

    private void onYhgClick(final IndexResponseNew.NormalBean.DecorationsBean bean, final Context context, final View view) {
        //统计打点
        if (!TextUtils.isEmpty(bean.buryPoint)) {
            JOperateUtils.uploadEvent(bean.buryPoint, null);
        }

        LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> routeYhg(context, bean));
    }

    private void routeAyq(final Context context, final IndexResponseNew.NormalBean.DecorationsBean bean) {
        checkAmf2AndRoute(context, bean.jumpType, bean.jumpParam);
    }

    private void onAyqClick(final IndexResponseNew.NormalBean.DecorationsBean bean, final Context context, final View view) {
        //统计打点
        if (!TextUtils.isEmpty(bean.buryPoint)) {
            JOperateUtils.uploadEvent(bean.buryPoint, null);
        }

        LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> routeAyq(context, bean));
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        Context context = itemView.getContext();
        // On null or empty decorations, the tiles keep whatever values and listeners an earlier
        // bind gave them.
        if (bean == null || CommonUtils.isNullOrEmpty(bean.decorations)) {
            return;
        }
        List<IndexResponseNew.NormalBean.DecorationsBean> decorations = bean.decorations;
        // The yhg tile's visibility comes from a stored preference flag, not from the decorations.
        // It is therefore shown or hidden even when no "AMFT_XF" entry is present.
        boolean isShow = SharePrefUtil.getQuotaShowYHG();
        if (isShow) {
            yhgLayout.setVisibility(View.VISIBLE);
        } else {
            yhgLayout.setVisibility(View.GONE);
        }

        for (int i = 0; i < decorations.size(); i++) {
            final IndexResponseNew.NormalBean.DecorationsBean decoratione = decorations.get(i);
            String type = decoratione.quotaModular;
            // Decorations with any other quotaModular are skipped. If two share a type, the later
            // one replaces the listener.
            switch (type) {
                case "AMFT_XF":
                    // An empty availableQuota leaves the previous text in place rather than
                    // clearing it; non-empty values go through StringUtils.formatNumberUs.
                    if (!TextUtils.isEmpty(decoratione.availableQuota)) {
                        amfValueView.setText(StringUtils.formatNumberUs(decoratione.availableQuota));
                    }
                    amfLayout.setOnClickListener(view -> onAmfClick(decoratione, context, view));

                    // The yhg tile mirrors the amf tile: it shows the same quota text and uses the
                    // same decoration for its click.
                    if (!TextUtils.isEmpty(decoratione.availableQuota)) {
                        yhgValueView.setText(StringUtils.formatNumberUs(decoratione.availableQuota));
                    }
                    yhgLayout.setOnClickListener(view -> onYhgClick(decoratione, context, view));
                    break;
                case "AMFT_XJ":
                    if (!TextUtils.isEmpty(decoratione.availableQuota)) {
                        ayqValueView.setText(StringUtils.formatNumberUs(decoratione.availableQuota));
                    }
                    ayqLayout.setOnClickListener(view -> onAyqClick(decoratione, context, view));
                    break;
            }
        }
    }


}
