/*
 * Holds the checkout data the server returns. This covers installment products, settlement pay
 * types with their coupons, cards and agreements, down-payment rates and methods, and the user's
 * credit info, along with the selected product, pay type and down-payment type. Nested classes
 * model the items of each list as public fields. The few methods turn string or int status codes
 * into booleans. ExtraService.cloneThis gives a separate copy of a fee option, so one copy can be
 * edited without changing the list it came from.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

public class CheckOutBean extends BaseBean<CheckOutBean> {

    public boolean needRealName;
    // 产品列表
    public List<InstallmentItem> productList;
    // 结算规则
    public List<SettlementTypeItem> payTypeList;
    public String skuCode;
    // 最新一笔分期产品ID
    public long selectedProductId;
    //下单返回真实支付金额
    public double realPayAmount;
    //最新一笔结算类型payTypeList
    public String selectedPayType;
    public String activityTips;
    // 最新一笔首付类型downPaymentPayTypeList
    public String selectedDownPaymentType;
    //首付金额
    public List<downPaymentRateItem> downPaymentList;
    //首付方式
    public List<DownPaymentPayTypeItem> downPaymentPayTypeList;
    public int selectedDownPaymentIndex;
    //分期产品提示
    public String productMsg;
    //下单返回所需订金金额
    public double orderAmount;

    //用户征信
    public PersonInfo personInfo;
    //用户联信状态
    //1 正常用户
    //2 联信首贷用户
    //3 联信复贷用户
    public String capitalSide;

    /**
     * The result comes from StringUtils.compareStringNotNull comparing "1" with isPopupAttorney,
     * the server flag declared just below.
     */
    public boolean isNeedToCreditWarmingDialog() {
        return StringUtils.compareStringNotNull("1", isPopupAttorney);
    }

    public String isPopupAttorney;

    /**
     * Credit profile of the user: the amounts arrive as strings, while creditStatus is an int
     * code.
     */
    public static class PersonInfo extends BaseBean {
        /**
         * isCredit : false 是否通过阿福征审
         * maximumCreditAmount :    最大额度
         * personId :    id
         * isIdentity : false     N:未认证 Y:已认证
         * creditAmount : 0.00   用户额度
         * creditStatus : 0      通信认证未认证0 .认证中-1    失败-2     通过1
         */
        public String isCredit;
        public String maximumCreditAmount;
        public String personId;
        public String isIdentity;
        public String creditAmount;
        public int creditStatus;

        //是否阿福征审
        public boolean isAmfTCredit() {
            // Only status 1 counts, so 0, -1 and -2 all give false.
            return creditStatus == 1;
        }

        /**
         * Only the exact string "1" gives true; null, "0" or any other text gives false.
         */
        public boolean isCredit() {
            if (isCredit == null) {
                return false;
            } else if ("1".equals(isCredit)) {
                return true;
            }
            return false;
        }
    }

    /**
     * One installment option. feePrice and yearRate arrive as strings, while monthlyPayment and
     * realPayAmount arrive as doubles.
     */
    public static class InstallmentItem extends BaseBean {
        public String feePrice;           // 服务费金额
        public List<ExtraService> feeList;// 其他费用
        public double monthlyPayment;     // 每月还款金额
        public String monthlyMsg;         // 每月还款金额文案中间状态控制
        public long productId;            // 分期产品id
        public String payTypeAfterDesc;   // 分期产品名称
        public String yearRate;           // 年化费率
        public int term;                  // 分期期限
        public String termMsg;            // 分期期限文案中间状态控制
        public double realPayAmount;      // 真实支付金额
    }

    /**
     * Extra fee option attached to an installment product, with its selection flag, state code and
     * display texts.
     */
    public static class ExtraService extends BaseBean {
        public String feeId;
        public String feeName;
        public String feeUrl;
        public String feeType;
        public boolean isSelect;
        public double monthlyPayment;

        public int stateSelected;
        public String tips;
        public String warming;
        /**
         * Maps each selection state to an int code through value, numbered 0 to 3 in declaration
         * order.
         */
        public enum StateSelected {
            CanChange(0),// 可以改变
            NoChange(1),//不可改变
            CanChangeAndMust(2),// 可以改变,不能取消
            disableWillTips(3);// 不可用,现在提示
            StateSelected(int i) {
                value = i;
            }

            /**
             * Set once by the constructor; for example, NoChange.value is 1.
             */
            public int value;
        }


        /**
         * Builds a new ExtraService and copies its nine fields one by one, so toggling isSelect or
         * stateSelected on the copy leaves the original untouched. A field added to this class
         * must also be copied here, or copies will lose it.
         */
        public ExtraService cloneThis() {
            ExtraService service = new ExtraService();
            service.feeId = feeId;
            service.feeName = feeName;
            service.feeUrl = feeUrl;
            service.feeType = feeType;
            service.isSelect = isSelect;
            service.monthlyPayment = monthlyPayment;
            service.stateSelected = stateSelected;
            service.tips = tips;
            service.warming = warming;
            return service;
        }
    }

    /**
     * One settlement (pay) method entry. It holds server fields plus the local* and uiType fields
     * used only for on-screen grouping and layout.
     */
    public static class SettlementTypeItem extends BaseBean {

        /**
         * Defaults to "0", the one value that isEnable treats as usable.
         */
        public String disable = "0";
        public String payType;
        public String payTypeName;// 标题
        public String iconUrl;
        public String productType;
        public String remark;// 提示语
        public String url;// 跳转链接
        public int groupType;// iv_common_pay_group_alipay	2 支付宝 iv_common_pay_group_bankcard	3 银行卡 iv_common_pay_group_bfcard	4 爆分卡
        public String selectPayCouponId;//支付券ID
        public String localGroupName;
        public int localGroupType;// 目前本地只有一种类型 买贝卡 -5
        public String groupName;
        public boolean localUIGroupTop;//本地显示控制 是否需要显示GroupTop
        public boolean localUIGroupBottom;//本地显示控制 是否需要显示GroupBottom

        //本地 用于显示的类型值
        public int uiType = 0;//0.普通内容；1.买贝卡内容；2 阿福征审借款卡内容类型
        public double creditAmount;//当前用户的额度
        public String buttonContent;//现在借款的按钮文字
        public int creditStatus;
        public String popupContent;
        public String payTypeAfterDesc;

        //买贝券
        public List<SettlementCouponItem> payCouponList;
        public String payCouponDesc;
        public boolean checkTradePwd = false;

        //AHPintec
        public List<CommonAgreementGroupBean> contractList;
        public List<BankCardListResponse.BankInfoListBean> bankInfoList;
        public BankCardListResponse.BankInfoListBean bankInfoListBean;
        /**
         * Cards held as BankItem, kept apart from bankInfoList, which uses the
         * BankCardListResponse card type.
         */
        public List<BankItem> cardList;


        /**
         * True only when creditStatus is 1; this is separate from PersonInfo.creditStatus.
         */
        public boolean isCredit() {
            return creditStatus == 1;
        }

        /**
         * @return true:可以使用这种支付方式 false:不能使用这种支付方式
         */
        public boolean isEnable() {
            // Null gives false, and only the exact string "0" means usable, so "1" disables the
            // entry.
            return disable != null && "0".equals(disable);
        }
    }

    /**
     * Pay coupon offered for a settlement method; unlike the other nested items, it does not
     * extend BaseBean.
     */
    public static class SettlementCouponItem {
        public long id;
        public int cardType;
        public int isUse;
        public String name;
        public String price;
        public String endTime;
        public long couponQuota;
        public int godCoupon; //1:金券  2:银券
    }

    /**
     * One down-payment option, whose rate and amount both arrive as strings.
     */
    public static class downPaymentRateItem extends BaseBean {
        public String downPaymentRate;
        public String downPaymentAmount;
    }

    public static class DownPaymentPayTypeItem extends BaseBean {
        public String downPaymentPayType;
        public String downPaymentName;
        public String localInfoUrl;
        public String localInfoString;
    }

    /**
     * Bank card record as the server returns it, including the card number, holder details and int
     * status codes.
     */
    public static class BankItem extends BaseBean {
        public String cardNo;
        public String cardPassword;
        public int activate;
        public int id;
        public String idNo;
        public String userPhone;
        public String userId;
        public String createTime;
        public String lastModify;
        public String eCardNo;
        public String merchantId;
        public int status;
        public String cardChannel;
        public String refCode;
        public String refMsg;
        public String tranSn;
        public String cvv;
        public String tradeNo;
        public String balance;
        public String userName;
        public String rightsMark;
    }
}
