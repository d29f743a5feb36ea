/*
 * Holds the detail of a single return-service record as public mutable fields, with the class
 * passing itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ReturnGoodsDetailResponse extends BaseBean<ReturnGoodsDetailResponse> {

    public String channel;
    public String jdResultCode;
    public int fxStatus;
    public String fxStatusDesc;
    public String userId;
    public String serviceCode;
    public int serviceType;
    public String serviceName;
    /**
     * id is a numeric key, kept apart from the String serviceNo and orderNo.
     */
    public int id;
    public String serviceNo;
    public String orderNo;
    public int isVipOrder;
    public int idPerson;
    /**
     * applyTime and auditTime are longs, while the question and remark fields stay Strings;
     * nothing here fixes the time unit.
     */
    public long applyTime;
    public int serviceStatus;
    public String question;
    public String questionDesc;
    public String questionPic;
    public long auditTime;
    public String auditRemark;
    public String returnCustomerContactName;
    public String returnCustomerTel;
    public String pickwareCustomerContactName;
    public String pickwareCustomerTel;
    public String pickwareCustomerAddress;

}
