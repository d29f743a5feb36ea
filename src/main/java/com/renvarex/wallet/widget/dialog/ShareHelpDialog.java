/*
 * Shows a centered dialog with a share image loaded from imgSrc, a WeChat-share action, a download
 * action and a close button. The constructor inflates the view, loads and rounds the image, and
 * wires the buttons, then wraps the view in a CustomDialog. Sharing is handed to the CallBack
 * supplied through setCallBack, while download passes a capture of the content to ImageUtils.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.graphics.Outline;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.ImageUtils;

public class ShareHelpDialog {
    private Activity mActivity;
    private CustomDialog dialog;
    private ImageView ivClose;  //关闭弹窗
    private TextView tvwechat;  //分享到微信好友
    private TextView tvDownload;    //下载图片
    private ImageView ivSharePic;
    private String imgSrc;      //分享图片信息
    private CallBack callBack;

    public ShareHelpDialog(Activity mActivity, String imgSrc) {
        this.mActivity = mActivity;
        this.imgSrc = imgSrc;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share_help, null);
        initView(view);
        setListener(view);
        dialog = new CustomDialog(mActivity, view, R.style.customerDialog, Gravity.CENTER, true);
    }

    public interface CallBack {
        void wx_share();
    }

    private void initView(View view) {
        ivSharePic = view.findViewById(R.id.iv_share_pic);
        tvwechat = view.findViewById(R.id.tv_wechat);
        tvDownload = view.findViewById(R.id.tv_download);
        ivClose = view.findViewById(R.id.iv_close);
        GlideUtils.loadDefaultImage(mActivity, imgSrc, ivSharePic);
        // The outline is computed from the view's current size, so the 10dp rounded corners follow
        // whatever size layout gives the image. setClipToOutline below makes the drawing actually
        // clip to this outline.
        ivSharePic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        DensityUtils.dip2px(10.0F));
            }
        });
        ivSharePic.setClipToOutline(true);
    }

    private void setListener(View contentView) {
        tvwechat.setOnClickListener(v -> {
            // callBack is used without a null check, so setCallBack must be called before the user
            // can tap this.
            callBack.wx_share();
        });
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole dialog content view, not just the image, together with "好物商品图片"
                // as the name.
                ImageUtils.viewShot2(contentView, "好物商品图片", mActivity);
            }
        });
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
