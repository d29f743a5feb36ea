/*
 * Builds a centered popup with a close icon and a large image, and routes taps on them to two
 * optional callbacks. The constructor inflates the layout, fixes the image size, and sets an entry
 * animation. loadImage or setImageResId fill the image. Both listeners are read when a tap
 * happens, so they can be set at any time before the user taps. showDialog and dismissDialog do
 * nothing once the host activity is finishing or null.
 */
package com.renvarex.wallet.index;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;

public class ActivityDialog {
    private Activity activity;
    private CustomDialog dialog;
    private ImageView closeImage;
    private ImageView lotteryImage;
    private View.OnClickListener clickListener;
    private OnJoinListener joinListener;

    public ActivityDialog(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //加载自定义的布局文件
        View layout = inflater.inflate(R.layout.dialog_activity, null);

        closeImage = (ImageView) layout.findViewById(R.id.iv_close);
        lotteryImage = (ImageView) layout.findViewById(R.id.iv_lottery);

        dialog = new CustomDialog(activity, layout, R.style.customerDialog, Gravity.CENTER, false);
        // Together with the outside-touch setting below, only the close icon or an image tap can
        // end this dialog; the back key and taps outside it cannot.
        dialog.setCancelable(false);

        // Fixed 285x395 dp size overrides whatever the layout declares, converted to pixels for
        // the current screen density.
        lotteryImage.getLayoutParams().width = DensityUtils.dip2px(285);
        lotteryImage.getLayoutParams().height = DensityUtils.dip2px(395);
        dialog.setCanceledOnTouchOutside(false);

        Window win = dialog.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.dialogWindowCouponAnim);
        }
        // Close tap order: cancel() runs first, then the generic listener, and the dialog is
        // always dismissed afterward.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (joinListener != null) {
                    joinListener.cancel();
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                dismissDialog();
            }
        });

        // Image tap always calls join(), but the dialog is dismissed only when a click listener is
        // set, and before that listener runs; with just a join listener the dialog stays open.
        lotteryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (joinListener != null) {
                    joinListener.join();
                }
                if (clickListener != null) {
                    dismissDialog();
                    clickListener.onClick(view);
                }
            }
        });
    }

    public void dismissDialog() {
        // Skipping the call while the activity is finishing avoids touching a window that is being
        // torn down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void loadImage(String imgPath) {
        GlideUtils.loadImage(activity, imgPath, lotteryImage);
    }

    public void setImageResId(int imageResId) {
        if (lotteryImage != null) {
            lotteryImage.setImageResource(imageResId);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setOnJoinLitener(OnJoinListener joinLitener) {
        this.joinListener = joinLitener;
    }

    public interface OnJoinListener {
        void join();
        void cancel();
    }

    public void showDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog.show();
    }
}
