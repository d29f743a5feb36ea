/*
 * The public constructors pass either a layout resource or a ready View, with the other left as 0
 * or null, and a margin of 0 when none is given. They all delegate to one private constructor,
 * which stores the settings and calls createDialog. createDialog inflates the layout if needed,
 * sets gravity and width, and then calls initView for subclasses to bind their views.
 */
package com.renvarex.wallet.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvarex.wallet.utils.DensityUtils;

/**
 * 自定义弹框：布局（或已建好的 View）、主题、位置、是否铺满宽度，及左右留白（dp）。
 * 窗口与 initView 在构造时设置（调用方在 show 之前就会改界面）
 */
public class CustomDialog extends Dialog {
    protected Context mContext;
    protected Activity mAttachActivity;
    private View contentView;
    private final int layoutRes;
    private final int gravity;
    private final boolean widthFullScreen;
    private final float marginDp;

    public CustomDialog(Context context, int layoutRes, int styleResId, int gravity, boolean widthFullScreen) {
        this(context, null, layoutRes, styleResId, gravity, widthFullScreen, 0);
    }

    public CustomDialog(Context context, int layoutRes, int styleResId, int gravity, boolean widthFullScreen, float marginDp) {
        this(context, null, layoutRes, styleResId, gravity, widthFullScreen, marginDp);
    }

    public CustomDialog(Context context, View contentView, int styleResId, int gravity, boolean widthFullScreen) {
        this(context, contentView, 0, styleResId, gravity, widthFullScreen, 0);
    }

    public CustomDialog(Context context, View contentView, int styleResId, int gravity, boolean widthFullScreen, float marginDp) {
        this(context, contentView, 0, styleResId, gravity, widthFullScreen, marginDp);
    }

    private CustomDialog(Context context, View contentView, int layoutRes, int styleResId, int gravity, boolean widthFullScreen, float marginDp) {
        super(context, styleResId);
        this.mContext = context;
        // A non-Activity context leaves mAttachActivity null.
        this.mAttachActivity = context instanceof Activity ? (Activity) context : null;
        this.contentView = contentView;
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.widthFullScreen = widthFullScreen;
        this.marginDp = marginDp;
        // Runs inside the constructor, so an overriding initView sees subclass fields before their
        // initializers have run.
        createDialog();
    }

    /**
     * 复用的弹框换成当前页面
     */
    public void setContext(Activity activity) {
        // Changes only these fields; the Dialog keeps the context it was built with.
        this.mContext = activity;
        this.mAttachActivity = activity;
    }

    protected void createDialog() {
        // layoutRes is used only when no View was given.
        if (contentView == null) {
            contentView = View.inflate(mContext, layoutRes, null);
        }
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width takes the screen width. Otherwise a margin shrinks it from both sides: if
            // dip2px(52) is 156, a 1080-pixel screen gives 768. With neither, the theme's width
            // stays.
            if (widthFullScreen) {
                lp.width = DensityUtils.getWidth();
            } else if (marginDp > 0) {
                lp.width = DensityUtils.getWidth() - 2 * DensityUtils.dip2px(marginDp);
            }
            window.setAttributes(lp);
        }
        initView(contentView);
    }

    protected void initView(View view) {
    }
}
