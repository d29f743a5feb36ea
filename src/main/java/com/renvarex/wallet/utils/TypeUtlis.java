/*
 * Maps credit type and credit status codes, given as strings, to fixed Chinese labels for display;
 * null and unknown codes both give an empty string.
 */
package com.renvarex.wallet.utils;

/**
 * 交易记录的类型与状态文字（取值见 ContractResponse.Contract）
 */
public class TypeUtlis {

    public static String getCreditTypeText(String creditType) {
        if (creditType == null) {
            return "";
        }
        // Codes are compared as exact strings, so "01" or " 1" do not match "1".
        switch (creditType) {
            case "1":
                return "爱用支借钱";
            case "2":
                return "爱用面签";
            case "3":
                return "爱用支付";
            default:
                return "";
        }
    }

    public static String getCreditStatusText(String creditStatus) {
        if (creditStatus == null) {
            return "";
        }
        // Status codes run from 0 to 10; anything else, such as "11", falls to default.
        switch (creditStatus) {
            case "0":
                return "待提交文件";
            case "1":
                return "材料待选择完成";
            case "2":
                return "待签约授信通过";
            case "3":
                return "已提款,待还款";
            case "4":
                return "待复核授信通过";
            case "5":
                return "合同待签订";
            case "6":
                return "待签约复核通过";
            case "7":
                return "待放款";
            case "8":
                return "授信失败";
            case "9":
                return "提款失败";
            case "10":
                return "复核失败";
            default:
                return "";
        }
    }
}
