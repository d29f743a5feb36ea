/*
 * Caches installment data for each down-payment rate, keyed by the rate string: the installment
 * list, the chosen installment and the fetched details, stored per term number. putDetail is the
 * only call that creates an entry, so it must run for a rate before updateDetail can store
 * anything for that rate. The get calls return null for null arguments or for anything not cached
 * yet.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;

import java.util.HashMap;
import java.util.List;

/**
 * 逻辑处理缓存
 */
class CheckoutCacheUtils {

    /**
     * 最外面k=> 首付比例
     * 中间层的hashmap中的k=> 分期期数
     */
    private HashMap<String, CacheWrapper> cacheWrappers = new HashMap<>();

    /**
     * One cache entry per rate string; its detail map is keyed by the installment term.
     */
    class CacheWrapper {

        /**
         * 首付比例项
         */
        private CheckOutBean.downPaymentRateItem rateItem;

        /**
         * 已经选择的分期类型。由外部确定其是否有效
         */
        private CheckOutBean.InstallmentItem selectedInstallment;

        /**
         * 分期列表
         */
        private List<CheckOutBean.InstallmentItem> installmentList;

        /**
         * 已经请求的分期列表详情
         */
        private HashMap<Integer, InstallmentDetailBean> detailMap = new HashMap<>();

        /**
         * 首付比例项
         */
        public CheckOutBean.downPaymentRateItem getRateItem() {
            return rateItem;
        }

        /**
         * 当前首付比例下已选择的分期
         */
        public CheckOutBean.InstallmentItem getSelectedInstallment() {
            return selectedInstallment;
        }

        /**
         * Null when that term was never stored, or when null was stored for it.
         */
        public InstallmentDetailBean getDetail(int term) {
            return detailMap.get(term);
        }

        /**
         * 当前首付比例下本地分期列表
         */
        public List<CheckOutBean.InstallmentItem> getInstallmentList() {
            return installmentList;
        }

        public void putDetail(int term, InstallmentDetailBean data) {
            detailMap.put(term, data);
        }

    }

    /**
     * The key is a downPaymentRate string, so two rate objects with the same rate text share one
     * entry.
     */
    public CacheWrapper getWrapper(String key) {
        return cacheWrappers.get(key);
    }

    public InstallmentDetailBean getDetail(CheckOutBean.downPaymentRateItem rateItem
            , CheckOutBean.InstallmentItem installItem) {
        // Null arguments read as a cache miss instead of throwing.
        if(rateItem == null || installItem == null){
            return null;
        }
        CacheWrapper wrapper = getWrapper(rateItem.downPaymentRate);
        if(wrapper == null){
            return null;
        }
        return wrapper.getDetail(installItem.term);
    }

    /**
     * 首付变更时存入分期列表、已选分期及其详情
     */
    public void putDetail(CheckOutBean.downPaymentRateItem rateItem,
                          List<CheckOutBean.InstallmentItem> installmentList,
                          CheckOutBean.InstallmentItem selectedInstallment,InstallmentDetailBean data) {

        // A null rate is ignored, since there would be no key to store it under.
        if(rateItem == null){
            return;
        }

        CacheWrapper wrapper = getWrapper(rateItem.downPaymentRate);

        // The entry is created once per rate, so the rateItem kept is the first one stored; later
        // calls with another object for the same rate do not replace it.
        if (wrapper == null) {
            wrapper = new CacheWrapper();
            wrapper.rateItem = rateItem;
            cacheWrappers.put(rateItem.downPaymentRate, wrapper);
        }

        // The list and the selection are overwritten on every call, while details stored for other
        // terms stay.
        wrapper.installmentList = installmentList;
        wrapper.selectedInstallment = selectedInstallment;

        // With no selected installment nothing is added to the detail map; a null data value is
        // still stored for the selected term.
        if(selectedInstallment != null){
            wrapper.detailMap.put(selectedInstallment.term, data);
        }
    }

    public void updateDetail(CheckOutBean.downPaymentRateItem rateItem, CheckOutBean.InstallmentItem installItem
            , InstallmentDetailBean data) {
        if(rateItem == null || installItem == null){
            return;
        }
        // Does not create an entry: a rate never passed to putDetail is ignored silently.
        CacheWrapper wrapper = getWrapper(rateItem.downPaymentRate);
        if(wrapper == null){
            return;
        }

        wrapper.putDetail(installItem.term, data);
    }
}
