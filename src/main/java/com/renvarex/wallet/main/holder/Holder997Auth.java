/*
 * Shows a home-page authorization banner whose texts come from a cached entrance response rather
 * than from the bound bean, and opens an entrance page when the banner is tapped. bindView reads
 * the cached response, fills in entranceType and bannerText defaults where they are missing, and
 * hands the result to bindBanner. bindBanner writes the four text views and installs the click
 * listener. A tap goes through onEntranceClick, which sends logged-out users to login and
 * otherwise opens the response's skip URL in a web view, falling back to defaultRoute.
 */
package com.renvarex.wallet.main.holder;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.MainAuthEntranceResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

public class Holder997Auth extends BaseHolder {

    RelativeLayout rootLayout;
    TextView applyButton;
    TextView topText;
    TextView moneyText;
    TextView tipsText;

    public Holder997Auth(View itemView) {
        super(itemView);
        // The inflated layout's root must itself be a RelativeLayout, or this cast throws
        // ClassCastException.
        rootLayout = (RelativeLayout) itemView;
        applyButton = itemView.findViewById(R.id.btn_banner_apply);
        topText = itemView.findViewById(R.id.tv_banner_top);
        moneyText = itemView.findViewById(R.id.tv_banner_money);
        tipsText = itemView.findViewById(R.id.tv_banner_tips);
    }

    /**
     * The login check comes first, so a logged-out user always lands on the login screen whatever
     * the response holds. The Activity cast requires the item view to be hosted in an Activity
     * context.
     */
    private void onEntranceClick(final MainAuthEntranceResponse response) {
        if (!LoginHelper.getInstance().hasLogin()) {
            RouteUtils.routeToLogin((Activity) itemView.getContext());
            return;
        }
        if (response == null) {
            defaultRoute();
            return;
        }
        String skipUrl = response.getSkipUrl();
        if (!TextUtils.isEmpty(skipUrl)){
            CustomWebViewActivity.startIt(itemView.getContext(),skipUrl,null);
        } else {
            defaultRoute();
            return;
        }
    }

    /**
     * Relies on bannerText being non-null, which bindView guarantees before calling.
     */
    private void bindBanner(final MainAuthEntranceResponse response) {
        if (response == null) {
            return;
        }
        applyButton.setText(response.bannerText.actionTitle);
        topText.setText(response.bannerText.quotaDes);
        SpannableString sp;
        String amount = response.bannerText.quotaAmount == null ? "" : response.bannerText.quotaAmount;
        // A leading yen sign, in either its standard or full-width form, is drawn smaller than the
        // digits. For "¥50000" the sign at index 0 gets ts_25 and indices 1 to 6 get ts_40, while
        // "50000" gets ts_40 across indices 0 to 5.
        if (!amount.isEmpty() && (amount.charAt(0) == '\u00a5'
                || amount.charAt(0) == '\uffe5')) {
            sp = new SpannableString(response.bannerText.quotaAmount);
            sp.setSpan(new AbsoluteSizeSpan(moneyText.getContext().getResources().getDimensionPixelSize(R.dimen.ts_25), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(moneyText.getContext().getResources().getDimensionPixelSize(R.dimen.ts_40), false), 1, response.bannerText.quotaAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp = new SpannableString(amount);
            sp.setSpan(new AbsoluteSizeSpan(moneyText.getContext().getResources().getDimensionPixelSize(R.dimen.ts_40), false), 0, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        moneyText.setText(sp);
        tipsText.setText(response.bannerText.quotaWarmTips);

        // The listener captures this response, so a later rebind replaces it with the newer one.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEntranceClick(response);
            }
        });
    }

    public static Holder997Auth create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder997auth);
        return new Holder997Auth(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // The bound bean is ignored; the banner content comes from shared preferences.
        MainAuthEntranceResponse mainAuthEntranceResponse = SharePrefUtil.getMainAuthEntranceResponse();
        if (mainAuthEntranceResponse == null) {
            mainAuthEntranceResponse = new MainAuthEntranceResponse();
        }
        if (mainAuthEntranceResponse.entranceType == null) {
            mainAuthEntranceResponse.entranceType = new MainAuthEntranceResponse.EntranceType();
            mainAuthEntranceResponse.entranceType.display = 1;
            mainAuthEntranceResponse.entranceType.type = "AMFT";
        }
        if (mainAuthEntranceResponse.bannerText == null) {
            mainAuthEntranceResponse.bannerText = new MainAuthEntranceResponse.BannnerData();
            mainAuthEntranceResponse.bannerText.quotaAmount = "50000";
            mainAuthEntranceResponse.bannerText.quotaDes = "最高额度(元)";
            mainAuthEntranceResponse.bannerText.actionTitle = "立即体现";
            mainAuthEntranceResponse.bannerText.quotaWarmTips = "日利率0.0009%，极速审核";
        }
        bindBanner(mainAuthEntranceResponse);
    }

    /**
     * Shared fallback for a missing response or an empty skip URL; it passes no data to the
     * entrance.
     */
    public void defaultRoute() {
        AuthAmftUtils.entranceForRouteAmftWithoutData(itemView.getContext(), null);
    }
}
