/*
 * A vertical LinearLayout that inflates a shared frame: status-bar strip, title bar, divider and a
 * content area. Screens use it to swap in their content, restyle the bar, and show loading, empty
 * or error states. Title-bar children are exposed as public fields so callers can reach them
 * directly. The state view clv is created lazily by checkCommonLoadingView in the same frame as
 * the content view. A reload listener set before clv exists is stored and applied when clv is
 * created. rightButtonType records which right-side control setRightBtnListener showed, so
 * goneRightBtn hides that one.
 */
package com.renvarex.wallet.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.web.NativeJsHandler;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.emptyview.EmptyType;

/**
 * Description: <BaseLayout> <br>
 */

public class BaseLayout extends LinearLayout {

    public ImageView iv_close, top_left_image;
    public TextView top_tab_center_title;
    public FrameLayout rl_click_right;//点击右侧
    public ImageView iv_click_right;//图片点击事件
    public TextView tv_click_right;//文字点击事件
    public TextView top_tab_right_text;
    /**
     * Null until the first showEmpty, showLoading, showError or disLoading call creates it;
     * hideEmpty never creates it.
     */
    public CommonLoadingView clv;
    public View divider; //statusbar 和 titlebar的分割线
    public LinearLayout baselayout_topbar;

    /**
     * setRightImage sets its drawable as a background, not as the image source.
     */
    private ImageView rightImage;
    /**
     * Status-bar placeholder; its height is set only when it is shown on API 23 and above.
     */
    private ImageView statusBarImage;
    private FrameLayout content_layout;

    private TextView unreadCountView;
    /**
     * Kept so that a listener set before clv exists is still attached when clv is created.
     */
    private CommonLoadingView.OnClickReloadListener reloadListener;

    //右侧按钮的类型
    private int rightButtonType;
    /**
     * Stored during inflateViews. setTopBarBackgroundColor, setTitleTextColor and clv creation
     * resolve through it.
     */
    Context context;
    FrameLayout titlebar;
    /**
     * The last view given to addContentView, kept so that a replacement can remove it.
     */
    private View contentView;

    public BaseLayout(Context context) {
        super(context);
        inflateViews(context);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context);
    }

    /**
     * 初始化activity底层框架
     */
    private void inflateViews(Context context1) {
        // context is assigned before inflation because setWhiteBlackStyle at the end reads colors
        // through it.
        this.context = context1;
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated children sit under this layout, and every
        // findViewById below searches that tree.
        View v = inflater.inflate(R.layout.base_layout, this, true);
        baselayout_topbar = (LinearLayout) v.findViewById(R.id.baselayout_topbar);
        iv_close = (ImageView) v.findViewById(R.id.iv_close);
        top_left_image = (ImageView) v.findViewById(R.id.top_left_image);
        rl_click_right = (FrameLayout) v.findViewById(R.id.rl_click_right);
        top_tab_center_title = (TextView) v.findViewById(R.id.top_tab_center_title);
        rightImage = (ImageView) v.findViewById(R.id.top_tab_right_image);
        statusBarImage = (ImageView) v.findViewById(R.id.iv_statusbar);
        top_tab_right_text = (TextView) v.findViewById(R.id.top_tab_right_text);
        titlebar = (FrameLayout) v.findViewById(R.id.titlebar);
        unreadCountView = (TextView) v.findViewById(R.id.top_unread_count);
        divider = v.findViewById(R.id.divider);
        content_layout = (FrameLayout) v.findViewById(R.id.content_layout);
        tv_click_right = (TextView) v.findViewById(R.id.tv_click_right);
        iv_click_right = (ImageView) v.findViewById(R.id.iv_click_right);

        // Every instance starts with dark text on a white bar; the other style methods overwrite
        // this.
        setWhiteBlackStyle();
    }

    /**
     * Replaces rather than stacks content. If clv already exists, the new content is added after
     * it and, as a later FrameLayout child, draws over the state view.
     */
    public void addContentView(View view) {
        if (contentView != null) {
            content_layout.removeView(contentView);
        }
        contentView = view;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content_layout.addView(contentView, layoutParams);
    }

    /**
     * 设置缺省页中topMargin / bottomMargin /图标/文字
     */
    public void showEmpty(int topMargin, int bottomMargin, @DrawableRes int icon, String text) {
        showEmpty(topMargin, bottomMargin, icon, text, "");
    }

    /**
     * The margins are in dp and written into clv's existing FrameLayout params. For example, a
     * topMargin of 10 becomes DensityUtils.dip2px(10) pixels. The third showEmpty argument is
     * always "".
     */
    public void showEmpty(int topMargin, int bottomMargin, @DrawableRes int icon, String text, String extendText) {
        checkCommonLoadingView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clv.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(topMargin);
        layoutParams.bottomMargin = DensityUtils.dip2px(bottomMargin);
        clv.showEmpty(icon, text, "", extendText);
    }

    /**
     * 规定设置缺省的方式
     */
    public void showEmpty(int topMargin, int bottomMargin, String text) {
        showEmpty(topMargin, bottomMargin, R.drawable.ic_off_the_shelf, text);
    }

    /**
     * Margins of 0 and 0 are written here, which resets any margins set by an earlier call.
     */
    public void showEmpty(@DrawableRes int icon, String text) {
        showEmpty(0, 0, icon, text);
    }

    public void showEmpty(@DrawableRes int icon, String text, String extendText) {
        showEmpty(0, 0, icon, text, extendText);
    }

    public void showEmpty(String text) {
        showEmpty(0, 0, R.drawable.ic_defalut_empty, text);
    }

    /**
     * Unlike the margin overloads, this path leaves clv's margins as an earlier call left them.
     */
    public void showEmpty(EmptyType emptyType) {
        checkCommonLoadingView();
        clv.showEmpty(emptyType);
    }


    /**
     * 确保clv存在
     */
    public void checkCommonLoadingView() {
        // Creates clv once and adds it to content_layout after any current content, so it covers
        // that content. Later calls reuse it.
        if (clv == null) {
            clv = new CommonLoadingView(context, null);
            if (reloadListener != null) {
                clv.setOnClickReloadListener(reloadListener);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            content_layout.addView(clv, layoutParams);
        }
    }

    public void setContentVisibiy(int visible) {
        content_layout.setVisibility(visible);

    }

    public void showLoading() {
        checkCommonLoadingView();
        clv.showLoading();
    }

    /**
     * Does nothing if no state view was ever created, whereas disLoading and the show methods
     * create one first.
     */
    public void hideEmpty() {
        if (clv != null) {
            clv.hideEmpty();
        }
    }

    public void showError(BaseBean bean) {
        checkCommonLoadingView();
        clv.showError(bean);
    }

    public void disLoading() {
        checkCommonLoadingView();
        clv.disLoading();
    }

    /**
     * 右侧文字的点击
     */
    public void setRightTextListener(View.OnClickListener listen) {
        top_tab_right_text.setOnClickListener(listen);
    }

    /**
     * 返回键点击事件
     */
    public void setBackClickListener(View.OnClickListener listen) {
        // A null listener is ignored and the existing one is kept, so this method cannot clear it.
        if (listen != null) {
            top_left_image.setOnClickListener(listen);
        }
    }

    public void showRightImage() {
        rl_click_right.setVisibility(View.VISIBLE);
    }

    public void goneRightImage() {
        rl_click_right.setVisibility(View.GONE);
    }

    /**
     * Shows the whole right container as well as setting the image.
     */
    public void setRightImage(int ImageRes) {
        rl_click_right.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(ImageRes);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (listener != null) {
            rl_click_right.setOnClickListener(listener);
        }
    }

    public void setRightImageAndListener(int imageRes, View.OnClickListener listener) {
        setRightImage(imageRes);
        setRightClickListener(listener);
    }

    /**
     * Unlike setRightClickListener, a null listener is passed straight through and clears the
     * text's listener.
     */
    public void setRightTextAndListener(CharSequence content, View.OnClickListener listener) {
        rl_click_right.setVisibility(View.VISIBLE);
        top_tab_right_text.setText(content);
        top_tab_right_text.setOnClickListener(listener);
    }

    public void setRightText(CharSequence rightText) {
        rl_click_right.setVisibility(View.VISIBLE);
        top_tab_right_text.setText(rightText);
    }

    public void setRightTextColor(@ColorRes int textColor) {
        top_tab_right_text.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    public void setRightTextSize(float textsize) {
        top_tab_right_text.setTextSize(textsize);
    }

    public void setTitle(CharSequence text) {
        top_tab_center_title.setText(text);
    }

    public void goneRightBtn() {
        // 1 means the text button and 2 the icon button. Type 3, or the initial 0 before
        // setRightBtnListener runs, hides nothing.
        if (rightButtonType == 1) {
            tv_click_right.setVisibility(View.GONE);
        } else if (rightButtonType == 2) {
            iv_click_right.setVisibility(View.GONE);
        }
    }

    /**
     * Text takes precedence over the icon: with both desc and iconUrl set, only the text button is
     * shown. With neither, the type becomes 3 and no view changes.
     */
    public void setRightBtnListener(View.OnClickListener listener, NativeJsHandler.RightBtnInfo rightBtnInfo) {
        if (!TextUtils.isEmpty(rightBtnInfo.desc)) {
            tv_click_right.setVisibility(View.VISIBLE);
            rightButtonType = 1;
            tv_click_right.setText(rightBtnInfo.desc);
            tv_click_right.setOnClickListener(listener);
        } else if (!TextUtils.isEmpty(rightBtnInfo.iconUrl)) {
            iv_click_right.setVisibility(View.VISIBLE);
            rightButtonType = 2;
            GlideUtils.loadImage(getContext(), rightBtnInfo.iconUrl, iv_click_right);
            iv_click_right.setOnClickListener(listener);
        } else {
            rightButtonType = 3;
            //error
        }
    }

    public void setBackImage(int ImageRes) {
        this.top_left_image.setImageResource(ImageRes);
    }

    /**
     * The background goes through setTopBarBgDrawble, and the divider is hidden;
     * setWhiteBlackStyle leaves the divider untouched.
     */
    public void setCashStyle() {
        int textColor = getResources().getColor(R.color.white);
        top_tab_center_title.setTextColor(textColor);
        top_tab_right_text.setTextColor(textColor);
        setBackImage(R.drawable.selector_back);
        setTopBarBgDrawble(R.drawable.bg_cash_coupon_top);
        divider.setVisibility(GONE);
    }

    public void setStatusBarDrawable(int res) {
        statusBarImage.setBackgroundResource(res);
    }

    /**
     * Uses the color-lookup path for the bar. setWhiteBlackStyleNoLine passes the same color id as
     * a background resource instead, and neither changes the divider.
     */
    public void setWhiteBlackStyle() {
        int textColor = getResources().getColor(R.color.color_4a4a4a);
        top_tab_center_title.setTextColor(textColor);
        top_tab_right_text.setTextColor(textColor);
        setBackImage(R.drawable.back_press);
        setTopBarBackgroundColor(R.color.white);
    }

    public void setWhiteBlueStyle() {
        int textColor = getResources().getColor(R.color.color_4a4a4a);
        top_tab_center_title.setTextColor(textColor);
        top_tab_right_text.setTextColor(textColor);
        setBackImage(R.drawable.selector_back_white);
        setTopBarBgDrawble(R.drawable.shape_topbar_bg_bottom_line);

    }

    /**
     * Passes a color resource to setTopBarBgDrawble, which accepts it as a background resource,
     * and hides the divider.
     */
    public void setBlueWhiteStyle() {
        int textColor = getResources().getColor(R.color.white);
        top_tab_center_title.setTextColor(textColor);
        top_tab_right_text.setTextColor(textColor);
        setBackImage(R.drawable.selector_back);
        setTopBarBgDrawble(R.color.title_color);
        divider.setVisibility(GONE);
    }

    public void setWhiteBlackStyleNoLine() {
        int textColor = getResources().getColor(R.color.color_4a4a4a);
        top_tab_center_title.setTextColor(textColor);
        top_tab_right_text.setTextColor(textColor);
        setBackImage(R.drawable.back_press);
        setTopBarBgDrawble(R.color.white);
    }

    /**
     * 去除顶部color
     */
    public void clearTopBarBgDrawable() {
        // The transparent color goes through the same color-lookup path as
        // setTopBarBackgroundColor.
        setTopBarBackgroundColor(R.color.transparent);
    }

    /**
     * 设置topbar的背景资源
     */
    public void setTopBarBgDrawble(int topbardrawble) {
        baselayout_topbar.setBackgroundResource(topbardrawble);
    }

    /**
     * 设置topbar的背景色
     */
    public void setTopBarBackgroundColor(int color) {
        // Expects a color resource id, not a packed color value; it is resolved through the stored
        // context.
        baselayout_topbar.setBackgroundColor(context.getResources().getColor(color));
    }

    /**
     * 设置未读数
     */
    public void setTopUnReadCount(String str) {
        // Setting the text also applies the red circle background; showing or hiding the view is
        // done separately by setTopUnReadVisible.
        unreadCountView.setText(str);
        unreadCountView.setBackgroundResource(R.drawable.shape_red_circle);
    }

    public void setTopUnReadVisible(boolean visible) {
        if (visible) unreadCountView.setVisibility(View.VISIBLE);
        else unreadCountView.setVisibility(View.GONE);

    }

    /**
     * setStatusBar可见
     */
    public void setStatusBarVisiable(boolean visible) {
        if (statusBarImage == null) {
            return;
        }
        // Below API 23 the call has no effect, and the strip keeps whatever visibility it already
        // had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (visible) {
                //显示
                statusBarImage.setVisibility(View.VISIBLE);
                //设置statusBar的高度
                ViewGroup.LayoutParams layoutParams = statusBarImage.getLayoutParams();
                // The strip's height is set to the system status-bar height so it fills exactly
                // that space.
                layoutParams.height = DensityUtils.getStatusBarHeight();
                statusBarImage.setLayoutParams(layoutParams);
            } else {
                statusBarImage.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleBarAndStatusBar(boolean isFullScreen, boolean statusBarVisible) {
        setStatusBarVisiable(statusBarVisible);
        // true shows both the title bar and the divider, false hides both. The status strip is
        // handled separately by statusBarVisible.
        if (isFullScreen) {
            //显示标题栏和分割线
            divider.setVisibility(View.VISIBLE);
            titlebar.setVisibility(View.VISIBLE);
        } else {
            //隐藏标题栏和分割线
            divider.setVisibility(View.GONE);
            titlebar.setVisibility(View.GONE);
        }
    }

    public void hideBack() {
        top_left_image.setVisibility(View.GONE);
    }

    public void setLeftImageListener(OnClickListener listener) {
        // The close icon is made visible even when listener is null; a null listener keeps the
        // existing one.
        iv_close.setVisibility(View.VISIBLE);
        if (listener != null) {
            iv_close.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题文字颜色
     */
    public void setTitleTextColor(int titleTextColor) {
        top_tab_center_title.setTextColor(ContextCompat.getColor(context, titleTextColor));
    }

    public void setOnClickReloadListener(CommonLoadingView.OnClickReloadListener reloadListener) {
        // The listener is stored for a clv created later and applied immediately if clv already
        // exists.
        this.reloadListener = reloadListener;
        if (clv != null) {
            clv.setOnClickReloadListener(reloadListener);
        }
    }

}
