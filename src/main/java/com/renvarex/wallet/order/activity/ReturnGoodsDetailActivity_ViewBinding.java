/*
 * Connects ReturnGoodsDetailActivity's annotated fields to the views of its layout and routes
 * three clickable views to its onClick. The constructor looks up each view by id under the given
 * root, by default the window's decor view, and fails if a required view is missing or has the
 * wrong type. The click listeners debounce, so a rapid second click is dropped instead of reaching
 * onClick. unbind reverses the work: it clears every field, detaches the three listeners and
 * forbids a second call.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ReturnGoodsDetailActivity_ViewBinding implements Unbinder {
	private ReturnGoodsDetailActivity target;
	
	/**
	 * The three clickable views are kept only so unbind can remove their listeners.
	 */
	private View contactServiceView;
	private View backView;
	private View progressView;
	
	@UiThread
	public ReturnGoodsDetailActivity_ViewBinding(ReturnGoodsDetailActivity target) {
		// Uses the whole window as the search root, so setContentView must already have been
		// called.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ReturnGoodsDetailActivity_ViewBinding(final ReturnGoodsDetailActivity target, View source) {
		this.target = target;
		
		// Each lookup passes a description that goes into the error message when the view is
		// missing or of another type.
		target.ivReturnGoodsState = Utils.findRequiredViewAsType(source, R.id.iv_return_goods_state, "field 'ivReturnGoodsState'", ImageView.class);
		target.tvReturnGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_state, "field 'tvReturnGoodsState'", TextView.class);
		target.tvReturnGoodsStateTips = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_state_tips, "field 'tvReturnGoodsStateTips'", TextView.class);
		target.clReturnGoodsTips = Utils.findRequiredViewAsType(source, R.id.cl_return_goods_tips, "field 'clReturnGoodsTips'", ConstraintLayout.class);
		target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
		target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
		target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
		target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
		target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
		target.tvOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_no_title, "field 'tvOrderNoTitle'", TextView.class);
		target.tvReturnGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_price, "field 'tvReturnGoodsPrice'", TextView.class);
		target.tvReturnGoodsReason = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_reason, "field 'tvReturnGoodsReason'", TextView.class);
		target.tvReturnGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_time, "field 'tvReturnGoodsTime'", TextView.class);
		target.ivEnclosureImg1 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img1, "field 'ivEnclosureImg1'", ImageView.class);
		target.ivEnclosureImg2 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img2, "field 'ivEnclosureImg2'", ImageView.class);
		target.ivEnclosureImg3 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img3, "field 'ivEnclosureImg3'", ImageView.class);
		// The contact button is found once as a plain View so it can both take a listener and be
		// cast into the typed field.
		contactServiceView = Utils.findRequiredView(source, R.id.btn_contact_customer_service, "field 'btnContactCustomerService' and method 'onClick'");
		target.btnContactCustomerService = Utils.castView(contactServiceView, R.id.btn_contact_customer_service, "field 'btnContactCustomerService'", TextView.class);
		
		// All three listeners forward the clicked view to onClick, which tells them apart by id.
		contactServiceView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The back and progress views have no field in the activity; they are bound only for their
		// clicks.
		backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		progressView = Utils.findRequiredView(source, R.id.tv_return_goods_progress, "method 'onClick'");
		progressView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// Copying target into a local before clearing it lets the method detect a second call and
		// still reach the activity's fields.
		ReturnGoodsDetailActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ivReturnGoodsState = null;
		target.tvReturnGoodsState = null;
		target.tvReturnGoodsStateTips = null;
		target.clReturnGoodsTips = null;
		target.tvTipsTitle = null;
		target.tvTipsContent = null;
		target.ivGoodsImage = null;
		target.tvGoodsName = null;
		target.tvGoodsSpec = null;
		target.tvOrderNoTitle = null;
		target.tvReturnGoodsPrice = null;
		target.tvReturnGoodsReason = null;
		target.tvReturnGoodsTime = null;
		target.ivEnclosureImg1 = null;
		target.ivEnclosureImg2 = null;
		target.ivEnclosureImg3 = null;
		target.btnContactCustomerService = null;
		
		// Removing the listeners stops the views from holding references to the activity.
		contactServiceView.setOnClickListener(null);
		contactServiceView = null;
		backView.setOnClickListener(null);
		backView = null;
		progressView.setOnClickListener(null);
		progressView = null;
	}
}
