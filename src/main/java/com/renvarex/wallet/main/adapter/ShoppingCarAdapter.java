/*
 * Shows a shopping cart as one flat list that mixes shop rows and goods rows, chosen by the type
 * field of each ShoppingCarResponse. refreshData replaces the whole list. The view holders render
 * each entry and turn taps into calls on the OnBtnClickListener set through setListener, passing
 * the bound position and skuCode. Check toggles change the entry itself before the listener hears
 * of them, and the row is rebound at once. Quantity, spec and delete taps only report to the
 * listener and leave the data as it is. Tapping a goods row's content opens ShoppingDetailActivity
 * for its skuCode.
 */
package com.renvarex.wallet.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ItemShoppingCarGoodsBinding;
import com.renvarex.wallet.databinding.ItemShoppingCarMallBinding;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GOODS = 0;//商品
    public static final int TYPE_MALL = 1;//商城

    /**
     * getData hands out this same list, so changes made through it show up only at the next bind
     * or notification.
     */
    private List<ShoppingCarResponse> data = new ArrayList<>();

    public List<ShoppingCarResponse> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The response's own type field is the view type, so it must be TYPE_GOODS or TYPE_MALL
        // for onCreateViewHolder to build a holder.
        return data.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, which matches the view type each was created for.
        if (holder instanceof ShoppingCarMallViewHolder) {
            ((ShoppingCarMallViewHolder) holder).bind(position, data.get(position));
        } else if (holder instanceof ShoppingCarGoodsViewHolder) {
            ((ShoppingCarGoodsViewHolder) holder).bind(position, data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (TYPE_MALL == viewType) {
            return new ShoppingCarMallViewHolder(ItemShoppingCarMallBinding.inflate(layoutInflater, parent, false));
        } else if (TYPE_GOODS == viewType) {
            return new ShoppingCarGoodsViewHolder(ItemShoppingCarGoodsBinding.inflate(layoutInflater, parent, false));
        }
        // Only the two known view types produce a holder; any other type reaches this return.
        return null;
    }

    /**
     * 更新数据
     */
    public void refreshData(List<ShoppingCarResponse> newData) {
        // Clearing first means a null or empty newData leaves the cart empty. addAll copies the
        // elements into the adapter's own list, so later adds or removes on newData do not reach
        // it.
        data.clear();
        if (newData != null && newData.size() > 0) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    class ShoppingCarMallViewHolder extends RecyclerView.ViewHolder {
        private ItemShoppingCarMallBinding binding;

        public ShoppingCarMallViewHolder(ItemShoppingCarMallBinding mallBinding) {
            super(mallBinding.getRoot());
            this.binding = mallBinding;
        }

        /**
         * position is fixed at bind time, and the click lambdas report this bound value.
         */
        public void bind(final int position, final ShoppingCarResponse shoppingCarResponse) {
            // The tips group, which holds tvTitle, is shown only when there is a coupon name.
            if (TextUtils.isEmpty(shoppingCarResponse.couponName)) {
                binding.groupTips.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setText(shoppingCarResponse.couponName);
                binding.groupTips.setVisibility(View.VISIBLE);
            }
            binding.cbMall.setSelected(shoppingCarResponse.isChecked);
            // The toggle flips the model flag, reports the new state to the listener, and then
            // rebinds the row so cbMall's selected state follows the flag.
            binding.cbMall.setOnClickListener(v -> {
                shoppingCarResponse.isChecked = !shoppingCarResponse.isChecked;
                if (listener != null) {
                    listener.changeChecked(position, shoppingCarResponse.skuCode, shoppingCarResponse.isChecked);
                }
                notifyItemChanged(position);
            });
        }
    }

    class ShoppingCarGoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemShoppingCarGoodsBinding binding;

        public ShoppingCarGoodsViewHolder(ItemShoppingCarGoodsBinding goodsBinding) {
            super(goodsBinding.getRoot());
            this.binding = goodsBinding;
        }

        public void bind(final int position, final ShoppingCarResponse shoppingCarResponse) {
            // Only the last entry in the whole list gets the drawable background; every other
            // goods row is plain white.
            if (position == getItemCount() - 1) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_whites_bc12);
            } else {
                binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            GlideUtils.loadImage(binding.ivGoodsPic.getContext(), shoppingCarResponse.skuImg, binding.ivGoodsPic);
            binding.tvGoodsName.setText(shoppingCarResponse.skuName);
            if (shoppingCarResponse.specifications != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The values of every spec map are joined with the three-character separator ";
                // ". For example, maps {color=red} and {size=L} give "red;  L;  ", which trimming
                // turns into "red;  L", shown as "red;  L > ". An empty list still shows " > ".
                for (Map<String, String> map : shoppingCarResponse.specifications) {
                    for (String s : map.values()) {
                        stringBuilder.append(s);
                        stringBuilder.append(";  ");
                    }
                }
                // strip the trailing separator, if any was appended
                if (stringBuilder.length() >= 3) {
                    stringBuilder.delete(stringBuilder.length() - 3, stringBuilder.length());
                }
                String result = stringBuilder + " > ";
                binding.tvGoodsSpec.setText(result);
            } else {
                binding.tvGoodsSpec.setText("");
            }
            binding.tvPrice.setText(CommonUtils.getPriceSpanWithDot(shoppingCarResponse.salePrice, DensityUtils.dip2px(12f),
                    DensityUtils.dip2px(18f), DensityUtils.dip2px(14f)));
            // salePrice must parse as a float, or Float.parseFloat throws NumberFormatException;
            // the same applies to couponMoney below.
            if (!TextUtils.isEmpty(shoppingCarResponse.salePrice)) {
                float salePrice = Float.parseFloat(shoppingCarResponse.salePrice);
                if (TextUtils.isEmpty(shoppingCarResponse.couponMoney)) {
                    binding.tvHandPrice.setVisibility(View.GONE);
                } else {
                    // The hand price is the per-unit price after spreading the coupon over the
                    // quantity. For example, salePrice 50, number 2 and couponMoney 30 give (100 -
                    // 30) / 2 = 35.
                    float handPrice = (salePrice * shoppingCarResponse.number - Float.parseFloat(shoppingCarResponse.couponMoney)) / shoppingCarResponse.number;
                    // A coupon larger than the line total would go negative: 50 × 2 − 120 = −20,
                    // and −20 / 2 = −10, which is shown as 0.
                    if (handPrice < 0) handPrice = 0;
                    // handPrice + "" uses the float's string form, so 35 shows as "35.0".
                    binding.tvHandPrice.setText(CommonUtils.getPriceSpanWithDot("到手价¥", handPrice + "", DensityUtils.dip2px(11f),
                            DensityUtils.dip2px(18f), DensityUtils.dip2px(14f)));
                    binding.tvHandPrice.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvHandPrice.setVisibility(View.GONE);
            }
            binding.tvGoodsCount.setText(shoppingCarResponse.number + "");
            binding.cbGoods.setSelected(shoppingCarResponse.isChecked);

            binding.tvGoodsSpec.setOnClickListener(v -> {
                if (listener != null) {
                    listener.changeGoodsSpec(position, shoppingCarResponse.skuCode);
                }
            });

            binding.btnMinus.setOnClickListener(v -> {
                // A minus tap at quantity 1 or below is ignored, so this row never asks for less
                // than 1. The plus button below has no upper limit here.
                if (shoppingCarResponse.number <= 1) return;
                if (listener != null) {
                    listener.changeGoodsNum(position, shoppingCarResponse.skuCode, -1);
                }
            });

            binding.btnAdd.setOnClickListener(v -> {
                if (listener != null) {
                    listener.changeGoodsNum(position, shoppingCarResponse.skuCode, 1);
                }
            });

            // Same toggle order as the shop row: change the model, tell the listener, then rebind.
            binding.cbGoods.setOnClickListener(v -> {
                shoppingCarResponse.isChecked = !shoppingCarResponse.isChecked;
                if (listener != null) {
                    listener.changeChecked(position, shoppingCarResponse.skuCode, shoppingCarResponse.isChecked);
                }
                notifyItemChanged(position);
            });

            // Only the skuCode is reported; the row is not removed here. The horizontal scroll
            // view is reset to its start so the row does not stay scrolled.
            binding.btnDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.deleteGoods(shoppingCarResponse.skuCode);
                }
                binding.hsvCarGoods.scrollTo(0, 0);
            });

            binding.clContent.setOnClickListener(v -> {
                ShoppingDetailActivity.startIt(binding.getRoot().getContext(),shoppingCarResponse.skuCode);
            });
        }
    }

    /*----------------商品的事件回调接口-----------------*/
    public interface OnBtnClickListener {
        void changeChecked(int position, String skuCode, boolean isChecked);

        void changeGoodsSpec(int position, String skuCode);

        /**
         * num is the change in quantity, −1 or +1 as sent by the minus and plus buttons.
         */
        void changeGoodsNum(int position, String skuCode, int num);

        void deleteGoods(String skuCode);
    }

    /**
     * This may be null; every callback site checks for null before calling it.
     */
    private OnBtnClickListener listener;

    public void setListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
