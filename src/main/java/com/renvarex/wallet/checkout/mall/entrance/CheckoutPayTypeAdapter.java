/*
 * Feeds a checkout RecyclerView with a flat list of pay-type rows, picking one of four holder
 * layouts from each item's localGroupType: group titles, ordinary pay types, third-party
 * installments and bank direct pay. refresh replaces the rows and the selected pay type, while
 * refreshBankCard, refreshDownPaymentInfos and refreshInstallment update shared state and redraw a
 * single row. The bind methods read that shared state when drawing, and clicks are only reported
 * to the ViewModel; the shown selection changes when refresh is later called with a new
 * selectedPayType. refreshBankCard has an effect only after a bank row has been bound since the
 * last refresh.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算收银台-支付方式适配器
 */
public class CheckoutPayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never reassigned: refresh clears and refills it, so getItemCount reads it without a null
     * check and adapter positions index straight into it.
     */
    private List<CheckOutBean.SettlementTypeItem> settlementItems = new ArrayList<>();

    //当前选中支付方式
    private String selectedPayType;

    //银行直付条目的位置，刷新银行卡信息时只刷新该条目
    private int selectedBankIndex = -1;

    //当前选中分期
    private CheckOutBean.InstallmentItem selectedInstallment;
    //首付月供信息
    private CheckOutBean.downPaymentRateItem downPaymentRate;
    //首付月供支付方式
    private CheckOutBean.DownPaymentPayTypeItem downPaymentPayType;
    //分期列表
    private List<CheckOutBean.InstallmentItem> installmentList;

    //点击事件回调
    private ViewModel viewModel;

    /**
     * Holds the receiver of all row events; the handlers that test for null drop their event while
     * it is unset.
     */
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    //收银台支付方式相关事件回调
    interface ViewModel {
        //选中某个支付方式
        void onPayTypeSelected(String payType);

        //选中某张银行卡
        void onBankCardSelected(BankCardListResponse.BankInfoListBean bankCard);

        //新增银行卡
        void onNewCardClick();

        //选中分期
        void onInstallmentChanged(CheckOutBean.InstallmentItem installment);

        //选中月供
        void onDownPaymentMonthPayClick();

        //点击首付
        void onDownPaymentTitleClick();

        //请求分期详情
        void requestInstallmentDetail(CheckoutFromMallContract.CallBack<InstallmentDetailBean> callback);
    }

    /**
     * Returns true only when payType equals one of the five listed codes. bindSettlement shows its
     * installment and down-payment area only for these types, and only on the selected row.
     */
    public static boolean isCreditPayType(String payType){
        if (StringUtils.compareStringNotNull(payType, "amfPay")
                || StringUtils.compareStringNotNull(payType, "amftPay")
                || StringUtils.compareStringNotNull(payType, "ALIPAY_HBFX_APP")
                || StringUtils.compareStringNotNull(payType, "YX")
                || StringUtils.compareStringNotNull(payType, "OUT")){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans for the first row whose payType matches selectedPayType and returns its index, or 0 if
     * there is none. For rows [title, amfPay, YX] with "YX" selected it returns 2; with an
     * unlisted type it returns 0, so the refresh methods then redraw the first row.
     */
    private int findSelectedPosition() {
        if (settlementItems == null) {
            return 0;
        }
        for (int i = 0; i < settlementItems.size(); i++) {
            if (StringUtils.compareStringNotNull(settlementItems.get(i).payType, selectedPayType)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return settlementItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's localGroupType is used as the view type unchanged; onCreateViewHolder maps it
        // to a layout, so a new group value needs a branch there.
        return settlementItems.get(position).localGroupType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type, so each row gets the binder
        // that matches the holder onCreateViewHolder made for it.
        if(holder instanceof SettlementViewHolder) {
            bindSettlement((SettlementViewHolder) holder, position);
        } else if(holder instanceof  SettlementTitleHolder) {
            bindSettlementTitle((SettlementTitleHolder) holder, position);
        } else if(holder instanceof BankPayViewHolder) {
            bindBankPay((BankPayViewHolder) holder, position);
        } else if(holder instanceof ThirdPartyInstallmentPayViewHolder) {
            bindThirdPartyInstallment((ThirdPartyInstallmentPayViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The specific values 4 and 2 are tested before the generic positive case. For example, 3
        // falls through to the settlement layout, and 0 or a negative value gets the title layout.
        if(viewType == 4) {
            //类型4：银行直付
            return new BankPayViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.checkout_item_bank_pay, parent, false));
        } else if(viewType == 2) {
            return new ThirdPartyInstallmentPayViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.checkout_item_third_party_installment, parent, false));
        }  else if(viewType > 0) {
            return new SettlementViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.checkout_item_settlement2, parent, false));
        } else {
            return new SettlementTitleHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.checkout_item_title, parent, false));
        }
    }

    /**
     * Copies items into the owned list, so later changes to the caller's list do not reach the
     * adapter. selectedBankIndex is reset because positions may differ in the new list. When
     * isRefreshView is false the data is swapped without any notify call, leaving the redraw to
     * the caller.
     */
    public void refresh(boolean isRefreshView, String selectedPayType, List<CheckOutBean.SettlementTypeItem> items) {
        this.selectedPayType = selectedPayType;
        this.selectedBankIndex = -1;
        this.settlementItems.clear();
        this.settlementItems.addAll(items);
        if(isRefreshView) {
            notifyDataSetChanged();
        }
    }

    public void refreshBankCard(BankCardListResponse.BankInfoListBean bankInfo) {
        if(selectedBankIndex != -1) {
            // Writes the card into the remembered bank row's item so a later rebind keeps it, then
            // redraws only that row; while the index is -1 the card is dropped.
            settlementItems.get(selectedBankIndex).bankInfoListBean = bankInfo;
            notifyItemChanged(selectedBankIndex);
        }
    }

    /**
     * Stores the down-payment pair read by bindSettlement, which shows down-payment text only when
     * both are non-null. The redraw targets the row chosen by findSelectedPosition, so the
     * selected credit row picks up the new values.
     */
    public void refreshDownPaymentInfos(boolean appendView, CheckOutBean.DownPaymentPayTypeItem downPaymentPayType, CheckOutBean.downPaymentRateItem downPaymentRate){
        this.downPaymentPayType = downPaymentPayType;
        this.downPaymentRate = downPaymentRate;
        if (appendView){
            //刷新当前选中的支付方式
            int selected = findSelectedPosition();
            notifyItemChanged(selected);
        }
    }

    public void refreshInstallment(boolean appendView, List<CheckOutBean.InstallmentItem> installmentList, CheckOutBean.InstallmentItem currentSelect){
        // Keeps the caller's list reference; bindSettlement hands it to the selected row's
        // installment adapter on the next bind.
        this.installmentList = installmentList;
        this.selectedInstallment = currentSelect;
        if (appendView) {
            notifyItemChanged(findSelectedPosition());
        }
    }

    private void setViewsVisibility(boolean isShow, View... views) {
        // Uses GONE rather than INVISIBLE, so hidden sections take no space in the row.
        int visibilityValue = isShow ? View.VISIBLE : View.GONE;
        for(View v : views){
            v.setVisibility(visibilityValue);
        }
    }

    //绑定银行直付类型
    private void bindBankPay(final BankPayViewHolder holder, int position) {
        // Records this row for refreshBankCard. Only the last bound bank row is remembered, so
        // with several bank rows the most recently bound one wins. The index is reset by
        // refresh.
        selectedBankIndex = position;
        final CheckOutBean.SettlementTypeItem item = settlementItems.get(position);
        // Without a card the list is hidden and only the title shows, and any click listener left
        // on the title by a previously bound item is removed.
        if (item.bankInfoListBean == null){
            //没有选中的银行卡，显示支付方式标题
            holder.rlBank.setVisibility(View.GONE);
            holder.clPayTypeTitle.setVisibility(View.VISIBLE);
            //支付方式标题不可点击
            holder.clPayTypeTitle.setOnClickListener(null);
        } else {
            //如果有选中的银行卡，则直接显示银行卡列表
            holder.rlBank.setVisibility(View.VISIBLE);
            holder.clPayTypeTitle.setVisibility(View.GONE);
            final BankCardListResponse.BankInfoListBean selected = item.bankInfoListBean;
            // The holder constructor installs a CheckoutBankListAdapter, which is what makes this
            // cast hold. The list receives the cards, the chosen card's id, whether this row is
            // the selected pay type, and the enabled flag.
            if(holder.rlBank.getAdapter() != null) {
                CheckoutBankListAdapter bankListAdapter = (CheckoutBankListAdapter) holder.rlBank.getAdapter();
                //更新银行列表
                bankListAdapter.refresh(item.bankInfoList,
                        selected.id,
                        StringUtils.compareStringNotNull(selectedPayType, item.payType), item.isEnable());
                if (item.isEnable()){
                    //可用的银行卡列表在切换选中位置后需要，
                    // 1.通知viewModel修改对应信息去显示
                    // 2.切换当前支付方式与当前选项一致
                    bankListAdapter.setListener(pos -> onBankItemSelected(item, pos));
                } else {
                    // Holders are recycled, so a disabled row clears the listener an enabled item
                    // may have left, and taps on its cards do nothing.
                    bankListAdapter.setListener(null);
                }
            }
        }
        // Both branches set a background because a recycled holder may still show the previous
        // item's rounded bottom.
        if(item.localUIGroupBottom) {
            holder.itemView.setBackgroundResource(R.drawable.bg_whites_bc7);
        } else {
            holder.itemView.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.getResources(), R.color.white, null));
        }

        //点击新增银行卡
        holder.clNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onNewCardClick();
            }
        });
    }

    //银行卡列表中选中某张卡
    private void onBankItemSelected(CheckOutBean.SettlementTypeItem item, int pos) {
        //通知viewModel修改对应信息去显示
        if(viewModel != null) {
            // pos indexes item.bankInfoList, the same list handed to the bank list adapter. The
            // card is reported first, even when this row is already the selected pay type; the pay
            // type is switched only if it differs. Example: with "YX" selected, tapping a card in
            // the bank row yields onBankCardSelected and then onPayTypeSelected with the bank
            // row's payType.
            viewModel.onBankCardSelected(item.bankInfoList.get(pos));
        }

        if(StringUtils.compareStringNotNull(selectedPayType, item.payType)) {
            return;
        }
        //切换当前支付方式与当前选项一致
        if(viewModel != null) {
            viewModel.onPayTypeSelected(item.payType);
        }
    }

    //加载第三方分期
    private void bindThirdPartyInstallment(final ThirdPartyInstallmentPayViewHolder holder, int position) {
        final CheckOutBean.SettlementTypeItem item = settlementItems.get(position);
        GlideUtils.loadImage(holder.itemView.getContext(),
                item.iconUrl, holder.ivItemIcon);

        // When the item is disabled, this icon is replaced by the disabled icon further down, so
        // that check has to stay after this one.
        if(StringUtils.compareStringNotNull(selectedPayType, item.payType)) {
            holder.ivSettlementSelect.setImageResource(R.drawable.checkout_checkbox_cycle_select);
        } else {
            holder.ivSettlementSelect.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
        }

        //支付方式附加描述
        if(StringUtils.isNotNull(item.payTypeAfterDesc)) {
            // Text and visibility are set together in each branch, so a recycled row does not keep
            // the previous item's description.
            holder.tvSettlementAvaliaAmount.setText(item.payTypeAfterDesc);
            holder.tvSettlementAvaliaAmount.setVisibility(View.VISIBLE);
        } else {
            holder.tvSettlementAvaliaAmount.setVisibility(View.GONE);
        }

        //备注
        if(StringUtils.isNotNull(item.remark)) {
            holder.tvSettlementRemark.setText(item.remark);
            holder.tvSettlementRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvSettlementRemark.setVisibility(View.GONE);
        }

        holder.tvSettlementTitle.setText(item.payTypeName);

        // Corners follow the row's place in its group: a row alone in its group gets all corners,
        // the first gets top corners, the last gets bottom corners, and a middle row stays plain
        // white. The divider above is hidden only for the first row of a group.
        if (item.localUIGroupTop) {
            if(item.localUIGroupBottom) {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_corner_7);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_whites_tc7);
            }
            holder.viewTopLine.setVisibility(View.GONE);
        } else {
            holder.viewTopLine.setVisibility(View.VISIBLE);

            if(item.localUIGroupBottom) {
                holder.itemView.setBackgroundResource(R.drawable.bg_whites_bc7);
            } else {
                holder.itemView.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.getResources(), R.color.white, null));
            }
        }

        // A disabled row gets the disabled icon, a grey title and no click listener, so it cannot
        // be chosen.
        if (!item.isEnable()){
            //禁用情况
            holder.ivSettlementSelect.setImageResource(R.drawable.ic_radio_disable);
            holder.clPayTypeLayout.setOnClickListener(null);
            holder.tvSettlementTitle.setTextColor(Color.parseColor("#A8A8A8"));
        } else {
            holder.tvSettlementTitle.setTextColor(Color.parseColor("#363636"));
            holder.clPayTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the row that is already selected are ignored, so the ViewModel hears
                    // only real changes.
                    if(StringUtils.compareStringNotNull(selectedPayType, item.payType)) {
                        return;
                    }

                    //需要ViewModel处理选中具体哪一个支付方式
                    if(viewModel != null) {
                        viewModel.onPayTypeSelected(item.payType);
                    }
                }
            });
        }
    }

    private static void onInstallmentDetailLoaded(InstallmentDetailBean detailBean) {
    }

    //绑定普通支付方式
    private void bindSettlement(final SettlementViewHolder holder, int position) {
        // Only the selected row may expand: a selected credit type shows installment and
        // down-payment sections, and every other row keeps them hidden.
        CheckOutBean.SettlementTypeItem settlementTypeItem = settlementItems.get(position);
        GlideUtils.loadImage(holder.itemView.getContext(), settlementTypeItem.iconUrl, holder.ivItemIcon);
        final CheckOutBean.SettlementTypeItem item = settlementTypeItem;

        //设置选中按钮UI
        if (StringUtils.compareStringNotNull(selectedPayType, item.payType)) {
            holder.ivSettlementSelect.setImageResource(R.drawable.checkout_checkbox_cycle_select);

            //信用类支付方式需要展示分期
            if (isCreditPayType(item.payType)){
                //设置分期列表
                holder.installmentAdapter.refreshData(installmentList);
                //设置当前选中的分期
                holder.installmentAdapter.setCurrentSelect(selectedInstallment);
                // The shared installment list and current choice go into this row's own adapter on
                // every bind, and then the grid is redrawn in full.
                holder.installmentAdapter.notifyDataSetChanged();
                //点击分期时通知ViewModel切换当前选中的分期
                holder.installmentAdapter.setChangeListener(new CheckoutInstallmentAdapter.OnInstallmentChangeListener() {
                    @Override
                    public void onInstallmentChange(CheckOutBean.InstallmentItem installmentItem) {
                        //切换当前选中的分期
                        if (viewModel != null){
                            // Only reports the choice; selectedInstallment here changes when
                            // refreshInstallment is called.
                            viewModel.onInstallmentChanged(installmentItem);
                        }
                    }
                });

                //ALIPAY_HBFX_APP只显示分期列表
                if ("ALIPAY_HBFX_APP".equals(item.payType)){
                    // Per credit code: ALIPAY_HBFX_APP shows only the installment grid, YX shows
                    // none of the three sections, and the other credit codes (amfPay, amftPay,
                    // OUT) show all three and request installment detail.
                    holder.downpaymentListLayout.setVisibility(View.VISIBLE);
                    holder.downpaymentTitleLayout.setVisibility(View.GONE);
                    holder.downpaymentMonthPayLayout.setVisibility(View.GONE);
                } else if ("YX".equals(item.payType)){
                    //YX不显示分期及首付月供
                    holder.downpaymentListLayout.setVisibility(View.GONE);
                    holder.downpaymentTitleLayout.setVisibility(View.GONE);
                    holder.downpaymentMonthPayLayout.setVisibility(View.GONE);
                } else {
                    //请求分期详情
                    requestDownPaymentDetail(holder);
                    setViewsVisibility(true, holder.downpaymentTitleLayout,
                            holder.downpaymentListLayout,
                            holder.downpaymentMonthPayLayout);
                }
                // The down-payment texts are written only when both parts of the pair are set;
                // otherwise they keep whatever they held before.
                if (downPaymentRate != null && downPaymentPayType != null){
                    if (CheckoutUtils.isZeroDownPayment(downPaymentRate)){
                        //0首付
                        holder.downpaymentTitleTv.setText("0首付");
                        holder.downpaymentTitleTv.setVisibility(View.VISIBLE);
                        holder.downpaymentTitleDesc.setVisibility(View.GONE);
                    } else {
                        //显示具体的首付
                        holder.downpaymentTitleDesc.setVisibility(View.VISIBLE);
                        holder.downpaymentTitleTv.setVisibility(View.GONE);
                        // Shows the amount followed by the payment name in brackets; for an amount
                        // of 300 and a name N the text reads ¥300(N).
                        holder.downpaymentTitleDesc.setText("¥"+downPaymentRate.downPaymentAmount
                                +"(" + downPaymentPayType.downPaymentName + ")");
                    }
                }

                // The down-payment title click is wired only on a selected credit row.
                holder.downpaymentTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //通知ViewModel首付点击
                        if (viewModel != null){
                            viewModel.onDownPaymentTitleClick();
                        }
                    }
                });
            } else {
                holder.tvSettlementAvaliaAmount.setVisibility(View.GONE);
                setViewsVisibility(false, holder.downpaymentTitleLayout,
                        holder.downpaymentListLayout,
                        holder.downpaymentMonthPayLayout);
            }
        } else {
            //如果是渲染非选中项
            holder.ivSettlementSelect.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            // Unselected rows hide all three sections, whatever their type.
            setViewsVisibility(false, holder.downpaymentTitleLayout, holder.downpaymentListLayout, holder.downpaymentMonthPayLayout);
        }

        // Runs after the selection branch, so the visibility set here is the final state of
        // tvSettlementAvaliaAmount.
        if (StringUtils.isNotNull(item.payTypeAfterDesc)) {
            holder.tvSettlementAvaliaAmount.setText(item.payTypeAfterDesc);
            holder.tvSettlementAvaliaAmount.setVisibility(View.VISIBLE);
        } else {
            holder.tvSettlementAvaliaAmount.setVisibility(View.GONE);
        }

        // The balance line appears only on the AIYONG_WALLET row, and only while that row is
        // selected.
        if(StringUtils.compareStringNotNull("AIYONG_WALLET", item.payType) && StringUtils.compareStringNotNull(selectedPayType, item.payType)){
            // 爱用钱包余额
            holder.tvAiyongBalance.setVisibility(View.VISIBLE);
            // Only the first card's balance is shown. An empty balance prints as ¥0.00, and a null
            // or empty card list shows the not-activated text.
            if (item.cardList != null && item.cardList.size() != 0){
                // 显示第一张卡的余额
                if (TextUtils.isEmpty(item.cardList.get(0).balance)){
                    holder.tvAiyongBalance.setText("余额：¥0.00");
                } else {
                    holder.tvAiyongBalance.setText("余额：¥" + item.cardList.get(0).balance);
                }
            } else { //没有爱用钱包卡则显示 未激活
                holder.tvAiyongBalance.setText("未激活");
            }
        } else {
            holder.tvAiyongBalance.setVisibility(View.GONE);
        }

        holder.tvSettlementTitle.setText(item.payTypeName);
        // Only the bottom-of-group case is rounded here; other rows are set to plain white, which
        // replaces any background a recycled holder had.
        if (item.localUIGroupBottom) {
            holder.itemView.setBackgroundResource(R.drawable.bg_whites_bc7);
        } else {
            holder.itemView.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.getResources(), R.color.white, null));
        }

        // Disabled rows replace the selection icon chosen above, even on the selected row, lose
        // the row click, and get no month-pay listener. Enabled rows get both listeners, the
        // month-pay one even while that section is hidden.
        if (!item.isEnable()){
            //禁用情况
            holder.ivSettlementSelect.setImageResource(R.drawable.ic_radio_disable);
            //禁用情况点击不会有任何事件
            holder.clPayTypeLayout.setOnClickListener(null);
            holder.tvSettlementTitle.setTextColor(Color.parseColor("#A8A8A8"));
        } else {
            //非禁用情况
            holder.tvSettlementTitle.setTextColor(Color.parseColor("#363636"));
            holder.clPayTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(StringUtils.compareStringNotNull(selectedPayType, item.payType)) {
                        return;
                    }

                    //需要ViewModel处理选中具体哪一个支付方式
                    if(viewModel != null) {
                        viewModel.onPayTypeSelected(item.payType);
                    }
                }
            });

            //点击月供详情
            holder.downpaymentMonthPayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewModel != null) {
                        viewModel.onDownPaymentMonthPayClick();
                    }
                }
            });
        }

    }

    //请求分期详情数据
    private void requestDownPaymentDetail(SettlementViewHolder holder) {
        // Asks only when a ViewModel is attached. It runs on each bind of a selected credit row
        // outside the two special codes, so each redraw of that row issues a new request, and the
        // result is passed to onInstallmentDetailLoaded.
        if (viewModel != null){
            viewModel.requestInstallmentDetail((installmentDetailBean) -> {
                onInstallmentDetailLoaded(installmentDetailBean);
            });
        }
    }

    private void bindSettlementTitle(final SettlementTitleHolder holder, int position) {
        CheckOutBean.SettlementTypeItem item = settlementItems.get(position);
        // groupType 2 hides the title; 1 gets the gold top-corner background and any other value
        // the white one. The text is set in every case, even when the title is hidden.
        if (item.groupType == 2) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);

            //title渲染
            if (item.groupType == 1) {
                holder.tvTitle.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext().getResources(), R.drawable.bg_golds_tc7, null));
            } else {
                holder.tvTitle.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext().getResources(), R.drawable.bg_whites_tc7, null));
            }
        }

        holder.tvTitle.setText(item.groupName);
    }

    /**
     * Each holder creates its own bank list adapter once; bindBankPay then casts and refreshes it
     * instead of replacing it.
     */
    static class BankPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_new_card)
        ConstraintLayout clNewCard;
        @BindView(R.id.cl_paytype_title)
        ConstraintLayout clPayTypeTitle;
        @BindView(R.id.tv_add_bank)
        TextView tvAddBank;
        @BindView(R.id.rl_bank)
        RecyclerView rlBank;
        public BankPayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlBank.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rlBank.setAdapter(new CheckoutBankListAdapter());
        }
    }

    static class ThirdPartyInstallmentPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_icon)
        ImageView ivItemIcon;
        @BindView(R.id.tv_item_settlement_title)
        TextView tvSettlementTitle;
        @BindView(R.id.iv_item_settlement_select)
        ImageView ivSettlementSelect;
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.tv_item_settlement_remark)
        TextView tvSettlementRemark;
        @BindView(R.id.cl_paytype_layout)
        ConstraintLayout clPayTypeLayout;
        @BindView(R.id.tv_item_settlement_avaliable_amount)
        TextView tvSettlementAvaliaAmount;
        public ThirdPartyInstallmentPayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each holder owns one installment adapter shown in a two-column grid. The divider is added
     * here once, so repeated binds do not stack decorations.
     */
    static class SettlementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_paytype_layout)
        ConstraintLayout clPayTypeLayout;
        @BindView(R.id.iv_item_settlement_select)
        ImageView ivSettlementSelect;
        @BindView(R.id.tv_item_settlement_title)
        TextView tvSettlementTitle;
        @BindView(R.id.tv_item_aiyong_balance)
        TextView tvAiyongBalance; // 爱用钱包余额
        @BindView(R.id.tv_item_settlement_avaliable_amount)
        TextView tvSettlementAvaliaAmount;
        // 首付Layout
        @BindView(R.id.downpayment_title_layout)
        ConstraintLayout downpaymentTitleLayout;
        @BindView(R.id.downpayment_title_tv)
        TextView downpaymentTitleTv;
        @BindView(R.id.downpayment_title_desc)
        TextView downpaymentTitleDesc;
        // 分期列表
        @BindView(R.id.downpayment_list_layout)
        RecyclerView downpaymentListLayout;
        // 月供详情
        @BindView(R.id.downpayment_monthpay_layout)
        ConstraintLayout downpaymentMonthPayLayout;
        @BindView(R.id.downpayment_monthpay_title)
        TextView downpaymentMonthPayTitle;
        @BindView(R.id.downpayment_monthpay_desc)
        TextView downpaymentMonthPayDesc;
        @BindView(R.id.iv_item_icon)
        ImageView ivItemIcon;

        /**
         * Created in the constructor and refilled by bindSettlement from the adapter's shared
         * installment state.
         */
        CheckoutInstallmentAdapter installmentAdapter;
        public SettlementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            installmentAdapter = new CheckoutInstallmentAdapter();
            DividerItemDecoration divider = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(itemView.getContext().getResources().getDrawable(R.drawable.checkout_divider_horizontal_w22mm));

            downpaymentListLayout.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            downpaymentListLayout.setAdapter(installmentAdapter);
            downpaymentListLayout.addItemDecoration(divider);
        }
    }

    static class SettlementTitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public SettlementTitleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
