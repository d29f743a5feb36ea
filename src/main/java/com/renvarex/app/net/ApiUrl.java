/*
 * Collects the app's request and page addresses as string constants. Each is built by appending a
 * fixed relative path to one of a few base values that DebugConfig supplies while the interface is
 * being initialized. The three versioned bases prefix most server endpoints. The domain base
 * prefixes hash-routed pages and one coupon call. The nested WebUrl group holds HTML terms pages
 * and hash-routed page addresses. Every field is implicitly public, static and final, so the
 * environment chosen at first use stays fixed for the life of the process, and any later change
 * inside DebugConfig is not reflected here.
 */
package com.renvarex.app.net;

import com.renvarex.app.dev.DebugConfig;

/**
 * Callers read the fields as ApiUrl.NAME rather than implementing the interface. Initialization
 * runs the field initializers in textual order, so the base fields declared first already hold
 * their values when the endpoint fields below concatenate them; moving an endpoint above its base
 * would not compile as a forward reference.
 */
public interface ApiUrl {
    /**
     * Each base getter runs exactly once, here, and its result is kept as an immutable String. If
     * a getter returned null, every endpoint built on it would begin with the four letters null,
     * because Java string concatenation renders a null reference as that word instead of throwing.
     */
    public static final String BASE_URL_V1 = DebugConfig.getBaseUrlV1();
    public static final String BASE_URL_V2 = DebugConfig.getBaseUrlV2();
    /**
     * The third base is used by the newest endpoints near the end of the list. Those are
     * interleaved with V1 and V2 calls, so the base has to be checked per field, not per block.
     */
    public static final String BASE_URL_V3 = DebugConfig.getBaseUrlV3();

    /**
     * Takes its own copy of getBaseDomainUrl() at ApiUrl initialization. The WebUrl page fields
     * call the same getter again when WebUrl is initialized, so if the getter's answer changed
     * between those two moments, the two groups would point at different hosts.
     */
    public static final String WECHAT_BASE_URL = DebugConfig.getBaseDomainUrl(); // 微信

    /**
     * A member interface of an interface is implicitly static and has its own class
     * initialization, triggered the first time one of its fields is read. Its fields are static
     * and final even where the static keyword is omitted.
     */
    public interface WebUrl{
        /**
         * These terms pages, and the privacy, personal-info, SDK and live-share entries further
         * down, are built from the DOMAIN_ONLINE field rather than from getBaseDomainUrl(). They
         * therefore take whatever that field holds, even in setups where the getter returns a
         * different host.
         */
        public final String pAProtocol= DebugConfig.DOMAIN_ONLINE+"terms/wallet-activation-protocol.html";
        public final String authorize= DebugConfig.DOMAIN_ONLINE+"terms/account-authoritzation.html";
        public final String mashang_authorize= DebugConfig.DOMAIN_ONLINE+"terms/bank-of-china.html";
        public final String uRProtocol= DebugConfig.DOMAIN_ONLINE+"terms/aiyong-customer-agreement.html";
        /**
         * Reads the domain base from the enclosing interface. Touching this field first forces
         * ApiUrl to initialize if it has not already, and then reuses the value captured there.
         */
        public final String TravelRule = WECHAT_BASE_URL + "webh5/page/rule.html";
        /**
         * The three member-page addresses differ only in the text after #/home. Everything after
         * the # is the URL fragment, which a browser does not send to the server, so the from and
         * type pairs are visible only to the page's own script.
         */
        public static final String vipPageMain = DebugConfig.getBaseDomainUrl() + "custom-page/goodman-member/#/home";
        public static final String vipPageFromMe = DebugConfig.getBaseDomainUrl() + "custom-page/goodman-member/#/home?from=center&type=1";
        public static final String vipPageFromDetail = DebugConfig.getBaseDomainUrl() + "custom-page/goodman-member/#/home?from=detail&type=1";
        public static final String privacyProtocal = DebugConfig.DOMAIN_ONLINE + "terms/aiyong-privacy-policy.html"; // 隐私保护政策
        public static final String personInfoProtocal = DebugConfig.DOMAIN_ONLINE + "terms/aiyong-person-info-list.html"; // 个人信息明示
        public static final String productServiceSdkProtocal = DebugConfig.DOMAIN_ONLINE + "terms/aiyong-product-service-sdk.html"; // 产品服务提供方
        /**
         * Ends with orderNo= so the caller appends the order number directly; for example,
         * appending 123 gives domain base + custom-page/status-pages/#/pay-result?orderNo=123. The
         * number lands inside the fragment, so only the result page's script can read it.
         */
        public static final String fuiouPayUrl = DebugConfig.getBaseDomainUrl() + "custom-page/status-pages/#/pay-result?orderNo="; // 富有支付，支付结果页面；从H5页面跳转的原生
        /**
         * Stops at the route with no query marker, unlike the line above. A caller that needs
         * parameters has to add the ? itself before appending them.
         */
        public static final String pingAnPayUrl = DebugConfig.getBaseDomainUrl() + "custom-page/status-pages/#/pay-result"; // 平安银行支付，支付结果页面；从H5页面跳转的原生
        public static final String pointExchangeUrl = DebugConfig.getBaseDomainUrl() + "custom-page/aiyong-points/#/withdraw"; // 积分领取
        /**
         * Ends with a slash, so the share path or code is expected to be appended as the next
         * segment.
         */
        public static final String liveShareUrl = DebugConfig.DOMAIN_ONLINE + "down/yellow/"; // 直播分享
        /**
         * Ends with ?, so key=value pairs are appended straight on. For example, adding a=1&b=2
         * yields …/#/pay?a=1&b=2, and those pairs also sit inside the fragment.
         */
        public static final String h5CashUrl = DebugConfig.getBaseDomainUrl() + "aiyong-shop-v3/aiyong/#/pay?"; // app 中打开 h5 结算
    }

    /**
     * From here on, each endpoint is a base plus a path with no leading slash. The joined URL is
     * well formed only when the base value ends in a slash: a base ending in /api/ gives
     * …/api/personCenter/account/getContactTypeInfo, while a base without the trailing slash would
     * fuse the two segments together.
     */
    public static final String apersonCenter_account_getContactTypeInfo = BASE_URL_V1 + "personCenter/account/getContactTypeInfo";
    public static final String personCenter_account_addOtherContact = BASE_URL_V1 + "personCenter/account/addOtherContact";
    public static final String personCenter_accountBinding_addFamilyContact = BASE_URL_V1 + "personCenter/accountBinding/addFamilyContact";
    /**
     * The only top-level address that does not come from a DebugConfig value. It is absolute and
     * identical in every environment, so switching the base hosts leaves it unchanged.
     */
    public static final String caUrl = "https://ssl.vendor.example/a.vendor.example.crt";
    public static final String adviertisement_getad = BASE_URL_V1 + "adviertisement/getad";
    /**
     * Despite the field name, the path segment is applyToken, not getToken.
     */
    public static final String token_getToken = BASE_URL_V1 + "personCenter/token/applyToken";
    public static final String sales_account_checkPwd = BASE_URL_V1+"sales/account/checkPwd";
    public static final String personCenter_account_getVersion = BASE_URL_V1 + "personCenter/account/getVersion";
    public static final String personCenter_util_sendSMSCode = BASE_URL_V1+"personCenter/util/sendSMSCode";
    public static final String personCenter_account_login = BASE_URL_V1+"personCenter/account/login";
    public static final String personCenter_account_login_by_smscode = BASE_URL_V1+"personCenter/account/smsLogin";
    public static final String personCenter_account_login_by_oneKey = BASE_URL_V1+"personCenter/account/oneKey";    //一键登录接口
    public static final String personCenter_account_resetPwd_checkSmsCode = BASE_URL_V1+"personCenter/account/resetPwd/checkSmsCode";
    public static final String personCenter_account_checkSmsCode = BASE_URL_V1+"personCenter/account/checkSmsCode";
    public static final String personCenter_account_resetLoginPwd = BASE_URL_V1+"personCenter/account/resetLoginPwd";
    public static final String personCenter_account_resetPwd_checkUserInfo= BASE_URL_V1+"personCenter/account/resetPwd/checkUserInfo";
    public static final String  personCenter_account_updatePhone= BASE_URL_V1+"personCenter/account/updatePhone";
    public static final String  personCenter_account_setPayPwd= BASE_URL_V1+"personCenter/account/setPayPwd";
    public static final String personCenter_account_verifyPayPwd=BASE_URL_V1+"personCenter/account/verifyPayPwd";
    public static final String personCenter_account_resetPayPwd=BASE_URL_V1+"personCenter/account/resetPayPwd";
    public static final String personCenter_bankCard_getBankInfo=BASE_URL_V1+"personCenter/bankCard/getBankInfo";
    public static final String personCenter_repayment_getRepaymentInfo=BASE_URL_V1+"personCenter/repayment/getRepaymentInfo";
    public static final String personCenter_repayment_getInstalmentDetails=BASE_URL_V1+"personCenter/repayment/getInstalmentDetails";
    public static final String personCenter_repayment_listContract=BASE_URL_V1+"personCenter/repayment/listContract";
    public static final String personCenter_repayment_getContractDetails=BASE_URL_V1+"personCenter/repayment/getContractDetails";
    public static final String personCenter_repayment_listInstalment=BASE_URL_V1+"personCenter/repayment/listInstalment";
    public static final String personCenter_bankCard_setDefaultCard=BASE_URL_V1+"personCenter/bankCard/setDefaultCard";
    public static final String personCenter_account_getUserInfo=BASE_URL_V1+"personCenter/account/getUserInfo";
    public static final String personCenter_account_logout=BASE_URL_V1+"personCenter/account/logout";
    public static final String personCenter_repayment_createRepaymentOrder =BASE_URL_V1+"personCenter/repayment/createRepaymentOrder";
    public static final String personCenter_bankCard_identifyCard = BASE_URL_V1+"personCenter/bankCard/identifyCard";
    public static final String  personCenter_bankCard_addBankCard = BASE_URL_V1+"personCenter/bankCard/addBankCard";
    /**
     * Sits directly under pay/ instead of the personCenter prefix that its neighbours share.
     */
    public static final String pay_query = BASE_URL_V1+"pay/query";   //还款
    public static final String personCenter_account_addLiveAddress= BASE_URL_V1+"personCenter/account/addLiveAddress";
    public static final String personCenter_address_getAddListJson=BASE_URL_V1+"personCenter/address/getAddListJson";
    /**
     * Despite the address wording in the field name, the path is under personCenter/account,
     * matching the add call two lines above rather than the address group.
     */
    public static final String personCenter_address_getLiveAddress= BASE_URL_V1+"personCenter/account/getLiveAddress";
    /**
     * The only top-level endpoint built on the domain base instead of a versioned base. It follows
     * whatever host getBaseDomainUrl() returned at ApiUrl initialization.
     */
    public static final String couponCard_getCourtesyCardList= WECHAT_BASE_URL+"coupon-business/couponCard/getCourtesyCardList";
    /**
     * The collection calls share the sc/users/collections/goodsSkus prefix on the V1 base. The
     * pin-to-top call further down (up_top_collection) uses the same prefix.
     */
    public static final String collections_goodsSkus_all=BASE_URL_V1+"sc/users/collections/goodsSkus/all";
    public static final String collections_goodsSkus_price=BASE_URL_V1+"sc/users/collections/goodsSkus/listGoodsCollectsThePricePage";
    public static final String collections_goodsSkus_promotion=BASE_URL_V1+"sc/users/collections/goodsSkus/listGoodsCollectsPromotionPage";
    public static final String collections_goodsSkus_collect=BASE_URL_V1+"sc/users/collections/goodsSkus/collect";
    public static final String personCenter_address_getAddress=BASE_URL_V1+"personCenter/address/getAddress";
    public static final String  personCenter_address_addAddress=   BASE_URL_V1+"personCenter/address/addAddress";
    public static final String  personCenter_address_deleteAddress= BASE_URL_V1+"personCenter/address/deleteAddress";
    public static final String  personCenter_address_updateAddress= BASE_URL_V1+"personCenter/address/updateAddress";
    public static final String  personCenter_address_setDefaultAddress=BASE_URL_V1+"personCenter/address/setDefaultAddress";
    public static final String order_deleteOrder=BASE_URL_V1+"order/deleteOrder";
    public static final String order_cancelOrder=BASE_URL_V1+"order/cancelOrder";
    public static final String order_rechargeApplyForRefund = BASE_URL_V1+"order/rechargeApplyForRefund";
    public static final String order_orderLogistics = BASE_URL_V1+"order/orderLogistics";
    public static final String order_orderLogistics_after = BASE_URL_V1+"order/orderAfterSaleLogistics";
    public static final String order_confirmReceipt = BASE_URL_V1+"order/confirmReceipt";
    public static final String sc_goods_sku_instruction=BASE_URL_V1+"sc/goods/sku/instruction";
    public static final String sc_goods_sku_detail=BASE_URL_V1+"sc/goods/sku/detail";
    public static final String sc_goods_sku_stock=BASE_URL_V1+"sc/goods/sku/stock";
    public static final String sc_goods_shopTypes_childrenShopTypes =BASE_URL_V1+ "sc/goods/shopTypes/childrenShopTypes";
    /**
     * The _v2.0 suffix is part of the path string itself, even though the request goes through the
     * V1 base. The confirm call on the next line carries the same suffix.
     */
    public static final String order_createOrderSc = BASE_URL_V1+"order/createOrderSc_v2.0";
    public static final String order_confirmOrderSc =BASE_URL_V1+ "order/confirmOrderSc_v2.0";
    public static final String sc_goods_shopTypes_init=BASE_URL_V1+ "sc/goods/shopTypes/init";
    public static final String personCenter_accountBinding_verifyPhone=BASE_URL_V1+ "personCenter/accountBinding/verifyPhone";
    public static final String personCenter_enchashment_getEnchashmentText=BASE_URL_V1+ "personCenter/enchashment/getEnchashmentText";
    /**
     * First use of the V2 base. From here the versions are mixed line by line, so the base a call
     * uses can only be read from its own initializer.
     */
    public static final String couponcard_receiveCourtesyCard=BASE_URL_V2+ "couponCard/receiveCourtesyCard";
    public static final String get_banner_entrance = BASE_URL_V2 + "personCenter/accountActive/getProductStatus";
    public static final String apply_with_hold_order = BASE_URL_V1 + "personCenter/repayment/applyWithholdOrder";
    public static final String query_with_hold_order = BASE_URL_V1 + "personCenter/repayment/queryWithholdStatus";
    public static final String personCenter_accountBinding_bankOpenAccount=BASE_URL_V1+ "personCenter/accountBinding/bankOpenAccount";
    public static final String personCenter_accountBinding_verifyBankFour=BASE_URL_V1+ "personCenter/accountBinding/verifyBankFour";
    public static final String personControl= BASE_URL_V1+"personCenter/util/fnConfigure";     // 全局功能控制
    public static final String order_handToSX = BASE_URL_V1 + "order/handToSX";                 // 提单接口
    public static final String cancel_after_sale = BASE_URL_V1 + "order/cancelAfterSale";       // 撤销售后申请
    public static final String submit_after_sale = BASE_URL_V1 + "order/submitAfterSale";       // 提交售后申请接口
    public static final String getJD_after_sale_types = BASE_URL_V1 + "order/getJdAfterSaleTypes";  // 获取京东可用售后服务类型并计算是否可上门取件
    /**
     * Same relative path as uploadFilesV2 further down, but prefixed with the V1 base, so the two
     * constants hit different versioned hosts or roots.
     */
    public static final String uploadFiles=  BASE_URL_V1 + "personCenter/util/uploadFiles";
    public static final String upload_Contacts=  BASE_URL_V1 + "personCenter/uploadContacts";   //安卓上传用户通讯录
    public static final String upload_Channel=  BASE_URL_V1 + "personCenter/uploadChannel";   //安卓上传渠道号和设备号
    public static final String search_company_address=  BASE_URL_V1 + "personCenter/accountActive/searchCompanyAddress";  //模糊查询公司地址
    public static final String personal_route_check_exist_authen=  BASE_URL_V1 + "personCenter/account/existAuthen";   // 用户是否有认证信息
    public static final String personal_face_recognition=  BASE_URL_V1 + "personCenter/account/faceRecognition";    // 人脸识别
    public static final String personal_share=  BASE_URL_V1 + "personCenter/util/share";    // 个人中心分享
    public static final String personal_share_report=  BASE_URL_V1 + "personCenter/util/shareReport";    // 分享上报
    public static final String security_alert=  BASE_URL_V1 + "security/alert";    // 境内预警
    /**
     * The travel-order calls share no common path prefix; each one sits under its own top segment
     * on the V1 base.
     */
    public static final String create_travel_order = BASE_URL_V1 + "orderNo/travel";    // 创建预约出游单
    public static final String save_travel_order = BASE_URL_V1 + "savetravel/orders";    // 丰富预约出游单
    public static final String find_travel = BASE_URL_V1 + "findTravel/list";    // 获赠单列表
    public static final String add_travel = BASE_URL_V1 + "travel/personcenter/listtravel";    // 签收预约出游单
    public static final String update_travel = BASE_URL_V1 + "update/travel";    // 实名认证
    public static final String find_travel_content = BASE_URL_V1 + "listdata/travel/content";    // 出游单内容
    public static final String remove_travel = BASE_URL_V1 + "removetravel/travel";    // 退单

    public static final String  personCenter_bankCard_getUsableBankList= BASE_URL_V1+"personCenter/bankCard/getUsableBankList";

    /**
     * Account-activation calls under personCenter/accountActive, all on the V2 base.
     */
    public static final String auth_active_id = BASE_URL_V2+"personCenter/accountActive/identityAuthentication";
    public static final String   get_vocation_active = BASE_URL_V2+"personCenter/accountActive/getVocation";
    public static final String   auth_add_ident_info = BASE_URL_V2+"personCenter/accountActive/amftFirstExamine";
    public static final String    auth_add_file_upload = BASE_URL_V2+"personCenter/accountActive/fileUpload";
    public static final String      auth_amft_add_file_upload = BASE_URL_V2+"personCenter/accountActive/saveAmftFileUploadInfo";
    public static final String    get_amft_active_step = BASE_URL_V2+"personCenter/accountActive/getAmftActiveStep";
    public static final String    idcard_identity = BASE_URL_V2+"personCenter/accountActive/realAuthen";
    public static final String    auth_search_company = BASE_URL_V2+"personCenter/accountActive/searchCompanyName";
    public static final String    auth_add_person_info = BASE_URL_V2+"personCenter/accountActive/addPersonInfo";
    public static final String    auth_add_person_search = BASE_URL_V2+"personCenter/accountActive/queryPersonInfo";
    public static final String    auth_error_report = BASE_URL_V2+"personCenter/accountActive/upSdkErrorInfo";
    public static final String     get_bank_name = BASE_URL_V2+"personCenter/accountActive/getBankName";
    public static final String    add_bank_card = BASE_URL_V2+"personCenter/accountActive/addCreditBankCard";

    /**
     * Checkout calls on the V1 base. Within this block, the coupon list uses V2 and the
     * order-detail call sits under order/ rather than cashier/.
     */
    public static final String     checkout_init = BASE_URL_V1+"cashier/cashierInit"; // 收银台初始化
    public static final String     checkout_get_product = BASE_URL_V1+"cashier/getProudcts"; // 获取商品列表
    public static final String     checkout_confirm_order = BASE_URL_V1+"cashier/pay"; // 确认下单
    public static final String     checkout_get_repayment_detail = BASE_URL_V1+"cashier/beforeLoanPlan"; // 获取还款计划
    public static final String     checkout_send_sms_code = BASE_URL_V1+"cashier/sendSmsCode"; // 发送短信验证码
    public static final String     checkout_verify_trade_psw = BASE_URL_V1+"cashier/checkTradPwd"; // 验证交易密码
    public static final String     checkout_verify_sms_code = BASE_URL_V1+"cashier/checkSmsCode"; // 校验短信验证码
    public static final String     shopping_order_detail = BASE_URL_V1+"order/orderDetailNew"; // 订单详情页
    public static final String     checkout_thrid_party_sign = BASE_URL_V1+"cashier/getPaymentString"; // 第三方生成签名
    public static final String     checkout_cashier_downPaymentPayType = BASE_URL_V1+"cashier/downPaymentPayType"; // 引导支付选择
    public static final String     shopping_coupon_list = BASE_URL_V2+"couponCard/getSkuCardList"; // 可使用的优惠券列表
    public static final String     checkout_get_pay_result= BASE_URL_V1+"cashier/getPayResult"; // 获取支付结果

    /**
     * Repayment and card-change calls under personCenter/aiHua, all on the V2 base.
     */
    public static final String ahPintecRepaymentSmsCodeSend= BASE_URL_V2+"personCenter/aiHua/getAHPintecSms"; //    在线预览分期明细发送短信
    public static final String ahPintecRepaymentBankSmsCodeSend= BASE_URL_V2+"personCenter/aiHua/changePintecCardSendSms"; //    换卡发送短信
    public static final String ahPintecRepaymentBankSubmit = BASE_URL_V2 + "personCenter/aiHua/changePintecCard";
    public static final String loan_installment_detail = BASE_URL_V2 + "personCenter/aiHua/getOrderStages";
    public static final String loan_consume_briefing = BASE_URL_V2 + "personCenter/aiHua/getOrderInfo";

    public static final String checkoutLoanGetPayType = BASE_URL_V2 + "personCenter/aiHua/getRepayType";         //还款支付方式列表
    /**
     * The bank-card and identity calls that follow return to the personCenter/accountActive prefix
     * on V2.
     */
    public static final String authBankInit = BASE_URL_V2 + "personCenter/accountActive/getBankCardInfo";         //银行卡初始化
    public static final String authBankSendSmsCode = BASE_URL_V2 + "personCenter/accountActive/sendMsxfSms";         //银行卡绑定--发送短信验证码
    public static final String credit_get_we_bank_params = BASE_URL_V2 + "personCenter/accountActive/getAppAuthentication";         //民商开户 易宝 授信获取校验token
    public static final String credit_get_we_bank_faceid = BASE_URL_V2 + "personCenter/accountActive/getfaceid";         //民商--获取人脸id
    public static final String credit_upload_live_detection_info = BASE_URL_V2 + "personCenter/accountActive/saveFaceVerifyInfo";         //民商--活体检测信息上传

    public static final String get_mine_coupon_list = BASE_URL_V2 + "couponCard/couponStatusList";
    public static final String update_user_icon = BASE_URL_V1 + "personCenter/addEditorPortrait";
    public static final String up_top_collection = BASE_URL_V1 + "sc/users/collections/goodsSkus/updateIsPlaced";
    /**
     * Repayment calls under personCenter/fundingRepayment on V2, separate from the V1
     * personCenter/repayment group.
     */
    public static final String   funding_default_bankcard = BASE_URL_V2+"personCenter/fundingRepayment/getBankInfo";
    public static final String   funding_repayment_apply = BASE_URL_V2+"personCenter/fundingRepayment/withholdApply";
    public static final String   authQueryPPM = BASE_URL_V2+"personCenter/accountActive/getPpmStatus"; // 自动查询口袋猫
    /**
     * Lies outside personCenter, directly under ers/ on the V2 base.
     */
    public static final String   authQueryOpen = BASE_URL_V2+"ers/isNeedOpen"; // 自动查询是否开户
    // new 借款流程
    public static final String   check_active_step = BASE_URL_V2+"personCenter/cashLoan/getActiveStep";                           //步骤
    /**
     * Same getVocation action name as get_vocation_active, but under personCenter/cashLoan, so it
     * is a different endpoint from the accountActive one.
     */
    public static final String   get_person_info_options = BASE_URL_V2+"personCenter/cashLoan/getVocation";                          //获取职业选项
    public static final String   cash_loan_agreements = BASE_URL_V2+"personCenter/cashLoan/getAgreements";                          //获取协议
    public static final String   cash_loan_bank_init_xyd = BASE_URL_V2+"personCenter/cashLoan/getBankInfo";                          //获取授信--银行卡初始化
    public static final String   cash_load_upload = BASE_URL_V2+"personCenter/cashLoan/fileUpload";                      //借款—文件上传
    public static final String   cash_add_ident_info = BASE_URL_V2+"personCenter/cashLoan/saveAddIdentInfo";                      //大师保存添加身份信息
    public static final String   cash_add_person_info = BASE_URL_V2+"personCenter/cashLoan/addPersonInfo";                      //发送人脸
    public static final String   cash_search_person_info = BASE_URL_V2+"personCenter/cashLoan/queryPersonInfo";                      //查询人脸识别结果
    public static final String   cash_loan_add_bank_card = BASE_URL_V2+"personCenter/cashLoan/addCreditBankCard";                      //大师添加银行卡
    public static final String   cash_loan_refresh_result= BASE_URL_V2+"personCenter/cashLoan/getAudit";                     //授信授信额度查询结果
    public static final String   cash_loan_apply= BASE_URL_V2+"personCenter/cashLoan/loanApply";                      //借款申请
    public static final String   cash_load_authentication= BASE_URL_V2+"personCenter/cashLoan/identityAuthentication";                      //申请借款--进行身份认证
    public static final String   get_area_list= BASE_URL_V2+"personCenter/cashLoan/getAddress";                      //获取省市区信息
    /**
     * Leaves the cashLoan block for V1 utility and advert paths.
     */
    public static final String   get_agreement= BASE_URL_V1+"personCenter/util/getAgreement";                      //获取协议
    public static final String   get_ad_data= BASE_URL_V1+"goods/advert/toGetAdvert";                              // 获取广告数据
    public static final String   submit_click_ad= BASE_URL_V1+"goods/advert/advertMicrospot";                      // 提交广告点击数据
    public static final String   amf2_mine_entrance= BASE_URL_V2+"personCenter/accountActive/getAmftStatus"; //艾面分二期授信入口展示接口
    public static final String   cash_load_get_org_type= BASE_URL_V2+"personCenter/cashLoan/getOrgType"; //查询艾资产公司或银行
    /**
     * Path is homepage/getpopup on V2, not under personCenter.
     */
    public static final String   handlerMarketWindowMark= BASE_URL_V2 + "homepage/getpopup"; // 营销管理弹窗
    public static final String   increaseH5AuthInfo= BASE_URL_V2+"personCenter/accountActive/saveOCRIdentInfo"; //h5短信白名单上送认证信息
    public static final String   increaseH5FileUpload= BASE_URL_V2+"personCenter/accountActive/saveFaceOCRFileUploadInfo"; //h5短信白名单上送认证文件信息
    /**
     * Shares the cashier/ path segment with the checkout block, but on the V2 base instead of V1.
     */
    public static final String   cashier_extPayInit= BASE_URL_V2+"cashier/extPayInit";             //h5 app 固化通道
    public static final String   toGetAdvertByGroup= BASE_URL_V1+"goods/advert/toGetAdvertByGroup"; // 获取特定的广告数据
    public static final String   toGetIsNeedVip= BASE_URL_V2+"vip/isNeedVip"; // 获取会员信息
    public static final String   queryBankAuth= BASE_URL_V2+"cashier/queryBankAuth"; //查询银行列表
    public static final String   defaultBankAuth= BASE_URL_V2+"cashier/defaultBankAuth"; // 默认银行列表
    public static final String   completeMission= BASE_URL_V2+"redEnvelopes/completeMission"; // 每日任务提交
    public static final String createReserveOrder= BASE_URL_V2+"order/createReserveOrder"; // 创建预约单
    public static final String queryReserveOrder= BASE_URL_V2+"order/queryReserveOrder"; // 预约单订单列表
    public static final String queryReserveGoodsList= BASE_URL_V2+"sc/goods/search/queryReserveGoodsList"; // 预约商品
    public static final String cancelReserveOrder= BASE_URL_V2+"order/cancelReserveOrder"; // 取消预约单
    public static final String afterSaleDetail= BASE_URL_V2+"order/afterSaleDetail"; // 售后详情
    public static final String applyCancelAccount= BASE_URL_V2+"personCenter/account/applyCancelAccount"; // 账号注销
    public static final String needOpenThirdAccount= BASE_URL_V2+"personCenter/account/needOpenThirdAccount"; // 是否需要开通第三方账号
    /**
     * The wallet calls here and paymentOut below share the EWallet/ prefix on V2.
     */
    public static final String queryBalance= BASE_URL_V2+"EWallet/queryBalance"; // 查询余额
    /**
     * V2 counterpart of uploadFiles: identical relative path, different base.
     */
    public static final String uploadFilesV2=  BASE_URL_V2 + "personCenter/util/uploadFiles";    //文件上传
    public static final String updateIdentInfo=  BASE_URL_V2 + "personCenter/accountActive/updateIdentInfo";    //认证信息修改
    public static final String getSettingConfig= BASE_URL_V2 + "personCenter/util/getSettingConfig"; //h5设置数据获取
    public static final String crushReservation= BASE_URL_V1 + "sc/goods/promotion/crushReservation"; //预约转秒杀
    public static final String triggerNewProductCredit= BASE_URL_V2 + "personCenter/accountActive/triggerNewProductCredit"; // 重新触发亿联通/信联
    public static final String paymentOut= BASE_URL_V2 + "EWallet/paymentOut"; // 账户充值
    /**
     * The eight shopping-cart calls that follow all use the shoppingCart/ prefix on the V2 base.
     */
    public static final String queryShoppingCar = BASE_URL_V2 + "shoppingCart/query"; // 购物车列表查询
    public static final String addShoppingCar = BASE_URL_V2 + "shoppingCart/addSkuToCart"; // 购物车添加商品
    public static final String removeShoppingCar = BASE_URL_V2 + "shoppingCart/removeSku"; // 购物车移出商品
    public static final String shoppingCarChangeNum = BASE_URL_V2 + "shoppingCart/addOrSub"; // 购物车商品数量增减
    public static final String shoppingCarReplace = BASE_URL_V2 + "shoppingCart/replaceSku"; // 购物车商品替换
    public static final String shoppingCarCouponPreview = BASE_URL_V2 + "shoppingCart/couponPreview"; // 购物车优惠券预览
    public static final String shoppingCarCreateOrderPreview = BASE_URL_V2 + "shoppingCart/createOrderPreview"; // 购物车创建订单前校验
    public static final String shoppingCarConfirmOrder = BASE_URL_V2 + "shoppingCart/confirmOrder"; // 购物车确认下单
    public static final String lookLogistics = BASE_URL_V2 + "logistics/queryExpressInfo"; // 物流获取
    public static final String order_list_new = BASE_URL_V2 + "order/myListOrder"; // 订单列表获取
    public static final String addPoint = BASE_URL_V1 + "personCenter/account/addPoint"; // 添加积分
    public static final String apply_for_claim = BASE_URL_V2+"order/applyForClaim"; // 已收货未前台充值申请理赔（只能取消订单使用）
    public static final String submitLogisticInfo = BASE_URL_V2+"order/submitLogisticInfo"; // 提交物流数据
    /**
     * Holds exactly the same string as getCache further down. They are separate constants, so
     * editing one does not change the other.
     */
    public static final String h5PageContent = BASE_URL_V2 + "personCenter/util/getCache"; // h5页面
    public static final String jfShoppingDetail = BASE_URL_V1+"sc/goods/sku/getIntegralSku"; // 积分商品详情
    public static final String exchangeJfGoods =  BASE_URL_V2+"integral/exchangeIntegralGoods"; // 积分兑换
    /**
     * First use of the V3 base, whose paths are grouped by a leading area segment such as fn, sys,
     * order, supplier, gn or goods.
     */
    public static final String getUserJf =  BASE_URL_V3+"fn/integral/queryIntegral"; // 积分获取
    public static final String getBasisInfo =  BASE_URL_V3+"sys/userInfo/getBasisInfo"; // 基本信息
    public static final String getOrderNumber =  BASE_URL_V3+"order/shopOrder/getOrderNumber"; // 订单数量
    public static final String queryRecommendedGoodsInfo =  BASE_URL_V3+"order/recommeded/queryRecommededGoodsInfo"; // 推广商品落地页
    public static final String getLiveList =  BASE_URL_V3+"supplier/live/getLiveChannels"; // 直播间
    public static final String getLiveConfig =  BASE_URL_V3+"supplier/live/getLiveConfig"; // 获取直播app配置
    public static final String queryRecommendNotify =  BASE_URL_V3+"sys/userInfo/queryRecommendNotify"; // 是否提示对话框
    public static final String updateRecommendNotify =  BASE_URL_V3+"sys/userInfo/updateRecommendNotify"; // 更新推荐提示
    public static final String llwXmReport =  BASE_URL_V3+"sys/push/xiaomi/click"; // 小米推送点击上报
    public static final String getHomeParam =  BASE_URL_V3+"gn/index/queryIndexParams"; // 首页渲染数据
    /**
     * Ends with a slash, so the caller appends a further path segment; for example, adding 5
     * yields V3 base + gn/index/getHomeContent/5.
     */
    public static final String getHomeData =  BASE_URL_V3+"gn/index/getHomeContent/"; // 首页数据
    public static final String getQuotaNoticeData =  BASE_URL_V3+"goods/index/noticeQuery"; // 首页获取消息
    public static final String getQuotaAmfData =  BASE_URL_V3+"goods/index/quotaQuery"; // 首页获取艾分额度
    /**
     * Uses the V1 base and the sc/goods/promotion path, unlike the V3 homepage calls around it.
     */
    public static final String getSeckillGoods =  BASE_URL_V1+"sc/goods/promotion/latelySeasonProducts"; // 首页获取秒杀商品
    public static final String updateVipCardSwitch =  BASE_URL_V3+"sys/userInfo/updateVipRenew"; // 会员续费开关
    public static final String goodsSearchNew =  BASE_URL_V3+"gn/goods/search"; // 搜索页面
    /**
     * Same value as h5PageContent above, since both are built from the V2 base plus
     * personCenter/util/getCache.
     */
    public static final String getCache =  BASE_URL_V2+"personCenter/util/getCache"; // 文案控制
    public static final String getGameUrl =  BASE_URL_V3+"order/sdgame/getGameUrl"; // 获取游戏地址
    public static final String queryCertInfo =  BASE_URL_V3+"sys/certInfo/queryCertInfo"; // 查询证书信息
    public static final String queryMessageCenter =  BASE_URL_V3+"sys/message/center/page"; // 消息列表
    public static final String messageClickRead =  BASE_URL_V3+"sys/message/center/clickRead"; // 消息点击已读
    public static final String getJdComponent =  BASE_URL_V3+"order/zjjd/getComponentUrl"; // 查询京东组件链接
    public static final String queryRecommendGoods =  BASE_URL_V3+"order/shopOrder/queryRecommendGoods"; // 查询推荐ID
    /**
     * The two vdi calls sit under personCenter/vdi on V2, between V3 neighbours.
     */
    public static final String startVdi =  BASE_URL_V2+"personCenter/vdi/startVdi"; // 启动VDI
    public static final String queryUserVdiStatus =  BASE_URL_V2+"personCenter/vdi/queryUserVdiStatus"; // 查询vdi 状态
    public static final String queryIntegralGoodsFreight =  BASE_URL_V3+"order/integral/getFreight"; // 查询积分商品运费地址
    /**
     * Last entry; like most of its neighbours, it is on the V3 base under order/shopOrder.
     */
    public static final String queryRaffleContByOrderNo =  BASE_URL_V3+"order/shopOrder/queryRaffleContByOrderNo"; // 下单拿红包
}
