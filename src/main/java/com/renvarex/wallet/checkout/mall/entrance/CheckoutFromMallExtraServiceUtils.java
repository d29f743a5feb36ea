/*
 * Decides whether an installment option may be paid by checking that its required fee items are
 * all selected, and can show a toast for the first one that is not.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.text.TextUtils;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.checkout.data.CheckOutBean;

public class CheckoutFromMallExtraServiceUtils {

    public static boolean isExtraServicesPass(CheckOutBean.InstallmentItem installmentItem, boolean tipsIfNo) {
        // A missing item, a null fee list or an empty fee list all count as passing.
        if ((installmentItem == null) || (installmentItem.feeList == null) || (installmentItem.feeList.size() == 0)) {
            return true;
        }
        for (CheckOutBean.ExtraService _item : installmentItem.feeList) {
            // The loop stops at the first unselected item whose stateSelected equals
            // CanChangeAndMust.value, so only that item's text is toasted, and an empty warming
            // falls back to a fixed message.
            if (!_item.isSelect && (_item.stateSelected == CheckOutBean.ExtraService.StateSelected.CanChangeAndMust.value)) {
                if (tipsIfNo) {
                    String warming = _item.warming;
                    ToastUtils.showShortToast(TextUtils.isEmpty(warming) ? "后台返回提示缺失" : warming);
                }
                return false;
            }
        }
        return true;
    }
}
