/*
 * List of installment rows, each with a period number, amount, due date and status; amounts and
 * dates stay strings.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class ListInstalmentResponse extends BaseBean<ListInstalmentResponse> {

    public List<Instalment> instalmentList;

    public static class Instalment {
        public int num;     //期数
        public String amount; //金额
        public String dueDate; //日期
        public String payStatus; //状态
    }
}
