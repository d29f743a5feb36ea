/*
 * List adapter that binds each CertificateResponse row. Each row gets a formatted amount with a
 * separate currency sign, the formatted creation time, and a rounded voucher image. Tapping the
 * image opens a full-screen preview when the row has a URL.
 */
package com.renvarex.wallet.me.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.CertificateResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.photoview.PreviewPhotoActivity;

import java.util.ArrayList;

public class CertificateListAdapter extends LvCommonAdapter<CertificateResponse> {
    private Activity activity;
    private ArrayList<CertificateResponse> certificates;

    public CertificateListAdapter(Activity activity, ArrayList<CertificateResponse> certificates) {
        super(activity, R.layout.lv_certificate_item, certificates);
        this.activity = activity;
        this.certificates = certificates;
    }

    @Override
    protected void convert(ViewHolder holder, CertificateResponse item, int position) {
        String amount = StringUtils.format2("" + item.voucherAmount);
        TextView textViewAmount = holder.getView(R.id.tv_account);
        // Passes the currency sign and the amount with its unit as separate texts, with the sizes
        // 11 and 16.
        CommonUtils.setTextWithSpanSize(textViewAmount, "¥", amount + "元", 11, 16);

        holder.setText(R.id.tv_time, StringUtils.formatDate(item.createTime));

        ImageView ivPicture = holder.getView(R.id.iv_picture);
        // With no URL, the placeholder image is shown.
        if (StringUtils.isNotNull(item.voucherUrl)) {
            // Corners are rounded by 10dp converted to pixels, with the default image as
            // placeholder.
            GlideUtils.loadCornerImage(activity, item.voucherUrl, R.drawable.default_img_240_240,
                    DensityUtils.dip2px(10f), ivPicture);
        } else {
            ivPicture.setImageResource(R.drawable.default_img_240_240);
        }
        // The preview takes a list, so the single URL is wrapped in one; a tap on a row without a
        // URL does nothing.
        final ArrayList<String> images = new ArrayList<>();
        images.add(item.voucherUrl);
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotNull(images.get(0))) {
                    // Opens at index 0, the only entry.
                    PreviewPhotoActivity.startIt(activity, "图片浏览", images, 0,true);
                }
            }
        });

    }
}
