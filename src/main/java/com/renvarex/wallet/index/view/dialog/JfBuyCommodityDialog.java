/*
 * A bottom-sheet purchase dialog in which the user picks one value per product spec, optional
 * value-added services, a quantity and a payment type. setData rebuilds one tag row per spec from
 * a JFSkuIntroductionResponse and preselects the values whose SKU codes contain the given code. A
 * tag click updates the shared selectedSpecs map and redraws the other rows, which grey out values
 * whose SKU codes no longer intersect the current selection. getSkuCode intersects the codes of
 * all chosen values, and the confirm buttons pass quantity and pay type on only when that yields a
 * code. Quantity edits go through a TextWatcher that reprices through calculatePrice, which also
 * posts an UpdateGoodsNumEvent.
 */
package com.renvarex.wallet.index.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.event.UpdateGoodsNumEvent;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.recharge.view.dialog.PaymentTypeDialog;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JfBuyCommodityDialog extends CustomDialog implements View.OnClickListener {
    private PaymentTypeDialog paymentTypeDialog;
    private LinearLayout containerLayout;
    private LinearLayout numberLayout;
    private ImageView dismissView;
    private ImageView commodityImage;
    private TextView confirmText;
    private TextView monthAmountText;
    private TextView priceText;
    private ImageView payIconView;
    private ImageView reduceView;
    private TextView commodityAmountText;
    private TextView paymentTypeText;
    private TextView descriptionText;
    private TextView commodityNameText;
    private ImageView plusView;
    private LinearLayout paymentTypeLayout;
    private LinearLayout creditLayout;
    private boolean creditMode;
    private TextView nextText;
    private int payType;
    /**
     * Chosen value per spec name, kept in insertion order. Its size matching allSpecValues' size
     * is the completeness test used by getAttrStr, getSkuCode and the tag click handler.
     */
    private LinkedHashMap<String, JFSkuIntroductionResponse.SpecValuesBean> selectedSpecs = new LinkedHashMap<>();
    /**
     * One copied value list per spec row, filled in setData; in this file only its size is read,
     * as the number of specs.
     */
    private ArrayList<ArrayList<JFSkuIntroductionResponse.SpecValuesBean>> allSpecValues = new ArrayList<>();
    /**
     * Tag row per spec name, so that a click in one row can redraw every other row; a repeated
     * spec name overwrites the earlier entry.
     */
    private HashMap<String, TagFlowLayout> tagLayoutMap = new HashMap<>();
    private RelativeLayout paymentTypeWrapper;
    private EditText amountEdit;
    private int dialogType;
    //是否有秒杀活动
    boolean secKillEnabled = true;
    //秒杀购买上限
    private int purchaseLimit = 9999;
    /**
     * Only the value 2 gets special pricing in calculatePrice; every other value uses the
     * pre-seckill price when one is present.
     */
    private int activitiesStatus = 0;

    private LinearLayout serviceLayout; // 增值服务界面
    private ImageView vipTipsImage; // 会员价标签
    private TextView priceTitleText; // 价格判定标题
    private OnChooseCompleteListener chooseCompleteListener;
    private OnConfirmListener confirmListener;
    private JFSkuIntroductionResponse introductionResponse;
    /**
     * Held as a Context but cast back to Activity in calculatePrice; the constructor always stores
     * an Activity here.
     */
    private Context activityContext;

    public JfBuyCommodityDialog(Activity activity) {
        super(activity, R.layout.jf_shopping_dialog_bug, R.style.customerDialog, Gravity.BOTTOM, true);
        activityContext = activity;
    }

    @Override
    protected void createDialog() {
        super.createDialog();
        Window dialog_window = getWindow();
        if (dialog_window != null) {
            WindowManager.LayoutParams params = dialog_window.getAttributes();
            params.width = DensityUtils.getWidth();
            params.height = (int) (0.76 * DensityUtils.getHeight());
            dialog_window.setAttributes(params);
            dialog_window.setGravity(Gravity.BOTTOM);
            dialog_window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    /**
     * Joins the chosen values in insertion order, each followed by a space; for example, "Red"
     * then "L" gives "Red L ". Returns an empty string while any spec still lacks a choice.
     */
    public String getAttrStr() {
        String str = "";
        if (selectedSpecs.size() == allSpecValues.size()) {
            Iterator<Map.Entry<String, JFSkuIntroductionResponse.SpecValuesBean>> temp = selectedSpecs.entrySet().iterator();
            while (temp.hasNext()) {
                JFSkuIntroductionResponse.SpecValuesBean cur = temp.next().getValue();
                str += cur.specValue + " ";
            }
            return str;
        }
        return "";
    }

    /**
     * Copies the first chosen value's SKU codes, then keeps only the codes shared with every
     * chosen value. The first value is included again, which leaves the set unchanged. Example:
     * Red {A,B} and L {B,C} leave {B}, so "B" is returned. It returns "" when the selection is
     * incomplete, when there are no specs, or when the intersection is empty.
     */
    public String getSkuCode() {
        String code = "";
        if (selectedSpecs.size() == allSpecValues.size()) {
            ArrayList<String> temp = new ArrayList<>();
            Iterator<Map.Entry<String, JFSkuIntroductionResponse.SpecValuesBean>> iterator = selectedSpecs.entrySet().iterator();

            // With no specs at all, both sizes are 0 and this iterator is empty, so the code stays
            // "".
            if (iterator.hasNext()) {
                JFSkuIntroductionResponse.SpecValuesBean cur = iterator.next().getValue();
                temp.addAll(cur.skuCodes);

                for (Map.Entry<String, JFSkuIntroductionResponse.SpecValuesBean> entry : selectedSpecs.entrySet()) {
                    JFSkuIntroductionResponse.SpecValuesBean specValues = entry.getValue();
                    temp.retainAll(specValues.skuCodes);
                }
                if (CommonUtils.isNotNullOrEmpty(temp)) {
                    code = temp.get(0);
                }
            }
        }
        return code;
    }

    @Override
    protected void initView(View dialogLayout) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getWidth();
            dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框位置
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);//设置窗口弹出动画
        }

        // All of these lookups must succeed before setData, show or any setter runs, because those
        // methods write to these views without null checks.
        dismissView = dialogLayout.findViewById(R.id.iv_dismiss);
        commodityImage = dialogLayout.findViewById(R.id.iv_commodity);
        confirmText = dialogLayout.findViewById(R.id.tv_confirm);
        monthAmountText = dialogLayout.findViewById(R.id.tv_monthAmount);
        priceText = dialogLayout.findViewById(R.id.tv_price);
        payIconView = dialogLayout.findViewById(R.id.iv_pay_icon);
        nextText = dialogLayout.findViewById(R.id.tv_next);
        commodityNameText = dialogLayout.findViewById(R.id.tv_commodit_name);
        paymentTypeLayout = dialogLayout.findViewById(R.id.ll_payment_type);
        reduceView = dialogLayout.findViewById(R.id.iv_reduce);
        amountEdit = dialogLayout.findViewById(R.id.tv_amounts);
        commodityAmountText = dialogLayout.findViewById(R.id.tv_commodity_amount);
        paymentTypeText = dialogLayout.findViewById(R.id.tv_payment_type);
        descriptionText = dialogLayout.findViewById(R.id.tv_description);
        paymentTypeWrapper = dialogLayout.findViewById(R.id.rl_payment_type);
        plusView = dialogLayout.findViewById(R.id.iv_plus);
        creditLayout = dialogLayout.findViewById(R.id.ll_credit);


        containerLayout = dialogLayout.findViewById(R.id.ll_container);
        serviceLayout = dialogLayout.findViewById(R.id.ll_service);
        vipTipsImage = dialogLayout.findViewById(R.id.iv_vip_tips);
        priceTitleText = dialogLayout.findViewById(R.id.tv_price_title);
        numberLayout = dialogLayout.findViewById(R.id.ll_number);
        // Closing through this button only dismisses; it never calls confirmListener.
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        nextText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        plusView.setOnClickListener(this);
        reduceView.setOnClickListener(this);
        // The picker is bound to the dialog's attached activity. Choosing a type stores it in
        // payType and redraws the label, icon and description.
        paymentTypeDialog = new PaymentTypeDialog(mAttachActivity);
        paymentTypeDialog.setOnChoosePayTypeListener(new PaymentTypeDialog.OnChoosePayTypeListener() {
            @Override
            public void onChooseType(int type, String name) {
                LogUtil.d("--onChooseType-->" + type);
                payType = type;
                updatePayTypeView();
            }
        });
        paymentTypeWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("--onChooseType--rlPaymentType--->" + payType);
                // Opens the picker with the current type, so the picker starts from the last
                // choice.
                paymentTypeDialog.showDialog(payType);
            }
        });

        amountEdit.setSelection(amountEdit.length());
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every setText here re-enters this watcher. An empty field becomes "1". A leading
                // zero is dropped one character per pass, so "007" becomes "07" and then "7", and
                // "0" becomes "" and then "1". Text that does not parse as an int, including
                // values past the int range, is reset to "1". Only a clean number updates the "x
                // n" label and the price.
                String temp = s.toString();
                if (TextUtils.isEmpty(temp)) {
                    amountEdit.setText(String.valueOf(1));
                } else {
                    if (temp.startsWith("0")) {
                        amountEdit.setText(temp.substring(1, temp.length()));
                    } else {
                        commodityAmountText.setText("x " + temp);
                        int estimateAmount = 0;
                        try {
                            estimateAmount = Integer.parseInt(temp);
                        } catch (Exception e) {
                            amountEdit.setText(String.valueOf(1));
                            return;
                        }
                        // calculatePrice reads the field again for the event count and, with
                        // posEvent true, broadcasts the new quantity.
                        priceText.setText(calculatePrice(estimateAmount, true) + "积分");
                        // Moves the cursor to the end again, since setText and trimming can leave
                        // it elsewhere.
                        amountEdit.setSelection(amountEdit.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
            case R.id.tv_next:
                if (confirmListener != null) {
                    if (!StringUtils.isNotNull(getSkuCode())) {
                        ToastUtils.showShortToast("请完成属性选择");
                        return;
                    }
                    int amount = StringUtils.string2Int(amountEdit.getText().toString());
                    confirmListener.confirm(amount, payType);
                    dismiss();
                }
                break;
            case R.id.iv_plus: {
                String currentString = amountEdit.getText().toString();
                // The ceiling check compares the literal text. Leading zeros are stripped by the
                // watcher, so exactly "9999" is the only form that stops here. The toast appears
                // only while seckill is enabled and the limit is still the default.
                if (currentString.equalsIgnoreCase("9999")) {
                    if (secKillEnabled && purchaseLimit == 9999) {
                        ToastUtils.showShortToast("您现在最多能用秒杀价购买9999件！");
                    }
                    return;
                }
                int currentCount = StringUtils.string2Int(currentString);

                // The new text goes through the watcher, which reprices and reposts the quantity
                // event.
                amountEdit.setText("" + (currentCount + 1));
            }
            break;
            case R.id.iv_reduce: {
                String currentString = amountEdit.getText().toString();
                int currentCount = StringUtils.string2Int(currentString);
                // Never lowers the quantity below 1; at 1 the tap does nothing.
                if (currentCount > 1) {
                    amountEdit.setText("" + (currentCount - 1));
                }
            }
            break;
        }
    }

    /**
     * Stores the status and redraws the price line for quantity 1 without posting the quantity
     * event. It needs priceText bound and setData already called, because calculatePrice finishes
     * the host activity when no response is stored.
     */
    public void setActivitiesStatus(int activitiesStatus) {
        this.activitiesStatus = activitiesStatus;
        priceText.setText(calculatePrice(1, false) + "积分");
    }


    /**
     * Stores the status without redrawing, for callers that refresh the price themselves later.
     */
    public void setActivitiesStatusOnly(int activitiesStatus) {
        this.activitiesStatus = activitiesStatus;
    }

    /**
     * Disables and greys both buttons but keeps their current text.
     */
    public void setBuyDisable() {
        confirmText.setEnabled(false);
        nextText.setEnabled(false);
        confirmText.setBackgroundColor(ContextCompat.getColor(mAttachActivity, R.color.color_d8d8d8));
        confirmText.setTextColor(ContextCompat.getColor(mAttachActivity, R.color.white));
        nextText.setBackgroundColor(ContextCompat.getColor(mAttachActivity, R.color.color_d8d8d8));
        nextText.setTextColor(ContextCompat.getColor(mAttachActivity, R.color.white));

    }

    /**
     * Status 0 enables both buttons and gives them the active background. Statuses 1 to 3 disable
     * both and set a different confirm label for each. Any other status leaves text and enabled
     * state as they were but still applies the grey style from the else branch.
     */
    public void setBuyEnable(int status) {
        switch (status) {
            case 0:
                confirmText.setText("\u786e\u8ba4");
                confirmText.setEnabled(true);
                nextText.setEnabled(true);
                break;
            case 1:
                confirmText.setText("\u6240\u5728\u5730\u533a\u6682\u65f6\u65e0\u8d27");
                confirmText.setEnabled(false);
                nextText.setEnabled(false);
                break;
            case 2:
                confirmText.setText("\u5546\u54c1\u552e\u7f44");
                confirmText.setEnabled(false);
                nextText.setEnabled(false);
                break;
            case 3:
                confirmText.setText("\u6b64\u5546\u54c1\u4e0d\u652f\u6301\u5355\u72ec\u552e\u5356");
                confirmText.setEnabled(false);
                nextText.setEnabled(false);
                break;
        }
        if (status == 0) {
            confirmText.setBackgroundResource(R.drawable.shopping_bg_confirm);
            confirmText.setTextColor(0xffffffff);

            nextText.setBackgroundResource(R.drawable.shopping_bg_confirm);
            nextText.setTextColor(0xffffffff);
        } else {
            confirmText.setBackgroundColor(ContextCompat.getColor(mAttachActivity, R.color.color_d8d8d8));
            confirmText.setTextColor(ContextCompat.getColor(mAttachActivity, R.color.white));
            nextText.setBackgroundColor(ContextCompat.getColor(mAttachActivity, R.color.color_d8d8d8));
            nextText.setTextColor(ContextCompat.getColor(mAttachActivity, R.color.white));
        }
    }

    /**
     * Clears the selection, the value lists and both row containers before rebuilding. A null
     * skuSpecs returns right after the clear and leaves the dialog empty. Each spec's specValues
     * list must be non-null, because the loops below iterate it directly.
     */
    public void setData(boolean creditEnabled, String skuCode, JFSkuIntroductionResponse response) {
        introductionResponse = response;

        selectedSpecs.clear();
        allSpecValues.clear();

        containerLayout.removeAllViews();
        serviceLayout.removeAllViews();

        List<JFSkuIntroductionResponse.SkuSpecsBean> skuSpecs = response.skuSpecs;
        if (skuSpecs == null) return;
        Iterator<JFSkuIntroductionResponse.SkuSpecsBean> skuSpecsBeanIter = skuSpecs.iterator();
        while (skuSpecsBeanIter.hasNext()) {
            JFSkuIntroductionResponse.SkuSpecsBean skuSpecsBean = skuSpecsBeanIter.next();
            for (JFSkuIntroductionResponse.SpecValuesBean spec : skuSpecsBean.specValues) {
                // After this fill, every value's skuCodes is non-null. The contains call below and
                // the retainAll calls in getSkuCode and addSpecRow depend on that.
                if (spec.skuCodes == null) { // 如果没有值则默认为选择的值
                    spec.skuCodes = new ArrayList<>();
                    spec.skuCodes.add(skuCode);
                }
            }
        }
        List<JFSkuIntroductionResponse.ValueAddTypeBean> valueAddTypeList = response.valueAddTypeList;
        // An empty spec list also returns here, after the fill loop and before any row is built or
        // any price is drawn.
        if (CommonUtils.isNullOrEmpty(skuSpecs)) return;

        creditMode = creditEnabled;
        creditMode = false;
        // creditMode is false when this runs, so the credit layout is hidden and the confirm
        // button is shown.
        updateCreditVisibility();
        if (creditEnabled) {
            // Divides the monthly amount by 30 for a per-day figure. A negative result becomes 0,
            // and a parse failure leaves 0.
            double m = 0;
            try {
                m = Double.parseDouble(response.monthAmount) / 30;
                if (m < 0) {
                    m = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String str = "¥ " + StringUtils.format2(m) + " 起";
            SpannableString spanStr = new SpannableString(str);
            // The first and last characters share one color, and everything between them gets
            // another.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#363636")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F63337")), 1, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#363636")), str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanStr.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_mm_26), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The numeric part from index 1 up to the decimal point gets the larger size. This
            // relies on the formatted number containing a dot, because index -1 would be an
            // invalid span end.
            int index = str.indexOf(".");
            spanStr.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_mm_36), false), 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_mm_26), false), index, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            monthAmountText.setText(spanStr);
        }
        // The image URL is the host and the path joined with a slash. The price shown is for
        // quantity 1, and it also posts the quantity event.
        updateInfo(response.srcIp + "/" + response.src, response.skuName, calculatePrice(1, true));

        // Each spec adds the index of its first value containing skuCode, or -1 when none does.
        // Row i uses entry i, and -1 means no preselection.
        ArrayList<Integer> defaultIndex = new ArrayList<>();
        int i;
        for (i = 0; i < skuSpecs.size(); i++) {
            JFSkuIntroductionResponse.SkuSpecsBean skuSpecsBean = skuSpecs.get(i);
            int j;
            for (j = 0; j < skuSpecsBean.specValues.size(); j++) {
                List<String> codeList = skuSpecsBean.specValues.get(j).skuCodes;
                if (codeList.contains(skuCode)) {
                    defaultIndex.add(j);
                    selectedSpecs.put(skuSpecsBean.name, skuSpecsBean.specValues.get(j));
                    break;
                }
            }
            // j reaches the list size only when the loop ended without a break, which means no
            // value holds skuCode.
            if (j == skuSpecsBean.specValues.size()) {
                defaultIndex.add(-1);
            }
        }

        // Rows are built only after selectedSpecs holds every preselection, because each row's
        // getView checks availability against all the other specs' current choices.
        for (i = 0; i < skuSpecs.size(); i++) {
            JFSkuIntroductionResponse.SkuSpecsBean skuSpecsBean = skuSpecs.get(i);
            final ArrayList<JFSkuIntroductionResponse.SpecValuesBean> temp = new ArrayList<>();
            temp.addAll(skuSpecsBean.specValues);
            allSpecValues.add(temp);

            if (i < defaultIndex.size()) {
                addSpecRow(defaultIndex.get(i), skuSpecsBean.name, temp);
            } else {
                addSpecRow(-1, skuSpecsBean.name, temp);
            }
        }

        // Service rows go into serviceLayout after the spec rows. A null list is skipped, but each
        // type's valueAddSkuList must be non-null for addAll.
        for (int k = 0; valueAddTypeList != null && k < valueAddTypeList.size(); k++) {
            JFSkuIntroductionResponse.ValueAddTypeBean valueAddTypeBean = valueAddTypeList.get(k);
            ArrayList<JFSkuIntroductionResponse.ValueAddSkuBean> valueAddSkuBeans = new ArrayList<>();
            valueAddSkuBeans.addAll(valueAddTypeBean.valueAddSkuList);
            addValueAddRow(valueAddTypeBean.isDefaultSelected(), valueAddTypeBean.valueAddTypeName, valueAddTypeBean.descUrl, valueAddSkuBeans, valueAddTypeBean.isTyingSale);
        }
    }

    /**
     * Builds one service row from the same item layout as the spec rows. For tying-sale types,
     * marked "Y", the row may not be left with nothing selected; for all others it may. Tapping
     * the info area routes with the type's description URL.
     */
    private void addValueAddRow(boolean defaultSelect, final String valueAddTypeName, final String routeParam, final ArrayList<JFSkuIntroductionResponse.ValueAddSkuBean> valueAddSkuBeans, String isTyingSale) {
        View item = View.inflate(getContext(), R.layout.sv_specification_item, null);
        final TagFlowLayout tagLayout = (TagFlowLayout) item.findViewById(R.id.tf_specification);
        if (!TextUtils.isEmpty(isTyingSale) && "Y".equals(isTyingSale)) {
            tagLayout.setCanSelectEmpty(false); // 指定增值服务是否需要必须项置空取消选择
        } else {
            tagLayout.setCanSelectEmpty(true); // 指定增值服务是否需要必须项置空取消选择
        }
        TextView tvParam = item.findViewById(R.id.tv_param);
        tvParam.setText(valueAddTypeName);
        LinearLayout tvServiceInfo = item.findViewById(R.id.tv_param_info);
        tvServiceInfo.setVisibility(View.VISIBLE);
        TagAdapter<JFSkuIntroductionResponse.ValueAddSkuBean> adapter = new TagAdapter<JFSkuIntroductionResponse.ValueAddSkuBean>(valueAddSkuBeans) {
            @Override
            public View getView(FlowLayout parent, int position, JFSkuIntroductionResponse.ValueAddSkuBean item) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_params_item, tagLayout, false);
                TextView tv = v.findViewById(R.id.tvTag);
                TextView editText = v.findViewById(R.id.tvPrice);
                // The reduction label stays hidden when the reduction text is exactly "0"; any
                // other value, including null, shows it.
                if (!"0".equals(item.valueAddReducePrice)) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText("直降" + item.valueAddReducePrice);
                }
                tv.setText(item.valueAddName + "/" + "¥" + item.valueAddPrice);
                // tip 可选项始终可选
                ArrayList<String> temp = new ArrayList<>();
                temp.add(item.valueAddSkuCode);
                if (CommonUtils.isNullOrEmpty(temp)) {
                    tv.setBackgroundResource(R.drawable.shopping_bg_dialog_params_disable);
                    tv.setTextColor(Color.parseColor("#A8A8A8"));
                    v.setTag(false);
                } else {
                    tv.setBackgroundResource(R.drawable.shopping_bg_dialog_params);
                    tv.setTextColor(getContext().getResources().getColorStateList(R.color.shopping_color_dialog_params));
                    v.setTag(true);
                }
                return v;
            }
        };
        // The first service is preselected before the adapter is attached. The listener is told
        // about it immediately, so it must be set before setData for default services to be
        // reported.
        if (defaultSelect) {
            adapter.setSelectedList(0);
            if (chooseCompleteListener != null && valueAddSkuBeans.size() > 0) { // 选择默认的
                chooseCompleteListener.onSelectService(valueAddTypeName, valueAddSkuBeans.get(0), true);
            }
        }
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, boolean isSelect, FlowLayout parent) {
                if (chooseCompleteListener != null) {
                    // Forwards the tapped service and its new selected state; returning false
                    // leaves the tag click handling to TagFlowLayout.
                    chooseCompleteListener.onSelectService(valueAddTypeName, valueAddSkuBeans.get(position), isSelect); // 传递选择对象
                }
                return false;
            }

        });
        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        tvServiceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtils.route(getContext(), "9", routeParam, "");
            }
        });
        serviceLayout.addView(item);
    }

    /**
     * Builds one spec row. getView marks a value as available when its SKU codes, intersected with
     * the chosen value of every other spec, stay non-empty. Example: with size L {B,C} chosen,
     * Blue {D} becomes empty and is greyed with tag false, while Red {A,B} keeps {B} and stays
     * active with tag true.
     */
    private void addSpecRow(final int selectedIndex, final String specName, final ArrayList<JFSkuIntroductionResponse.SpecValuesBean> specValues) {
        View item = View.inflate(getContext(), R.layout.sv_specification_item, null);
        final TagFlowLayout tagLayout = (TagFlowLayout) item.findViewById(R.id.tf_specification);
        TextView tvParam = item.findViewById(R.id.tv_param);
        tvParam.setText(specName);
        TagAdapter<JFSkuIntroductionResponse.SpecValuesBean> adapter = new TagAdapter<JFSkuIntroductionResponse.SpecValuesBean>(specValues) {
            @Override
            public View getView(FlowLayout parent, int position, JFSkuIntroductionResponse.SpecValuesBean item) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_params_item, tagLayout, false);
                TextView tv = v.findViewById(R.id.tvTag);
                tv.setText(item.specValue);
                ArrayList<String> temp = new ArrayList<>();
                temp.addAll(item.skuCodes);
                Iterator<Map.Entry<String, JFSkuIntroductionResponse.SpecValuesBean>> temp2 = selectedSpecs.entrySet().iterator();
                while (temp2.hasNext()) {
                    Map.Entry<String, JFSkuIntroductionResponse.SpecValuesBean> entry = temp2.next();
                    JFSkuIntroductionResponse.SpecValuesBean temp5 = entry.getValue();
                    // The row's own spec is skipped, so the user can switch to any sibling value
                    // that fits the other specs.
                    if (!entry.getKey().equals(specName) && temp5.skuCodes != null) {
                        temp.retainAll(temp5.skuCodes);
                    }
                }
                if (CommonUtils.isNullOrEmpty(temp)) {
                    tv.setBackgroundResource(R.drawable.shopping_bg_dialog_params_disable);
                    tv.setTextColor(Color.parseColor("#A8A8A8"));
                    v.setTag(false);
                } else {
                    tv.setBackgroundResource(R.drawable.shopping_bg_dialog_params);
                    tv.setTextColor(getContext().getResources().getColorStateList(R.color.shopping_color_dialog_params));
                    v.setTag(true);
                }
                return v;
            }
        };

        // Registered before any click can happen, so clicks in other rows can reach this row to
        // redraw it.
        tagLayoutMap.put(specName, tagLayout);
        adapter.setSelectedList(selectedIndex);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, boolean isSelect, FlowLayout parent) {
                // The boolean tag was set in getView. Tapping a greyed value clears every other
                // choice and keeps only this one; the other rows are then reset and this row is
                // redrawn. Tapping an active value replaces only this spec's choice and redraws
                // the other rows so their availability follows it.
                boolean ts = (boolean) view.getTag();
                if (!ts) {
                    selectedSpecs.clear();
                }
                selectedSpecs.put(specName, specValues.get(position));
                Iterator<Map.Entry<String, TagFlowLayout>> temp = tagLayoutMap.entrySet().iterator();
                while (temp.hasNext()) {
                    Map.Entry<String, TagFlowLayout> entry = temp.next();
                    if (!specName.equals(entry.getKey())) {
                        TagFlowLayout temp1 = entry.getValue();
                        if (ts) {
                            temp1.notifyDataSetChange();
                        } else {
                            temp1.resetView();
                        }
                    } else if (!ts) {
                        entry.getValue().notifyDataSetChange();
                    }
                }
                // Fires only once every spec has a choice. The code passed on can still be "" when
                // the chosen values share no SKU.
                if (selectedSpecs.size() == allSpecValues.size() && chooseCompleteListener != null) {
                    chooseCompleteListener.onComplete(getSkuCode());
                }
                return false;
            }
        });
        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        containerLayout.addView(item);
    }

    public void setOnChooseCompleteListener(OnChooseCompleteListener l) {
        chooseCompleteListener = l;
    }

    public void setOnConfirmListener(OnConfirmListener l) {
        confirmListener = l;
    }

    /**
     * Seckill is on only when seconds is 1 and the limit is at least 1. For example, (1, 5) sets a
     * limit of 5, while (1, 0) or (0, 5) turns seckill off and restores the 9999 limit.
     */
    public void setSecKillContent(int seconds, int purchaseLimit) {
        if (seconds == 1 && purchaseLimit >= 1) {
            this.secKillEnabled = true;
            this.purchaseLimit = purchaseLimit;
        } else {
            this.secKillEnabled = false;
            this.purchaseLimit = 9999;
        }
    }

    /**
     * Type 1 hides the quantity row and sets the confirm label; any other type shows the quantity
     * row.
     */
    public void setType(int type) {
        dialogType = type;
        if (type == 1) {
            numberLayout.setVisibility(View.GONE);
            confirmText.setText("\u786e\u8ba4");
        } else {
            numberLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        payType = 2;
        paymentTypeDialog.disableWalletPay();
        LogUtil.d(payType + "--show->");
        updatePayTypeView();
        super.show();
        clampAmount();
    }

    /**
     * Caps the quantity at the purchase limit; for example, with a limit of 5, "8" becomes "5",
     * and that setText reprices through the watcher. Text that does not parse becomes "1".
     */
    private void clampAmount() {
        try {
            int number = Integer.parseInt(amountEdit.getText().toString());
            if (number > purchaseLimit) {
                amountEdit.setText(String.valueOf(purchaseLimit));
            }
        } catch (Exception e) {
            amountEdit.setText("1");
        }
    }

    /**
     * Refreshes the credit and confirm visibility from creditMode before showing.
     */
    public void showDialog() {
        updateCreditVisibility();
        show();
    }

    private void updateCreditVisibility() {
        if (creditMode) {
            creditLayout.setVisibility(View.VISIBLE);
            confirmText.setVisibility(View.GONE);
        } else {
            creditLayout.setVisibility(View.GONE);
            confirmText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the image with 8 dp rounded corners and a placeholder, converts the name to full-width
     * characters, and adds the unit suffix to the price.
     */
    public void updateInfo(String pic, String name, String price) {
        GlideUtils.loadCornerImage(activityContext, pic, R.drawable.default_img_240_240, DensityUtils.dip2px(8), commodityImage);
        commodityNameText.setText(StringUtils.ToAllFullWidthString(name));
        priceText.setText(price + "积分");
    }

    /**
     * Type 0 shows the wallet label with a 22x30 dp icon; every other type shows the other option
     * with a 30x30 dp icon. The icon size is changed through the layout params without a new
     * layout request.
     */
    private void updatePayTypeView() {
        if (payType == 0) {
            paymentTypeText.setText("爱用钱包");
            payIconView.setImageResource(R.drawable.ic_wallet_icon);
            payIconView.getLayoutParams().width = DensityUtils.dip2px(22);
            payIconView.getLayoutParams().height = DensityUtils.dip2px(30);
            descriptionText.setText(getContext().getString(R.string.open_30s_50000));
        } else {
            paymentTypeText.setText("支付宝");
            payIconView.getLayoutParams().width = DensityUtils.dip2px(30);
            payIconView.getLayoutParams().height = DensityUtils.dip2px(30);
            descriptionText.setText("支付宝安全支付");
            payIconView.setImageResource(R.drawable.ic_zhifubao);
        }
    }

    /**
     * Returns a per-unit price string; the amount is only compared against the purchase limit and
     * never multiplied in. With no response stored, it finishes the host activity and returns "0".
     * The event count comes from the quantity field when that field is non-empty, otherwise from
     * amount.
     */
    private String calculatePrice(int amount, boolean posEvent) {
        if (introductionResponse == null) {
            if (activityContext != null) {
                ((Activity) activityContext).finish();
            }
            return "0";
        }
        String price = introductionResponse.integral;
        int tempamount = amount;
        if (!TextUtils.isEmpty(amountEdit.getText().toString())) {
            tempamount = Integer.parseInt(amountEdit.getText().toString());
        }
        // 显示的价格；事件中传递的价格为 price
        String displayPrice;
        // Example for status 2 with limit 3, amount 5, integral "100" and pre-seckill price "150":
        // the display shows "150", and the event carries count 3 with price "100". At amount 3 the
        // display shows "100".
        if (activitiesStatus == 2) {
            if (amount > purchaseLimit && StringUtils.isNotNull(introductionResponse.beforeSeckillPrice)) {
                displayPrice = introductionResponse.beforeSeckillPrice;
                tempamount = purchaseLimit;
                ToastUtils.showShortToast("您可以用活动价再购买" + purchaseLimit + "件，超出将全部按原价计算！");
            } else {
                displayPrice = price;
            }
        } else {
            // Outside status 2, both the event price and the displayed price switch to the
            // pre-seckill price when one is present.
            if (StringUtils.isNotNull(introductionResponse.beforeSeckillPrice)) {
                price = introductionResponse.beforeSeckillPrice;
            }
            displayPrice = price;
        }
        // The empty argument always hides both member tags here.
        updateMemberTips("");
        if (posEvent) {
            if (introductionResponse.type == 2) {
                EventBusUtils.poseEvent(new UpdateGoodsNumEvent(tempamount, price, introductionResponse.amount));
            } else {
                EventBusUtils.poseEvent(new UpdateGoodsNumEvent(tempamount, price));
            }
        }
        String priceStr;
        // Type 2 prefixes the cash amount to the points price, and its event also carries that
        // amount.
        if(introductionResponse.type == 2){
            priceStr ="¥"+introductionResponse.amount+" + "+ displayPrice;
        }else{
            priceStr = displayPrice;
        }
        return priceStr;
    }

    /**
     * An empty value hides both views. Only the one literal label shows the VIP image, and every
     * other value hides both views.
     */
    private void updateMemberTips(String memberPrice) {
        if (TextUtils.isEmpty(memberPrice)) {
            priceTitleText.setVisibility(View.GONE);
            vipTipsImage.setVisibility(View.GONE);
        } else {
            if ("会员价".equals(memberPrice)) {
                vipTipsImage.setVisibility(View.VISIBLE);
                priceTitleText.setVisibility(View.GONE);
            } else {
                priceTitleText.setVisibility(View.GONE);
                vipTipsImage.setVisibility(View.GONE);
            }
        }
    }

    public interface OnChooseCompleteListener {
        /**
         * Receives the intersected SKU code once every spec has a choice; the code may be empty.
         */
        void onComplete(String skuCode);

        void onSelectService(String code, JFSkuIntroductionResponse.ValueAddSkuBean name, boolean isSelect);
    }

    public interface OnConfirmListener {
        /**
         * Receives the quantity as parsed from the field and the current pay type, just before the
         * dialog dismisses itself.
         */
        void confirm(int amount, int payType);

        void cancle();
    }
}
