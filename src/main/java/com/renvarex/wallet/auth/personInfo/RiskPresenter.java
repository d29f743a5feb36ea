/*
 * Fetches and submits the personal-info step of a cash-loan authorization, and passes every result
 * to an IRiskView. Picker options are looked up by a TYPE_ constant. They are served from a
 * per-presenter map when present, and otherwise fetched from the server and stored. The
 * payroll-date list is filled in at construction, so that type never goes to the network. Load,
 * submit and contact-upload calls go through ApiImpl with the screen's Activity. Their callbacks
 * report success or failure through the view, a toast or a log entry.
 */
package com.renvarex.wallet.auth.personInfo;

import android.app.Activity;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.AuthCashLoanUtils;
import com.renvarex.wallet.auth.data.AuthCashLoanPersonInfoResponse;
import com.renvarex.wallet.auth.data.AuthPersonInfoOptionResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.param.RiskPersonalInfoParam;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.QueryPersonInfoResponse;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.HardWareUtil;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RiskPresenter extends BasePresenter<IRiskView> {
    /**
     * Each constant is both the optionCache key and the type value sent to the server when the
     * options are not cached.
     */
    public static final int TYPE_PAYROLL_DATE = 1;
    public static final int TYPE_VOCATION = 4;
    public static final int TYPE_INDUSTRY = 5;
    public static final int TYPE_INCOME = 6;
    public static final int TYPE_HOUSE = 7;
    public static final int TYPE_HOME_RELATIONSHIP = 8;
    public static final int TYPE_OTHER_RELATIONSHIP = 9;
    public static final int TYPE_LOAN_USE = 10;

    /**
     * 构造方法
     *
     * @param activityViewInterface
     */
    public RiskPresenter(IRiskView activityViewInterface) {
        // Field initializers run after super() and before the code below, so optionCache already
        // exists when payroll dates are put into it.
        super(activityViewInterface);
        // Payroll dates (1..31) are built locally instead of being requested
        List<AuthPersonInfoOptionResponse> payrollDate = new ArrayList<>();
        // Builds 31 entries: for i = 5 the code is "5" and the label is "5" followed by the day
        // suffix.
        for (int i = 1; i <= 31; i++) {
            AuthPersonInfoOptionResponse person =
                    new AuthPersonInfoOptionResponse();
            person.personType = i + "";
            person.typeName = i + "日";
            payrollDate.add(person);
        }
        // With this entry present, getSelectOption(TYPE_PAYROLL_DATE, ...) always returns the
        // local list and never makes a request.
        optionCache.put(TYPE_PAYROLL_DATE, payrollDate);
    }

    /**
     * Per-presenter cache of option lists keyed by type. Entries are never removed, so each type
     * is fetched at most once per successful response.
     */
    private HashMap<Integer, List<AuthPersonInfoOptionResponse>> optionCache =
            new HashMap<>();

    /**
     * Delivers the option list for type to the view together with tvValue, either at once from the
     * cache or after a network round trip.
     */
    public void getSelectOption(final int type, final TextView tvValue) {
        if (optionCache.containsKey(type)) {
            getView().setOptions(optionCache.get(type), type, tvValue);
        } else {
            // The request carries the type and the current org type. A failed request leaves the
            // cache empty, so the next call for the same type tries again.
            ApiImpl.getPersonInfoOption(getView().getAct(), type,
                    AuthCashLoanUtils.getOrgType(),
                    new BaseRequestAgent.ResponseListener<AuthPersonInfoOptionResponse>() {
                        @Override
                        public void onSuccess(AuthPersonInfoOptionResponse response) {
                            // A null list is not cached, so that type is requested again next
                            // time.
                            if (response.data != null) {
                                optionCache.put(type, response.data);
                            }
                            // Called even when data is null, so setOptions has to cope with a null
                            // list.
                            getView().setOptions(response.data, type, tvValue);
                        }

                        @Override
                        public void onError(BaseBean bean) {
                            // On failure the view is not called. The user only sees the server's
                            // message as a toast.
                            ToastUtils.showShortToast(bean.message);

                        }
                    });
        }
    }

    /**
     * id is passed straight to the query. The result goes to the QueryPersonInfoResponse overload
     * of showPersonInfoSuccess.
     */
    public void searchInfo(String id) {
        ApiImpl.searchPersonAuthInfo(getView().getAct(), id,
                new BaseRequestAgent.ResponseListener<QueryPersonInfoResponse>() {
                    @Override
                    public void onSuccess(QueryPersonInfoResponse response) {
                        // A null response or null data is dropped with no callback, the same as an
                        // error.
                        if (null != response && response.data != null) {
                            getView().showPersonInfoSuccess(response.data);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                    }
                });
    }

    /**
     * Loads the stored cash-loan info for the current org type. On success it fills both the form
     * and the agreement list.
     */
    public void searchCashLoanInfo() {
        String orgType = AuthCashLoanUtils.getOrgType();
        ApiImpl.searchCashLoanPersonAuthInfo(getView().getAct(),
                orgType,
                new BaseRequestAgent.ResponseListener<AuthCashLoanPersonInfoResponse>() {
                    @Override
                    public void onSuccess(AuthCashLoanPersonInfoResponse response) {
                        if (null != response && response.data != null) {
                            // The form is filled before the protocols are shown. Both use the same
                            // data object.
                            getView().showPersonInfoSuccess(response.data);
                            // agreementList is passed as is and may be null.
                            getView().showProtocols(response.data.agreementList);

                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        // A failure is only logged. Nothing is shown to the user.
                        LogUtil.e("错误", "cuwo");
                    }
                });
    }

    /**
     * Every argument is forwarded to ApiImpl.addCashLoanPersonAuthInfo in the same order.
     */
    public void submitCashLoanInfo(Activity activity,
                                   String industryId,
                                   String address,
                                   String maritalStatus,
                                   String spouseName,
                                   String spouseMobile,
                                   String spouseCompany,
                                   String spouseAddress,
                                   String childrenNum,
                                   String educationId,
                                   int hasPhoneAccount,
                                   String phoneAccountNo,
                                   String phoneName,
                                   String otherRelationship,
                                   String vocationId,
                                   String companyName,
                                   String companyProvince,
                                   String companyAddress,
                                   String companyPhoneNum,
                                   String salaryDate,
                                   String monthlyIncome,
                                   String houseInfo,
                                   String houseAddress,
                                   String homeRelationship,
                                   String liveAddress,
                                   RiskPersonalInfoParam riskPersonalInfo,
                                   String operatingSystem,
                                   String deviceModel,
                                   String deviceId,
                                   String ipAddress,
                                   String macAddress,
                                   String aliPayState,
                                   String eduState,
                                   String socialInsurance,
                                   String ziRuCertifyState,
                                   String amapState,
                                   String jingDongState,
                                   String taoBaoState,
                                   String selfPortraitImgState,
                                   String bestCredit,
                                   String loanUse,
                                   String permanentAddress) {
        // The org type is read at submit time and inserted between loanUse and permanentAddress,
        // so callers do not pass it.
        ApiImpl.addCashLoanPersonAuthInfo(activity,
                industryId,
                address,
                maritalStatus,
                spouseName,
                spouseMobile,
                spouseCompany,
                spouseAddress,
                childrenNum,
                educationId,
                hasPhoneAccount,
                phoneAccountNo,
                phoneName,
                otherRelationship,
                vocationId,
                companyName,
                companyProvince,
                companyAddress,
                companyPhoneNum,
                salaryDate,
                monthlyIncome,
                houseInfo,
                houseAddress,
                homeRelationship,
                liveAddress,
                riskPersonalInfo,
                operatingSystem,
                deviceModel,
                deviceId,
                ipAddress,
                macAddress,
                aliPayState,
                eduState,
                socialInsurance,
                ziRuCertifyState,
                amapState,
                jingDongState,
                taoBaoState,
                selfPortraitImgState,
                bestCredit,
                loanUse,
                AuthCashLoanUtils.getOrgType(),
                permanentAddress,
                new BaseRequestAgent.ResponseListener<AuthResultResponse>() {
                    @Override
                    public void onSuccess(AuthResultResponse response) {
                        // Every successful response is handed to canNext unchecked. The view
                        // decides from its contents whether to move on.
                        getView().canNext(response);


                    }

                    @Override
                    public void onError(BaseBean bean) {

                        // On failure canNext is not called, so the screen stays where it is and
                        // shows the server message.
                        ToastUtils.showShortToast(bean.message);

                    }
                });
    }

    /**
     * The call is sent without a response listener, so neither its result nor a failure reaches
     * the view.
     */
    public void uploadContacts(String contactsName, boolean isEmergency, boolean isIcon, String contactsPhone, String gender) {
        // The login and device values are read at call time. The timestamp is sent twice: as epoch
        // milliseconds and as a formatted string.
        ApiImpl.uploadContacts(getView().getAct(), LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), System.currentTimeMillis(), 2, contactsName, null, null, contactsPhone, gender, SharePrefUtil.getUUId(), LoginHelper.getInstance().getPhone(), "Android", HardWareUtil.getPhoneModel(), DateUtil.getCurrentTime2yyyyMMddHHmmss(), null);

    }


}
