/*
 * Shows a shopping cart. The presenter's cart response fills a cart list whose row 0 is a header
 * added here, and a four-column discount grid of the same goods plus a fold row when there are
 * more than four. Each check change, from either list or the select-all box, updates checkedCount
 * and checkedSkuCodes and asks the presenter for a coupon preview. handleShoppingCarCouponData
 * turns that preview into totals, coupon ids and per-row discounts. The pay button deletes checked
 * goods in edit mode and otherwise opens order creation; quantity and spec edits keep the row and
 * sku codes in fields until the presenter calls back.
 */
package com.renvarex.wallet.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.databinding.FragmentShoppingCarBinding;
import com.renvarex.wallet.index.view.dialog.BuyCommodityDialog;
import com.renvarex.wallet.main.ShoppingCarCreateOrderActivity;
import com.renvarex.wallet.main.adapter.DiscountDescGoodsAdapter;
import com.renvarex.wallet.main.adapter.GuessYouLikeAdapter;
import com.renvarex.wallet.main.adapter.ShoppingCarAdapter;
import com.renvarex.wallet.main.contract.ShoppingCarContract;
import com.renvarex.wallet.main.data.CouponPreviewData;
import com.renvarex.wallet.main.data.GuessYouLikeGoods;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.main.presenter.ShoppingCarPresenter;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SystemBarHelper;
import com.renvarex.wallet.widget.dialog.CustomTipsDialog;
import com.renvarex.wallet.widget.recyclerview.ExpandStaggeredManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingCarFragment extends BaseFragment implements DiscountDescGoodsAdapter.OnBtnClickListener, ShoppingCarContract.View, ShoppingCarAdapter.OnBtnClickListener {
    /**
     * Argument key for the back button: true shows it and false hides it.
     */
    public static String KEY_NEED_BACK = "needBack";
    private FragmentShoppingCarBinding binding;

    /**
     * True while the discount description panel counts as open; toggleDiscountDesc flips it and
     * the close icon clears it.
     */
    private boolean discountExpanded;

    private GuessYouLikeAdapter guessYouLikeAdapter;
    private DiscountDescGoodsAdapter discountGoodsAdapter;
    ShoppingCarAdapter carAdapter;

    /**
     * Whether the discount grid shows only the first three goods; every new cart response resets
     * it to false.
     */
    private boolean folded;
    /**
     * Copy of the cart goods without the header row, so index i here is row i + 1 of the cart
     * list; a type 2 row is appended when there are more than four goods.
     */
    private List<ShoppingCarResponse> allGoods = new ArrayList<>();
    /**
     * Folded view of allGoods: its first three rows plus a fresh type 2 row, rebuilt on every
     * fold.
     */
    private List<ShoppingCarResponse> foldedGoods = new ArrayList<>();
    private boolean editMode;
    /**
     * Number of checked rows, moved in step with checkedSkuCodes by the check handlers; the pay
     * button is enabled only while it is non-zero.
     */
    private int checkedCount;
    ShoppingCarPresenter presenter;
    /**
     * Row and amount of the pending quantity change; only the latest request is held, and
     * changeCarGoodsNumSuccess applies it.
     */
    private int changingPosition;
    private int changingNum;
    private BuyCommodityDialog buyDialog;
    /**
     * oldSkuCode is the row's code when the spec dialog opened and stays fixed; selectedSkuCode
     * follows the dialog's picks, and both go to replaceCarSku on confirm.
     */
    private String oldSkuCode;
    private String selectedSkuCode;


    //选中的skuCode
    private ArrayList<String> checkedSkuCodes = new ArrayList<>();
    /**
     * Coupon ids from the latest coupon preview; they are reset to null before each preview is
     * applied and are passed to order creation.
     */
    private Integer couponId = null;
    private Integer freightCouponId = null;

    /**
     * Opening writes checkedCount into the last row of the discount grid, which is the type 2 row
     * when one was appended, so that row shows the current count. In edit mode the panel stays
     * hidden, yet the flag still flips, so the next toggle runs the closing branch. Rotation 180
     * marks closed and 0 marks open.
     */
    private void toggleDiscountDesc() {
        if (discountExpanded) {
           binding.btnArrow.setRotation(180);
            binding.groupDiscountDesc.setVisibility(View.GONE);
            carAdapter.notifyDataSetChanged();
        } else {
            binding.btnArrow.setRotation(0);
            if (!discountGoodsAdapter.getData().isEmpty()) {
                discountGoodsAdapter.getData().get(discountGoodsAdapter.getData().size() - 1).selectedNum = checkedCount;
                discountGoodsAdapter.notifyDataSetChanged();
            }
            if (!editMode) {
              binding.groupDiscountDesc.setVisibility(View.VISIBLE);
            }
        }
        discountExpanded = !discountExpanded;
    }

    /**
     * Sets isChecked on every cart row, the header included, but adds only type 0 rows to
     * checkedSkuCodes. The count is the adapter's item count less one for the header: a header
     * with 5 goods gives 5. The grid rows and its last row's count are synced only while the panel
     * is open.
     */
    private void setAllChecked(boolean checked) {
        checkedSkuCodes.clear();
        if (checked) {
            checkedCount = carAdapter.getItemCount() - 1;
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                ShoppingCarResponse data = carAdapter.getData().get(i);
                data.isChecked = true;
                if (data.type == 0) {
                    checkedSkuCodes.add(data.skuCode);
                }
            }
        } else {
            checkedCount = 0;
            for (ShoppingCarResponse data : carAdapter.getData()) {
                data.isChecked = false;
            }
        }
        if (discountExpanded) {
            for (ShoppingCarResponse data : discountGoodsAdapter.getData()) {
                data.isChecked = checked;
            }
            discountGoodsAdapter.getData().get(discountGoodsAdapter.getData().size() - 1).selectedNum = checkedCount;
            discountGoodsAdapter.notifyDataSetChanged();
        }
        carAdapter.notifyDataSetChanged();
      binding.btnGoPay.setEnabled(checkedCount != 0);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The placeholder view is sized to the status bar height so the content starts below it;
        // below API 23 the placeholder is hidden instead.
        binding = FragmentShoppingCarBinding.inflate(inflater);
        ViewGroup.LayoutParams layoutParams = binding.statusViewHolderSearch.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        binding.statusViewHolderSearch.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.statusViewHolderSearch.setVisibility(View.GONE);
        }
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        // Without arguments the back button keeps the visibility set in its layout.
        if (getArguments() != null) {
            if (getArguments().getBoolean(KEY_NEED_BACK)) {
              binding.btnBack.setVisibility(View.VISIBLE);
            } else {
              binding.btnBack.setVisibility(View.GONE);
            }
        }
        carAdapter = new ShoppingCarAdapter();
        carAdapter.setListener(this);
      binding.listCarGoods.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.listCarGoods.setAdapter(carAdapter);
        guessYouLikeAdapter = new GuessYouLikeAdapter();
      binding.listGuessYouLike.setLayoutManager(new ExpandStaggeredManager(2, 1));
      binding.listGuessYouLike.setAdapter(guessYouLikeAdapter);
        discountGoodsAdapter = new DiscountDescGoodsAdapter();
        discountGoodsAdapter.setListener(this);
      binding.rlGoods.setLayoutManager(new GridLayoutManager(getContext(), 4));
      binding.rlGoods.setAdapter(discountGoodsAdapter);
        presenter = new ShoppingCarPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void initDataDelay() {
        // Fills the guess-you-like list with eight empty GuessYouLikeGoods placeholders.
        List<GuessYouLikeGoods> data = new ArrayList<>();
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        data.add(new GuessYouLikeGoods());
        guessYouLikeAdapter.refreshData(data);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, the cart is reloaded and the selection, the
        // amount and the discount bar are reset to zero.
        if (getUserVisibleHint()) {
            if (getActivity() != null) {
              SystemBarHelper.setStatusBarDarkMode(getActivity());
            }
            presenter.queryShoppingCar();
          binding.cbAll.setSelected(false);
          binding.tvAmount.setText(CommonUtils.getPriceSpanWithDot("0.00", DensityUtils.dip2px(12), DensityUtils.dip2px(18), DensityUtils.dip2px(14)));
          binding.groupDiscount.setVisibility(View.GONE);
            // The codes are cleared before the query, so when something had been checked the
            // coupon preview is requested with an empty list.
            checkedSkuCodes.clear();
            if (checkedCount != 0) {
                presenter.getShoppingCarCoupon(checkedSkuCodes);
            }
            checkedCount = 0;
            binding.btnGoPay.setEnabled(false);
        }
    }

    @Override
    protected void setListener() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDiscountDesc.setOnClickListener(this::onDiscountDescClick);
        binding.btnArrow.setOnClickListener(this::onArrowClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.cbAll.setOnClickListener(this::onCbAllClick);
        binding.btnEdit.setOnClickListener(this::onEditClick);
        binding.btnGoPay.setOnClickListener(this::onGoPayClick);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onDiscountDescClick(View view) {
        toggleDiscountDesc();
    }

    private void onArrowClick(View view) {
        toggleDiscountDesc();
    }

    private void onCloseClick(View view) {
      binding.btnArrow.setRotation(180);
      binding.groupDiscountDesc.setVisibility(View.GONE);
        discountExpanded = false;
    }

    /**
     * The box flips even for an empty cart, but rows are checked and a coupon preview is requested
     * only when goods exist.
     */
    private void onCbAllClick(View view) {
        binding.cbAll.setSelected(!binding.cbAll.isSelected());
        if (allGoods.isEmpty()) {
            return;
        }
        setAllChecked(binding.cbAll.isSelected());
        presenter.getShoppingCarCoupon(checkedSkuCodes);

    }

    /**
     * Edit mode turns the pay button into a delete button and hides the amount and discount bars;
     * leaving it shows those bars again only if something is checked.
     */
    private void onEditClick(View view) {
        editMode = !editMode;
        if (editMode) {
          binding.btnEdit.setText("完成");
          binding.btnGoPay.setText("删除商品");
          binding.btnGoPay.setBackgroundResource(R.drawable.bg_greys_c17_5);
          binding.groupDiscount.setVisibility(View.GONE);
          binding.groupAmount.setVisibility(View.GONE);
        } else {
          binding.btnEdit.setText("编辑");
          binding.btnGoPay.setText("去结算");
          binding.btnGoPay.setBackgroundResource(R.drawable.bg_goldg_c17_5);
            if (checkedCount != 0) {
              binding.groupDiscount.setVisibility(View.VISIBLE);
              binding.groupAmount.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * In edit mode, confirming collects checked type 0 rows straight from the cart adapter, which
     * skips the header, and sends nothing when none are checked. Outside edit mode,
     * checkedSkuCodes and the ids from the latest coupon preview go to order creation.
     */
    private void onGoPayClick(View view) {
        if (editMode) {
            new CustomTipsDialog(mBaseContext, "确认移除所选的商品吗？", null, "取消", "确认", false)
                    .setCallBack(new CustomTipsDialog.CallBack() {
                        @Override
                        public void btnOneClicked() {

                        }

                        @Override
                        public void btnTwoClicked() {
                            List<String> skuCodes = new ArrayList<>();
                            for (ShoppingCarResponse data : carAdapter.getData()) {
                                if (data.isChecked == true && data.type == 0) {
                                    skuCodes.add(data.skuCode);
                                }
                            }
                            if (!skuCodes.isEmpty()) {
                                presenter.deleteCarGoods(skuCodes);
                            }
                        }
                    }).show();
        } else {
            ShoppingCarCreateOrderActivity.startIt(mBaseContext, checkedSkuCodes, couponId, freightCouponId);
        }
    }


    /**
     * Flips folded. Folding shows the first three goods plus a new type 2 row carrying
     * checkedCount; unfolding restores allGoods. For example, 6 goods make allGoods 7 rows, and
     * folding leaves 4. subList needs at least three rows in allGoods.
     */
    @Override
    public void fold() {
        folded = !folded;
        if (folded) {
            foldedGoods.clear();
            foldedGoods.addAll(allGoods.subList(0, 3));
            ShoppingCarResponse btnResponse = new ShoppingCarResponse();
            btnResponse.type = 2;
            btnResponse.selectedNum = checkedCount;
            foldedGoods.add(btnResponse);
            discountGoodsAdapter.refreshData(foldedGoods);
        } else {
            discountGoodsAdapter.refreshData(allGoods);
        }
    }

    /**
     * With goods present, allGoods copies them before a type 1 header is inserted at index 0 of
     * the response list itself, so the cart list is one row longer than the goods and the grid is
     * not. For example, 5 goods give a grid of 6 rows (5 goods plus the type 2 row) and a cart
     * list of 6 (header plus 5). A null or empty response clears both adapters.
     */
    @Override
    public void handleShoppingCarInfo(List<ShoppingCarResponse> response) {
        allGoods.clear();
        folded = false;
        if (response != null && response.size() > 0) {
            allGoods.addAll(response);
            ShoppingCarResponse shoppingCarResponse = new ShoppingCarResponse();
            //判断是否显示展开图标
            shoppingCarResponse.type = 2;
            shoppingCarResponse.selectedNum = checkedCount;
            if (response.size() > 4) {
                allGoods.add(shoppingCarResponse);
            }
            discountGoodsAdapter.refreshData(allGoods);

            //添加表头
            ShoppingCarResponse shoppingCarResponse1 = new ShoppingCarResponse();
            shoppingCarResponse1.type = 1;
            response.add(0, shoppingCarResponse1);
            carAdapter.refreshData(response);
        } else {
            carAdapter.refreshData(null);
            discountGoodsAdapter.refreshData(null);
        }

    }

    @Override
    public void handleShoppingCarCouponData(CouponPreviewData data) {
        // The amount bar is shown unless edit mode is on.
        if (!editMode) {
          binding.groupAmount.setVisibility(View.VISIBLE);
        }
      binding.tvAmountValue.setText("¥" + data.goodsAmount);
      binding.tvFullDecrementValue.setText("-¥" + data.discountAmount);
        // The net total is totalAmount minus freightAmount, floored at 0, and both must parse as
        // floats. For example, "25.50" and "6.00" give 19.5: the summary shows "¥19.50", while
        // tvAmount gets the raw float text "19.5".
        float totalValue = Float.parseFloat(data.totalAmount) - Float.parseFloat(data.freightAmount);
        if (totalValue < 0) {
            totalValue = 0;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

      binding.tvTotalPriceValue.setText("¥" + decimalFormat.format(totalValue));
      binding.tvAmount.setText(CommonUtils.getPriceSpanWithDot("" + totalValue, DensityUtils.dip2px(12), DensityUtils.dip2px(18), DensityUtils.dip2px(14)));

        // The ids are reset so that a preview without coupons leaves none for order creation.
        couponId = null;
        freightCouponId = null;
        if (data.haveCoupon == 1) {
            if (!editMode) {
              binding.groupDiscount.setVisibility(View.VISIBLE);
            }

          binding.btnDiscountDesc.setText("共减：¥" + data.discountAmount + " 优惠明细");
            // A freight detail sets freightCouponId. Any other detail sets couponId and names the
            // coupon on the header row at index 0, so when there are several non-freight details
            // the last one wins.
            for (CouponPreviewData.CouponDetail couponDetail : data.couponDetails) {
                if (couponDetail.isFreight) {
                    freightCouponId = couponDetail.couponId;
                } else {
                    if (!carAdapter.getData().isEmpty()) {
                        carAdapter.getData().get(0).couponName = couponDetail.name;
                    }
                    couponId = couponDetail.couponId;
                }
            }
        } else {
            if (!editMode) {
              binding.groupDiscount.setVisibility(View.VISIBLE);
            }
          binding.btnDiscountDesc.setText("共减：¥" + "0 优惠明细");
            if (!carAdapter.getData().isEmpty()) {
                carAdapter.getData().get(0).couponName = null;
            }
        }

        // Each cart row's couponMoney is cleared, then set from any map in skuDiscountAmountList
        // keyed by that row's skuCode. A later map overrides an earlier one, and rows with no
        // match stay null.
        for (ShoppingCarResponse shoppingCarResponse : carAdapter.getData()) {
            shoppingCarResponse.couponMoney = null;
            if (data.skuDiscountAmountList != null) {
                for (Map<String, String> couponMoneys : data.skuDiscountAmountList) {
                    for (String skuCode : couponMoneys.keySet()) {
                        if (skuCode.equals(shoppingCarResponse.skuCode)) {
                            shoppingCarResponse.couponMoney = couponMoneys.get(skuCode);
                        }
                    }
                }
            }
        }

        carAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a check from the discount grid, where index i is cart row i + 1 because of the
     * header: grid row 2 updates cart row 3. The select-all box and header row are checked exactly
     * when checkedCount equals the item count less one. The grid's last row then gets the new
     * count, and a coupon preview is requested.
     */
    @Override
    public void disCountChangeChecked(int position, String skuCode, boolean checked) {
        if (checked) {
            checkedCount++;
            checkedSkuCodes.add(skuCode);
            carAdapter.getData().get(position + 1).isChecked = true;
            carAdapter.notifyItemChanged(position + 1);
        } else {
            checkedCount--;
            checkedSkuCodes.remove(skuCode);
            carAdapter.getData().get(position + 1).isChecked = false;
            carAdapter.notifyItemChanged(position + 1);
        }
        if (checkedCount == carAdapter.getItemCount() - 1) {
            if (!binding.cbAll.isSelected()) {
              binding.cbAll.setSelected(true);
                carAdapter.getData().get(0).isChecked = true;
                carAdapter.notifyItemChanged(0);
            }
        } else {
            if (binding.cbAll.isSelected()) {
              binding.cbAll.setSelected(false);
                carAdapter.getData().get(0).isChecked = false;
                carAdapter.notifyItemChanged(0);
            }
        }
        discountGoodsAdapter.getData().get(discountGoodsAdapter.getData().size() - 1).selectedNum = checkedCount;
        discountGoodsAdapter.notifyItemChanged(discountGoodsAdapter.getData().size() - 1);
        presenter.getShoppingCarCoupon(checkedSkuCodes);
      binding.btnGoPay.setEnabled(checkedCount != 0);
    }

    /**
     * Position 0 is the header row and acts as select-all. Other rows move checkedCount and
     * checkedSkuCodes by one, after which the box and header row are set checked only when the
     * count reaches the item count less one; for example, 4 of 5 goods leaves them clear. Every
     * path ends with a coupon preview and a pay-button update.
     */
    @Override
    public void changeChecked(int position, String skuCode, boolean checked) {
        if (position == 0) {
            setAllChecked(checked);
          binding.cbAll.setSelected(checked);
        } else {
            if (checked) {
                checkedCount++;
                checkedSkuCodes.add(skuCode);
            } else {
                checkedCount--;
                checkedSkuCodes.remove(skuCode);
            }

            if (checkedCount == carAdapter.getItemCount() - 1) {
                if (!binding.cbAll.isSelected()) {
                  binding.cbAll.setSelected(true);
                    carAdapter.getData().get(0).isChecked = true;
                    carAdapter.notifyItemChanged(0);
                }
            } else {
                if (binding.cbAll.isSelected()) {
                  binding.cbAll.setSelected(false);
                    carAdapter.getData().get(0).isChecked = false;
                    carAdapter.notifyItemChanged(0);
                }
            }
        }
        presenter.getShoppingCarCoupon(checkedSkuCodes);
      binding.btnGoPay.setEnabled(checkedCount != 0);
    }

    /**
     * Stores the row and num for changeCarGoodsNumSuccess before sending the request.
     */
    @Override
    public void changeGoodsNum(int position, String skuCode, int num) {
        changingPosition = position;
        changingNum = num;
        presenter.changeCarGoodsNum(skuCode, num);
    }

    /**
     * Adds changingNum to the row's number rather than replacing it, so num acts as a step: number
     * 2 with num 1 becomes 3. A new coupon preview follows because the totals depend on
     * quantities.
     */
    @Override
    public void changeCarGoodsNumSuccess() {
        carAdapter.getData().get(changingPosition).number = carAdapter.getData().get(changingPosition).number + changingNum;
        carAdapter.notifyItemChanged(changingPosition);
        presenter.getShoppingCarCoupon(checkedSkuCodes);
    }

    /**
     * Both sku fields start at the row's code. The dialog is created once and reused, and it is
     * filled only when showSkuIntroduction receives sku data.
     */
    @Override
    public void changeGoodsSpec(int position, String skuCode) {
        changingPosition = position;
        selectedSkuCode = skuCode;
        oldSkuCode = skuCode;
        if (buyDialog == null) {
            buyDialog = new BuyCommodityDialog(mBaseContext);
        }
        presenter.getSkuIntroduce(LoginHelper.getInstance().getIdPerson(), "APP", skuCode);
    }

    /**
     * Deletes a single row's sku after the user confirms; the cancel button does nothing.
     */
    @Override
    public void deleteGoods(String skuCode) {
        new CustomTipsDialog(mBaseContext, "确认移除所选的商品吗？", null, "取消", "确认", false)
                .setCallBack(new CustomTipsDialog.CallBack() {
                    @Override
                    public void btnOneClicked() {

                    }

                    @Override
                    public void btnTwoClicked() {
                        List<String> skuCodes = new ArrayList<>();
                        skuCodes.add(skuCode);
                        presenter.deleteCarGoods(skuCodes);
                    }
                }).show();
    }

    /**
     * After a delete, the cart is reloaded and the selection, totals and pay button are reset, so
     * no deleted code stays selected.
     */
    @Override
    public void deleteCarGoodsSuccess() {
        presenter.queryShoppingCar();
        binding.cbAll.setSelected(false);
      binding.groupAmount.setVisibility(View.GONE);
      binding.groupDiscount.setVisibility(View.GONE);
        checkedSkuCodes.clear();
        checkedCount = 0;
        binding.btnGoPay.setEnabled(false);
    }

    /**
     * Applies the same reset as after a delete and reloads the cart so it holds the replacement
     * sku.
     */
    @Override
    public void replaceCarSkuSuccess() {
        presenter.queryShoppingCar();
        binding.cbAll.setSelected(false);
      binding.groupAmount.setVisibility(View.GONE);
      binding.groupDiscount.setVisibility(View.GONE);
        checkedSkuCodes.clear();
        checkedCount = 0;
        binding.btnGoPay.setEnabled(false);
    }

    /**
     * Fills and shows the reused dialog with the sku data and sets its listeners again on every
     * call. onComplete stores the picked code and requests that code's data through
     * getSkuIntroduce. Confirming swaps oldSkuCode for the last picked code.
     */
    @Override
    public void showSkuIntroduction(SkuIntroductionResponse response) {
        // The dialog displays the sale price, copied into showPrice before the data is handed
        // over.
        response.skuInfo.showPrice = response.skuInfo.salePrice;
        buyDialog.setData(false, selectedSkuCode, response);
        buyDialog.setType(1);
        buyDialog.setOnChooseCompleteListener(new BuyCommodityDialog.OnChooseCompleteListener() {
            @Override
            public void onComplete(String chooseSkuCode) {
                selectedSkuCode = chooseSkuCode;
                presenter.getSkuIntroduce(LoginHelper.getInstance().getIdPerson(), "APP", chooseSkuCode);
            }

            @Override
            public void onSelectService(String chooseSkuCode, SkuIntroductionResponse.ValueAddSkuBean bean, boolean isChecked) {

            }

            @Override
            public void onSelectTyingSale(String chooseSkuCode, SkuIntroductionResponse.ThaliSkuInfo bean, boolean isChecked) {

            }
        });

        buyDialog.setOnConfirmListener(new BuyCommodityDialog.OnConfirmListener() {
            @Override
            public void confirm(int num, int buyType) {
                // Sends the code the row had when the dialog opened, together with the last code
                // picked in it.
                presenter.replaceCarSku(oldSkuCode, selectedSkuCode);
            }

            @Override
            public void cancle() {

            }
        });
        buyDialog.showDialog();

    }
}
