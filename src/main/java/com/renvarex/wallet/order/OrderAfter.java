/*
 * Maps the after-sales status codes declared in OrderAfterState to Chinese display labels, one
 * label per constant. The constants are plain ints from an interface, so any int can be passed in,
 * and unknown values fall through to the default branch.
 */
package com.renvarex.wallet.order;

public class OrderAfter {


    /**
     * A switch on the code yields the matching label, for example 1 (CHECKING) gives the "审核中"
     * text and 20 (REVOCATION_CONTRACT_FAIL) gives the contract-revocation failure text. Codes 10
     * to 19, negatives and any other unlisted value reach the default.
     */
    public static String getAfterStatus(int customerServiceStatus) {
        String customerServiceStatusStr = "";
        switch (customerServiceStatus) {
            case OrderAfterState.SUBMIT_APPLICATION:
                customerServiceStatusStr = "提交申请";
                break;
            case OrderAfterState.CHECKING:
                customerServiceStatusStr = "审核中";
                break;
            case OrderAfterState.NOT_THROUGH:
                customerServiceStatusStr = "不通过";
                break;
            case OrderAfterState.CANCELLED:
                customerServiceStatusStr = "已取消";
                break;
            case OrderAfterState.TO_DO:
                customerServiceStatusStr = "待处理";
                break;
            case OrderAfterState.ALREADY_PROCESSED:
                customerServiceStatusStr = "已处理";
                break;
            case OrderAfterState.NOT_REFUND:
                customerServiceStatusStr = "未退款";
                break;
            case OrderAfterState.ALREADY_REFUND:
                customerServiceStatusStr = "已退款";
                break;
            case OrderAfterState.REJECTION_NOT_DO:
                customerServiceStatusStr = "拒收未处理";
                break;
            case OrderAfterState.REJECTION_ALREADY_DO:
                customerServiceStatusStr = "拒收已处理";
                break;
            case OrderAfterState.REVOCATION_CONTRACT_FAIL:
                customerServiceStatusStr = "撤销合同失败";
                break;
            // Unknown codes return an empty string rather than null, so callers can set it on a
            // view directly.
            default:
                customerServiceStatusStr = "";
                break;
        }
        return customerServiceStatusStr;
    }

}
