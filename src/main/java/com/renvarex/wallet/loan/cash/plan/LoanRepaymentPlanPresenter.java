/*
 * Builds a repayment plan from fixed values and hands it straight to the view.
 */
package com.renvarex.wallet.loan.cash.plan;

import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.loan.data.LoanRepaymentPlanResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 还款计划
 */
public class LoanRepaymentPlanPresenter extends BasePresenter<LoanRepaymentPlanView> {

    public LoanRepaymentPlanPresenter(LoanRepaymentPlanView view) {
        super(view);
    }

    /**
     * The plan is assembled in place, and checkRepaymentPlan runs before this returns, so setData
     * fills the screen synchronously. BigDecimal.valueOf(double) goes through Double.toString, so
     * 300.54 and 7413.21 keep exactly two decimal places. totalInterest is the figure that appears
     * in the activity title.
     */
    public void requestRepaymentPlan(BigDecimal amount, int productId, String bankCardId) {
        LoanRepaymentPlanResponse calculate = new LoanRepaymentPlanResponse();
        calculate.interest = BigDecimal.valueOf(300.54);
        calculate.totalInterest = BigDecimal.valueOf(7413.21);
        calculate.totalRepayment = BigDecimal.valueOf(20000L);
        calculate.calculateList = new ArrayList<>();
        // getCalculate is called once per variable, and each result then gets its own date and a
        // repayment of 6000.12.
        LoanRepaymentPlanResponse.Calculate planItem1 = calculate.getCalculate();
        LoanRepaymentPlanResponse.Calculate planItem2 = calculate.getCalculate();
        LoanRepaymentPlanResponse.Calculate planItem3 = calculate.getCalculate();
        LoanRepaymentPlanResponse.Calculate planItem4 = calculate.getCalculate();
        LoanRepaymentPlanResponse.Calculate planItem5 = calculate.getCalculate();
        LoanRepaymentPlanResponse.Calculate planItem6 = calculate.getCalculate();
        planItem1.date = "2018-10-22";
        planItem1.repayment = "6000.12";
        planItem2.date = "2018-11-22";
        planItem2.repayment = "6000.12";
        planItem3.date = "2018-12-22";
        planItem3.repayment = "6000.12";
        planItem4.date = "2019-01-22";
        planItem4.repayment = "6000.12";
        planItem5.date = "2019-02-22";
        planItem5.repayment = "6000.12";
        planItem6.date = "2019-03-22";
        planItem6.repayment = "6000.12";
        // Each of the six entries is added twice, so the list has twelve rows. Rows 7 to 12 repeat
        // rows 1 to 6 using the same objects, so a change to one entry shows in both of its rows.
        calculate.calculateList.add(planItem1);
        calculate.calculateList.add(planItem2);
        calculate.calculateList.add(planItem3);
        calculate.calculateList.add(planItem4);
        calculate.calculateList.add(planItem5);
        calculate.calculateList.add(planItem6);
        calculate.calculateList.add(planItem1);
        calculate.calculateList.add(planItem2);
        calculate.calculateList.add(planItem3);
        calculate.calculateList.add(planItem4);
        calculate.calculateList.add(planItem5);
        calculate.calculateList.add(planItem6);
        getView().checkRepaymentPlan(calculate);
    }
}
