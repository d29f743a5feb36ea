/*
 * Wraps server calls behind static methods, each of which flattens its arguments into alternating
 * name and value pairs and hands them to send together with an endpoint constant from ApiUrl and
 * the caller's listener. send splits the pairs into parallel key and value arrays and asks
 * beanClass, which inspects the listener's runtime class by reflection, what type to parse. It
 * then builds either a multipart request or a JSON POST and queues it on the RequestAgent
 * singleton. Results arrive asynchronously through the listener: no public method returns a value
 * and the class holds no fields, so calls share no state. queryTkioAttribution alone leaves this
 * path and issues a Retrofit call whose callback receives the parsed response.
 */
package com.renvarex.wallet.model;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.mynet.BaseRequestAgent;
import com.android.volley.mynet.MyJsonRequest;
import com.android.volley.mynet.MyMultipartRequest;
import com.android.volley.mynet.RequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dev.DebugConfig;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.retrofit.QkRetrofit;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.ad.data.AdResponses;
import com.renvarex.wallet.auth.data.AgreementService;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.AuthAuditResponse;
import com.renvarex.wallet.auth.data.AuthBankInitResponse;
import com.renvarex.wallet.auth.data.AuthBankSmsCodeResponse;
import com.renvarex.wallet.auth.data.AuthCashLoanPersonInfoResponse;
import com.renvarex.wallet.auth.data.AuthLiveUploadResult;
import com.renvarex.wallet.auth.data.AuthOrgTypeResponse;
import com.renvarex.wallet.auth.data.AuthPersonInfoOptionResponse;
import com.renvarex.wallet.auth.data.AuthQueryPPMResponse;
import com.renvarex.wallet.checkout.data.AhPintecRepaymentSmsResponse;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.CheckoutConfirmOrderResponse;
import com.renvarex.wallet.checkout.data.CheckoutDownPaymentResponse;
import com.renvarex.wallet.checkout.data.CheckoutFundingBankcardResponse;
import com.renvarex.wallet.checkout.data.CheckoutGetPayResultResponse;
import com.renvarex.wallet.checkout.data.CheckoutLoanPayTypeResponse;
import com.renvarex.wallet.checkout.data.CheckoutProductBean;
import com.renvarex.wallet.checkout.data.CheckoutSingResponse;
import com.renvarex.wallet.checkout.data.CheckoutStatusResponse;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.loan.data.LoanAiYouQianActiveResponse;
import com.renvarex.wallet.loan.data.LoanConsumeBriefResponse;
import com.renvarex.wallet.loan.data.LoanInstallmentResponse;
import com.renvarex.wallet.main.data.CouponPreviewData;
import com.renvarex.wallet.main.data.NeedVipResponse;
import com.renvarex.wallet.main.data.ShoppingCarConfirmOrderData;
import com.renvarex.wallet.main.data.ShoppingCarCreateOrderData;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.me.data.SettingConfigResponse;
import com.renvarex.wallet.model.bean.param.RiskPersonalInfoParam;
import com.renvarex.wallet.model.bean.param.TravelAddParam;
import com.renvarex.wallet.model.bean.response.AdSplashResponse;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.AfterSaleTypeResponse;
import com.renvarex.wallet.model.bean.response.AiyongWalletInfo;
import com.renvarex.wallet.model.bean.response.AlertBean;
import com.renvarex.wallet.model.bean.response.Amf2StatusResponse;
import com.renvarex.wallet.model.bean.response.ApkUgradeResponse;
import com.renvarex.wallet.model.bean.response.ApplyOrderResponse;
import com.renvarex.wallet.model.bean.response.AuthBannerLoginResponse;
import com.renvarex.wallet.model.bean.response.AuthIdcardResponse;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.BankAuthResponse;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.model.bean.response.BankListResponse;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.model.bean.response.BankOpenResponse;
import com.renvarex.wallet.model.bean.response.CertInfoResponse;
import com.renvarex.wallet.model.bean.response.CheckSmsResponse;
import com.renvarex.wallet.model.bean.response.CollectionResponse;
import com.renvarex.wallet.model.bean.response.CompanyAddressResponse;
import com.renvarex.wallet.model.bean.response.CompleteMissionResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.model.bean.response.ContactsResponse;
import com.renvarex.wallet.model.bean.response.ContractResponse;
import com.renvarex.wallet.model.bean.response.ControlResponse;
import com.renvarex.wallet.model.bean.response.CouponList20Response;
import com.renvarex.wallet.model.bean.response.CouponReceiveBean;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.model.bean.response.CreditWeBankFaceidResponse;
import com.renvarex.wallet.model.bean.response.CreditWeBankParamsResponse;
import com.renvarex.wallet.model.bean.response.ExchangeJfGoodsResponse;
import com.renvarex.wallet.model.bean.response.ExtPayInitResponse;
import com.renvarex.wallet.model.bean.response.GameUrlResponse;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.model.bean.response.H5GameWithdrawalResponse;
import com.renvarex.wallet.model.bean.response.HandlerMarketWindowBean;
import com.renvarex.wallet.model.bean.response.HomeParam;
import com.renvarex.wallet.model.bean.response.IdentityNameBean;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.IntegralFreightResponse;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.ListInstalmentResponse;
import com.renvarex.wallet.model.bean.response.LiveConfig;
import com.renvarex.wallet.model.bean.response.LiveListResponse;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.model.bean.response.LogisticsDetail;
import com.renvarex.wallet.model.bean.response.MainAuthEntranceResponse;
import com.renvarex.wallet.model.bean.response.MessageListResponse;
import com.renvarex.wallet.model.bean.response.NotifyRecommendSwitchResponse;
import com.renvarex.wallet.model.bean.response.OrderListResponseNew;
import com.renvarex.wallet.model.bean.response.OrderNumInfo;
import com.renvarex.wallet.model.bean.response.OrderTraceAfterResponse;
import com.renvarex.wallet.model.bean.response.OrderTraceResponse;
import com.renvarex.wallet.model.bean.response.PayPwdResponse;
import com.renvarex.wallet.model.bean.response.PersonalFaceRecognitionResponse;
import com.renvarex.wallet.model.bean.response.PersonalRouteResponse;
import com.renvarex.wallet.model.bean.response.QueryOrderResponse;
import com.renvarex.wallet.model.bean.response.QueryPersonInfoResponse;
import com.renvarex.wallet.model.bean.response.QuotaAmfResponse;
import com.renvarex.wallet.model.bean.response.QuotaNoticeResponse;
import com.renvarex.wallet.model.bean.response.RandCodeResponse;
import com.renvarex.wallet.model.bean.response.RegisterResponse;
import com.renvarex.wallet.model.bean.response.RepaymentActionResponse;
import com.renvarex.wallet.model.bean.response.RepaymentResponse;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.model.bean.response.SeckillGoodsResponse;
import com.renvarex.wallet.model.bean.response.ShareBean;
import com.renvarex.wallet.model.bean.response.ShopTypesBean;
import com.renvarex.wallet.model.bean.response.ShopTypesResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.model.bean.response.SkuInfo;
import com.renvarex.wallet.model.bean.response.SkuIntroductionListResponse;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.SxResponse;
import com.renvarex.wallet.model.bean.response.ThirdAccountNeedOpenResponse;
import com.renvarex.wallet.model.bean.response.TkioAttributionQueryResp;
import com.renvarex.wallet.model.bean.response.TransactionDetailResponse;
import com.renvarex.wallet.model.bean.response.TravelAddBean;
import com.renvarex.wallet.model.bean.response.TravelListResponse;
import com.renvarex.wallet.model.bean.response.TravelOrderResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.model.bean.response.UserJfResponse;
import com.renvarex.wallet.model.bean.response.VdiStatusResponse;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;

import retrofit2.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's server API: one static method per call. Each puts its arguments into the request
 * params under their own names, picks its endpoint from ApiUrl and sends through RequestAgent. The
 * listener gets the response parsed as the bean type it names; an Activity, when given, shows the
 * loading dialog while the request runs.
 */
public class ApiImpl {

    /**
     * Sends a POST with the params given as key, value, key, value ... (null values are left out);
     * uploads send theirs as multipart form data.
     */
    private static void send(Activity activity, String url, BaseRequestAgent.ResponseListener listener, Object... keyValues) {
        // Integer division pairs up the arguments: ("code", "A", "type", "B") gives keys {code,
        // type} and values {A, B}. An odd trailing element is dropped, and a call with no pairs
        // yields two zero-length arrays.
        String[] keys = new String[keyValues.length / 2];
        Object[] values = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            // Each even position must hold a String or this cast throws ClassCastException. The
            // upload methods put the caller's fileKey variable here, so their file list travels
            // under whatever name the caller chose.
            keys[i] = (String) keyValues[2 * i];
            // Values are stored unchanged, so primitive arguments arrive already boxed (an int as
            // Integer, a long as Long, a double as Double, a boolean as Boolean). Wrapper
            // arguments such as Long seasonId or Integer goodsCouponId can still be null.
            values[i] = keyValues[2 * i + 1];
        }
        // One adapter holds both the activity and the caller's listener. It is passed to the
        // request twice below, as success and as error listener, so both outcomes reach the caller
        // through the same object.
        BaseRequestAgent.VolleyResponseListener volleyListener = new BaseRequestAgent.VolleyResponseListener(activity, listener);
        // Only the uploads take a progress listener: they send their files as a multipart body.
        MyJsonRequest request = listener instanceof BaseRequestAgent.ResponseProgressListerer
                ? new MyMultipartRequest(Request.Method.POST, url, beanClass(listener), (BaseRequestAgent.ResponseProgressListerer) listener, volleyListener, volleyListener)
                : new MyJsonRequest(false, Request.Method.POST, url, beanClass(listener), volleyListener, volleyListener);
        // The adapter is linked to its request before sendIt queues it, so the link already exists
        // by the time any response can be delivered.
        volleyListener.setMyRequest(request);
        // The params object is built here from the paired arrays. The url goes to sendIt a second
        // time next to the activity, which is null for the background calls and every upload in
        // this class.
        RequestAgent.getInstance().sendIt(request, BaseRequestAgent.getRequestParamsObject(keys, values), url, activity);
    }

    /**
     * The bean class the listener is declared for (ResponseListener&lt;X&gt;, or a listener class
     * that names X in its superclass), or BaseBean.
     */
    private static Class<?> beanClass(Object listener) {
        // The walk starts at the listener's runtime class, not the declared parameter type, and
        // climbs through superclasses. A raw ResponseListener parameter therefore still yields
        // LoginResponse when the caller passes new ResponseListener<LoginResponse>() { ... } and
        // LoginResponse is a BaseBean subclass. A null listener skips the loop entirely.
        for (Class<?> c = listener == null ? null : listener.getClass(); c != null; c = c.getSuperclass()) {
            // At each level the class's direct interfaces are checked before its generic
            // superclass. Interfaces that those interfaces extend are not searched.
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            // At Object, getGenericSuperclass returns null. The null entry is harmless because the
            // instanceof test below is false for it.
            types.add(c.getGenericSuperclass());
            for (Type type : types) {
                if (type instanceof ParameterizedType) {
                    // Only the first type argument is read. For a type with several arguments, a
                    // first argument that is not a bean makes this entry be skipped even if a
                    // later argument is a bean.
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        // A parameterized bean such as BaseBean<String> is reduced to its raw
                        // class, BaseBean, because only a Class can be handed to the request as
                        // the parse target.
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    // Type variables and wildcards are not Class instances, so a listener class
                    // declared with ResponseListener<T> falls through. A concrete argument that is
                    // not a BaseBean subtype is also passed over, and the search continues upward.
                    if (arg instanceof Class && BaseBean.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        // Reached for a null listener, or when no level of the hierarchy names a concrete BaseBean
        // subtype. The response is then parsed as plain BaseBean.
        return BaseBean.class;
    }

    /**
     * Install attribution: GET tkio/attributionquery on the API domain through Retrofit. Null ids
     * are left out of the query.
     */
    public static void queryTkioAttribution(Activity activity, String imei, String oaid, Callback<TkioAttributionQueryResp> callback) {
        // Each id is checked before it is put, so the map never holds null values. With both ids
        // null the request goes out with an empty query map.
        Map<String, String> params = new HashMap<>();
        if (imei != null) {
            params.put("imei", imei);
        }
        if (oaid != null) {
            params.put("oaid", oaid);
        }
        // The service is built through QkRetrofit.create for the base domain that DebugConfig
        // reports. Retrofit's enqueue runs the call asynchronously and delivers the parsed
        // response or the failure to callback, not to a ResponseListener.
        QkRetrofit.create(DebugConfig.getBaseDomainUrl()).create(TkioInterface.class).getTkioAttribution(params).enqueue(callback);
    }

    /**
     * Sends no pairs and passes a null activity, so the key and value arrays in send are both
     * empty and no activity is attached. The listener's class decides whether the result is parsed
     * as AdSplashResponse.
     */
    public static void AdSplashImage(BaseRequestAgent.ResponseListener<AdSplashResponse> listener) {
        send(null, ApiUrl.adviertisement_getad, listener);
    }

    /**
     * The code and type strings form the whole body, in that order.
     */
    public static void adRequest(Activity activity, String code, String type,
            BaseRequestAgent.ResponseListener<AdResponse> listener) {
        send(activity, ApiUrl.get_ad_data, listener, "code", code, "type", type);
    }

    /**
     * The whole AddressListResponse object is sent as one value under the key address, with
     * serialization left to getRequestParamsObject. updateAddress sends the same shape to the
     * update endpoint.
     */
    public static void addAddress(Activity activity, AddressListResponse address,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_address_addAddress, listener, "address", address);
    }

    /**
     * The list of paths is the value for the caller-supplied fileKey, followed by key, userId,
     * productType and authUserId. Because the parameter type is the progress listener, any
     * non-null listener makes send choose a multipart request.
     */
    public static void addAmftImageFile(String fileKey, List<String> strings, String key, String userId,
            String productType, String authUserId, BaseRequestAgent.ResponseProgressListerer<BaseBean> listener) {
        send(null, ApiUrl.auth_amft_add_file_upload, listener, fileKey, strings, "key", key, "userId", userId,
                "productType", productType, "authUserId", authUserId);
    }

    /**
     * Forwards twenty-three string fields under keys identical to the parameter names. It shares
     * twenty-one keys with addIdcardAuthInfo, but sends orgType and channel where that method
     * sends currentTime2yyyyMMddHHmmss, amftType and otherContent. It targets cash_add_ident_info.
     */
    public static void addCashIdcardAuthInfo(Activity activity, String endTime, String startTime, String address,
            String uuid, String macAddress, String district, String gender, String nation, String phone,
            String userId, String name, String documentNumber, String documentType, String riskUserName,
            String authFirstStepTime, String orgType, String channel, String day, String expireTime,
            String effectiveTime, String operator, String select4, String applicationContents,
            BaseRequestAgent.ResponseListener<AuthIdcardResponse> listener) {
        send(activity, ApiUrl.cash_add_ident_info, listener, "endTime", endTime, "startTime", startTime, "address",
                address, "uuid", uuid, "macAddress", macAddress, "district", district, "gender", gender, "nation",
                nation, "phone", phone, "userId", userId, "name", name, "documentNumber", documentNumber,
                "documentType", documentType, "riskUserName", riskUserName, "authFirstStepTime", authFirstStepTime,
                "orgType", orgType, "channel", channel, "day", day, "expireTime", expireTime, "effectiveTime",
                effectiveTime, "operator", operator, "select4", select4, "applicationContents", applicationContents);
    }

    /**
     * Sends the same three keys as the three-argument addNewBankCard, but to
     * cash_loan_add_bank_card. The listener parameter is raw, so the runtime class of the object
     * passed in alone decides the parsed type.
     */
    public static void addCashLoanNewBankCard(Activity activity, String bankCardNumber, String phoneNumber,
            String smsCode, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.cash_loan_add_bank_card, listener, "bankCardNumber", bankCardNumber, "phoneNumber",
                phoneNumber, "smsCode", smsCode);
    }

    /**
     * hasPhoneAccount is a primitive int and so is always present once boxed. riskPersonalInfo is
     * a RiskPersonalInfoParam object sent as one nested value, and every other field is a String.
     * Keys are string literals, so renaming a parameter leaves the wire format unchanged, while
     * editing a literal changes it.
     */
    public static void addCashLoanPersonAuthInfo(Activity activity, String industryId, String address,
            String maritalStatus, String spouseName, String spouseMobile, String spouseCompany, String spouseAddress,
            String childrenNum, String educationId, int hasPhoneAccount, String phoneAccountNo, String phoneName,
            String otherRelationship, String vocationId, String companyName, String companyProvince,
            String companyAddress, String companyPhoneNum, String salaryDate, String monthlyIncome, String houseInfo,
            String houseAddress, String homeRelationship, String liveAddress, RiskPersonalInfoParam riskPersonalInfo,
            String operatingSystem, String deviceModel, String deviceId, String ipAddress, String macAddress,
            String aliPayState, String eduState, String socialInsurance, String ziRuCertifyState, String amapState,
            String jingDongState, String taoBaoState, String selfPortraitImgState, String bestCredit, String loanUse,
            String orgType, String permanentAddress, BaseRequestAgent.ResponseListener<AuthResultResponse> listener) {
        send(activity, ApiUrl.cash_add_person_info, listener, "industryId", industryId, "address", address,
                "maritalStatus", maritalStatus, "spouseName", spouseName, "spouseMobile", spouseMobile,
                "spouseCompany", spouseCompany, "spouseAddress", spouseAddress, "childrenNum", childrenNum,
                "educationId", educationId, "hasPhoneAccount", hasPhoneAccount, "phoneAccountNo", phoneAccountNo,
                "phoneName", phoneName, "otherRelationship", otherRelationship, "vocationId", vocationId,
                "companyName", companyName, "companyProvince", companyProvince, "companyAddress", companyAddress,
                "companyPhoneNum", companyPhoneNum, "salaryDate", salaryDate, "monthlyIncome", monthlyIncome,
                "houseInfo", houseInfo, "houseAddress", houseAddress, "homeRelationship", homeRelationship,
                "liveAddress", liveAddress, "riskPersonalInfo", riskPersonalInfo, "operatingSystem", operatingSystem,
                "deviceModel", deviceModel, "deviceId", deviceId, "ipAddress", ipAddress, "macAddress", macAddress,
                "aliPayState", aliPayState, "eduState", eduState, "socialInsurance", socialInsurance,
                "ziRuCertifyState", ziRuCertifyState, "amapState", amapState, "jingDongState", jingDongState,
                "taoBaoState", taoBaoState, "selfPortraitImgState", selfPortraitImgState, "bestCredit", bestCredit,
                "loanUse", loanUse, "orgType", orgType, "permanentAddress", permanentAddress);
    }

    /**
     * The shortest after-sale form, with free-text remarks and a single pictures string. The
     * overload below posts to the same submit_after_sale endpoint with structured return and
     * exchange details instead, and Java picks between them by argument count.
     */
    public static void addCommitSaleData(Activity activity, String orderSource, String idPerson, String id,
            String userId, String skuCode, String remarks, String pictures,
            BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.submit_after_sale, listener, "orderSource", orderSource, "idPerson", idPerson, "id",
                id, "userId", userId, "skuCode", skuCode, "remarks", remarks, "pictures", pictures);
    }

    /**
     * saleType, customerExpect, pickwareType and exchangeMode are primitive ints, so they are
     * always sent. The up* fields describe one address and the exchange* fields another, each
     * split into detail address, city, region, province and street.
     */
    public static void addCommitSaleData(Activity activity, String orderSource, String idPerson, String id,
            String userId, String skuCode, String problemDesc, String imageUrls, int saleType, int customerExpect,
            int pickwareType, int exchangeMode, String upContactName, String upContactPhone, String upDetailAddress,
            String upCity, String upRegion, String upProvince, String upStreet, String exchangeDetailAddress,
            String exchangeCity, String exchangeRegion, String exchangeProvince, String exchangeStreet,
            BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.submit_after_sale, listener, "orderSource", orderSource, "idPerson", idPerson, "id",
                id, "userId", userId, "skuCode", skuCode, "problemDesc", problemDesc, "imageUrls", imageUrls,
                "saleType", saleType, "customerExpect", customerExpect, "pickwareType", pickwareType, "exchangeMode",
                exchangeMode, "upContactName", upContactName, "upContactPhone", upContactPhone, "upDetailAddress",
                upDetailAddress, "upCity", upCity, "upRegion", upRegion, "upProvince", upProvince, "upStreet",
                upStreet, "exchangeDetailAddress", exchangeDetailAddress, "exchangeCity", exchangeCity,
                "exchangeRegion", exchangeRegion, "exchangeProvince", exchangeProvince, "exchangeStreet",
                exchangeStreet);
    }

    /**
     * Sends the same seven keys as the seven-argument addCommitSaleData plus reason, on the same
     * submit_after_sale endpoint.
     */
    public static void addCommitSaleDataFX(Activity activity, String orderSource, String idPerson, String id,
            String userId, String skuCode, String remarks, String pictures, String reason,
            BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.submit_after_sale, listener, "orderSource", orderSource, "idPerson", idPerson, "id",
                id, "userId", userId, "skuCode", skuCode, "remarks", remarks, "pictures", pictures, "reason",
                reason);
    }

    /**
     * Posts to auth_add_ident_info. currentTime2yyyyMMddHHmmss is sent as the string the caller
     * gives, because no date formatting happens in this method, and otherContent closes the list.
     */
    public static void addIdcardAuthInfo(Activity activity, String endTime, String startTime, String address,
            String uuid, String macAddress, String district, String gender, String nation, String phone,
            String userId, String name, String documentNumber, String documentType, String riskUserName,
            String authFirstStepTime, String currentTime2yyyyMMddHHmmss, String amftType, String day,
            String expireTime, String effectiveTime, String operator, String select4, String applicationContents,
            String otherContent, BaseRequestAgent.ResponseListener<AuthIdcardResponse> listener) {
        send(activity, ApiUrl.auth_add_ident_info, listener, "endTime", endTime, "startTime", startTime, "address",
                address, "uuid", uuid, "macAddress", macAddress, "district", district, "gender", gender, "nation",
                nation, "phone", phone, "userId", userId, "name", name, "documentNumber", documentNumber,
                "documentType", documentType, "riskUserName", riskUserName, "authFirstStepTime", authFirstStepTime,
                "currentTime2yyyyMMddHHmmss", currentTime2yyyyMMddHHmmss, "amftType", amftType, "day", day,
                "expireTime", expireTime, "effectiveTime", effectiveTime, "operator", operator, "select4", select4,
                "applicationContents", applicationContents, "otherContent", otherContent);
    }

    /**
     * bindImportant is a primitive int and always sent. riskInfo travels as one RiskInfo object
     * under the key riskInfo. The overload below adds smsCode, dlAccess, productCode and
     * channelCode on the same add_bank_card endpoint.
     */
    public static void addIdcardBank(Activity activity, String name, String idCard, String bankNo, String phone,
            String bankCode, String bankName, int bindImportant, String province, String city, String branchCode,
            RiskInfo riskInfo, String smsNo, String token,
            BaseRequestAgent.ResponseListener<AuthResultResponse> listener) {
        send(activity, ApiUrl.add_bank_card, listener, "name", name, "idCard", idCard, "bankNo", bankNo, "phone",
                phone, "bankCode", bankCode, "bankName", bankName, "bindImportant", bindImportant, "province",
                province, "city", city, "branchCode", branchCode, "riskInfo", riskInfo, "smsNo", smsNo, "token",
                token);
    }

    /**
     * dlAccess is a boolean here and is boxed to Boolean, while cashLoanCommit sends an int under
     * the same key. The value type the server receives therefore depends on which method the
     * caller used.
     */
    public static void addIdcardBank(Activity activity, String name, String idCard, String bankNo, String phone,
            String bankCode, String bankName, int bindImportant, String province, String city, String branchCode,
            RiskInfo riskInfo, String smsNo, String token, String smsCode, boolean dlAccess, String productCode,
            String channelCode, BaseRequestAgent.ResponseListener<AuthResultResponse> listener) {
        send(activity, ApiUrl.add_bank_card, listener, "name", name, "idCard", idCard, "bankNo", bankNo, "phone",
                phone, "bankCode", bankCode, "bankName", bankName, "bindImportant", bindImportant, "province",
                province, "city", city, "branchCode", branchCode, "riskInfo", riskInfo, "smsNo", smsNo, "token",
                token, "smsCode", smsCode, "dlAccess", dlAccess, "productCode", productCode, "channelCode",
                channelCode);
    }

    /**
     * The file list goes under fileKey with only key and userId beside it. If null is passed as
     * the listener, the instanceof test in send fails, a plain JSON request is built and the
     * result is parsed as BaseBean.
     */
    public static void addImageFile(String fileKey, List<String> cards, String key, String userId,
            BaseRequestAgent.ResponseProgressListerer<BaseBean> listener) {
        send(null, ApiUrl.auth_add_file_upload, listener, fileKey, cards, "key", key, "userId", userId);
    }

    /**
     * No holder name is sent. The five-argument overload adds bankPerson to the same
     * personCenter_bankCard_addBankCard endpoint.
     */
    public static void addNewBankCard(Activity activity, String bankCardNumber, String phoneNumber, String smsCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_bankCard_addBankCard, listener, "bankCardNumber", bankCardNumber,
                "phoneNumber", phoneNumber, "smsCode", smsCode);
    }

    /**
     * bankPerson is placed second, so the pairs follow the parameter order: bankCardNumber,
     * bankPerson, phoneNumber, smsCode.
     */
    public static void addNewBankCard(Activity activity, String bankCardNumber, String bankPerson, String phoneNumber,
            String smsCode, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_bankCard_addBankCard, listener, "bankCardNumber", bankCardNumber,
                "bankPerson", bankPerson, "phoneNumber", phoneNumber, "smsCode", smsCode);
    }

    /**
     * Takes an ArrayList where addPhotoListV2 takes any List. Otherwise it builds the same
     * fileKey, path and userId upload and declares UploadFilesResponse as the result.
     */
    public static void addPhotoList(String fileKey, ArrayList<String> path, String userId,
            BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse> listener) {
        send(null, ApiUrl.uploadFiles, listener, fileKey, path, "userId", userId);
    }

    /**
     * Same shape as addPhotoList, posted to uploadFilesV2 instead of uploadFiles.
     */
    public static void addPhotoListV2(String fileKey, List<String> strings, String userId,
            BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse> listener) {
        send(null, ApiUrl.uploadFilesV2, listener, fileKey, strings, "userId", userId);
    }

    /**
     * Both ints are boxed and always present. For example, point 10 and needClaim 1 enter the
     * params as Integer 10 and Integer 1; paymentOut, by contrast, takes its point as a nullable
     * Double.
     */
    public static void addPoint(Activity activity, int point, int needClaim,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.addPoint, listener, "point", point, "needClaim", needClaim);
    }

    /**
     * skuNum is a String, so the caller formats the quantity. changeCarGoodsNum later adjusts the
     * cart line through an int num and a cartId, not a skuCode.
     */
    public static void addShoppingCar(Activity activity, String skuCode, String skuNum,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.addShoppingCar, listener, "skuCode", skuCode, "skuNum", skuNum);
    }

    /**
     * The whole TravelAddParam goes as one value under param. updateTravelInfo sends the same
     * object shape to update_travel.
     */
    public static void addTravelInfo(Activity activity, TravelAddParam param,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.add_travel, listener, "param", param);
    }

    /**
     * Only the order number is sent. The result is parsed as ReturnGoodsDetailResponse when the
     * listener's class names that type.
     */
    public static void afterSaleDetail(Activity activity, String orderNo,
            BaseRequestAgent.ResponseListener<ReturnGoodsDetailResponse> listener) {
        send(activity, ApiUrl.afterSaleDetail, listener, "orderNo", orderNo);
    }

    /**
     * amount is a double and term an int, both boxed. An amount such as 123.45 is sent as Double
     * 123.45 with no rounding or scaling in this method.
     */
    public static void ahPintecRepaymentSmsCodeSend(Activity activity, double amount, String bankNo, int term,
            String orderId, BaseRequestAgent.ResponseListener<AhPintecRepaymentSmsResponse> listener) {
        send(activity, ApiUrl.ahPintecRepaymentSmsCodeSend, listener, "amount", amount, "bankNo", bankNo, "term",
                term, "orderId", orderId);
    }

    /**
     * No pairs are sent. The AlertBean result type comes from the listener's type argument.
     */
    public static void alertSecurity(Activity activity, BaseRequestAgent.ResponseListener<AlertBean> listener) {
        send(activity, ApiUrl.security_alert, listener);
    }

    /**
     * amount is a long, so the caller supplies a whole number, and no unit conversion happens
     * here. This shares apply_with_hold_order with applyWithHoldOrder, but sends funding,
     * businessType and orderId where that one sends loanIdCredit, repayType and term.
     */
    public static void applyAmftWithHoldOrder(Activity activity, long amount, String bankCode, String bankName,
            String bankNo, String bankPerson, String idPerson, String billDate, String funding, String businessType,
            String orderId, BaseRequestAgent.ResponseListener<ApplyOrderResponse> listener) {
        send(activity, ApiUrl.apply_with_hold_order, listener, "amount", amount, "bankCode", bankCode, "bankName",
                bankName, "bankNo", bankNo, "bankPerson", bankPerson, "idPerson", idPerson, "billDate", billDate,
                "funding", funding, "businessType", businessType, "orderId", orderId);
    }

    /**
     * BigDecimal keeps the requested amount exact, so 1000.50 is handed on without binary
     * rounding. installments is a primitive int and always present.
     */
    public static void applyBorrowMoney(Activity activity, BigDecimal borrowMoney, String useId, int installments,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.cash_loan_apply, listener, "borrowMoney", borrowMoney, "useId", useId, "installments",
                installments);
    }

    /**
     * Builds zero-length key and value arrays in send; the endpoint constant alone identifies the
     * request.
     */
    public static void applyCancelAccount(Activity activity, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.applyCancelAccount, listener);
    }

    /**
     * orderNum and content are sent as given; content is free text with no length or emptiness
     * check here.
     */
    public static void applyForClaim(Activity activity, String orderNum, String content,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.apply_for_claim, listener, "orderNum", orderNum, "content", content);
    }

    /**
     * Uses the common order quartet of orderSource, idPerson, order number and userId, here with
     * the order number under the key orderNo.
     */
    public static void applyToRefundForRecharge(Activity activity, String orderSource, String idPerson,
            String orderNo, String userId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.order_rechargeApplyForRefund, listener, "orderSource", orderSource, "idPerson",
                idPerson, "orderNo", orderNo, "userId", userId);
    }

    /**
     * term is a primitive int and always sent. amount is a long, so for example 50000 goes as Long
     * 50000, unconverted.
     */
    public static void applyWithHoldOrder(Activity activity, long amount, String bankCode, String bankName,
            String bankNo, String bankPerson, String loanIdCredit, String idPerson, String repayType,
            String billDate, int term, BaseRequestAgent.ResponseListener<ApplyOrderResponse> listener) {
        send(activity, ApiUrl.apply_with_hold_order, listener, "amount", amount, "bankCode", bankCode, "bankName",
                bankName, "bankNo", bankNo, "bankPerson", bankPerson, "loanIdCredit", loanIdCredit, "idPerson",
                idPerson, "repayType", repayType, "billDate", billDate, "term", term);
    }

    /**
     * Sends one productType pair. cashLoanBankInit declares the same AuthBankInitResponse result
     * but posts to another endpoint with no params.
     */
    public static void authBankInit(Activity activity, String productType,
            BaseRequestAgent.ResponseListener<AuthBankInitResponse> listener) {
        send(activity, ApiUrl.authBankInit, listener, "productType", productType);
    }

    /**
     * phone, idCard, bankNo and productType are sent in that order, and nothing is validated
     * before sending.
     */
    public static void authBankSendSmsCode(Activity activity, String phone, String idCard, String bankNo,
            String productType, BaseRequestAgent.ResponseListener<AuthBankSmsCodeResponse> listener) {
        send(activity, ApiUrl.authBankSendSmsCode, listener, "phone", phone, "idCard", idCard, "bankNo", bankNo,
                "productType", productType);
    }

    /**
     * repayMoney is a double and is boxed to Double. bankCardNo and orderId go as plain strings
     * around it.
     */
    public static void authPintecSwitchBankSmsCode(Activity activity, String bankCardNo, double repayMoney,
            String orderId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.ahPintecRepaymentBankSmsCodeSend, listener, "bankCardNo", bankCardNo, "repayMoney",
                repayMoney, "orderId", orderId);
    }

    /**
     * The single smsCode pair is the entire body of this request.
     */
    public static void authPintecSwitchBankSubmit(Activity activity, String smsCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.ahPintecRepaymentBankSubmit, listener, "smsCode", smsCode);
    }

    /**
     * Declares AuthQueryPPMResponse, the same result type authQueryPPM uses, but carries an
     * orderNo to the authQueryOpen endpoint.
     */
    public static void authQueryOpenAccount(Activity activity, String orderNo,
            BaseRequestAgent.ResponseListener<AuthQueryPPMResponse> listener) {
        send(activity, ApiUrl.authQueryOpen, listener, "orderNo", orderNo);
    }

    /**
     * No pairs are sent; the result type is AuthQueryPPMResponse.
     */
    public static void authQueryPPM(Activity activity,
            BaseRequestAgent.ResponseListener<AuthQueryPPMResponse> listener) {
        send(activity, ApiUrl.authQueryPPM, listener);
    }

    /**
     * contractNo and creditType form the body. handToSX sends the same two keys to order_handToSX
     * with a different result type.
     */
    public static void bankOpenAccount(Activity activity, String contractNo, String creditType,
            BaseRequestAgent.ResponseListener<BankOpenResponse> listener) {
        send(activity, ApiUrl.personCenter_accountBinding_bankOpenAccount, listener, "contractNo", contractNo,
                "creditType", creditType);
    }

    /**
     * Raw listener parameter, so unless the runtime class of the object passed in names a bean
     * type, the response parses as BaseBean.
     */
    public static void cancelAfterSale(Activity activity, String orderSource, String orderNo, String idPerson,
            String userId, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.cancel_after_sale, listener, "orderSource", orderSource, "orderNo", orderNo,
                "idPerson", idPerson, "userId", userId);
    }

    /**
     * Posts to the same collections_goodsSkus_collect endpoint as collectGoods. The two differ
     * only in the key, skuCodes here and skuCode there, so that key is the only thing telling the
     * requests apart.
     */
    public static void cancelCollection(Activity activity, String skuCodes,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.collections_goodsSkus_collect, listener, "skuCodes", skuCodes);
    }

    /**
     * Sends a single skuCode. See cancelCollection for the plural key on the same endpoint.
     */
    public static void collectGoods(Activity activity, String skuCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.collections_goodsSkus_collect, listener, "skuCode", skuCode);
    }

    /**
     * Sends orderId, whereas deleteOrder and confirmReceive send orderNo alongside the same three
     * companion keys.
     */
    public static void cancelOrder(Activity activity, String orderSource, String idPerson, String orderId,
            String userId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.order_cancelOrder, listener, "orderSource", orderSource, "idPerson", idPerson,
                "orderId", orderId, "userId", userId);
    }

    /**
     * Both identifiers of the reservation, orderId and orderCode, are sent together.
     */
    public static void cancelReserveOrder(Activity activity, String orderId, String orderCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.cancelReserveOrder, listener, "orderId", orderId, "orderCode", orderCode);
    }

    /**
     * channel is the only pair. The result is parsed as AuthOrgTypeResponse when the listener's
     * class names it.
     */
    public static void cashLoadGetOrgType(Activity activity, String channel,
            BaseRequestAgent.ResponseListener<AuthOrgTypeResponse> listener) {
        send(activity, ApiUrl.cash_load_get_org_type, listener, "channel", channel);
    }

    /**
     * No params. getAgreement declares the same AuthAgreementResponse result but narrows the
     * request with a type.
     */
    public static void cashLoanAgreement(Activity activity,
            BaseRequestAgent.ResponseListener<AuthAgreementResponse> listener) {
        send(activity, ApiUrl.cash_loan_agreements, listener);
    }

    /**
     * No params. authBankInit declares the same result type and sends a productType.
     */
    public static void cashLoanBankInit(Activity activity,
            BaseRequestAgent.ResponseListener<AuthBankInitResponse> listener) {
        send(activity, ApiUrl.cash_loan_bank_init_xyd, listener);
    }

    /**
     * dlAccess here is a primitive int, boxed to Integer, unlike the boolean in the long
     * addIdcardBank overload. resultId is the final pair.
     */
    public static void cashLoanCommit(Activity activity, String name, String idCard, String bankNo, String phone,
            String bankCode, String bankName, int dlAccess, String resultId,
            BaseRequestAgent.ResponseListener<AuthResultResponse> listener) {
        send(activity, ApiUrl.cash_load_authentication, listener, "name", name, "idCard", idCard, "bankNo", bankNo,
                "phone", phone, "bankCode", bankCode, "bankName", bankName, "dlAccess", dlAccess, "resultId",
                resultId);
    }

    /**
     * Multipart upload shaped like addImageFile, with orgType appended after key and userId.
     */
    public static void cashLoanUploadFile(String fileKey, List<String> strings, String key, String userId,
            String orgType, BaseRequestAgent.ResponseProgressListerer<BaseBean> listener) {
        send(null, ApiUrl.cash_load_upload, listener, fileKey, strings, "key", key, "userId", userId, "orgType",
                orgType);
    }

    /**
     * num is an int, so a quantity of 3 is sent as Integer 3. The cart line is identified by
     * cartId.
     */
    public static void changeCarGoodsNum(Activity activity, String cartId, int num,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.shoppingCarChangeNum, listener, "cartId", cartId, "num", num);
    }

    /**
     * No params; the result type is LoanAiYouQianActiveResponse.
     */
    public static void checkActiveStatus(Activity activity,
            BaseRequestAgent.ResponseListener<LoanAiYouQianActiveResponse> listener) {
        send(activity, ApiUrl.check_active_step, listener);
    }

    /**
     * Two overloads share personCenter_account_checkSmsCode. This one sends loginPhone and code;
     * the five-argument one sends mobile, newMobile, verifCode and typeVerify.
     */
    public static void checkSmsCode(Activity activity, String loginPhone, String code,
            BaseRequestAgent.ResponseListener<CheckSmsResponse> listener) {
        send(activity, ApiUrl.personCenter_account_checkSmsCode, listener, "loginPhone", loginPhone, "code", code);
    }

    /**
     * The pairs are listed in a different order from the parameters. typeVerify comes first in the
     * signature but is sent last, after mobile, newMobile and verifCode.
     */
    public static void checkSmsCode(Activity activity, String typeVerify, String mobile, String verifCode,
            String newMobile, BaseRequestAgent.ResponseListener<CheckSmsResponse> listener) {
        send(activity, ApiUrl.personCenter_account_checkSmsCode, listener, "mobile", mobile, "newMobile", newMobile,
                "verifCode", verifCode, "typeVerify", typeVerify);
    }

    /**
     * randCode and verifyCode go to the resetPwd checkSmsCode endpoint, which is distinct from the
     * one both checkSmsCode overloads use.
     */
    public static void checkTradeSmsCode(Activity activity, String randCode, String verifyCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_account_resetPwd_checkSmsCode, listener, "randCode", randCode,
                "verifyCode", verifyCode);
    }

    /**
     * Four identity fields are sent, and the listener is declared for RandCodeResponse.
     */
    public static void checkUserInfo(Activity activity, String realName, String idCard, String bankCardNo,
            String mobile, BaseRequestAgent.ResponseListener<RandCodeResponse> listener) {
        send(activity, ApiUrl.personCenter_account_resetPwd_checkUserInfo, listener, "realName", realName,
                "idCard", idCard, "bankCardNo", bankCardNo, "mobile", mobile);
    }

    /**
     * mFeeList goes as one List of ExtraService objects, and the keys keep the field-style names
     * mFeeList, mProductId and mTerm. monthPay, orderAmount and payAmount are doubles, so 99.9 is
     * sent as Double 99.9 unrounded. couponId is a primitive long and is always sent, even when
     * the caller has no coupon to apply.
     */
    public static void checkoutConfirmOrder(Activity activity, String createOrderPayType,
            String createOrderProductPeriod, String createOrderProductCode, List<CheckOutBean.ExtraService> mFeeList,
            double monthPay, double orderAmount, String shoppingOrderNo, double payAmount, String payType,
            String personId, long mProductId, int mTerm, RiskInfo riskInfo, long couponId,
            BaseRequestAgent.ResponseListener<CheckoutConfirmOrderResponse> listener) {
        send(activity, ApiUrl.checkout_confirm_order, listener, "createOrderPayType", createOrderPayType,
                "createOrderProductPeriod", createOrderProductPeriod, "createOrderProductCode",
                createOrderProductCode, "mFeeList", mFeeList, "monthPay", monthPay, "orderAmount", orderAmount,
                "shoppingOrderNo", shoppingOrderNo, "payAmount", payAmount, "payType", payType, "personId", personId,
                "mProductId", mProductId, "mTerm", mTerm, "riskInfo", riskInfo, "couponId", couponId);
    }

    /**
     * The same fourteen pairs as the overload above, in the same order, plus a trailing int id.
     */
    public static void checkoutConfirmOrder(Activity activity, String createOrderPayType,
            String createOrderProductPeriod, String createOrderProductCode, List<CheckOutBean.ExtraService> mFeeList,
            double monthPay, double orderAmount, String shoppingOrderNo, double payAmount, String payType,
            String personId, long mProductId, int mTerm, RiskInfo riskInfo, long couponId, int id,
            BaseRequestAgent.ResponseListener<CheckoutConfirmOrderResponse> listener) {
        send(activity, ApiUrl.checkout_confirm_order, listener, "createOrderPayType", createOrderPayType,
                "createOrderProductPeriod", createOrderProductPeriod, "createOrderProductCode",
                createOrderProductCode, "mFeeList", mFeeList, "monthPay", monthPay, "orderAmount", orderAmount,
                "shoppingOrderNo", shoppingOrderNo, "payAmount", payAmount, "payType", payType, "personId", personId,
                "mProductId", mProductId, "mTerm", mTerm, "riskInfo", riskInfo, "couponId", couponId, "id", id);
    }

    /**
     * downPaymentAmount is a double and is boxed. The endpoint is the cashier downPaymentPayType
     * one, keyed by shoppingOrderNo.
     */
    public static void checkoutGetDownPaymentByShoppingOrderNo(Activity activity, String shoppingOrderNo,
            double downPaymentAmount, String idPerson,
            BaseRequestAgent.ResponseListener<CheckoutDownPaymentResponse> listener) {
        send(activity, ApiUrl.checkout_cashier_downPaymentPayType, listener, "shoppingOrderNo", shoppingOrderNo,
                "downPaymentAmount", downPaymentAmount, "idPerson", idPerson);
    }

    /**
     * orderNo and payChannel are the whole body; the result type is CheckoutGetPayResultResponse.
     */
    public static void checkoutGetPayResult(Activity activity, String orderNo, String payChannel,
            BaseRequestAgent.ResponseListener<CheckoutGetPayResultResponse> listener) {
        send(activity, ApiUrl.checkout_get_pay_result, listener, "orderNo", orderNo, "payChannel", payChannel);
    }

    /**
     * downPaymentRate is a String while orderAmount is a double. settlementType and personId close
     * the list.
     */
    public static void checkoutGetProducts(Activity activity, String downPaymentRate, double orderAmount,
            String shoppingOrderNo, String settlementType, String personId,
            BaseRequestAgent.ResponseListener<CheckoutProductBean> listener) {
        send(activity, ApiUrl.checkout_get_product, listener, "downPaymentRate", downPaymentRate, "orderAmount",
                orderAmount, "shoppingOrderNo", shoppingOrderNo, "settlementType", settlementType, "personId",
                personId);
    }

    /**
     * Takes inputs similar to checkoutConfirmOrder but sends them as extraServices, productId and
     * term rather than mFeeList, mProductId and mTerm. The same values therefore travel under
     * different names on the two endpoints.
     */
    public static void checkoutGetRepaymentDetail(Activity activity, String payType, String downPaymentRate,
            List<CheckOutBean.ExtraService> extraServices, double orderAmount, String shoppingOrderNo,
            String personId, long productId, int term,
            BaseRequestAgent.ResponseListener<InstallmentDetailBean> listener) {
        send(activity, ApiUrl.checkout_get_repayment_detail, listener, "payType", payType, "downPaymentRate",
                downPaymentRate, "extraServices", extraServices, "orderAmount", orderAmount, "shoppingOrderNo",
                shoppingOrderNo, "personId", personId, "productId", productId, "term", term);
    }

    /**
     * No params; the result type is CheckoutLoanPayTypeResponse.
     */
    public static void checkoutLoanGetPayType(Activity activity,
            BaseRequestAgent.ResponseListener<CheckoutLoanPayTypeResponse> listener) {
        send(activity, ApiUrl.checkoutLoanGetPayType, listener);
    }

    /**
     * realOrderAmount is a String here, unlike the double amounts the confirm and detail calls
     * send.
     */
    public static void checkoutSendSmsCode(Activity activity, String phone, String realOrderAmount,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.checkout_send_sms_code, listener, "phone", phone, "realOrderAmount", realOrderAmount);
    }

    /**
     * Same endpoint as checkoutSendSmsCode with three more pairs. bankCardId is a primitive int
     * and always sent, and needSendSmsWithBank is a String, not a boolean.
     */
    public static void checkoutSendSmsCodeByBank(Activity activity, String phone, String realOrderAmount,
            String payChannelCode, int bankCardId, String needSendSmsWithBank,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.checkout_send_sms_code, listener, "phone", phone, "realOrderAmount", realOrderAmount,
                "payChannelCode", payChannelCode, "bankCardId", bankCardId, "needSendSmsWithBank",
                needSendSmsWithBank);
    }

    /**
     * This and the two overloads below, plus getPaymentString, share checkout_thrid_party_sign.
     * This base form sends shoppingOrderNo, payType, bzExt and type.
     */
    public static void checkoutThirdPartySign(Activity activity, String shoppingOrderNo, String payType,
            String bzExt, String type, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.checkout_thrid_party_sign, listener, "shoppingOrderNo", shoppingOrderNo, "payType",
                payType, "bzExt", bzExt, "type", type);
    }

    /**
     * Appends extType, a primitive int that is always sent, and sourceType after the four base
     * pairs.
     */
    public static void checkoutThirdPartySign(Activity activity, String shoppingOrderNo, String payType,
            String bzExt, String type, int extType, String sourceType, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.checkout_thrid_party_sign, listener, "shoppingOrderNo", shoppingOrderNo, "payType",
                payType, "bzExt", bzExt, "type", type, "extType", extType, "sourceType", sourceType);
    }

    /**
     * Appends one URL string under its own key after the four base pairs.
     */
    public static void checkoutThirdPartySignGoWeb(Activity activity, String shoppingOrderNo, String payType,
            String bzExt, String type, String pingAnPayUrl, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.checkout_thrid_party_sign, listener, "shoppingOrderNo", shoppingOrderNo, "payType",
                payType, "bzExt", bzExt, "type", type, "pingAnPayUrl", pingAnPayUrl);
    }

    /**
     * Four pairs. The two variants below append bankCardId and needSendSmsWithBank, and the first
     * of them also appends receiveProtocolNoList.
     */
    public static void checkoutVerifySmsCode(Activity activity, String phone, String smsCode, String shoppingOrderNo,
            String idPerson, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.checkout_verify_sms_code, listener, "phone", phone, "smsCode", smsCode,
                "shoppingOrderNo", shoppingOrderNo, "idPerson", idPerson);
    }

    /**
     * receiveProtocolNoList is a single String value, not a List, so the caller joins the entries
     * before calling.
     */
    public static void checkoutVerifySmsCodeByAiYong(Activity activity, String phone, String smsCode,
            String shoppingOrderNo, String idPerson, int bankCardId, String needSendSmsWithBank,
            String receiveProtocolNoList, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.checkout_verify_sms_code, listener, "phone", phone, "smsCode", smsCode,
                "shoppingOrderNo", shoppingOrderNo, "idPerson", idPerson, "bankCardId", bankCardId,
                "needSendSmsWithBank", needSendSmsWithBank, "receiveProtocolNoList", receiveProtocolNoList);
    }

    /**
     * Identical to the variant above minus receiveProtocolNoList.
     */
    public static void checkoutVerifySmsCodeByBank(Activity activity, String phone, String smsCode,
            String shoppingOrderNo, String idPerson, int bankCardId, String needSendSmsWithBank,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.checkout_verify_sms_code, listener, "phone", phone, "smsCode", smsCode,
                "shoppingOrderNo", shoppingOrderNo, "idPerson", idPerson, "bankCardId", bankCardId,
                "needSendSmsWithBank", needSendSmsWithBank);
    }

    /**
     * pwd is sent as the string the caller supplies; no hashing or encoding happens in this
     * method.
     */
    public static void checkoutVerifyTradePsw(Activity activity, String shoppingOrderNo, String pwd,
            BaseRequestAgent.ResponseListener<CheckoutStatusResponse> listener) {
        send(activity, ApiUrl.checkout_verify_trade_psw, listener, "shoppingOrderNo", shoppingOrderNo, "pwd", pwd);
    }

    /**
     * couponId is a primitive long and is therefore always present in the body.
     */
    public static void checkout_init(Activity activity, String orderNo, String payType, long couponId,
            BaseRequestAgent.ResponseListener<CheckOutBean> listener) {
        send(activity, ApiUrl.checkout_init, listener, "orderNo", orderNo, "payType", payType, "couponId", couponId);
    }

    /**
     * The single tradeNo pair is the whole body.
     */
    public static void completeMission(Activity activity, String tradeNo,
            BaseRequestAgent.ResponseListener<CompleteMissionResponse> listener) {
        send(activity, ApiUrl.completeMission, listener, "tradeNo", tradeNo);
    }

    /**
     * Mixes value kinds. address and skuInfo are sent as whole objects, skuCodes and orderRemark
     * as lists, and cardIdValue, installTimeId, sendTimeId and freightTicketId as longs that are
     * always present. amount is a String.
     */
    public static void confirmOrder(Activity activity, String orderSource, long cardIdValue, String idPerson,
            long installTimeId, AddressListResponse address, long sendTimeId, SkuInfo skuInfo, String json,
            String userId, String phone, List<String> skuCodes, long freightTicketId, String vipCardType,
            ArrayList<String> orderRemark, String amount, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.order_confirmOrderSc, listener, "orderSource", orderSource, "cardIdValue", cardIdValue,
                "idPerson", idPerson, "installTimeId", installTimeId, "address", address, "sendTimeId", sendTimeId,
                "skuInfo", skuInfo, "json", json, "userId", userId, "phone", phone, "skuCodes", skuCodes,
                "freightTicketId", freightTicketId, "vipCardType", vipCardType, "orderRemark", orderRemark, "amount",
                amount);
    }

    /**
     * Same endpoint and pairs as confirmOrder, except that the list under cardId takes the place
     * of orderRemark.
     */
    public static void confirmOrderWithTying(Activity activity, String orderSource, long cardIdValue,
            String idPerson, long installTimeId, AddressListResponse address, long sendTimeId, SkuInfo skuInfo,
            String json, String userId, String phone, List<String> skuCodes, long freightTicketId,
            String vipCardType, ArrayList<String> cardId, String amount, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.order_confirmOrderSc, listener, "orderSource", orderSource, "cardIdValue", cardIdValue,
                "idPerson", idPerson, "installTimeId", installTimeId, "address", address, "sendTimeId", sendTimeId,
                "skuInfo", skuInfo, "json", json, "userId", userId, "phone", phone, "skuCodes", skuCodes,
                "freightTicketId", freightTicketId, "vipCardType", vipCardType, "cardId", cardId, "amount", amount);
    }

    /**
     * Same four keys as deleteOrder, on the confirmReceipt endpoint.
     */
    public static void confirmReceive(Activity activity, String orderSource, String idPerson, String orderNo,
            String userId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.order_confirmReceipt, listener, "orderSource", orderSource, "idPerson", idPerson,
                "orderNo", orderNo, "userId", userId);
    }

    /**
     * valueAddList and recommendSkuCodes are sent as list values, and skuInfo as one object.
     */
    public static void createOrderSc02(Activity activity, String orderSource, String transId, String idPerson,
            SkuInfo skuInfo, ArrayList<String> valueAddList, String liveChannelId, List<String> recommendSkuCodes,
            BaseRequestAgent.ResponseListener<CreateOrderResponse> listener) {
        send(activity, ApiUrl.order_createOrderSc, listener, "orderSource", orderSource, "transId", transId,
                "idPerson", idPerson, "skuInfo", skuInfo, "valueAddList", valueAddList, "liveChannelId", liveChannelId,
                "recommendSkuCodes", recommendSkuCodes);
    }

    /**
     * Adds giveawayList between valueAddList and liveChannelId; otherwise matches createOrderSc02.
     */
    public static void createOrderSc02WithTying(Activity activity, String orderSource, String transId, String idPerson,
            SkuInfo skuInfo, ArrayList<String> valueAddList, ArrayList<String> giveawayList, String liveChannelId,
            List<String> recommendSkuCodes, BaseRequestAgent.ResponseListener<CreateOrderResponse> listener) {
        send(activity, ApiUrl.order_createOrderSc, listener, "orderSource", orderSource, "transId", transId,
                "idPerson", idPerson, "skuInfo", skuInfo, "valueAddList", valueAddList, "giveawayList", giveawayList,
                "liveChannelId", liveChannelId, "recommendSkuCodes", recommendSkuCodes);
    }

    /**
     * amount is a long while couponId is a String, so how an absent coupon is written is up to the
     * caller.
     */
    public static void createRepaymentOrder(Activity activity, String loanIdCredit, String idPerson, long amount,
            String couponId, String payChannel, String repayType, String billDate,
            BaseRequestAgent.ResponseListener<RepaymentActionResponse> listener) {
        send(activity, ApiUrl.personCenter_repayment_createRepaymentOrder, listener, "loanIdCredit", loanIdCredit,
                "idPerson", idPerson, "amount", amount, "couponId", couponId, "payChannel", payChannel, "repayType",
                repayType, "billDate", billDate);
    }

    /**
     * seasonId is a boxed Long and may be null. salePrice is passed as a String, so no number
     * formatting is applied.
     */
    public static void createReserveOrder(Activity activity, String actCode, String skuCode, String skuName,
            String salePrice, Long seasonId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.createReserveOrder, listener, "actCode", actCode, "skuCode", skuCode, "skuName",
                skuName, "salePrice", salePrice, "seasonId", seasonId);
    }

    /**
     * orderNo and scene form the body.
     */
    public static void createTravelOrder(Activity activity, String orderNo, String scene,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.create_travel_order, listener, "orderNo", orderNo, "scene", scene);
    }

    /**
     * Sends no params. The method below posts to the same endpoint with name and idCard.
     */
    public static void creditGetWeBankFaceId(Activity activity,
            BaseRequestAgent.ResponseListener<CreditWeBankFaceidResponse> listener) {
        send(activity, ApiUrl.credit_get_we_bank_faceid, listener);
    }

    /**
     * Same endpoint and result type as the method above, with two identity pairs added.
     */
    public static void creditGetWeBankFaceId2(Activity activity, String name, String idCard,
            BaseRequestAgent.ResponseListener<CreditWeBankFaceidResponse> listener) {
        send(activity, ApiUrl.credit_get_we_bank_faceid, listener, "name", name, "idCard", idCard);
    }

    /**
     * No params; the result type is CreditWeBankParamsResponse.
     */
    public static void creditGetWeBankParams(Activity activity,
            BaseRequestAgent.ResponseListener<CreditWeBankParamsResponse> listener) {
        send(activity, ApiUrl.credit_get_we_bank_params, listener);
    }

    /**
     * status is a primitive int and always sent, and the four strings precede it.
     */
    public static void creditUploadLiveDetectionInfo(Activity activity, String bizNo, String accessToken,
            String authType, String cardSource, int status, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.credit_upload_live_detection_info, listener, "bizNo", bizNo, "accessToken",
                accessToken, "authType", authType, "cardSource", cardSource, "status", status);
    }

    /**
     * id and reserveType are wrapper types and may be null.
     */
    public static void crushReservation(Activity activity, Long id, Integer reserveType,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.crushReservation, listener, "id", id, "reserveType", reserveType);
    }

    /**
     * This method and defaultBankAuthByBank send identical keys in identical order to the same
     * endpoint. defaultBankAuthByOut adds productType.
     */
    public static void defaultBankAuth(Activity activity, String phone, String ident, String bankNumber, String name,
            String bankCategory, String smsCode, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.defaultBankAuth, listener, "phone", phone, "ident", ident, "bankNumber", bankNumber,
                "name", name, "bankCategory", bankCategory, "smsCode", smsCode);
    }

    /**
     * Same request as defaultBankAuth, field for field.
     */
    public static void defaultBankAuthByBank(Activity activity, String phone, String ident, String bankNumber,
            String name, String bankCategory, String smsCode, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.defaultBankAuth, listener, "phone", phone, "ident", ident, "bankNumber", bankNumber,
                "name", name, "bankCategory", bankCategory, "smsCode", smsCode);
    }

    /**
     * defaultBankAuth's six pairs plus productType.
     */
    public static void defaultBankAuthByOut(Activity activity, String phone, String ident, String bankNumber,
            String name, String bankCategory, String smsCode, String productType,
            BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.defaultBankAuth, listener, "phone", phone, "ident", ident, "bankNumber", bankNumber,
                "name", name, "bankCategory", bankCategory, "smsCode", smsCode, "productType", productType);
    }

    /**
     * Sends orderNo with orderSource, idPerson and userId, matching confirmReceive's key set.
     */
    public static void deleteOrder(Activity activity, String orderSource, String idPerson, String orderNo,
            String userId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.order_deleteOrder, listener, "orderSource", orderSource, "idPerson", idPerson,
                "orderNo", orderNo, "userId", userId);
    }

    /**
     * id is a String; setDefaultAddress sends the same key with the same type.
     */
    public static void deleteAddress(Activity activity, String id,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_address_deleteAddress, listener, "id", id);
    }

    /**
     * selectedTravelIds is a single string. saveTravelOrder sends a value under the same key.
     */
    public static void deleteTravelInfo(Activity activity, String selectedTravelIds,
            BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.remove_travel, listener, "selectedTravelIds", selectedTravelIds);
    }

    /**
     * addressInfo is sent as a whole object under addressInfo, not address as in addAddress.
     * quantity is a primitive int.
     */
    public static void exchangeJfGoods(Activity activity, String skuId, AddressListResponse addressInfo,
            int quantity, BaseRequestAgent.ResponseListener<ExchangeJfGoodsResponse> listener) {
        send(activity, ApiUrl.exchangeJfGoods, listener, "skuId", skuId, "addressInfo", addressInfo, "quantity",
                quantity);
    }

    /**
     * payType is an int here, while checkout_init takes payType as a String.
     */
    public static void extPayInit(Activity activity, String orderNo, int payType,
            BaseRequestAgent.ResponseListener<ExtPayInitResponse> listener) {
        send(activity, ApiUrl.cashier_extPayInit, listener, "orderNo", orderNo, "payType", payType);
    }

    /**
     * Sends funding, businessType and orderId; the result type is CheckoutFundingBankcardResponse.
     */
    public static void fundingBankcard(Activity activity, String funding, String businessType, String orderId,
            BaseRequestAgent.ResponseListener<CheckoutFundingBankcardResponse> listener) {
        send(activity, ApiUrl.funding_default_bankcard, listener, "funding", funding, "businessType", businessType,
                "orderId", orderId);
    }

    /**
     * amount is a BigDecimal kept exact, and term is an int. The listener type is the same one the
     * repayment SMS call earlier in the class declares.
     */
    public static void fundingRepaymentApply(Activity activity, String funding, BigDecimal amount, String couponId,
            String bankNo, String bankCode, String smsCode, int term, String orderId,
            BaseRequestAgent.ResponseListener<AhPintecRepaymentSmsResponse> listener) {
        send(activity, ApiUrl.funding_repayment_apply, listener, "funding", funding, "amount", amount, "couponId",
                couponId, "bankNo", bankNo, "bankCode", bankCode, "smsCode", smsCode, "term", term, "orderId",
                orderId);
    }

    /**
     * The single group pair selects the ad group; the result type is AdResponses.
     */
    public static void getAdByGroup(Activity activity, String group,
            BaseRequestAgent.ResponseListener<AdResponses> listener) {
        send(activity, ApiUrl.toGetAdvertByGroup, listener, "group", group);
    }

    /**
     * pageSize is a String here, unlike getCollectionList where it is an int.
     */
    public static void getAddressList(Activity activity, String idPerson, String pageSize,
            BaseRequestAgent.ResponseListener<AddressListResponse> listener) {
        send(activity, ApiUrl.personCenter_address_getAddListJson, listener, "idPerson", idPerson, "pageSize",
                pageSize);
    }

    /**
     * Both this and getAgreementNew post to get_agreement. This one sends type, and
     * getAgreementNew sends types.
     */
    public static void getAgreement(Activity activity, String type,
            BaseRequestAgent.ResponseListener<AuthAgreementResponse> listener) {
        send(activity, ApiUrl.get_agreement, listener, "type", type);
    }

    /**
     * Uses the plural key types on the same endpoint as getAgreement.
     */
    public static void getAgreementNew(Activity activity, String types,
            BaseRequestAgent.ResponseListener<AuthAgreementResponse> listener) {
        send(activity, ApiUrl.get_agreement, listener, "types", types);
    }

    /**
     * idPerson and userId form the body.
     */
    public static void getAmf2MineEntrance(Activity activity, String idPerson, String userId,
            BaseRequestAgent.ResponseListener<Amf2StatusResponse> listener) {
        send(activity, ApiUrl.amf2_mine_entrance, listener, "idPerson", idPerson, "userId", userId);
    }

    /**
     * userId and productType form the body; the result type is AuthBannerLoginResponse.
     */
    public static void getAmftActiveStep(Activity activity, String userId, String productType,
            BaseRequestAgent.ResponseListener<AuthBannerLoginResponse> listener) {
        send(activity, ApiUrl.get_amft_active_step, listener, "userId", userId, "productType", productType);
    }

    /**
     * The single idPerson pair is sent; the result type is BankCardListResponse.
     */
    public static void getBankCardInfo(Activity activity, String idPerson,
            BaseRequestAgent.ResponseListener<BankCardListResponse> listener) {
        send(activity, ApiUrl.personCenter_bankCard_getBankInfo, listener, "idPerson", idPerson);
    }

    /**
     * Has no activity parameter and passes null to send, so no activity is attached to the
     * request.
     */
    public static void getBankName(String bankNo, BaseRequestAgent.ResponseListener<BankNameBean> listener) {
        send(null, ApiUrl.get_bank_name, listener, "bankNo", bankNo);
    }

    /**
     * No params.
     */
    public static void getBannerEntrance(Activity activity,
            BaseRequestAgent.ResponseListener<MainAuthEntranceResponse> listener) {
        send(activity, ApiUrl.get_banner_entrance, listener);
    }

    /**
     * No params; the result type is UserBasisInfo.
     */
    public static void getBasisInfo(Activity activity, BaseRequestAgent.ResponseListener<UserBasisInfo> listener) {
        send(activity, ApiUrl.getBasisInfo, listener);
    }

    /**
     * The listener is declared for BaseBean<String>. beanClass reduces that to raw BaseBean, so
     * the request's parse target carries no String type argument.
     */
    public static void getCache(Activity activity, String key,
            BaseRequestAgent.ResponseListener<BaseBean<String>> listener) {
        send(activity, ApiUrl.getCache, listener, "key", key);
    }

    /**
     * parentId is a primitive long and always sent.
     */
    public static void getChildrenShopTypes(Activity activity, long parentId,
            BaseRequestAgent.ResponseListener<ShopTypesBean> listener) {
        send(activity, ApiUrl.sc_goods_shopTypes_childrenShopTypes, listener, "parentId", parentId);
    }

    /**
     * pageNo and pageSize are ints; for example 1 and 20 are sent as Integer 1 and Integer 20.
     */
    public static void getCollectionList(Activity activity, int pageNo, int pageSize,
            BaseRequestAgent.ResponseListener<CollectionResponse> listener) {
        send(activity, ApiUrl.collections_goodsSkus_all, listener, "pageNo", pageNo, "pageSize", pageSize);
    }

    /**
     * The listener is declared as BaseBean, so unless the caller's listener class names a subtype,
     * the detail parses as plain BaseBean.
     */
    public static void getCommodityDetail(Activity activity, String mApplicationId, String type,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.sc_goods_sku_detail, listener, "mApplicationId", mApplicationId, "type", type);
    }

    /**
     * type is a primitive int.
     */
    public static void getContactTypeInfo(Activity activity, int type,
            BaseRequestAgent.ResponseListener<ContactsResponse> listener) {
        send(activity, ApiUrl.apersonCenter_account_getContactTypeInfo, listener, "type", type);
    }

    /**
     * payUserName and userName form the body.
     */
    public static void getContractDetails(Activity activity, String payUserName, String userName,
            BaseRequestAgent.ResponseListener<TransactionDetailResponse> listener) {
        send(activity, ApiUrl.personCenter_repayment_getContractDetails, listener, "payUserName", payUserName,
                "userName", userName);
    }

    /**
     * The single userId pair is sent; the result type is CouponList20Response.
     */
    public static void getCouponCardList20(Activity activity, String userId,
            BaseRequestAgent.ResponseListener<CouponList20Response> listener) {
        send(activity, ApiUrl.get_mine_coupon_list, listener, "userId", userId);
    }

    /**
     * labelKey is the single pair; the result is declared as BaseBean.
     */
    public static void getEnchashmentText(Activity activity, String labelKey,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_enchashment_getEnchashmentText, listener, "labelKey", labelKey);
    }

    /**
     * No params; the result type is GameUrlResponse.
     */
    public static void getGameUrl(Activity activity, BaseRequestAgent.ResponseListener<GameUrlResponse> listener) {
        send(activity, ApiUrl.getGameUrl, listener);
    }

    /**
     * shopTypeId is a long and sortType an int, both always sent next to page, pageSize and
     * keyword.
     */
    public static void getGoodsSearch(Activity activity, int page, int pageSize, long shopTypeId, String keyword,
            int sortType, BaseRequestAgent.ResponseListener<GoodsSearchResponse> listener) {
        send(activity, ApiUrl.goodsSearchNew, listener, "page", page, "pageSize", pageSize, "shopTypeId", shopTypeId,
                "keyword", keyword, "sortType", sortType);
    }

    /**
     * Same goodsSearchNew endpoint as getGoodsSearch, but with pageNum, skuNum, skuCodes and
     * skuListCode in place of its five keys.
     */
    public static void getGoodsSearchWithSkucode(Activity activity, int pageNum, String skuNum, String skuCodes,
            String skuListCode, BaseRequestAgent.ResponseListener<GoodsSearchResponse> listener) {
        send(activity, ApiUrl.goodsSearchNew, listener, "pageNum", pageNum, "skuNum", skuNum, "skuCodes", skuCodes,
                "skuListCode", skuListCode);
    }

    /**
     * indexParams is appended to the endpoint string rather than added as a pair, so it must
     * already be in URL form. A null indexParams is concatenated as the text null, and the
     * extended string is also what sendIt receives as the url.
     */
    public static void getHomeData(Activity activity, int from, String indexParams, String changeFactor,
            BaseRequestAgent.ResponseListener<IndexResponseNew> listener) {
        send(activity, ApiUrl.getHomeData + indexParams, listener, "from", from, "changeFactor", changeFactor);
    }

    /**
     * from is a primitive int.
     */
    public static void getHomeParam(Activity activity, int from,
            BaseRequestAgent.ResponseListener<HomeParam> listener) {
        send(activity, ApiUrl.getHomeParam, listener, "from", from);
    }

    /**
     * userId and vipType form the body.
     */
    public static void getIsNeedVip(Activity activity, String userId, String vipType,
            BaseRequestAgent.ResponseListener<NeedVipResponse> listener) {
        send(activity, ApiUrl.toGetIsNeedVip, listener, "userId", userId, "vipType", vipType);
    }

    /**
     * Four pairs identify the order line and the user.
     */
    public static void getJDAfterSaleTypes(Activity activity, String orderId, String skuCode, String idPerson,
            String userId, BaseRequestAgent.ResponseListener<AfterSaleTypeResponse> listener) {
        send(activity, ApiUrl.getJD_after_sale_types, listener, "orderId", orderId, "skuCode", skuCode, "idPerson",
                idPerson, "userId", userId);
    }

    /**
     * Passes a null activity. orderNo and type form the body.
     */
    public static void getJdComponent(String orderNo, String type,
            BaseRequestAgent.ResponseListener<UrlResponse> listener) {
        send(null, ApiUrl.getJdComponent, listener, "orderNo", orderNo, "type", type);
    }

    /**
     * The single borrowNo pair is sent.
     */
    public static void getListInstalment(Activity activity, String borrowNo,
            BaseRequestAgent.ResponseListener<ListInstalmentResponse> listener) {
        send(activity, ApiUrl.personCenter_repayment_listInstalment, listener, "borrowNo", borrowNo);
    }

    /**
     * No params; the result type is LiveConfig.
     */
    public static void getLiveConfig(Activity activity, BaseRequestAgent.ResponseListener<LiveConfig> listener) {
        send(activity, ApiUrl.getLiveConfig, listener);
    }

    /**
     * Sends watchStatus and pageNum. getLiveListInMain shares the same endpoint with labelId,
     * channelIds and pageSize.
     */
    public static void getLiveList(Activity activity, String watchStatus, int pageNum,
            BaseRequestAgent.ResponseListener<LiveListResponse> listener) {
        send(activity, ApiUrl.getLiveList, listener, "watchStatus", watchStatus, "pageNum", pageNum);
    }

    /**
     * pageSize is a String while pageNum is an int.
     */
    public static void getLiveListInMain(Activity activity, String labelId, String channelIds, String pageSize,
            int pageNum, BaseRequestAgent.ResponseListener<LiveListResponse> listener) {
        send(activity, ApiUrl.getLiveList, listener, "labelId", labelId, "channelIds", channelIds, "pageSize",
                pageSize, "pageNum", pageNum);
    }

    /**
     * All three values are ints and always sent.
     */
    public static void getOrderListNew(Activity activity, int orderType, int pageNo, int pageSize,
            BaseRequestAgent.ResponseListener<OrderListResponseNew> listener) {
        send(activity, ApiUrl.order_list_new, listener, "orderType", orderType, "pageNo", pageNo, "pageSize", pageSize);
    }

    /**
     * No params.
     */
    public static void getOrderNumber(Activity activity, BaseRequestAgent.ResponseListener<OrderNumInfo> listener) {
        send(activity, ApiUrl.getOrderNumber, listener);
    }

    /**
     * p_mfxsOrderQo is sent as a string under that exact key.
     */
    public static void getOrderTrace(Activity activity, String orderSource, String idPerson, String type,
            String p_mfxsOrderQo, String userId, BaseRequestAgent.ResponseListener<OrderTraceResponse> listener) {
        send(activity, ApiUrl.order_orderLogistics, listener, "orderSource", orderSource, "idPerson", idPerson,
                "type", type, "p_mfxsOrderQo", p_mfxsOrderQo, "userId", userId);
    }

    /**
     * Same four-key shape as deleteOrder, on the after-sale logistics endpoint.
     */
    public static void getOrderTraceAfter(Activity activity, String orderSource, String idPerson, String orderNo,
            String userId, BaseRequestAgent.ResponseListener<OrderTraceAfterResponse> listener) {
        send(activity, ApiUrl.order_orderLogistics_after, listener, "orderSource", orderSource, "idPerson", idPerson,
                "orderNo", orderNo, "userId", userId);
    }

    /**
     * Reuses checkout_thrid_party_sign, but sends orderNo where the checkoutThirdPartySign
     * overloads send shoppingOrderNo, and declares CheckoutSingResponse.
     */
    public static void getPaymentString(Activity activity, String orderNo, String payType,
            BaseRequestAgent.ResponseListener<CheckoutSingResponse> listener) {
        send(activity, ApiUrl.checkout_thrid_party_sign, listener, "orderNo", orderNo, "payType", payType);
    }

    /**
     * type is an int; orgType is a String.
     */
    public static void getPersonInfoOption(Activity activity, int type, String orgType,
            BaseRequestAgent.ResponseListener<AuthPersonInfoOptionResponse> listener) {
        send(activity, ApiUrl.get_person_info_options, listener, "type", type, "orgType", orgType);
    }

    /**
     * No params.
     */
    public static void getQuotaAmfData(Activity activity,
            BaseRequestAgent.ResponseListener<QuotaAmfResponse> listener) {
        send(activity, ApiUrl.getQuotaAmfData, listener);
    }

    /**
     * No params.
     */
    public static void getQuotaNoticeData(Activity activity,
            BaseRequestAgent.ResponseListener<QuotaNoticeResponse> listener) {
        send(activity, ApiUrl.getQuotaNoticeData, listener);
    }

    /**
     * The single userId pair is sent.
     */
    public static void getRepayment(Activity activity, String userId,
            BaseRequestAgent.ResponseListener<RepaymentResponse> listener) {
        send(activity, ApiUrl.personCenter_repayment_getRepaymentInfo, listener, "userId", userId);
    }

    /**
     * proSkuNum is the single pair.
     */
    public static void getSeckillGoods(Activity activity, String proSkuNum,
            BaseRequestAgent.ResponseListener<SeckillGoodsResponse> listener) {
        send(activity, ApiUrl.getSeckillGoods, listener, "proSkuNum", proSkuNum);
    }

    /**
     * configKey is the single pair.
     */
    public static void getSettingConfig(Activity activity, String configKey,
            BaseRequestAgent.ResponseListener<SettingConfigResponse> listener) {
        send(activity, ApiUrl.getSettingConfig, listener, "configKey", configKey);
    }

    /**
     * Sends keyWord and userId. uploadShareData sends the same two keys to the report endpoint
     * without an activity.
     */
    public static void getShareData(Activity activity, String keyWord, String userId,
            BaseRequestAgent.ResponseListener<ShareBean> listener) {
        send(activity, ApiUrl.personal_share, listener, "keyWord", keyWord, "userId", userId);
    }

    /**
     * skuId is placed first in the pairs even though it is the last string parameter.
     */
    public static void getShoppingCouponList(Activity activity, String tradeType, String idPerson, String userId,
            String skuId, BaseRequestAgent.ResponseListener<ShoppingCouponListBean> listener) {
        send(activity, ApiUrl.shopping_coupon_list, listener, "skuId", skuId, "tradeType", tradeType, "idPerson",
                idPerson, "userId", userId);
    }

    /**
     * idPerson, terminalCode and goodsSkuCode are sent in order.
     */
    public static void getSkuIntroduction(Activity activity, String idPerson, String terminalCode, String goodsSkuCode,
            BaseRequestAgent.ResponseListener<SkuIntroductionResponse> listener) {
        send(activity, ApiUrl.sc_goods_sku_instruction, listener, "idPerson", idPerson, "terminalCode", terminalCode,
                "goodsSkuCode", goodsSkuCode);
    }

    /**
     * travelId is a primitive int.
     */
    public static void getTravelInfo(Activity activity, int travelId,
            BaseRequestAgent.ResponseListener<TravelAddBean> listener) {
        send(activity, ApiUrl.find_travel_content, listener, "travelId", travelId);
    }

    /**
     * No params.
     */
    public static void getTravelInfoList(Activity activity,
            BaseRequestAgent.ResponseListener<TravelListResponse> listener) {
        send(activity, ApiUrl.find_travel, listener);
    }

    /**
     * No params.
     */
    public static void getUsableBankList(Activity activity,
            BaseRequestAgent.ResponseListener<BankListResponse> listener) {
        send(activity, ApiUrl.personCenter_bankCard_getUsableBankList, listener);
    }

    /**
     * No params.
     */
    public static void getUserJf(Activity activity, BaseRequestAgent.ResponseListener<UserJfResponse> listener) {
        send(activity, ApiUrl.getUserJf, listener);
    }

    /**
     * key is the single pair.
     */
    public static void h5PageContent(Activity activity, String key,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.h5PageContent, listener, "key", key);
    }

    /**
     * Same two keys as bankOpenAccount on a different endpoint.
     */
    public static void handToSX(Activity activity, String contractNo, String creditType,
            BaseRequestAgent.ResponseListener<SxResponse> listener) {
        send(activity, ApiUrl.order_handToSX, listener, "contractNo", contractNo, "creditType", creditType);
    }

    /**
     * No params.
     */
    public static void handlerMarketWindowMark(Activity activity,
            BaseRequestAgent.ResponseListener<HandlerMarketWindowBean> listener) {
        send(activity, ApiUrl.handlerMarketWindowMark, listener);
    }

    /**
     * listener comes before token in the signature, but token is still the last pair. list is sent
     * as a whole ArrayList of AgreementService objects.
     */
    public static void identity(Activity activity, String realName, String idCard, String bankCard, String phone,
            String code, String channelCodeThird, ArrayList<AgreementService> list,
            BaseRequestAgent.ResponseListener<IdentityNameBean> listener, String token) {
        send(activity, ApiUrl.idcard_identity, listener, "realName", realName, "idCard", idCard, "bankCard",
                bankCard, "phone", phone, "code", code, "channelCodeThird", channelCodeThird, "list", list, "token",
                token);
    }

    /**
     * Uses the key uUId with that casing, where addIdcardAuthInfo uses uuid. h5Channel takes the
     * place of amftType, and otherContent is not sent.
     */
    public static void increaseH5AuthInfo(Activity activity, String endTime, String startTime, String address,
            String uUId, String macAddress, String district, String gender, String nation, String phone,
            String userId, String name, String documentNumber, String documentType, String riskUserName,
            String authFirstStepTime, String currentTime2yyyyMMddHHmmss, String h5Channel, String day,
            String expireTime, String effectiveTime, String operator, String select4, String applicationContents,
            BaseRequestAgent.ResponseListener<AuthIdcardResponse> listener) {
        send(activity, ApiUrl.increaseH5AuthInfo, listener, "endTime", endTime, "startTime", startTime, "address",
                address, "uUId", uUId, "macAddress", macAddress, "district", district, "gender", gender, "nation",
                nation, "phone", phone, "userId", userId, "name", name, "documentNumber", documentNumber,
                "documentType", documentType, "riskUserName", riskUserName, "authFirstStepTime", authFirstStepTime,
                "currentTime2yyyyMMddHHmmss", currentTime2yyyyMMddHHmmss, "h5Channel", h5Channel, "day", day,
                "expireTime", expireTime, "effectiveTime", effectiveTime, "operator", operator, "select4", select4,
                "applicationContents", applicationContents);
    }

    /**
     * Multipart upload that carries latitude and longitude as strings beside key and userId.
     */
    public static void increaseH5FileUpload(String fileKey, List<String> strings, String key, String userId,
            String latitude, String longitude,
            BaseRequestAgent.ResponseProgressListerer<AuthLiveUploadResult> listener) {
        send(null, ApiUrl.increaseH5FileUpload, listener, fileKey, strings, "key", key, "userId", userId, "latitude",
                latitude, "longitude", longitude);
    }

    /**
     * mType is the single pair.
     */
    public static void initGoodsShopTypes(Activity activity, String mType,
            BaseRequestAgent.ResponseListener<ShopTypesResponse> listener) {
        send(activity, ApiUrl.sc_goods_shopTypes_init, listener, "mType", mType);
    }

    /**
     * idPerson, terminalCode, skuCode and jfType are sent in order.
     */
    public static void jfShoppingDetail(Activity activity, String idPerson, String terminalCode, String skuCode,
            String jfType, BaseRequestAgent.ResponseListener<JFSkuIntroductionResponse> listener) {
        send(activity, ApiUrl.jfShoppingDetail, listener, "idPerson", idPerson, "terminalCode", terminalCode,
                "skuCode", skuCode, "jfType", jfType);
    }

    /**
     * Passes a null activity. type is a primitive int.
     */
    public static void liveSdkErrorReport(String bizNo, String msg, int type,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(null, ApiUrl.auth_error_report, listener, "bizNo", bizNo, "msg", msg, "type", type);
    }

    /**
     * The single originOrderId pair is sent.
     */
    public static void loanConsumeBriefing(Activity activity, String originOrderId,
            BaseRequestAgent.ResponseListener<LoanConsumeBriefResponse> listener) {
        send(activity, ApiUrl.loan_consume_briefing, listener, "originOrderId", originOrderId);
    }

    /**
     * Same originOrderId pair as loanConsumeBriefing, with a different endpoint and result type.
     */
    public static void loanInstallmentDetail(Activity activity, String originOrderId,
            BaseRequestAgent.ResponseListener<LoanInstallmentResponse> listener) {
        send(activity, ApiUrl.loan_installment_detail, listener, "originOrderId", originOrderId);
    }

    /**
     * riskInfo is a String here, unlike the RiskInfo object that addIdcardBank and
     * checkoutConfirmOrder send.
     */
    public static void loginByOneKey(Activity activity, String accessToken, String registrationId, String riskInfo,
            String sourceType, BaseRequestAgent.ResponseListener<LoginResponse> listener) {
        send(activity, ApiUrl.personCenter_account_login_by_oneKey, listener, "accessToken", accessToken,
                "registrationId", registrationId, "riskInfo", riskInfo, "sourceType", sourceType);
    }

    /**
     * Same registrationId, riskInfo and sourceType tail as loginByOneKey, after phone and smsCode.
     */
    public static void loginBySmsCode(Activity activity, String phone, String smsCode, String registrationId,
            String riskInfo, String sourceType, BaseRequestAgent.ResponseListener<LoginResponse> listener) {
        send(activity, ApiUrl.personCenter_account_login_by_smscode, listener, "phone", phone, "smsCode", smsCode,
                "registrationId", registrationId, "riskInfo", riskInfo, "sourceType", sourceType);
    }

    /**
     * No params.
     */
    public static void logout(Activity activity, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_account_logout, listener);
    }

    /**
     * expressCode and expressName form the body.
     */
    public static void lookLogistics(Activity activity, String expressCode, String expressName,
            BaseRequestAgent.ResponseListener<LogisticsDetail> listener) {
        send(activity, ApiUrl.lookLogistics, listener, "expressCode", expressCode, "expressName", expressName);
    }

    /**
     * Passes a null activity; muId is the only pair.
     */
    public static void messageClickRead(String muId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(null, ApiUrl.messageClickRead, listener, "muId", muId);
    }

    /**
     * No params.
     */
    public static void needOpenThirdAccount(Activity activity,
            BaseRequestAgent.ResponseListener<ThirdAccountNeedOpenResponse> listener) {
        send(activity, ApiUrl.needOpenThirdAccount, listener);
    }

    /**
     * point is a boxed Double and may be null, unlike addPoint's int.
     */
    public static void paymentOut(Activity activity, Double point,
            BaseRequestAgent.ResponseListener<H5GameWithdrawalResponse> listener) {
        send(activity, ApiUrl.paymentOut, listener, "point", point);
    }

    /**
     * No params.
     */
    public static void personControl(Activity activity, BaseRequestAgent.ResponseListener<ControlResponse> listener) {
        send(activity, ApiUrl.personControl, listener);
    }

    /**
     * No params; the result type is AiyongWalletInfo.
     */
    public static void queryBalance(Activity activity, BaseRequestAgent.ResponseListener<AiyongWalletInfo> listener) {
        send(activity, ApiUrl.queryBalance, listener);
    }

    /**
     * Three methods share the queryBankAuth endpoint: this one sends nothing, the next an int id,
     * and the third a productType string.
     */
    public static void queryBankAuth(Activity activity, BaseRequestAgent.ResponseListener<BankAuthResponse> listener) {
        send(activity, ApiUrl.queryBankAuth, listener);
    }

    /**
     * id is a primitive int and always sent.
     */
    public static void queryBankAuthByBank(Activity activity, int id,
            BaseRequestAgent.ResponseListener<BankAuthResponse> listener) {
        send(activity, ApiUrl.queryBankAuth, listener, "id", id);
    }

    /**
     * productType is the single pair.
     */
    public static void queryBankAuthByOut(Activity activity, String productType,
            BaseRequestAgent.ResponseListener<BankAuthResponse> listener) {
        send(activity, ApiUrl.queryBankAuth, listener, "productType", productType);
    }

    /**
     * No params.
     */
    public static void queryCertInfo(Activity activity, BaseRequestAgent.ResponseListener<CertInfoResponse> listener) {
        send(activity, ApiUrl.queryCertInfo, listener);
    }

    /**
     * quantity is an int. latitude and longitude are strings here, though uploadChannel takes them
     * as Double.
     */
    public static void queryCommodityStock(Activity activity, String province, String city, String region,
            String street, String skuCode, int quantity, String latitude, String longitude,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.sc_goods_sku_stock, listener, "province", province, "city", city, "region", region,
                "street", street, "skuCode", skuCode, "quantity", quantity, "latitude", latitude, "longitude",
                longitude);
    }

    /**
     * quantity is a String here, unlike queryCommodityStock.
     */
    public static void queryIntegralGoodsFreight(Activity activity, String skuCode, String quantity, String jfType,
            BaseRequestAgent.ResponseListener<IntegralFreightResponse> listener) {
        send(activity, ApiUrl.queryIntegralGoodsFreight, listener, "skuCode", skuCode, "quantity", quantity,
                "jfType", jfType);
    }

    /**
     * pageIndex and pageSize are strings.
     */
    public static void queryMessageCenter(Activity activity, String pageIndex, String pageSize,
            BaseRequestAgent.ResponseListener<MessageListResponse> listener) {
        send(activity, ApiUrl.queryMessageCenter, listener, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /**
     * Passes a null activity. As in getCache, the BaseBean<String> listener resolves to raw
     * BaseBean.
     */
    public static void queryRaffleContByOrderNo(String shoppingOrderNo,
            BaseRequestAgent.ResponseListener<BaseBean<String>> listener) {
        send(null, ApiUrl.queryRaffleContByOrderNo, listener, "shoppingOrderNo", shoppingOrderNo);
    }

    /**
     * skuCodes goes as one List value.
     */
    public static void queryRecommendGoods(Activity activity, List<String> skuCodes,
            BaseRequestAgent.ResponseListener<ConfirmOrderRecommendGoodsResponse> listener) {
        send(activity, ApiUrl.queryRecommendGoods, listener, "skuCodes", skuCodes);
    }

    /**
     * No params.
     */
    public static void queryRecommendNotify(Activity activity,
            BaseRequestAgent.ResponseListener<NotifyRecommendSwitchResponse> listener) {
        send(activity, ApiUrl.queryRecommendNotify, listener);
    }

    /**
     * pageNo and pageSize are ints, and scene and skuCode are strings.
     */
    public static void queryRecommendedGoodsInfo(Activity activity, String scene, int pageNo, int pageSize,
            String skuCode, BaseRequestAgent.ResponseListener<RecommendGoodsResponse> listener) {
        send(activity, ApiUrl.queryRecommendedGoodsInfo, listener, "scene", scene, "pageNo", pageNo, "pageSize",
                pageSize, "skuCode", skuCode);
    }

    /**
     * No params; declares the same result type as queryReserveOrder.
     */
    public static void queryReserveGoodsList(Activity activity,
            BaseRequestAgent.ResponseListener<SkuIntroductionListResponse> listener) {
        send(activity, ApiUrl.queryReserveGoodsList, listener);
    }

    /**
     * No params.
     */
    public static void queryReserveOrder(Activity activity,
            BaseRequestAgent.ResponseListener<SkuIntroductionListResponse> listener) {
        send(activity, ApiUrl.queryReserveOrder, listener);
    }

    /**
     * No params; the result type is ShoppingCarResponse.
     */
    public static void queryShoppingCar(Activity activity,
            BaseRequestAgent.ResponseListener<ShoppingCarResponse> listener) {
        send(activity, ApiUrl.queryShoppingCar, listener);
    }

    /**
     * Passes a null activity and no params.
     */
    public static void queryUserVdiStatus(BaseRequestAgent.ResponseListener<VdiStatusResponse> listener) {
        send(null, ApiUrl.queryUserVdiStatus, listener);
    }

    /**
     * bankOrderProNo is the single pair.
     */
    public static void queryWithHoldOrder(Activity activity, String bankOrderProNo,
            BaseRequestAgent.ResponseListener<QueryOrderResponse> listener) {
        send(activity, ApiUrl.query_with_hold_order, listener, "bankOrderProNo", bankOrderProNo);
    }

    /**
     * userId, idPerson and code are sent in order.
     */
    public static void receiveCourtesyCard(Activity activity, String userId, String idPerson, String code,
            BaseRequestAgent.ResponseListener<CouponReceiveBean> listener) {
        send(activity, ApiUrl.couponcard_receiveCourtesyCard, listener, "userId", userId, "idPerson", idPerson,
                "code", code);
    }

    /**
     * No params.
     */
    public static void refreshCashLoanResult(Activity activity,
            BaseRequestAgent.ResponseListener<AuthAuditResponse> listener) {
        send(activity, ApiUrl.cash_loan_refresh_result, listener);
    }

    /**
     * cartIds goes as one List value; an empty list is still passed as a value.
     */
    public static void removeShoppingCar(Activity activity, List<String> cartIds,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.removeShoppingCar, listener, "cartIds", cartIds);
    }

    /**
     * cartId and skuCode form the body.
     */
    public static void replaceCarSku(Activity activity, String cartId, String skuCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.shoppingCarReplace, listener, "cartId", cartId, "skuCode", skuCode);
    }

    /**
     * Passes a null listener, so beanClass returns BaseBean and the instanceof test fails,
     * producing a plain JSON request. The caller receives no result from this call.
     */
    public static void reportToLLWXm(Activity activity, String type) {
        send(activity, ApiUrl.llwXmReport, null, "type", type);
    }

    /**
     * account is the single pair.
     */
    public static void requestCheckUserExistAuthen(Activity activity, String account,
            BaseRequestAgent.ResponseListener<PersonalRouteResponse> listener) {
        send(activity, ApiUrl.personal_route_check_exist_authen, listener, "account", account);
    }

    /**
     * phone and tfsKey form the body.
     */
    public static void requestFaceRecognition(Activity activity, String phone, String tfsKey,
            BaseRequestAgent.ResponseListener<PersonalFaceRecognitionResponse> listener) {
        send(activity, ApiUrl.personal_face_recognition, listener, "phone", phone, "tfsKey", tfsKey);
    }

    /**
     * newPassword and confirmPassword are both sent as given; this method does not compare them.
     */
    public static void resetPassword(Activity activity, String loginPhone, String newPassword, String code,
            String confirmPassword, BaseRequestAgent.ResponseListener<RegisterResponse> listener) {
        send(activity, ApiUrl.personCenter_account_resetLoginPwd, listener, "loginPhone", loginPhone, "newPassword",
                newPassword, "code", code, "confirmPassword", confirmPassword);
    }

    /**
     * Same endpoint as resetPassword but with mobile, newMobile, encryptpsw1, channel and token.
     * encryptpsw1 is passed through unchanged.
     */
    public static void resetPasswordV2(Activity activity, String mobile, String newMobile, String encryptpsw1,
            String channel, String token, BaseRequestAgent.ResponseListener<RegisterResponse> listener) {
        send(activity, ApiUrl.personCenter_account_resetLoginPwd, listener, "mobile", mobile, "newMobile",
                newMobile, "encryptpsw1", encryptpsw1, "channel", channel, "token", token);
    }

    /**
     * Five strings are sent in parameter order, ending with selectedTravelIds.
     */
    public static void saveTravelOrder(Activity activity, String name, String email, String phone, String content,
            String selectedTravelIds, BaseRequestAgent.ResponseListener<TravelOrderResponse> listener) {
        send(activity, ApiUrl.save_travel_order, listener, "name", name, "email", email, "phone", phone, "content",
                content, "selectedTravelIds", selectedTravelIds);
    }

    /**
     * orgType is the single pair.
     */
    public static void searchCashLoanPersonAuthInfo(Activity activity, String orgType,
            BaseRequestAgent.ResponseListener<AuthCashLoanPersonInfoResponse> listener) {
        send(activity, ApiUrl.cash_search_person_info, listener, "orgType", orgType);
    }

    /**
     * area and keyword form the body.
     */
    public static void searchCompanyAddress(Activity activity, String area, String keyword,
            BaseRequestAgent.ResponseListener<CompanyAddressResponse> listener) {
        send(activity, ApiUrl.search_company_address, listener, "area", area, "keyword", keyword);
    }

    /**
     * pageIndex and pageSize are ints. beginDate and endDate are strings passed through unparsed.
     */
    public static void searchContract(Activity activity, String loginPhone, String beginDate, String endDate,
            String status, int pageIndex, int pageSize, String indentId,
            BaseRequestAgent.ResponseListener<ContractResponse> listener) {
        send(activity, ApiUrl.personCenter_repayment_listContract, listener, "loginPhone", loginPhone, "beginDate",
                beginDate, "endDate", endDate, "status", status, "pageIndex", pageIndex, "pageSize", pageSize,
                "indentId", indentId);
    }

    /**
     * id is the single pair.
     */
    public static void searchPersonAuthInfo(Activity activity, String id,
            BaseRequestAgent.ResponseListener<QueryPersonInfoResponse> listener) {
        send(activity, ApiUrl.auth_add_person_search, listener, "id", id);
    }

    /**
     * No params.
     */
    public static void sendApkUpgradeRequest(Activity activity,
            BaseRequestAgent.ResponseListener<ApkUgradeResponse> listener) {
        send(activity, ApiUrl.personCenter_account_getVersion, listener);
    }

    /**
     * Four methods post to personCenter_util_sendSMSCode, each with its own key set: phone and
     * codeType here, and card-related fields in the three ForAddBank variants.
     */
    public static void sendSMSCode(Activity activity, String phone, String codeType,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_util_sendSMSCode, listener, "phone", phone, "codeType", codeType);
    }

    /**
     * Sends bankCard, idCard, realName, phone, type and channelCodeThird in order.
     */
    public static void sendSMSCodeForAddBank2(Activity activity, String bankCard, String idCard, String realName,
            String phone, String type, String channelCodeThird,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_util_sendSMSCode, listener, "bankCard", bankCard, "idCard", idCard,
                "realName", realName, "phone", phone, "type", type, "channelCodeThird", channelCodeThird);
    }

    /**
     * Sends bankCardNumber, phoneNumber, type, authType and funding in order.
     */
    public static void sendSMSCodeForAddBank3(Activity activity, String bankCardNumber, String phoneNumber,
            String type, String authType, String funding, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_util_sendSMSCode, listener, "bankCardNumber", bankCardNumber,
                "phoneNumber", phoneNumber, "type", type, "authType", authType, "funding", funding);
    }

    /**
     * The listener is raw, and the keys bankNumber, ident and name match defaultBankAuthByOut.
     */
    public static void sendSMSCodeForAddBankByPay(Activity activity, String bankNumber, String ident, String name,
            String phone, String type, String productType, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.personCenter_util_sendSMSCode, listener, "bankNumber", bankNumber, "ident", ident,
                "name", name, "phone", phone, "type", type, "productType", productType);
    }

    /**
     * id is the single pair.
     */
    public static void setDefaultAddress(Activity activity, String id,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_address_setDefaultAddress, listener, "id", id);
    }

    /**
     * password is sent along with bankCardId, idPerson and situationCode.
     */
    public static void setDefaultCard(Activity activity, String password, String bankCardId, String idPerson,
            String situationCode, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_bankCard_setDefaultCard, listener, "password", password, "bankCardId",
                bankCardId, "idPerson", idPerson, "situationCode", situationCode);
    }

    /**
     * pwd is sent as given, with idPerson first.
     */
    public static void setPayPwd(Activity activity, String idPerson, String pwd,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_account_setPayPwd, listener, "idPerson", idPerson, "pwd", pwd);
    }

    /**
     * goodsCouponId and freightCouponId are boxed Integers and may be null. address is sent as a
     * whole object.
     */
    public static void shoppingCarConfirmOrder(Activity activity, List<String> cartIds, AddressListResponse address,
            Integer goodsCouponId, Integer freightCouponId, ArrayList<String> itemIds,
            BaseRequestAgent.ResponseListener<ShoppingCarConfirmOrderData> listener) {
        send(activity, ApiUrl.shoppingCarConfirmOrder, listener, "cartIds", cartIds, "address", address,
                "goodsCouponId", goodsCouponId, "freightCouponId", freightCouponId, "itemIds", itemIds);
    }

    /**
     * cartIds is the single list pair.
     */
    public static void shoppingCarCouponPreview(Activity activity, List<String> cartIds,
            BaseRequestAgent.ResponseListener<CouponPreviewData> listener) {
        send(activity, ApiUrl.shoppingCarCouponPreview, listener, "cartIds", cartIds);
    }

    /**
     * Same cart and coupon pairs as shoppingCarConfirmOrder, but without address.
     */
    public static void shoppingCarCreateOrderPreview(Activity activity, List<String> cartIds, Integer goodsCouponId,
            Integer freightCouponId, ArrayList<String> itemIds,
            BaseRequestAgent.ResponseListener<ShoppingCarCreateOrderData> listener) {
        send(activity, ApiUrl.shoppingCarCreateOrderPreview, listener, "cartIds", cartIds, "goodsCouponId",
                goodsCouponId, "freightCouponId", freightCouponId, "itemIds", itemIds);
    }

    /**
     * orderNo, idPerson and userId are sent in order.
     */
    public static void shoppingOrderDetail(Activity activity, String orderNo, String idPerson, String userId,
            BaseRequestAgent.ResponseListener<ShoppingDetailResponse> listener) {
        send(activity, ApiUrl.shopping_order_detail, listener, "orderNo", orderNo, "idPerson", idPerson, "userId",
                userId);
    }

    /**
     * width and height are ints, for example 1080 and 1920, sent with the ua string. The listener
     * resolves to raw BaseBean, as in getCache.
     */
    public static void startVdi(Activity activity, int width, int height, String ua,
            BaseRequestAgent.ResponseListener<BaseBean<String>> listener) {
        send(activity, ApiUrl.startVdi, listener, "width", width, "height", height, "ua", ua);
    }

    /**
     * code is the single pair.
     */
    public static void submitClickAd(Activity activity, String code,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.submit_click_ad, listener, "code", code);
    }

    /**
     * orderId, logisticsName and logisticsOrderId are sent in order.
     */
    public static void submitLogisticInfo(Activity activity, String orderId, String logisticsName,
            String logisticsOrderId, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.submitLogisticInfo, listener, "orderId", orderId, "logisticsName", logisticsName,
                "logisticsOrderId", logisticsOrderId);
    }

    /**
     * productType is the single pair.
     */
    public static void triggerNewProductCredit(Activity activity, String productType,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.triggerNewProductCredit, listener, "productType", productType);
    }

    /**
     * skuCode is the single pair.
     */
    public static void upTopCollection(Activity activity, String skuCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.up_top_collection, listener, "skuCode", skuCode);
    }

    /**
     * Raw listener. Nine string pairs are sent, starting with token.
     */
    public static void updateIdentInfo(Activity activity, String token, String frontImageUrl, String backImageUrl,
            String idCardNum, String idCardName, String idCardAddress, String idCardIssuer, String idCardValidBegin,
            String idCardValidEnd, BaseRequestAgent.ResponseListener listener) {
        send(activity, ApiUrl.updateIdentInfo, listener, "token", token, "frontImageUrl", frontImageUrl,
                "backImageUrl", backImageUrl, "idCardNum", idCardNum, "idCardName", idCardName, "idCardAddress",
                idCardAddress, "idCardIssuer", idCardIssuer, "idCardValidBegin", idCardValidBegin, "idCardValidEnd",
                idCardValidEnd);
    }

    /**
     * Two int flags, both always sent.
     */
    public static void updateRecommendNotify(Activity activity, int recommendallow, int advertallow,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.updateRecommendNotify, listener, "recommendallow", recommendallow, "advertallow",
                advertallow);
    }

    /**
     * Same address object shape as addAddress, on the update endpoint.
     */
    public static void updateAddress(Activity activity, AddressListResponse address,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_address_updateAddress, listener, "address", address);
    }

    /**
     * Same param object shape as addTravelInfo, on update_travel.
     */
    public static void updateTravelInfo(Activity activity, TravelAddParam param,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.update_travel, listener, "param", param);
    }

    /**
     * result is the single string pair.
     */
    public static void updateUserIcon(Activity activity, String result,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.update_user_icon, listener, "result", result);
    }

    /**
     * renewal is a primitive int.
     */
    public static void updateVipCardSwitch(Activity activity, int renewal,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.updateVipCardSwitch, listener, "renewal", renewal);
    }

    /**
     * latitude and longitude are boxed Doubles and may be null. The key provice is sent exactly as
     * spelled.
     */
    public static void uploadChannel(Activity activity, String uuid, String versionCode, String appChannel,
            String internetType, String platform, String systemVersion, String phoneBrand, String phoneModel,
            String phoneOperator, String os, String phoneResolution, Double latitude, Double longitude,
            String provice, String city, String region, BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.upload_Channel, listener, "uuid", uuid, "versionCode", versionCode, "appChannel",
                appChannel, "internetType", internetType, "platform", platform, "systemVersion", systemVersion,
                "phoneBrand", phoneBrand, "phoneModel", phoneModel, "phoneOperator", phoneOperator, "os", os,
                "phoneResolution", phoneResolution, "latitude", latitude, "longitude", longitude, "provice", provice,
                "city", city, "region", region);
    }

    /**
     * time is a long and type an int, both always sent. The key uUId matches increaseH5AuthInfo's
     * casing.
     */
    public static void uploadContacts(Activity activity, String idPerson, String userId, long time, int type,
            String clientAddress, String contactsRelation, String contactsType, String latitude, String longitude,
            String uUId, String phone, String platform, String phoneModel, String currentTime2yyyyMMddHHmmss,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.upload_Contacts, listener, "idPerson", idPerson, "userId", userId, "time", time,
                "type", type, "clientAddress", clientAddress, "contactsRelation", contactsRelation, "contactsType",
                contactsType, "latitude", latitude, "longitude", longitude, "uUId", uUId, "phone", phone, "platform",
                platform, "phoneModel", phoneModel, "currentTime2yyyyMMddHHmmss", currentTime2yyyyMMddHHmmss);
    }

    /**
     * Passes a null activity. keyWord and userId match getShareData.
     */
    public static void uploadShareData(String keyWord, String userId,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(null, ApiUrl.personal_share_report, listener, "keyWord", keyWord, "userId", userId);
    }

    /**
     * ownBanknumber is the first parameter but the last pair.
     */
    public static void verifyBankFour(Activity activity, String ownBanknumber, String phone, String accountName,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_accountBinding_verifyBankFour, listener, "phone", phone, "accountName",
                accountName, "ownBanknumber", ownBanknumber);
    }

    /**
     * idPerson and pwd form the body; the result type is PayPwdResponse.
     */
    public static void verifyPayPwd(Activity activity, String idPerson, String pwd,
            BaseRequestAgent.ResponseListener<PayPwdResponse> listener) {
        send(activity, ApiUrl.personCenter_account_verifyPayPwd, listener, "idPerson", idPerson, "pwd", pwd);
    }

    /**
     * phone and checkCode form the body.
     */
    public static void verifyPhone(Activity activity, String phone, String checkCode,
            BaseRequestAgent.ResponseListener<BaseBean> listener) {
        send(activity, ApiUrl.personCenter_accountBinding_verifyPhone, listener, "phone", phone, "checkCode",
                checkCode);
    }
}
