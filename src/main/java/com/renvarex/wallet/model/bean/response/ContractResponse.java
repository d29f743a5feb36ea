package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

/**
 * Paged result: page, pageSize, pageCount and dataCount are ints, and list holds the contracts.
 */
public class ContractResponse extends BaseBean<ContractResponse> {
    public int page;
    public int pageSize;
    public int pageCount;
    public int dataCount;
    public ArrayList<Contract> list;//交易列表
    public static class Contract {
        public String idCredit;
        public String contractNo; //合同号
        public String loanDate;   //借款日期
        public String creditAmount; //借款金额
        /**
         * The status arrives as a string, so compare it with string literals such as "3", not
         * ints.
         */
        public String creditStatus; //3;             //0-待提交文件;1-材料待选择完成;2-待签约授信通过;3-已提款,待还款;4-待复核授信通过;5-合同待签订; 6-待签约复核通过;7-待放款;8-授信失败;9-提款失败;10-复核失败 11-所选材料为全部材料时的处理文案; 12-所选材料为部分时的处理文案; 13-广告语主文案 14-广告语副文案;15-广告语跳转(需H5带appCode跳转另一个H5)  16-复审准备提交 17-复审上传部分材料 18-复审上传完成 19-核（复）审通过且有返显码20-白条额度可生效
        public String creditType;    //1 爱用支借钱,2爱用面签，3爱用支付
        /**
         * 0;                本期账单状态：为非0时说明有未归还的账单，账单状态：0待放款 1 待还款 2已逾期
         * <p>
         * 为0时说明所有应还账单已经归还，当前无账单
         */
        public String paymentNum;
        public int currentInstalment;  //当前期数
    }
}
