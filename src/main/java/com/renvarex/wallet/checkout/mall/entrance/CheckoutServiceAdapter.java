/*
 * Feeds a RecyclerView on the checkout page with two kinds of rows: extra paid services, each
 * shown with a checkbox, a title and a tip, and agreement rows drawn by
 * CommonAgreementNorViewHolder. Callers wrap each bean in a DataWrapper whose type picks the row
 * kind, pass the list to refreshData, and then notify the adapter. Taps change no state here. A
 * service checkbox tap or an agreement tap is only passed to the single OnServiceChangeListener,
 * which must update the beans and refresh the list before a row looks different.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.agreement.view.CommonAgreementNorViewHolder;
import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CheckoutServiceAdapter extends RecyclerView.Adapter {

    /**
     * Row types are stored in DataWrapper.type and returned as view types. Agreement rows use -1,
     * so any other value falls through to the service layout.
     */
    public static final int TYPE_SERVICE_DEFAULT = 0;
    public static final int TYPE_AGREEMENT = -1;

    /**
     * May be null. Every click path checks it before calling, so taps do nothing until
     * setChangeListener has been called.
     */
    private OnServiceChangeListener changeListener;

    private List<DataWrapper> dataList = new ArrayList<>();


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only types 0 and -1 are bound. A wrapper with any other type still gets a service holder
        // from onCreateViewHolder, but that holder keeps whatever it showed last.
        if (dataList.get(position).type == TYPE_AGREEMENT) {
            ((CommonAgreementNorViewHolder) holder).bindView(dataList.get(position).agreementBean);
        } else if (dataList.get(position).type == TYPE_SERVICE_DEFAULT) {
            ((DefaultViewHolder) holder).bind(dataList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_AGREEMENT inflates the service row, which keeps the holder
        // casts in onBindViewHolder in line with what is built here.
        if (viewType != TYPE_AGREEMENT) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_item_service, parent, false);
            return new DefaultViewHolder(itemView);
        } else {
            CommonAgreementNorViewHolder viewHolder = CommonAgreementNorViewHolder.createViewHolder(parent, viewType);
            // The listener is attached once, when the holder is created, and reads changeListener
            // at click time. A listener set later therefore still receives taps from holders that
            // already exist.
            viewHolder.setOperationListener(new CommonAgreementNorViewHolder.OperationListener() {
                @Override
                public void onClickItem(CommonAgreementGroupBean itemValue) {
                    if (changeListener != null)
                        changeListener.onAgreementChange(itemValue);
                }
            });
            return viewHolder;
        }

    }

    /**
     * Copies the given items into the adapter's own list, and null or empty input leaves that list
     * empty. Nothing is notified here, so the caller must call notifyDataSetChanged afterwards.
     */
    public void refreshData(List<DataWrapper> dataList) {
        this.dataList.clear();
        if (dataList != null && dataList.size() > 0)
            this.dataList.addAll(dataList);
    }

    public void setChangeListener(OnServiceChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Each wrapper carries one bean. The constructor used sets either serviceBean or agreementBean
     * and leaves the other null, so the type passed must match it: TYPE_SERVICE_DEFAULT goes with
     * an ExtraService, or binding dereferences a null bean.
     */
    public static class DataWrapper {

        private int type;

        private CheckOutBean.ExtraService serviceBean;
        private CommonAgreementGroupBean agreementBean;

        public DataWrapper(int type, CheckOutBean.ExtraService serviceBean) {
            this.type = type;
            this.serviceBean = serviceBean;
        }

        public DataWrapper(int type, CommonAgreementGroupBean agreementBean) {
            this.type = type;
            this.agreementBean = agreementBean;
        }
    }

    private class DefaultViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectIcon;
        private TextView titleView;
        private TextView subtitleView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_service_select);
            titleView = itemView.findViewById(R.id.tv_item_service_title);
            subtitleView = itemView.findViewById(R.id.tv_item_service_subtitle);
        }

        /**
         * The checkbox image only mirrors serviceBean.isSelect at the moment of binding. Both
         * click listeners are replaced on every bind, so a recycled holder acts on its current
         * wrapper.
         */
        public void bind(DataWrapper wrapper) {
            if (wrapper.serviceBean.isSelect) {
                selectIcon.setImageResource(R.drawable.common_checkbox_retenger_select);
            } else {
                selectIcon.setImageResource(R.drawable.common_checkbox_retenger_unselect);
            }
            titleView.setText(wrapper.serviceBean.feeName);

            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转协议详情
                    CustomWebViewActivity.startIt(titleView.getContext(), wrapper.serviceBean.feeUrl, null);
                }
            });

            // Null or empty tips become an empty string, so a recycled row does not keep the tip
            // of the item it showed before.
            String tips = "";
            if (!TextUtils.isEmpty(wrapper.serviceBean.tips)) {
                tips = wrapper.serviceBean.tips;
            }
            subtitleView.setText(tips);
            selectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changeListener != null)
                        changeListener.onServiceChange(wrapper.serviceBean);
                }
            });

        }

    }

    /**
     * Callbacks for the two row kinds. The adapter hands over the tapped bean and leaves selection
     * and refreshing to the implementer.
     */
    public interface OnServiceChangeListener {
        void onServiceChange(CheckOutBean.ExtraService extraService);

        void onAgreementChange(CommonAgreementGroupBean itemValue);
    }
}
