/*
 * A LinearLayout that, from API 20, strips the left, top and right system window insets before
 * normal inset handling, so only the bottom inset reaches the default behavior. The stripped left,
 * top and right values are recorded in mInsets.
 */
package com.renvarex.wallet.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class AdjustLinearLayout extends LinearLayout {
    // 记录系统窗口的边距
    private int[] mInsets = new int[4];

    public AdjustLinearLayout(Context context) {
        super(context);
    }

    public AdjustLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AdjustLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressWarnings({"deprecation", "override"})
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // On the legacy path the values are recorded but the insets are passed on unchanged.
        if (Build.VERSION.SDK_INT >= 20) {
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;
        }
        return super.fitSystemWindows(insets);
    }

    @TargetApi(20)
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsets newInsets = insets;
        if (Build.VERSION.SDK_INT >= 20) {
            mInsets[0] = insets.getSystemWindowInsetLeft();
            mInsets[1] = insets.getSystemWindowInsetTop();
            mInsets[2] = insets.getSystemWindowInsetRight();

            // Example: incoming insets of left 0, top 72, right 0, bottom 800 become 0, 0, 0, 800,
            // so the default handling sees only the bottom 800.
            newInsets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            newInsets = super.onApplyWindowInsets(newInsets);
        }
        // Below API 20 the incoming insets are returned untouched.
        return newInsets;
    }
}
