/*
 * Shows a list of freight items in a dialog and hands the tapped item to the caller's listener,
 * then closes. The constructor inflates the layout, wraps it in a CustomDialog, copies the items
 * into a private list and binds an adapter over that list. show(long) sets which item id is drawn
 * as checked and then redraws the rows. The items cannot change after construction, so refreshData
 * only redraws what is already there.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderChooseFreightDialog {

	/**
	 * Private copy that the adapter reads. It is never null, so a null argument gives an empty
	 * list rather than a failing adapter.
	 */
	private List<CreateOrderResponse.FreightItem> freightItems;
	private LvCommonAdapter adapter;
	private OnChooseTypeListener listener;
	private Activity activity;
	private TextView titleView;
	private ListView listView;
	/**
	 * Holds an item id, not a list position, and is matched against item.id. For example, show(7)
	 * checks only the row whose id is 7, and none if no item has that id.
	 */
	public long checkIndex;
	private CustomDialog dialog;
	/**
	 * Text color for enabled rows. disabledTextColor below is used for rows whose item.enable is
	 * false.
	 */
	int primaryTextColor = Color.parseColor("#363636");
	int disabledTextColor = Color.parseColor("#A8A8A8");

	public ConfirmOrderChooseFreightDialog(Activity activity,
										   List<CreateOrderResponse.FreightItem> freightItems,
										   OnChooseTypeListener listener) {
		this.activity = activity;
		View contentView = View.inflate(activity, R.layout.dialog_choose_coupon, null);
		dialog = new CustomDialog(activity, contentView, R.style.login_error_dialog_Style, Gravity.BOTTOM, true);
		this.listener = listener;
		this.freightItems = new ArrayList<>();
		if (freightItems != null) {
			this.freightItems.addAll(freightItems);
		}
		// Runs after activity and freightItems are set, because the adapter built here reads both.
		bindViews(contentView);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	private void bindViews(View view) {
		listView = view.findViewById(R.id.dialog_choose_listview);
		listView.setAdapter(adapter = new LvCommonAdapter<CreateOrderResponse.FreightItem>(activity, R.layout.dialog_choose_coupon_item, freightItems) {
			@Override
			protected void convert(ViewHolder holder, CreateOrderResponse.FreightItem item, int position) {
				// Checks the radio only when this item's id equals checkIndex at draw time. A new
				// checkIndex therefore shows only after the rows are redrawn.
				holder.setChecked(R.id.dialog_choose_coupon_item_radio, checkIndex == item.id);
				TextView textView = (TextView) holder.getView(R.id.dialog_choose_coupon_item_radio);
				textView.setText(item.name);
				// Only the text color depends on enable. The click handler below is attached to
				// disabled rows too, so the listener also receives them.
				if (item.enable) {
					textView.setTextColor(primaryTextColor);
				} else {
					textView.setTextColor(disabledTextColor);
				}

				holder.setOnClickListener(R.id.dialog_choose_coupon_item_radio, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener is called before dismiss, so it runs while the dialog is
						// still showing. It must be non-null.
						listener.onChooseType(item);
						dialog.dismiss();
					}
				});
			}
		});
		titleView = view.findViewById(R.id.dialog_choose_title);
		titleView.setText("选择运费券");
		titleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	/**
	 * Redraws the rows from the same list. No items are added or removed.
	 */
	public void refreshData() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void show() {
		// Checks the item with id 0, if any.
		show(0);
	}

	public void show(long checkIndex) {
		this.checkIndex = checkIndex;
		// checkIndex is set before the redraw so that convert sees the new id.
		dialog.show();
		adapter.notifyDataSetChanged();
	}

	public interface OnChooseTypeListener {

		public void onChooseType(CreateOrderResponse.FreightItem freightItem);
	}
}
