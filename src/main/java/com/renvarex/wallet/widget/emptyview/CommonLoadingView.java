/*
 * Shows, over a page's content, either a looping loading animation or an empty/error panel with an
 * icon, a message, an optional sub-message and an optional refresh link. The expected order is
 * showLoading before a request, then disLoading, showEmpty or showError when it ends. Every
 * showEmpty overload funnels into setViewState, which lays out the panel. The isLoading flag
 * decides whether a failed response replaces the spinner with the error panel or only shows a
 * toast. Result codes found in ExceptionMap get fixed network or server texts, and other codes
 * fall back to the response's own message.
 */
package com.renvarex.wallet.widget.emptyview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.data.BaseBeanParent;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个简单的加载旋转效果和未请求网络数据或更新数据的状态效果.
 */

public class CommonLoadingView extends FrameLayout implements View.OnClickListener {
    /**
     * This is shared by all instances and used whenever icon 0 is passed and for server or unknown
     * errors, so changing it changes every loading view.
     */
    public static int DEFAULT_ICON = R.drawable.icon_network_error;
    /**
     * The keys are the integers returned by BaseBeanParent.getResultCode; showError and
     * showErrorToast use these texts in place of the server message for the three codes.
     */
    private static Map<Integer, String> ExceptionMap = new HashMap<>();
    public static Map<String, String> errorMap = new HashMap<>();
    private Activity mContext;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;  //加载状态视图
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;        //未请求网络数据或更新数据的状态视图
    @BindView(R.id.iv_loading)
    ImageView iv_loading;             //网络加载圆圈
    @BindView(R.id.icon_state)
    ImageView icon_state;             //状态图标
    @BindView(R.id.txt_message)
    TextView txt_message;              //消息内容
    @BindView(R.id.txt_message_samll)
    TextView txt_message_samll;        //次消息内容
    @BindView(R.id.tv_refresh)
    TextView tv_refesh;                //页面刷新链接

    @BindView(R.id.tv_empty_next)
    TextView tv_empty_next;            //空视图下一步操作

    private OnClickReloadListener onClickReloadListener;
    private OnDealEmptyContentListener onDealEmptyContentListener;
    private View contentView;
    public boolean isLoading = false;//目前是否加载中状态
    /**
     * disLoading clears this flag and nothing sets it back, so after the first finished request
     * showLoading no longer shows the spinner.
     */
    private boolean isFirstRequest = true;//是否第一次有数据请求过来显示loading

    static {
        ExceptionMap.put(-801, "请检查网络连接");     //网络不给力
        ExceptionMap.put(-802, "网络连接超时");     //网络不给力
        ExceptionMap.put(-803, "服务器出错了");
        errorMap.put("-1", "客户端提交的参数有误");
    }

    /**
     * The context must be an Activity, because its layout inflater and getString are used; any
     * other Context makes the cast fail. In the layout editor nothing is inflated and the views
     * stay unbound.
     */
    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode())
            return;

        mContext = (Activity) context;
        contentView = mContext.getLayoutInflater().inflate(R.layout.view_common_loading, this, true);
        // Binding must follow inflation, because it looks up the child views by id inside this
        // view, and initView relies on them being bound.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Example: refreshText "Retry" with a reload listener set shows the link, while the same text
     * with no listener, or an empty text, hides it. So setOnClickReloadListener must be called
     * before the show call. A null or empty message falls back to the no-data string.
     */
    private void setViewState(int icon, String message, String messageSub, String refreshText) {
        this.setBackgroundColor(Color.WHITE);

        //不需要显示动画LoadingView,直接隐藏！
        isLoading = false;
        ll_loading.setVisibility(View.GONE);

        rl_empty.setVisibility(View.VISIBLE);
        tv_empty_next.setVisibility(View.GONE);

        tv_refesh.setVisibility(View.GONE);
        if (StringUtils.isNotNull(refreshText)) {
            if (onClickReloadListener != null) {
                tv_refesh.setVisibility(View.VISIBLE);
                tv_refesh.setText(refreshText);
            } else {
                tv_refesh.setVisibility(View.GONE);
            }
        } else {
            tv_refesh.setVisibility(View.GONE);
        }

        // Zero is treated as no icon chosen and replaced by DEFAULT_ICON.
        if (icon == 0)
            icon_state.setImageResource(DEFAULT_ICON);
        else
            icon_state.setImageResource(icon);


        if (StringUtils.isNull(message)) {
            txt_message.setText(mContext.getString(R.string.tip_nodata));
        } else
            txt_message.setText(message);

        if (!StringUtils.isNull(messageSub)) {
            txt_message_samll.setVisibility(View.VISIBLE);
            txt_message_samll.setText(messageSub);
        } else {
            txt_message_samll.setVisibility(View.GONE);
        }


    }

    /**
     * This has no effect once disLoading has run, because isFirstRequest is then false and
     * isLoading is left as it was.
     */
    public void showLoading() {
        if (isFirstRequest) {
            ll_loading.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
            isLoading = true;
        }
    }

    /**
     * Hides both the spinner and the panel so the content underneath shows, and turns off the
     * spinner for later showLoading calls.
     */
    public void disLoading() {
        ll_loading.setVisibility(View.GONE);
        rl_empty.setVisibility(View.GONE);
        isLoading = false;
        isFirstRequest = false;
    }

    /**
     * The error becomes the panel only while the spinner is up; otherwise, for example on a
     * refresh after disLoading, it is shown as a toast. Example: code -802 while loading shows the
     * network icon with the timeout text, and code -1 shows DEFAULT_ICON with bean.message. The
     * refresh text is empty, so no reload link appears.
     */
    public void showError(BaseBean bean) {
        if (bean == null)
            return;
        int resultCode = BaseBeanParent.getResultCode(bean.result);
        if (isLoading) {
            try {
                if (ExceptionMap.containsKey(resultCode)) {
                    if (resultCode == -803) {
                        showEmpty(DEFAULT_ICON, ExceptionMap.get(resultCode), null, "");
                    } else if (resultCode == -801 || resultCode == -802) {
                        showEmpty(R.drawable.icon_network_error, ExceptionMap.get(resultCode), null, "");
                    }
                } else {
                    showEmpty(DEFAULT_ICON, bean.message, null, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If building the panel throws, the spinner is still hidden so the page does not
                // stay stuck on it.
                disLoading();
            }


        } else {
            showErrorToast(bean);
        }
    }

    public static void showErrorToast(BaseBean bean) {
        showErrorToast(bean, false);
    }

    /**
     * Chooses the message the same way as showError but ignores the view state, and it is static
     * so it needs no instance. Exceptions are printed and swallowed.
     */
    public static void showErrorToast(BaseBean bean, boolean isLong) {
        if (bean == null)
            return;
        try {
            int resultCode = BaseBeanParent.getResultCode(bean.result);
            String message;
            if (ExceptionMap.containsKey(resultCode)) {
                message = ExceptionMap.get(resultCode);
            } else {
                message = bean.message;
            }
            if (isLong) {
                ToastUtils.showLongToast(message);
            } else {
                ToastUtils.showShortToast(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmpty(String message, String messageSub) {
        // This form always uses the off-the-shelf icon and shows no refresh link.
        showEmpty(R.drawable.ic_off_the_shelf, message, messageSub, "");
    }

    public void showEmpty(EmptyType type) {
        showEmpty(type.icon, type.message, type.messageSub, "");
    }

    public void showEmpty() {
        showEmpty(EmptyType.OPT_DEFAULT);
    }

    public void showEmpty(int icon, String message, String messageSub, String refreshText) {
        setViewState(icon, message, messageSub, refreshText);
    }

    /**
     * contentView is this view itself, because inflate with attachToRoot returns the root, so the
     * listener can rework the whole layout. Without a listener nothing happens.
     */
    public void showEmptyCustom() {
        if (onDealEmptyContentListener != null && contentView != null) {
            onDealEmptyContentListener.onDealEmptyContent(contentView);
        }
    }

    /**
     * Hides only the panel and clears the white background; the spinner and isLoading are left
     * unchanged.
     */
    public void hideEmpty() {
        this.setBackgroundColor(Color.TRANSPARENT);
        rl_empty.setVisibility(View.GONE);
    }

    public void initView() {
        if (tv_refesh != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_refesh.getLayoutParams();
            tv_refesh.setLayoutParams(layoutParams);
            tv_refesh.setOnClickListener(this);
        }
        ll_loading.setOnClickListener(this);
        rl_empty.setOnClickListener(this);        //禁止点击网络加载和空视图穿透
        // The background of iv_loading in the layout must be an AnimationDrawable, or this cast
        // fails.
        final AnimationDrawable mLoadingAinm = (AnimationDrawable) iv_loading.getBackground();
        // The animation starts when the view is about to draw, and returning true lets drawing go
        // ahead. The listener stays registered, so start runs on every pre-draw.
        iv_loading.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                mLoadingAinm.start();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the refresh link triggers a reload; clicks on the loading and empty containers are
        // caught and ignored.
        switch (v.getId()) {
            case R.id.tv_refresh:

                if (onClickReloadListener != null)
                    onClickReloadListener.onClickReload();
                break;
        }
    }

    public void setOnClickReloadListener(OnClickReloadListener onClickReloadListener) {
        this.onClickReloadListener = onClickReloadListener;
    }

    public interface OnClickReloadListener {
        void onClickReload();
    }

    public void setOnDealEmptyContentListener(OnDealEmptyContentListener onDealEmptyContentListener) {
        this.onDealEmptyContentListener = onDealEmptyContentListener;
    }

    public interface OnDealEmptyContentListener {
        void onDealEmptyContent(View contentView);
    }
}
