package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoveCostBean extends BaseBean<LoveCostBean> {
    /**
     * 应还日 单号字符串
     */
    public String repayDay;

    /**
     * 应还金额
     */
    public double repayMoney;

    /**
     * 账单日 单号字符串
     */
    public String billDate;
    /**
     * 切换账单 0、还款中 1、逾期
     */
    public String status;
    /**
     * 账单地址
     */
    public String billUrl;

    /**
     * 下载账单状态 0、生成中 1、已生成 2、账单生成失败 3、当前无账单 4、生成中状态超过5分钟后
     */
    public int createStatus;


    /**
     * These limits are doubles, unlike most amounts in these beans, which are kept as strings.
     */
    public double totalPostLimit;

    public double usablePostLimit;

    public boolean upAmtSwitch;

    /**
     * This is null when the server omits the key, so check it before iterating.
     */
    public List<String> upAmtRule;
}
