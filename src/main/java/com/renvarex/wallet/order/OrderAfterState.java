package com.renvarex.wallet.order;

/**
 * These must stay compile-time constants with distinct values, because they are used as switch
 * case labels.
 */
public interface OrderAfterState {

    int SUBMIT_APPLICATION = 0;//提交申请
    int CHECKING = 1;//审核中
    int NOT_THROUGH = 2;//不通过
    int CANCELLED = 3;//已取消
    int TO_DO = 4;//待处理
    int ALREADY_PROCESSED = 5;//已处理
    int NOT_REFUND = 6;//未退款
    int ALREADY_REFUND = 7;//已退款
    int REJECTION_NOT_DO = 8;//拒收未处理
    int REJECTION_ALREADY_DO = 9;//拒收已处理
    int REVOCATION_CONTRACT_FAIL = 20;//撤销合同失败

}
