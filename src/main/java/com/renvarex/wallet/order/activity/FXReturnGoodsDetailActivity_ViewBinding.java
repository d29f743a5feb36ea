/*
 * Connects the return-goods detail screen's views to fields of FXReturnGoodsDetailActivity, sends
 * clicks from six views to its single onClick, and undoes all of it in unbind. The constructor
 * looks up each view by ID under source, and Butter Knife throws if a required view is missing or
 * has the wrong type. Four clickable views are stored both as activity fields and as View fields
 * here. The back and copy views have no activity field, so they are stored only here. unbind may
 * run only once; after it, this object no longer references the activity.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

public class FXReturnGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private FXReturnGoodsDetailActivity target;

    /**
     * These six View fields exist only so unbind can detach the click listeners it attached;
     * nothing else reads them.
     */
    private View btnContactCustomerServiceView;
    private View clLogisticsView;
    private View btnApplyPlatformView;
    private View btnApplyAgainView;
    private View ivBackView;
    private View btnCopyView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout. It
     * must run after the content view is set, or the required lookups find nothing and throw.
     */
    @UiThread
    public FXReturnGoodsDetailActivity_ViewBinding(FXReturnGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FXReturnGoodsDetailActivity_ViewBinding(final FXReturnGoodsDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException, whose message uses the
        // quoted description, if the ID is absent from source or the view is not the given class.
        target.imageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'imageSelect'", ImagesSelectViewStyleNew.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpecs'", TextView.class);
        target.tvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_words_number, "field 'tvWordsNumber'", TextView.class);
        target.etApplyExplain = Utils.findRequiredViewAsType(source, R.id.et_apply_explain, "field 'etApplyExplain'", EditText.class);
        target.tvReturnGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_state, "field 'tvReturnGoodsState'", TextView.class);
        target.tvOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_no_title, "field 'tvOrderNoTitle'", TextView.class);
        target.tvReturnGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_price, "field 'tvReturnGoodsPrice'", TextView.class);
        target.tvReturnGoodsReason = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_reason, "field 'tvReturnGoodsReason'", TextView.class);
        target.tvReturnGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_time, "field 'tvReturnGoodsTime'", TextView.class);
        target.ivEnclosureImg1 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img1, "field 'ivEnclosureImg1'", ImageView.class);
        target.ivEnclosureImg2 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img2, "field 'ivEnclosureImg2'", ImageView.class);
        target.ivEnclosureImg3 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img3, "field 'ivEnclosureImg3'", ImageView.class);
        // The lookup and the cast are separate steps because the same View is stored as a field
        // and also given a listener. The description names both, so a failure message says which
        // binding broke.
        btnContactCustomerServiceView  = Utils.findRequiredView(source, R.id.btn_contact_customer_service, "field 'btnContactCustomerService' and method 'onClick'");
        target.btnContactCustomerService = Utils.castView(btnContactCustomerServiceView, R.id.btn_contact_customer_service, "field 'btnContactCustomerService'", TextView.class);
        // Butter Knife's debouncing listener ignores any further debounced click until a posted
        // re-enable runs, so a fast double tap reaches onClick only once.
        btnContactCustomerServiceView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick, so the activity must tell the source
                // apart by v.getId().
                target.onClick(v);
            }
        });
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        clLogisticsView  = Utils.findRequiredView(source, R.id.cl_logistics, "field 'clLogistics' and method 'onClick'");
        target.clLogistics = Utils.castView(clLogisticsView, R.id.cl_logistics, "field 'clLogistics'", ConstraintLayout.class);
        clLogisticsView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupOrderInfo = Utils.findRequiredViewAsType(source, R.id.group_order_info, "field 'groupOrderInfo'", Group.class);
        target.clApplyExplain = Utils.findRequiredViewAsType(source, R.id.cl_apply_explain, "field 'clApplyExplain'", ConstraintLayout.class);
        target.clUploadVoucher = Utils.findRequiredViewAsType(source, R.id.cl_upload_voucher, "field 'clUploadVoucher'", ConstraintLayout.class);
        btnApplyPlatformView  = Utils.findRequiredView(source, R.id.btn_apply_platform, "field 'btnApplyPlatform' and method 'onClick'");
        target.btnApplyPlatform = Utils.castView(btnApplyPlatformView, R.id.btn_apply_platform, "field 'btnApplyPlatform'", TextView.class);
        btnApplyPlatformView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        btnApplyAgainView  = Utils.findRequiredView(source, R.id.btn_apply_again, "field 'btnApplyAgain' and method 'onClick'");
        target.btnApplyAgain = Utils.castView(btnApplyAgainView, R.id.btn_apply_again, "field 'btnApplyAgain'", TextView.class);
        btnApplyAgainView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view is bound only for its click, which is why the description mentions just
        // the method.
        ivBackView  = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        btnCopyView  = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
        btnCopyView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local, checks it, then clears the field first, so a repeated
        // unbind throws instead of nulling fields twice.
        FXReturnGoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields keeps it from holding the view tree after unbinding.
        target.imageSelect = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSpecs = null;
        target.tvWordsNumber = null;
        target.etApplyExplain = null;
        target.tvReturnGoodsState = null;
        target.tvOrderNoTitle = null;
        target.tvReturnGoodsPrice = null;
        target.tvReturnGoodsReason = null;
        target.tvReturnGoodsTime = null;
        target.ivEnclosureImg1 = null;
        target.ivEnclosureImg2 = null;
        target.ivEnclosureImg3 = null;
        target.btnContactCustomerService = null;
        target.clAddress = null;
        target.tvPersonInfo = null;
        target.tvAddress = null;
        target.clLogistics = null;
        target.groupOrderInfo = null;
        target.clApplyExplain = null;
        target.clUploadVoucher = null;
        target.btnApplyPlatform = null;
        target.btnApplyAgain = null;
        // Removing each listener breaks the link from the views to the anonymous listeners, which
        // capture target.
        btnContactCustomerServiceView.setOnClickListener(null);
        btnContactCustomerServiceView = null;
        clLogisticsView.setOnClickListener(null);
        clLogisticsView = null;
        btnApplyPlatformView.setOnClickListener(null);
        btnApplyPlatformView = null;
        btnApplyAgainView.setOnClickListener(null);
        btnApplyAgainView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
    }
}
