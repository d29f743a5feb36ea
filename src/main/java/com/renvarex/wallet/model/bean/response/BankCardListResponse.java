package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bound bank cards.
 */
public class BankCardListResponse extends BaseBean<BankCardListResponse> {
    public List<BankInfoListBean> bankInfoList;

    public static class BankInfoListBean implements Serializable {
        public int id;
        public String bankName;
        public String bankCode;
        public String bankNo;
        public String bankType;
        public String bankPerson;
        public String bankPhone;
        public String bankIconUrl;
        public String backgroundNewUrl;
        public String bankSigningUrl;
        public String modifyPhoneUrl;
        public String payType;
        /** int flag: 1 for the default card */
        public int isDefault;
        /** The products this card is bound to. */
        public List<Situation> bankProductList;

        public boolean hasDefault() {
            return isDefault == 1;
        }
    }

    /**
     * One product a card is bound to.
     */
    public static class Situation implements Serializable {
        public String productCode;
        public String productName;
        /** 1 when this is the product's default card */
        public int isDefault;
        /** 1 when the card may be changed for this product */
        public int canModify;
    }
}
