/*
 * Drives a bottom sheet for choosing one sku of cash goods. setData resets the dialog from a
 * SkuIntroductionResponse, preselects in each spec the value whose sku codes contain the given
 * code, and builds one tag row per spec. selectedSpecs and tagLayoutMap are shared by every row,
 * so a tag click updates the choice and redraws the other rows' availability. The quantity box
 * feeds showPrice on every change, while plus and minus keep it between 1 and purchaseLimit.
 * setData must run before showDialog, since the rows, price and image come only from it.
 */
package com.renvarex.wallet.index.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择规格：the goods' spec rows (one tag row per spec), the quantity and the price, for buying or
 * for the cart (type 1: no quantity). It works like JfBuyCommodityDialog, for cash goods: a
 * complete choice of specs names one sku code, which is handed to OnChooseCompleteListener, and
 * the confirm button hands (activity status, quantity) to OnConfirmListener.
 */
public class BuyCommodityDialog extends CustomDialog implements View.OnClickListener {
    private LinearLayout containerLayout;
    private LinearLayout numberLayout;
    private ImageView commodityImage;
    private TextView confirmText;
    private TextView nextText;
    private TextView priceText;
    private TextView commodityNameText;
    private EditText amountEdit;
    /**
     * Spec name to chosen value, in the order they were chosen.
     */
    private LinkedHashMap<String, SkuIntroductionResponse.SpecValuesBean> selectedSpecs = new LinkedHashMap<>();
    /**
     * Number of spec rows; a choice is complete when selectedSpecs holds this many entries.
     */
    private int specCount;
    /**
     * Spec name to its tag row, so a click in one row can refresh or reset the others.
     */
    private HashMap<String, TagFlowLayout> tagLayoutMap = new HashMap<>();
    /**
     * 1 for the cart, else buying; set by setType.
     */
    private int dialogType;
    private boolean secKillEnabled;
    /**
     * 9999 unless setSecKillContent sets a seckill limit.
     */
    private int purchaseLimit = 9999;
    /**
     * 2 marks a seckill in showPrice; this value is handed to OnConfirmListener on confirm.
     */
    private int activitiesStatus = 0;
    private OnChooseCompleteListener chooseCompleteListener;
    private OnConfirmListener confirmListener;
    private SkuIntroductionResponse introductionResponse;

    public BuyCommodityDialog(Activity activity) {
        super(activity, R.layout.jf_shopping_dialog_bug, R.style.customerDialog, Gravity.BOTTOM, true);
    }

    @Override
    protected void createDialog() {
        super.createDialog();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtils.getWidth();
            // Full screen width and 76% of its height, e.g. 1520 px on a 2000 px screen.
            params.height = (int) (0.76 * DensityUtils.getHeight());
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    @Override
    protected void initView(View dialogLayout) {
        commodityImage = dialogLayout.findViewById(R.id.iv_commodity);
        confirmText = dialogLayout.findViewById(R.id.tv_confirm);
        nextText = dialogLayout.findViewById(R.id.tv_next);
        priceText = dialogLayout.findViewById(R.id.tv_price);
        commodityNameText = dialogLayout.findViewById(R.id.tv_commodit_name);
        amountEdit = dialogLayout.findViewById(R.id.tv_amounts);
        containerLayout = dialogLayout.findViewById(R.id.ll_container);
        numberLayout = dialogLayout.findViewById(R.id.ll_number);
        // No payment type, credit or service rows for cash goods.
        dialogLayout.findViewById(R.id.rl_payment_type).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.ll_credit).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.ll_service).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.iv_vip_tips).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.tv_price_title).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.iv_dismiss).setOnClickListener(this);
        dialogLayout.findViewById(R.id.iv_plus).setOnClickListener(this);
        dialogLayout.findViewById(R.id.iv_reduce).setOnClickListener(this);
        confirmText.setOnClickListener(this);
        nextText.setOnClickListener(this);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPrice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_dismiss) {
            dismiss();
            // cancle runs after dismiss and only for the close icon.
            if (confirmListener != null) {
                confirmListener.cancle();
            }
        } else if (id == R.id.iv_plus) {
            int count = getAmount();
            // Seckill goods stop at their purchase limit, others at 9999.
            if (count >= purchaseLimit) {
                // Example: with a limit of 3 and 3 in the box, this shows a toast and the box
                // keeps 3.
                ToastUtils.showShortToast("您最多能购买" + purchaseLimit + "件！");
                return;
            }
            amountEdit.setText(String.valueOf(count + 1));
        } else if (id == R.id.iv_reduce) {
            int count = getAmount();
            // Minus never takes the box below 1.
            if (count > 1) {
                amountEdit.setText(String.valueOf(count - 1));
            }
        } else if (id == R.id.tv_confirm || id == R.id.tv_next) {
            if (confirmListener != null) {
                // Confirm needs a complete choice whose values share a sku; without a listener,
                // the button does nothing.
                if (!StringUtils.isNotNull(getSkuCode())) {
                    ToastUtils.showShortToast("请完成属性选择");
                    return;
                }
                // The cart type always confirms a count of 1.
                confirmListener.confirm(dialogType == 1 ? 1 : getAmount(), activitiesStatus);
                dismiss();
            }
        }
    }

    private int getAmount() {
        // Whatever string2Int gives, the result is at least 1, so the quantity is never under 1.
        return Math.max(1, StringUtils.string2Int(amountEdit.getText().toString()));
    }

    /**
     * The chosen values, each followed by a space, e.g. "Red L "; "" until every spec is chosen.
     */
    public String getAttrStr() {
        StringBuilder str = new StringBuilder();
        if (selectedSpecs.size() == specCount) {
            for (SkuIntroductionResponse.SpecValuesBean value : selectedSpecs.values()) {
                str.append(value.specValue).append(" ");
            }
        }
        return str.toString();
    }

    /**
     * The first sku code shared by all chosen values; "" until every spec is chosen or when they
     * share none.
     */
    public String getSkuCode() {
        // With no spec rows, specCount is 0 and the result is empty as well.
        if (specCount == 0 || selectedSpecs.size() != specCount) {
            return "";
        }
        List<String> codes = null;
        for (SkuIntroductionResponse.SpecValuesBean value : selectedSpecs.values()) {
            if (codes == null) {
                // The first list is copied, so retainAll never changes a bean's own codes.
                // Example: Red [A, B] and L [B, C] leave [B], giving B.
                codes = new ArrayList<>(value.skuCodes);
            } else {
                codes.retainAll(value.skuCodes);
            }
        }
        return CommonUtils.isNotNullOrEmpty(codes) ? codes.get(0) : "";
    }

    /**
     * Also redraws the price, unlike setActivitiesStatusOnly.
     */
    public void setActivitiesStatus(int activitiesStatus) {
        this.activitiesStatus = activitiesStatus;
        showPrice();
    }

    public void setActivitiesStatusOnly(int activitiesStatus) {
        this.activitiesStatus = activitiesStatus;
    }

    public void setBuyDisable() {
        setBuyEnable(-1);
    }

    /**
     * Stock states: 0 in stock, 1 none in the area, 2 sold out, 3 not sold alone; anything else
     * disables buying without a reason.
     */
    public void setBuyEnable(int status) {
        // Only status 0 enables both buttons; every other status gives them a grey background.
        boolean enabled = status == 0;
        confirmText.setEnabled(enabled);
        nextText.setEnabled(enabled);
        if (status == 0) {
            confirmText.setText("确认");
        } else if (status == 1) {
            confirmText.setText("所在地区暂时无货");
        } else if (status == 2) {
            confirmText.setText("商品售罄");
        } else if (status == 3) {
            confirmText.setText("此商品不支持单独售卖");
        }
        if (enabled) {
            confirmText.setBackgroundResource(R.drawable.shopping_bg_confirm);
            nextText.setBackgroundResource(R.drawable.shopping_bg_confirm);
        } else {
            confirmText.setBackgroundColor(ContextCompat.getColor(mAttachActivity, R.color.color_d8d8d8));
            nextText.setBackgroundColor(ContextCompat.getColor(mAttachActivity, R.color.color_d8d8d8));
        }
    }

    public void setData(boolean creditEnabled, String skuCode, SkuIntroductionResponse response) {
        introductionResponse = response;
        // Clearing the choice, the row map and the rows lets the same dialog be filled again for
        // another response.
        selectedSpecs.clear();
        tagLayoutMap.clear();
        containerLayout.removeAllViews();
        if (response.skuInfo != null) {
            // The image address joins srcIp and src with a slash.
            GlideUtils.loadDefaultImage(mAttachActivity, response.skuInfo.srcIp + "/" + response.skuInfo.src, commodityImage);
            commodityNameText.setText(StringUtils.ToAllFullWidthString(response.skuInfo.name));
        }
        List<SkuIntroductionResponse.SkuSpecsBean> skuSpecs = response.skuSpecs;
        // A null spec list gives no rows.
        specCount = skuSpecs == null ? 0 : skuSpecs.size();
        for (int i = 0; i < specCount; i++) {
            SkuIntroductionResponse.SkuSpecsBean spec = skuSpecs.get(i);
            // A value without sku codes stands for the given sku.
            for (SkuIntroductionResponse.SpecValuesBean value : spec.specValues) {
                // This writes into the response's own beans, so the filled lists stay for later
                // use of the same response.
                if (value.skuCodes == null) {
                    value.skuCodes = new ArrayList<>();
                    value.skuCodes.add(skuCode);
                }
            }
            int selected = -1;
            for (int j = 0; j < spec.specValues.size(); j++) {
                // The first value holding skuCode is preselected. With none, selected stays -1 and
                // this spec is missing from selectedSpecs, so the choice starts incomplete.
                if (spec.specValues.get(j).skuCodes.contains(skuCode)) {
                    selected = j;
                    selectedSpecs.put(spec.name, spec.specValues.get(j));
                    break;
                }
            }
            addSpecRow(selected, spec.name, spec.specValues);
        }
        showPrice();
    }

    private void addSpecRow(int selectedIndex, final String specName, final List<SkuIntroductionResponse.SpecValuesBean> values) {
        View item = View.inflate(getContext(), R.layout.sv_specification_item, null);
        final TagFlowLayout tagLayout = item.findViewById(R.id.tf_specification);
        ((TextView) item.findViewById(R.id.tv_param)).setText(specName);
        TagAdapter<SkuIntroductionResponse.SpecValuesBean> adapter = new TagAdapter<SkuIntroductionResponse.SpecValuesBean>(values) {
            @Override
            public View getView(FlowLayout parent, int position, SkuIntroductionResponse.SpecValuesBean value) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_params_item, tagLayout, false);
                TextView tv = v.findViewById(R.id.tvTag);
                tv.setText(value.specValue);
                // A value is available when it shares a sku with the values chosen in other rows.
                List<String> codes = new ArrayList<>(value.skuCodes);
                // Example: Blue [A, C] against a chosen L [B, C] keeps [C], so Blue is available.
                // The row's own choice is skipped, so switching within a row is never blocked by
                // it.
                for (Map.Entry<String, SkuIntroductionResponse.SpecValuesBean> entry : selectedSpecs.entrySet()) {
                    if (!entry.getKey().equals(specName)) {
                        codes.retainAll(entry.getValue().skuCodes);
                    }
                }
                boolean available = !codes.isEmpty();
                // Unavailable values are drawn grey but still reach the click listener.
                tv.setBackgroundResource(available ? R.drawable.shopping_bg_dialog_params : R.drawable.shopping_bg_dialog_params_disable);
                if (available) {
                    tv.setTextColor(getContext().getResources().getColorStateList(R.color.shopping_color_dialog_params));
                } else {
                    tv.setTextColor(Color.parseColor("#A8A8A8"));
                }
                // The tag carries the availability to the click listener below.
                v.setTag(available);
                return v;
            }
        };
        tagLayoutMap.put(specName, tagLayout);
        adapter.setSelectedList(selectedIndex);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, boolean isSelect, FlowLayout parent) {
                // An unavailable value starts a new choice with only this value.
                boolean available = (boolean) view.getTag();
                if (!available) {
                    selectedSpecs.clear();
                }
                // put replaces the earlier value of the same spec; a first choice for it adds an
                // entry.
                selectedSpecs.put(specName, values.get(position));
                for (Map.Entry<String, TagFlowLayout> entry : tagLayoutMap.entrySet()) {
                    if (!specName.equals(entry.getKey())) {
                        // On an available pick, the other rows recompute availability for the new
                        // choice. On an unavailable pick, the other rows are reset because their
                        // choices were cleared, and only this row is redrawn.
                        if (available) {
                            entry.getValue().notifyDataSetChange();
                        } else {
                            entry.getValue().resetView();
                        }
                    } else if (!available) {
                        entry.getValue().notifyDataSetChange();
                    }
                }
                // Example: with 2 specs, the second pick completes the choice and hands over the
                // shared code. After an unavailable pick only one value is chosen, so this then
                // fires only for goods with a single spec.
                if (selectedSpecs.size() == specCount && chooseCompleteListener != null) {
                    chooseCompleteListener.onComplete(getSkuCode());
                }
                return false;
            }
        });
        // Rows are added in spec order, below any added before.
        containerLayout.addView(item);
    }

    /**
     * The unit price times the quantity. During a seckill (status 2) more than the purchase limit
     * is priced at the price before the seckill.
     */
    private void showPrice() {
        if (introductionResponse == null || introductionResponse.skuInfo == null) {
            return;
        }
        SkuIntroductionResponse.SkuInfoBean info = introductionResponse.skuInfo;
        // showPrice is used when set, else salePrice.
        String price = StringUtils.isNotNull(info.showPrice) ? info.showPrice : info.salePrice;
        int amount = getAmount();
        // Example: status 2, seckill on, limit 2 and 3 typed in the box price all 3 at
        // beforeSeckillPrice. Plus stops at the limit, so only typing exceeds it.
        if (activitiesStatus == 2 && secKillEnabled && amount > purchaseLimit && StringUtils.isNotNull(info.beforeSeckillPrice)) {
            price = info.beforeSeckillPrice;
        }
        // The unit price string is parsed, multiplied by the quantity and formatted by format2.
        priceText.setText("¥" + StringUtils.format2(StringUtils.string2Double(price) * amount));
    }

    public void setOnChooseCompleteListener(OnChooseCompleteListener l) {
        chooseCompleteListener = l;
    }

    public void setOnConfirmListener(OnConfirmListener l) {
        confirmListener = l;
    }

    /**
     * Seckill (isSeckill 1) with a limit of at least one caps the quantity; otherwise 9999.
     */
    public void setSecKillContent(int isSeckill, int purchaseLimit) {
        // Example: isSeckill 1 with limit 0 turns seckill off and resets the limit to 9999. The
        // price is not redrawn here.
        secKillEnabled = isSeckill == 1 && purchaseLimit >= 1;
        this.purchaseLimit = secKillEnabled ? purchaseLimit : 9999;
    }

    /**
     * 0 buy (with quantity), 1 choose for the cart (no quantity).
     */
    public void setType(int type) {
        dialogType = type;
        // The cart type hides the quantity row; confirm then sends 1 whatever the box holds.
        numberLayout.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        if (type == 1) {
            confirmText.setText("确认");
        }
    }

    public void showDialog() {
        // A quantity above the limit, say 5 with a limit of 3, is lowered to 3 before showing, and
        // the TextWatcher then redraws the price.
        if (getAmount() > purchaseLimit) {
            amountEdit.setText(String.valueOf(purchaseLimit));
        }
        show();
    }

    public interface OnChooseCompleteListener {
        void onComplete(String skuCode);

        void onSelectService(String skuCode, SkuIntroductionResponse.ValueAddSkuBean bean, boolean isSelect);

        void onSelectTyingSale(String skuCode, SkuIntroductionResponse.ThaliSkuInfo bean, boolean isSelect);
    }

    public interface OnConfirmListener {
        /** The count goes first: the detail screen hands it on as the order's quantity. */
        void confirm(int count, int activityStatus);

        void cancle();
    }
}
