/*
 * Collects a loan applicant's job, income, housing, contact and agreement details on a single
 * form. It pre-fills the form from the server's saved answers, validates it, and submits it
 * through RiskPresenter on a background thread. Alongside the form values it records edit sessions
 * per field: getOrCreateWrapper opens a RiskPersonalInfoWrapper when a field gains focus or its
 * picker opens, and collectWrapperParam closes the previous session, stamps its duration and, if
 * canUpload judges it changed, appends it to the matching list in riskParam. Option rows go out
 * through riskPresenter.getSelectOption and come back via setOptions and onClickOptionItem. Those
 * callbacks store the display name as the TextView's text and the code as its tag, and submission
 * reads both. Location comes from startLocation, and submitting is refused until latitude,
 * longitude and locationAddress are all set.
 */
package com.renvarex.wallet.auth.personInfo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.android.volley.mynet.BaseRequestAgent;
import com.fastaccess.permission.base.PermissionFragmentHelper;
import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.agreement.view.CommonAgreementNorDialog;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.data.AuthCashLoanPersonInfoResponse;
import com.renvarex.wallet.auth.data.AuthPersonInfoOptionResponse;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.TipsDialog;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.index.presenter.ContactsPresenter;
import com.renvarex.wallet.index.view.agent.IContactsView;
import com.renvarex.wallet.index.view.dialog.ChooseDialog;
import com.renvarex.wallet.index.view.dialog.RiskChooseDialog;
import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.param.RiskPersonalInfoParam;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.CompanyAddressResponse;
import com.renvarex.wallet.model.bean.response.CompanyResponse;
import com.renvarex.wallet.model.bean.response.ContactsResponse;
import com.renvarex.wallet.model.bean.response.ControlResponse;
import com.renvarex.wallet.model.bean.response.QueryPersonInfoResponse;
import com.renvarex.wallet.model.bean.response.VocationResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.NetWorkUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;
import com.renvarex.wallet.widget.dialog.CustomDialogUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the view for both ContactsPresenter and RiskPresenter, which report results through the
 * IContactsView and IRiskView callbacks below, and as the listener that receives choices from the
 * shared SelectOptionDialog.
 */
public class PersonInfo2Fragment extends BaseFragment implements IContactsView, IRiskView, SelectOptionDialog.OnClickOptionListener {

    @BindView(R.id.container_protocols)
    View mContainerProtocols;
    @BindView(R.id.iv_protocols)
    ImageView mIvProtocols;
    @BindView(R.id.tv_protocols)
    TextView mTvProtocols;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_add_phone)
    ImageView ivAddPhone;
    @BindView(R.id.ll_company_view)
    LinearLayout llCompanyView;
    @BindView(R.id.iv_add_home_phone)
    ImageView ivAddHomePhone;
    @BindView(R.id.ll_choose_address)
    LinearLayout llChooseAddress;

    @BindView(R.id.ll_company_view_address)
    LinearLayout llCompanyViewAddress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.lv_company_list)
    ListView lvCompany;
    @BindView(R.id.emptyview)
    LinearLayout emptyView;
    @BindView(R.id.tv_vocation)
    TextView tvVocation;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;
    @BindView(R.id.tv_loan_use)
    TextView tvLoanUse;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_email)
    EditView etEmail;
    @BindView(R.id.et_contacts_name)
    EditView etContactsName;
    @BindView(R.id.et_contacts_phone)
    EditView etContactsPhone;
    @BindView(R.id.tv_other_relationship)
    TextView tvOtherRelationship;
    @BindView(R.id.et_receiving_name)
    EditView etCompanyName;
    @BindView(R.id.et_company_phone_middle)
    EditView etCompanyPhoneMiddle;
    @BindView(R.id.et_company_phone_last)
    EditView etCompanyPhoneLast;
    @BindView(R.id.et_company_phone)
    EditView etCompanyPhone;
    @BindView(R.id.et_detail_address)
    EditView etDetailAddress;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.et_monthly_income)
    EditView etMonthlyIncome;
    @BindView(R.id.et_home_contacts_name)
    EditView etContactsHomeName;
    @BindView(R.id.et_home_contacts_phone)
    EditView etContactsHomePhone;
    @BindView(R.id.tv_home_relationship)
    TextView tvHomeRelationship;
    @BindView(R.id.et_house_address)
    EditView etHouseAddress;
    @BindView(R.id.lv_company_list_address)
    ListView lvCompanyAddress;
    @BindView(R.id.emptyview_address)
    LinearLayout emptyViewAddress;
    @BindView(R.id.tv_live_address)
    TextView tvLiveAddress;
    @BindView(R.id.ll_live_address)
    LinearLayout llLiveAddress;
    @BindView(R.id.tv_company_tips)
    TextView tvCompanyTips;
    @BindView(R.id.tv_payroll_date)
    TextView tvPayrollDate;
    /**
     * String forms of the last location fix; the next button refuses to submit while either is
     * empty and retries startLocation instead.
     */
    private String latitude, longitude;
    // 城市信息
    private String province;
    private String city;
    private String district;
    /**
     * Full address text from the location fix; it is also required to be non-empty before
     * submission and is passed to uploadContacts.
     */
    private String locationAddress;
    ContactsPresenter contactsPresenter;
    RiskPresenter riskPresenter;
    private View rootView;
    /**
     * Dialog fields are rebuilt on every show call, so each holds only the most recently shown
     * instance.
     */
    private ChooseDialog<CompanyResponse> companyDialog;
    private ChooseDialog<CompanyAddressResponse> companyAddressDialog;
    private RiskChooseDialog<VocationResponse> vocationDialog;
    private RiskChooseDialog<ContactsResponse> homeRelationDialog;
    /**
     * Company name last tapped in the suggestion list; the company-name watcher stops early when
     * the text equals it, so filling the field from a suggestion does not prompt again.
     */
    private String selectedCompanyName;
    /**
     * Detail address last tapped in the address suggestion list; the detail-address watcher
     * compares against it so a chosen suggestion does not trigger a new lookup.
     */
    private String selectedCompanyAddress;
    /**
     * Kept so a confirmed index from vocationDialog can be mapped back to its item.
     */
    private List<VocationResponse> vocationList;
    String vocationCode;
    private List<ContactsResponse> homeContactList;
    String homePersonType;
    String otherPersonType;
    String selectedType;
    String vocationName;
    String homeRelationName;
    String otherRelationName;
    private List<ContactsResponse> otherContactList;
    private RiskChooseDialog<ContactsResponse> otherRelationDialog;
    private List<CompanyResponse> companyList;
    private LvCommonAdapter<CompanyResponse> companyAdapter;
    private List<CompanyAddressResponse> companyAddressList;
    private LvCommonAdapter<CompanyAddressResponse> companyAddressAdapter;
    /**
     * onActivityResult uses these two codes to decide whether a picked phone number goes to the
     * family contact or the other contact field.
     */
    private static final int REQUEST_CODE_HOME_CONTACT = 111;
    private static final int REQUEST_CODE_OTHER_CONTACT = 222;
    /**
     * One city picker serves both the work and the live address rows; currentAddress and
     * addressTextView decide where its confirmed result is written.
     */
    private ChooseCityDialog cityDialog;
    private Address workAddress;
    private Address liveAddress;
    /**
     * Target Address for the next city-picker confirmation, set by the row that opened the picker
     * just before it is shown.
     */
    private Address currentAddress;
    /**
     * TextView that receives the "province+city+district+street" text of the next city-picker
     * confirmation.
     */
    private TextView addressTextView;
    /**
     * Null means no agreement is displayed; when present, validateForm only demands
     * localIsSelected if isChoose is 1.
     */
    private CommonAgreementGroupBean agreementGroup;
    /**
     * Set to true once a number has been filled in from the system contact picker for the matching
     * contact.
     */
    private boolean homePhonePicked;
    private boolean otherPhonePicked;
    /**
     * gps是不是关闭
     */
    boolean gpsDisabled = false;
    /**
     * Set when the user opens system location settings from the GPS dialog, and cleared by
     * startLocation once the GPS provider reports enabled.
     */
    boolean gpsSettingsRequested = false;
    /**
     * true开关启用  false 关闭
     */
    boolean companyNameOpen = false, addressOpen = false;
    /**
     * Both contact flags are filled from the same isOpen value in loadControl and are passed to
     * uploadContacts; they default to true if the control request fails.
     */
    boolean homeContactOpen = true, otherContactOpen = true;
    /**
     * The single open edit session; opening a session for another field closes this one first, so
     * at most one is pending at any time.
     */
    private RiskPersonalInfoWrapper pendingWrapper;
    /**
     * Accumulates closed edit sessions for the whole life of the fragment and is handed unchanged
     * to submitCashLoanInfo.
     */
    private RiskPersonalInfoParam riskParam = new RiskPersonalInfoParam();
    CustomDialog gpsDialog;
    private TipsDialog tipsDialog;
    LocationManager locationManager;
    /**
     * Set to true once saved answers have been applied by showPersonInfoSuccess.
     */
    boolean personInfoLoaded = false;

    /**
     * Area names and their codes for one address. The city picker fills all eight fields, while
     * showPersonInfoSuccess sets only province, city, region and their codes, leaving street and
     * streetCode null.
     */
    private class Address {
        public String province;
        public String city;
        public String region;
        public String street;
        public String provinceCode;
        public String cityCode;
        public String regionCode;
        public String streetCode;

        public void setArea(String province, String city, String region, String street) {
            this.province = province;
            this.city = city;
            this.region = region;
            this.street = street;
        }

        public void setAreaCodes(String provinceCode, String cityCode, String regionCode, String streetCode) {
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
            this.regionCode = regionCode;
            this.streetCode = streetCode;
        }
    }

    /**
     * Duration is measured from when the session was opened. For example, writeTime 1000 and a
     * current time of 4500 give howLong = 3500 ms.
     */
    private void updateDuration(RiskPersonalInfoParam.subParam sub) {
        sub.howLong = System.currentTimeMillis() - sub.writeTime;
    }

    /**
     * Checks the form top to bottom and stops at the first failure, so the user sees one message
     * at a time in screen order. Passing false checks silently and returns only the verdict. The
     * extension field is never checked, so it may be left empty.
     */
    private boolean validateForm(boolean shouldToast) {
        if (TextUtils.isEmpty(tvIndustry.getText().toString())) { //行业不能为空
            if (shouldToast) {
                ToastUtils.showShortToast("请选择行业");
            }
            return false;
        }

        if (TextUtils.isEmpty(tvVocation.getText().toString())) { //职业不能为空
            if (shouldToast) {
                ToastUtils.showShortToast("请选择职业");
            }
            return false;
        }

        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入邮箱");
            }
            return false;
        } else if (!StringUtils.isEmail(etEmail.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入正确的邮箱地址");
            }
            return false;
        }
        if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入您的公司名称，如：**市**贸易有限公司");
            }
            return false;
        }
        // A name of one to three characters is rejected with the same example message as an empty
        // name.
        if (etCompanyName.getText().toString().length() < 4) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入您的公司名称，如：**市**贸易有限公司");
            }
            return false;
        }

        if (TextUtils.isEmpty(etCompanyPhone.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请填写区号");
            }
            return false;
        }
        if (TextUtils.isEmpty(etCompanyPhoneMiddle.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请填写座机号");
            }
            return false;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请选择工作所在的地区");
            }
            return false;
        }
        if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请填写详细地址");
            }
            return false;
        }
        if (etDetailAddress.getText().toString().length() < 4) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入正确的公司地址(不少于4个字)");
            }
            return false;
        }

        if (TextUtils.isEmpty(tvIncome.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请选择收入来源");
            }
            return false;
        }

        if (TextUtils.isEmpty(tvPayrollDate.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请选择工资发放日");
            }
            return false;
        }


        if (TextUtils.isEmpty(etMonthlyIncome.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请填写月收入金额");
            }
            return false;
        }
        // parseInt also rejects decimals and values beyond int range, so "1200.5" or "3000000000"
        // fail here, not only text such as "12a".
        try {
            Integer.parseInt(etMonthlyIncome.getText().toString());
        } catch (NumberFormatException e) {
            if (shouldToast) {
                ToastUtils.showShortToast("请填写正确的月收入金额");
            }
            return false;
        }

        if (TextUtils.isEmpty(tvHouseInfo.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请选择住房情况");
            }
            return false;
        }
        if (TextUtils.isEmpty(tvLiveAddress.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请选择住房所在地区");
            }
            return false;
        }
        if (TextUtils.isEmpty(etHouseAddress.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请填写住房详细地址");
            }
            return false;
        }
        if (etHouseAddress.getText().toString().length() < 4) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入正确的住房地址(不少于4个字)");
            }
            return false;
        }
        //家庭联系人姓名不能为空
        if (TextUtils.isEmpty(etContactsHomeName.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入家庭联系人姓名");
            }
            return false;
        }
        // checkUserNameAndTipError receives shouldToast and shows its own message, so no toast is
        // needed here.
        if (!StringUtils.checkUserNameAndTipError(etContactsHomeName.getText().toString(), shouldToast)) {
            return false;
        }

        // Only the length is checked: "1381234567" (10 characters) fails, while any 11 characters
        // pass at this point.
        if (etContactsHomePhone.getText().toString().length() != 11) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入正确的家庭联系人手机号");
            }
            return false;
        }
        if (TextUtils.isEmpty(tvHomeRelationship.getText().toString())) { //家庭联系人关系不能为空
            if (shouldToast) {
                ToastUtils.showShortToast("请选择家庭联系人关系");
            }
            return false;
        }
        //其他联系人不能为空
        if (TextUtils.isEmpty(etContactsName.getText().toString())) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入其他联系人姓名");
            }
            return false;
        }
        if (!StringUtils.checkUserNameAndTipError(etContactsName.getText().toString(), shouldToast)) {
            return false;
        }


        if (etContactsPhone.getText().toString().length() != 11) {
            if (shouldToast) {
                ToastUtils.showShortToast("请输入其他联系人手机号");
            }
            return false;
        }
        if (TextUtils.isEmpty(tvOtherRelationship.getText().toString())) { //其他联系人关系不能为空
            if (shouldToast) {
                ToastUtils.showShortToast("请选择其他联系人关系");
            }
            return false;
        }
        // Compares the raw strings, so the same number typed with and without a space would count
        // as different.
        if (etContactsPhone.getText().toString().equals(etContactsHomePhone.getText().toString())) { //判断家庭和其他联系人的电话不能相同
            if (shouldToast) {
                ToastUtils.showShortToast("家庭联系人与其他联系人不能为同一个人，请重新选择");
            }
            return false;
        }


        // 如果未同意协议
        if (agreementGroup != null && !agreementGroup.localIsSelected && agreementGroup.isChoose == 1) {
            if (shouldToast) {
                ToastUtils.showShortToast("请仔细阅读并同意协议");
            }
            return false;
        }
        // Reached only when every rule above passed, including the agreement checkbox when one is
        // shown and required.
        return true;
    }

    /**
     * Returns the pending session if it already belongs to this field id, so repeated focus or
     * reopening the same picker continues one session. Otherwise it starts a new session,
     * snapshotting the field's current text into value and the current time into writeTime, then
     * closes the previous session and makes the new one pending. Ids not listed in the switch keep
     * value as "".
     */
    private RiskPersonalInfoWrapper getOrCreateWrapper(int id) {
        RiskPersonalInfoWrapper wrapper = pendingWrapper;
        if (wrapper == null || wrapper.fieldId != id) {
            wrapper = new RiskPersonalInfoWrapper();
            wrapper.fieldId = id;
            wrapper.param.writeTime = System.currentTimeMillis();
            switch (id) {
                case R.id.et_detail_address:
                    wrapper.value = etDetailAddress.getText().toString();
                    break;
                case R.id.et_receiving_name:
                    wrapper.value = etCompanyName.getText().toString();
                    break;
                case R.id.et_company_phone_middle:
                    wrapper.value = etCompanyPhoneMiddle.getText().toString();
                    break;
                case R.id.et_company_phone_last:
                    wrapper.value = etCompanyPhoneLast.getText().toString();
                    break;
                case R.id.et_company_phone:
                    wrapper.value = etCompanyPhone.getText().toString();
                    break;
                case R.id.ll_vocation:
                    wrapper.value = tvVocation.getText().toString();
                    break;
                case R.id.iv_add_phone:
                    wrapper.value = etContactsPhone.getText().toString();
                    break;
                case R.id.ll_choose_relationship:
                    wrapper.value = tvOtherRelationship.getText().toString();
                    break;
                case R.id.iv_add_home_phone:
                    wrapper.value = etContactsHomePhone.getText().toString();
                    break;
                case R.id.ll_choose_home_relationship:
                    wrapper.value = tvHomeRelationship.getText().toString();
                    break;
                // Both the work and the live address rows open sessions under this id, but the
                // snapshot always reads tvAddress.
                case R.id.ll_choose_address:
                    wrapper.value = tvAddress.getText().toString();
                    break;
                case R.id.et_home_contacts_name:
                    wrapper.value = etContactsHomeName.getText().toString();
                    break;
                case R.id.et_contacts_name:
                    wrapper.value = etContactsName.getText().toString();
                    break;
                case R.id.et_email:
                    wrapper.value = etEmail.getText().toString();
                    break;
                default:
                    break;
            }
            // The old session must be closed before pendingWrapper is replaced;
            // collectWrapperParam reads the field's text at this moment as the session's final
            // content.
            collectWrapperParam(pendingWrapper);
            pendingWrapper = wrapper;
        }
        return wrapper;
    }

    /**
     * Closes a session: it stamps the elapsed time, reads the field's current text as content, and
     * appends the sub-record to the riskParam list for that field only when canUpload says the
     * content differs from the snapshot or the field was touched. A null wrapper is ignored. An id
     * with no case here gets its duration updated, but nothing is recorded.
     */
    private void collectWrapperParam(RiskPersonalInfoWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        RiskPersonalInfoParam.subParam sub = wrapper.param;
        updateDuration(sub);
        switch (wrapper.fieldId) {
            case R.id.et_detail_address:
                sub.content = etDetailAddress.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.detailAddress.add(sub);
                }
                break;
            case R.id.et_receiving_name:
                sub.content = etCompanyName.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.company.add(sub);
                }
                break;
            case R.id.et_company_phone_middle:
                sub.content = etCompanyPhoneMiddle.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.phone.add(sub);
                }
                break;
            case R.id.et_company_phone_last:
                sub.content = etCompanyPhoneLast.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.extensionNumber.add(sub);
                }
                break;
            case R.id.et_company_phone:
                sub.content = etCompanyPhone.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.areaCode.add(sub);
                }
                break;
            case R.id.ll_vocation:
                sub.content = tvVocation.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.profession.add(sub);
                }
                break;
            case R.id.iv_add_phone:
                sub.content = etContactsPhone.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.otherContactPhone.add(sub);
                }
                break;
            case R.id.ll_choose_relationship:
                sub.content = tvOtherRelationship.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.otherContactRelation.add(sub);
                }
                break;
            case R.id.iv_add_home_phone:
                sub.content = etContactsHomePhone.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.homeContactPhone.add(sub);
                }
                break;
            case R.id.ll_choose_home_relationship:
                sub.content = tvHomeRelationship.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.homeContactRelation.add(sub);
                }
                break;
            case R.id.ll_choose_address:
                sub.content = tvAddress.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.workArea.add(sub);
                }
                break;
            case R.id.et_home_contacts_name:
                sub.content = etContactsHomeName.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.homeContact.add(sub);
                }
                break;
            case R.id.et_contacts_name:
                sub.content = etContactsName.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.otherContact.add(sub);
                }
                break;
            case R.id.et_email:
                sub.content = etEmail.getText().toString();
                if (canUpload(wrapper, sub.content)) {
                    riskParam.email.add(sub);
                }
                break;
        }
    }

    /**
     * Only starts the control-flag request; loadControl does the work.
     */
    private void initControl() {
        // 操作
        loadControl();
    }

    /**
     * Builds the GPS prompt without showing it; startLocation and the permission-denied callback
     * show it later. The dialog cannot be cancelled by back or outside taps, so one of the two
     * buttons must be used. The positive button opens system location settings with request code
     * 100.
     */
    private void showGpsDialog() {
        gpsDialog = new CustomDialogUtil(mBaseContext).getDialogModeOneHintNew("允许“示例应用”读取您的GPS位置", "取消", "允许", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsSettingsRequested = true;
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 100);
            }
        });
        gpsDialog.setCancelable(false);
    }

    /**
     * On API 23 and above, shows an explanation dialog first and only asks AndPermission for fine
     * location after the user confirms. A grant starts a location read, and a denial shows the GPS
     * dialog built earlier. Below API 23 nothing happens here.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // 定位权限
            ApplyPermissionsTipsDialog dialog = new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_ACCESS_FINE_LOCATION, new ApplyPermissionsTipsDialog.CallBack() {
                @Override
                public void onConfirm() {
                    AndPermission.with(mBaseContext).permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            try {
                                startLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (gpsDialog != null) {
                                gpsDialog.show();
                            }
                        }
                    }).start();
                }
            });
            dialog.show();
        }

    }

    /**
     * Shows a fresh single-choice dialog for the family relationship. The list is stored so the
     * confirmed index maps to the same item. Opening the dialog clears text focus and starts a
     * session for the relationship row; closing it marks that session changed when the shown text
     * differs from the snapshot.
     */
    private void showHomeRelationDialog(List<ContactsResponse> list) {
        this.homeContactList = list;
        homeRelationDialog = new RiskChooseDialog<ContactsResponse>(mBaseContext) {
            @Override
            protected void transformToView(List<String> nameList, ContactsResponse contactsResponse) {
                nameList.add(contactsResponse.typeName);
            }
        };
        homeRelationDialog.setChooseListener(new RiskChooseDialog.RiskChooseListener() {
            @Override
            public void onConfirm(int pos) {
                // Confirming sets the row text before calling dismiss, so the dismiss callback
                // below already sees the new choice when it compares.
                ContactsResponse item = homeContactList.get(pos);
                tvHomeRelationship.setText(item.typeName);
                homeRelationName = item.typeName;
                homePersonType = item.personType;
                tvHomeRelationship.setTextColor(getResources().getColor(R.color.color_282828));
                homeRelationDialog.dismiss();
            }
        });
        homeRelationDialog.setLifecycleListener(new RiskChooseDialog.LifecycleListener() {

            @Override
            public void show() {
                clearInputFocus();
                getOrCreateWrapper(R.id.ll_choose_home_relationship);
            }

            @Override
            public void dismiss() {
                // The flag is only raised, never lowered, so choosing a different value and then
                // the original one still counts as a change.
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    String text = tvHomeRelationship.getText().toString();
                    if (isTextChange(pendingWrapper, text)) {
                        pendingWrapper.changed = true;
                    }
                }
            }
        });
        homeRelationDialog.updateInfo(homeContactList);
        homeRelationDialog.setTitle("请选择家庭联系人关系");
        homeRelationDialog.show();
    }


    /**
     * Fetches server switches for the company-name, address-suggestion and contact-upload
     * features. On error or an empty body the defaults stay: companyNameOpen and addressOpen
     * false, both contact flags true.
     */
    private void loadControl() {
        ApiImpl.personControl(mBaseContext, new BaseRequestAgent.ResponseListener<ControlResponse>() {
            @Override
            public void onSuccess(ControlResponse response) {
                if (response != null && response.data != null) {
                    companyNameOpen = response.data.isCompanyNameOpen;
                    homeContactOpen = response.data.isOpen;
                    otherContactOpen = response.data.isOpen;
                    addressOpen = response.data.isAddressOpen;
                }
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }

    /**
     * Same flow as the family relationship dialog, but for the other contact; it opens its session
     * under ll_choose_relationship.
     */
    private void showOtherRelationDialog(List<ContactsResponse> list) {
        otherContactList = list;
        otherRelationDialog = new RiskChooseDialog<ContactsResponse>(mBaseContext) {
            @Override
            protected void transformToView(List<String> nameList, ContactsResponse contactsResponse) {
                nameList.add(contactsResponse.typeName);
            }
        };
        otherRelationDialog.setChooseListener(new RiskChooseDialog.RiskChooseListener() {
            @Override
            public void onConfirm(int pos) {
                ContactsResponse item = otherContactList.get(pos);
                tvOtherRelationship.setText(item.typeName);
                otherRelationName = item.typeName;
                otherPersonType = item.personType;
                tvOtherRelationship.setTextColor(getResources().getColor(R.color.color_282828));
                otherRelationDialog.dismiss();
            }
        });
        otherRelationDialog.updateInfo(otherContactList);
        otherRelationDialog.setLifecycleListener(new RiskChooseDialog.LifecycleListener() {

            @Override
            public void show() {
                clearInputFocus();
                getOrCreateWrapper(R.id.ll_choose_relationship);
            }

            @Override
            public void dismiss() {
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    String text = tvOtherRelationship.getText().toString();
                    if (isTextChange(pendingWrapper, text)) {
                        pendingWrapper.changed = true;
                    }
                }
            }
        });
        otherRelationDialog.setTitle("请选择其他联系人关系");
        otherRelationDialog.show();
    }

    /**
     * Vocation picker following the same session pattern. Confirming stores the name and code in
     * fields and sets the text, but does not set the tag that submission reads as professionCode.
     */
    private void showVocationDialog(List<VocationResponse> list) {
        this.vocationList = list;
        vocationDialog = new RiskChooseDialog<VocationResponse>(mBaseContext) {
            @Override
            protected void transformToView(List<String> nameList, VocationResponse vocationResponse) {
                nameList.add(vocationResponse.vocationName);
            }
        };
        vocationDialog.setChooseListener(new RiskChooseDialog.RiskChooseListener() {
            @Override
            public void onConfirm(int pos) {
                VocationResponse item = vocationList.get(pos);
                tvVocation.setText(item.vocationName);
                vocationName = item.vocationName;
                vocationCode = item.vocationCode;
                vocationDialog.dismiss();
            }
        });
        vocationDialog.setLifecycleListener(new RiskChooseDialog.LifecycleListener() {

            @Override
            public void show() {
                clearInputFocus();
                getOrCreateWrapper(R.id.ll_vocation);
            }

            @Override
            public void dismiss() {
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    String text = tvVocation.getText().toString();
                    if (isTextChange(pendingWrapper, text)) {
                        pendingWrapper.changed = true;
                    }
                }
            }
        });
        vocationDialog.updateInfo(list);
        vocationDialog.show();
    }

    /**
     * Attaches the shared focusListener so these three fields open an edit session when they gain
     * focus.
     */
    private void focusListenerSetup() {
        etDetailAddress.setOnFocusChangeListener(focusListener);
        etContactsHomeName.setOnFocusChangeListener(focusListener);
        etContactsName.setOnFocusChangeListener(focusListener);
    }

    /**
     * Creates the tips dialog lazily, on first use, and reuses it afterwards.
     */
    private void ensureTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mBaseContext);
        }
    }

    /**
     * Runs the contact upload off the main thread, reading location and flag fields when the
     * thread runs rather than when it is started.
     */
    private void uploadContactsAsync() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                riskPresenter.uploadContacts(locationAddress, homeContactOpen, otherContactOpen, latitude, longitude);
            }
        }.start();
    }

    /**
     * Sets per-field input rules and creates the city dialog and both presenters. It must run
     * after ButterKnife.bind, because the fields must exist, and before anything uses
     * riskPresenter or contactsPresenter, which are null until here. Both the suggestion panel and
     * the agreement row start hidden.
     */
    private void initInputs() {
        etContactsName.checkFormat("name");
        etContactsHomeName.checkFormat("name");
        etContactsPhone.checkFormat("phone");
        etContactsHomePhone.checkFormat("phone");
        etDetailAddress.checkFormat(4);
        etDetailAddress.setMaxLength(100);
        etHouseAddress.checkFormat(4);
        etHouseAddress.setMaxLength(100);
        etCompanyPhoneMiddle.checkFormat(1);
        etCompanyPhoneMiddle.setMaxLength(8);
        etCompanyPhone.checkFormat(1);
        etCompanyPhone.setMaxLength(4);
        // "area_json" is passed to ChooseCityDialog as its area data source.
        cityDialog = new ChooseCityDialog(mBaseContext, "area_json");
        contactsPresenter = new ContactsPresenter(this);
        riskPresenter = new RiskPresenter(this);
        llCompanyView.setVisibility(View.GONE);
        focusListenerSetup();
        mContainerProtocols.setVisibility(View.GONE);
    }

    /**
     * Passes the requested type straight to the contacts presenter.
     */
    private void showContactsList(int type) {
        contactsPresenter.showContactsList(type);
    }

    /**
     * Fills the company-address suggestion list. With results, each row highlights every literal
     * occurrence of the typed text, and tapping a row fills the field, moves the caret to the end,
     * hides the panel and closes the keyboard. With null or empty results the adapter is cleared,
     * the empty view is used, and tapping the panel hides it.
     */
    private void showCompanyAddressResults(List<CompanyAddressResponse> list, BaseBean bean) {
        this.companyAddressList = list;
        if (list != null && list.size() > 0) {
            companyAddressAdapter = new LvCommonAdapter<CompanyAddressResponse>(mBaseContext, R.layout.lv_pop_company_item, companyAddressList) {
                @Override
                protected void convert(ViewHolder holder, final CompanyAddressResponse item, int position) {
                    String key = etDetailAddress.getText().toString();
                    if (item.companyAddress.contains(key)) {
                        SpannableString spannableString = new SpannableString(item.companyAddress);
                        LogUtil.d("keyword:" + key);
                        // Pattern.quote makes characters such as "(" or "." match literally. For
                        // example, key "路" in "东路1号西路" highlights two single-character spans.
                        Pattern pattern = Pattern.compile(Pattern.quote(key));
                        Matcher matcher = pattern.matcher(spannableString);
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_434343)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.setText(R.id.tv_company, spannableString);
                    } else {
                        holder.setText(R.id.tv_company, item.companyAddress);
                    }
                    holder.setOnClickListener(R.id.tv_company, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedCompanyAddress = item.companyAddress;
                            etDetailAddress.setText(item.companyAddress);
                            // Moves the caret to the end of the inserted text so further typing
                            // appends.
                            etDetailAddress.setSelection(etDetailAddress.getText().toString().length());
                            llCompanyViewAddress.setVisibility(View.GONE);
                            hide();
                        }
                    });
                }
            };
            lvCompanyAddress.setAdapter(companyAddressAdapter);
            lvCompanyAddress.setEmptyView(emptyViewAddress);
            // The panel is made visible only when there are results; the empty branch leaves its
            // visibility as it was.
            llCompanyViewAddress.setVisibility(View.VISIBLE);
        } else {
            companyAddressAdapter = null;
            lvCompanyAddress.setAdapter(null);
            lvCompanyAddress.setEmptyView(emptyViewAddress);
            llCompanyViewAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llCompanyViewAddress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Fills the company-name suggestion list in the same way as the address list. Its empty branch
     * also sets the title and tip text from the error code, or shows the default tip when the
     * search simply returned nothing (base is null).
     */
    private void showCompanyResults(List<CompanyResponse> list, BaseBean base) {
        this.companyList = list;
        if (list != null && list.size() > 0) {
            companyAdapter = new LvCommonAdapter<CompanyResponse>(mBaseContext, R.layout.lv_pop_company_item, companyList) {
                @Override
                protected void convert(ViewHolder holder, final CompanyResponse item, int position) {
                    String key = etCompanyName.getText().toString();
                    if (item.companyName.contains(key)) {
                        SpannableString spannableString = new SpannableString(item.companyName);
                        LogUtil.d("keyword:" + key);
                        // Unlike the address list, the typed text is compiled directly as a
                        // regular expression here.
                        Pattern pattern = Pattern.compile(key);
                        Matcher matcher = pattern.matcher(spannableString);
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_434343)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.setText(R.id.tv_company, spannableString);
                    } else {
                        holder.setText(R.id.tv_company, item.companyName);
                    }
                    holder.setOnClickListener(R.id.tv_company, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedCompanyName = item.companyName;
                            etCompanyName.setText(item.companyName);
                            etCompanyName.setSelection(etCompanyName.getText().toString().length());
                            llCompanyView.setVisibility(View.GONE);
                            hide();
                        }
                    });
                }
            };
            lvCompany.setAdapter(companyAdapter);
            lvCompany.setEmptyView(emptyView);
        } else {
            companyAdapter = null;
            lvCompany.setAdapter(null);
            lvCompany.setEmptyView(emptyView);
            if (base != null) {
                // For code "sc508001" the tip is shown in red with the "five" strings; for
                // "sc508002" the tip is hidden. Any other code leaves the title and tip unchanged.
                if ("sc508001".equals(base.code)) {
                    tvCompanyTips.setVisibility(View.VISIBLE);
                    tvCompanyTitle.setText(getString(R.string.company_key_noword_five));
                    tvCompanyTips.setText(getString(R.string.company_key_noword_five_tips));
                    tvCompanyTips.setTextColor(getResources().getColor(R.color.red));
                } else if ("sc508002".equals(base.code)) {
                    tvCompanyTitle.setText(getString(R.string.company_key_noword));
                    tvCompanyTips.setVisibility(View.GONE);
                }
            } else {
                tvCompanyTips.setVisibility(View.VISIBLE);
                tvCompanyTitle.setText(getString(R.string.company_key));
                tvCompanyTips.setText(Html.fromHtml(getString(R.string.company_key_tips1)));
            }
            llCompanyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llCompanyView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Syncs the checkbox image with localIsSelected; nothing is drawn when no agreement is shown.
     */
    private void refreshProtocolCheckbox() {

        if (agreementGroup == null) {
            return;
        }
        if (agreementGroup.localIsSelected) {
            mIvProtocols.setImageResource(R.drawable.common_checkbox_retenger_select);
        } else {
            mIvProtocols.setImageResource(R.drawable.common_checkbox_retenger_unselect);
        }
    }

    /**
     * Closes the current edit session so its time and content are recorded, then reopens a session
     * for the same field, so typing after submit starts a new record. A background thread then
     * reads every field and tag and passes them to submitCashLoanInfo. Codes come from view tags
     * set by onClickOptionItem or showPersonInfoSuccess, and are null for a row that was never
     * filled either way.
     */
    private void submitCashLoanInfoAsync() {
        RiskPersonalInfoWrapper wrapper = pendingWrapper;
        if (wrapper != null) {
            collectWrapperParam(wrapper);
            pendingWrapper = null;
            // pendingWrapper was set to null first, so this call creates a new session and the
            // close inside it receives null and records nothing twice.
            getOrCreateWrapper(wrapper.fieldId);
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                riskParam.userId = LoginHelper.getInstance().getUserId();
                riskParam.userName = LoginHelper.getInstance().getRiskUserName();
                riskParam.idCredit = LoginHelper.getInstance().getRiskIdCredit();

                // The street is null when the work address came only from saved answers; replacing
                // it with "" keeps the literal text "null" out of the concatenated address.
                if (TextUtils.isEmpty(workAddress.street)) {
                    workAddress.street = "";
                }
                String detailAddress = workAddress.street + etDetailAddress.getText().toString();
                String workCity = workAddress.city;
                // Joined as area-number-extension, for example "010", "12345678" and "" give
                // "010-12345678-"; showPersonInfoSuccess splits on the same "-".
                String companyMobile = etCompanyPhone.getText().toString() + "-" + etCompanyPhoneMiddle.getText().toString() + "-" + etCompanyPhoneLast.getText().toString();

                String companyName = etCompanyName.getText().toString();
                String workProvince = workAddress.province;
                String workRegion = workAddress.region;
                String familyName = etContactsHomeName.getText().toString();
                String familyPhone = etContactsHomePhone.getText().toString();
                String familyRelation = tvHomeRelationship.getText().toString();
                // Falls back to 0 if parsing fails, although validateForm has already required a
                // parseable integer.
                int income = 0;
                try {
                    income = Integer.parseInt(etMonthlyIncome.getText().toString());
                } catch (Exception e) {
                }
                String incomeSource = tvIncome.getText().toString();
                String industry = tvIndustry.getText().toString();
                String lat = latitude;
                String liveAddress = etHouseAddress.getText().toString();
                String liveCity = PersonInfo2Fragment.this.liveAddress.city;
                String liveProvince = PersonInfo2Fragment.this.liveAddress.province;
                String liveRegion = PersonInfo2Fragment.this.liveAddress.region;
                String liveType = tvHouseInfo.getText().toString();
                String loanUse = tvLoanUse.getText().toString();
                String lon = longitude;
                String otherName = etContactsName.getText().toString();
                String otherPhone = etContactsPhone.getText().toString();
                String otherRelation = tvOtherRelationship.getText().toString();
                String profession = tvVocation.getText().toString();
                RiskPersonalInfoParam param = riskParam;
                // The tag holds the bare day value, whereas the text carries the "日" suffix.
                String salaryDate = (String) tvPayrollDate.getTag();
                String userId = LoginHelper.getInstance().getUserId();
                String familyRelationCode = (String) tvHomeRelationship.getTag();
                String incomeCode = (String) tvIncome.getTag();
                String industryCode = (String) tvIndustry.getTag();
                String liveTypeCode = (String) tvHouseInfo.getTag();
                String loanUseCode = (String) tvLoanUse.getTag();
                String otherRelationCode = (String) tvOtherRelationship.getTag();
                String professionCode = (String) tvVocation.getTag();
                String workProvinceCode = PersonInfo2Fragment.this.workAddress.provinceCode;
                String workCityCode = PersonInfo2Fragment.this.workAddress.cityCode;
                String workRegionCode = PersonInfo2Fragment.this.workAddress.regionCode;
                String liveProvinceCode = PersonInfo2Fragment.this.liveAddress.provinceCode;
                String liveCityCode = PersonInfo2Fragment.this.liveAddress.cityCode;
                String liveRegionCode = PersonInfo2Fragment.this.liveAddress.regionCode;
                String email = etEmail.getText().toString();

                riskPresenter.submitCashLoanInfo(getAct(), detailAddress, workCity, companyMobile, companyName, workProvince, workRegion, familyName,
                        familyPhone, familyRelation, income, incomeSource, industry, lat, liveAddress, liveCity, liveProvince, liveRegion,
                        liveType, loanUse, lon, otherName, otherPhone, otherRelation, profession, param, salaryDate, userId,
                        familyRelationCode, incomeCode, industryCode, liveTypeCode, loanUseCode, otherRelationCode, professionCode,
                        workProvinceCode, workCityCode, workRegionCode, liveProvinceCode, liveCityCode, liveRegionCode, email);
            }
        }.start();
    }

    /**
     * Toggles the soft keyboard with HIDE_NOT_ALWAYS, which closes it when it is open after a
     * suggestion is tapped.
     */
    private void hide() {
        InputMethodManager imm = (InputMethodManager) mBaseContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reads a location through LocationUtil. When it returns an info object, coordinates and
     * address are stored, and the area names are trimmed of their "省", "市" and "区" suffixes.
     * Without one, the method checks the network, then the GPS provider, then the fine-location
     * permission, and shows the matching prompt or toast. Any exception is printed and swallowed,
     * leaving fields assigned before the failure in place.
     */
    private void startLocation() {
        try {
            LocationInfo info = LocationUtil.getLocationInfo(mBaseContext);
            if (info != null) {
                latitude = info.latitude + "";
                longitude = info.longitude + "";
                // Both suffixes are removed from the province, so "广东省" becomes "广东" and "北京市"
                // becomes "北京".
                province = info.provice.replace("省", "");
                province = province.replace("市", "");
                LogUtil.d(province + "--省-->");
                city = info.city.replace("市", "");
                LogUtil.d(city + "--市-->");
                // district becomes the region without "区" followed by the street, with any
                // "Unknown" text removed; for example, region "海淀区" and street "Unknown" give
                // "海淀".
                district = info.region.replace("区", "");
                district += info.street;
                district = district.replace("Unknown", "");
                LogUtil.d(info.region.replace("区", "") + "--区-->" + district);
                // If an earlier line throws, for example on a null province, latitude and
                // longitude are set but this is not, so the next button still sees locationAddress
                // empty and retries.
                locationAddress = info.address;
            } else {
                hideLoading();
                if (!NetWorkUtils.isNetWorkConnected()) {
                    ToastUtils.showShortToast("网络不可用");
                    return;
                }
                try {
                    if (locationManager == null) {
                        locationManager = (LocationManager) mBaseContext.getSystemService(Context.LOCATION_SERVICE);
                    }
                    boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                    // The GPS dialog is created in initView before startLocation is first called,
                    // so it exists when shown here.
                    if (!gps) {
                        gpsDisabled = true;
                        gpsDialog.show();
                    } else {
                        gpsSettingsRequested = false;
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Reaches the permission prompt only when GPS is on but no fix was
                            // returned; if the permission is already granted, the user is asked to
                            // check network and location settings.
                            boolean f = PermissionFragmentHelper.getInstance(this).isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                            if (!f) {
                                ApplyPermissionsTipsDialog dialog = new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_ACCESS_FINE_LOCATION, new ApplyPermissionsTipsDialog.CallBack() {
                                    @Override
                                    public void onConfirm() {
                                        setPermissionHelper(true, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                                    }
                                });
                                dialog.show();
                            } else {
                                ToastUtils.showShortToast("请检查是否已开启网络和定位权限");
                            }
                        } else {
                            ToastUtils.showShortToast("请检查是否已开启网络和定位权限");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Setup order matters: views are bound before initInputs creates the presenters, and
     * presenters exist before the saved answers are requested. The GPS dialog is built before
     * startLocation, which may show it. The first location read, the control flags and the
     * permission prompt follow, then the option listener is attached. The work and live Address
     * objects are created last and are then written to by the pickers and by
     * showPersonInfoSuccess.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectOptionDialog.initDialog();
        rootView = inflater.inflate(R.layout.person_info_2_fragment, null);
        ButterKnife.bind(this, rootView);
        initInputs();
        baseLayout.setTitleBarAndStatusBar(false, false);
        riskPresenter.searchCashLoanInfo();

        showGpsDialog();
        startLocation();
        initControl();
        requestLocationPermission();
        SelectOptionDialog.getInstance(getAct()).setOnClickOptionListener(this);
        {
            workAddress = new Address();
            liveAddress = new Address();
        }

        return rootView;
    }

    /**
     * True only while clearInputFocus runs, so the detail-address focus handler skips panel
     * handling for focus lost through code.
     */
    private boolean suppressFocusActions = false;// 关闭下拉窗

    /**
     * Removes focus from the text fields before a picker opens. Losing focus does not close a
     * session, because the focus listeners act only on gain; the getOrCreateWrapper call that
     * follows closes it. The detail-address suggestion panel is hidden here as well.
     */
    void clearInputFocus() {
        suppressFocusActions = true;
        if (etCompanyName.hasFocus()) {
            etCompanyName.clearFocus();
        }
        if (etDetailAddress.hasFocus()) {
            etDetailAddress.clearFocus();
            llCompanyViewAddress.setVisibility(View.GONE);
        }
        if (etContactsHomeName.hasFocus()) {
            etContactsHomeName.clearFocus();
        }
        if (etContactsName.hasFocus()) {
            etContactsName.clearFocus();
        }
        suppressFocusActions = false;
    }

    /**
     * Opens or continues a session for the field that gains focus; losing focus is ignored.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus)
                getOrCreateWrapper(v.getId());

        }
    };

    /**
     * Treats null and "" as the same empty value. Examples: ("", "") gives false, ("", "a") gives
     * true, ("a", "") gives true, and ("a", "a") gives false.
     */
    public boolean isTextChange(RiskPersonalInfoWrapper wrapper, String string) {
        if (TextUtils.isEmpty(string)) {
            return !TextUtils.isEmpty(wrapper.value);
        }
        if (TextUtils.isEmpty(wrapper.value)) {
            return true;
        }
        return !string.equals(wrapper.value);
    }


    /**
     * Decides whether a closed session is recorded. Any difference between the final text and the
     * snapshot records it. When they match, including both empty, only the changed flag decides,
     * so editing "abc" away and back to "abc" is recorded while merely focusing and leaving is
     * not.
     */
    public boolean canUpload(RiskPersonalInfoWrapper wrapper, String string) {
        if (TextUtils.isEmpty(wrapper.value)) {
            if (TextUtils.isEmpty(string)) {
                return wrapper.changed;
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(string)) {
                return true;
            } else {
                if (!string.equals(wrapper.value)) {
                    return true;
                } else {
                    return wrapper.changed;
                }
            }
        }
    }

    /**
     * Handles the system contact picker. It looks up the picked contact's id, queries that
     * contact's phone rows and normalises each number by stripping "+86", dashes and spaces. The
     * first 11-character result is used, and any other outcome shows a format toast. For example
     * "+86 138-0000-0000" becomes "13800000000". Exceptions, such as a null intent, are printed
     * and swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HOME_CONTACT || requestCode == REQUEST_CODE_OTHER_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    ContentResolver reContentResolverol = mBaseContext.getContentResolver();
                    Uri contactData = data.getData();
                    @SuppressWarnings("deprecation")
                    Cursor cursor = mBaseContext.managedQuery(contactData, null, null, null, null);
                    if (null == cursor) {
                        ToastUtils.showShortToast("获取通讯录失败");
                        return;
                    }
                    if (cursor.getCount() == 0) {
                        return;
                    }
                    cursor.moveToFirst();
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                    String phoneNumber = "";
                    // If no row reaches 11 characters, phoneNumber keeps the last normalised value
                    // and fails the length check below.
                    while (phone != null && phone.moveToNext()) {
                        phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phoneNumber = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
                        phoneNumber = phoneNumber.replace("+86", "").replace("-", "").replace(" ", "");
                        if (phoneNumber.length() == 11) {
                            break;
                        }
                    }
                    if (phone != null) {
                        phone.close();
                    }
                    if (phoneNumber.length() != 11) {
                        ToastUtils.showShortToast("手机号码格式有误");
                        return;
                    }

                    if (requestCode == REQUEST_CODE_HOME_CONTACT) {
                        homePhonePicked = true;
                        // The phone fields have no text watcher, so the pending session's changed
                        // flag has to be raised by hand after setText.
                        etContactsHomePhone.setText(phoneNumber);
                        if (pendingWrapper != null && !pendingWrapper.changed) {
                            if (isTextChange(pendingWrapper, phoneNumber)) {
                                pendingWrapper.changed = true;
                            }
                        }
                    } else if (requestCode == REQUEST_CODE_OTHER_CONTACT) {
                        otherPhonePicked = true;
                        etContactsPhone.setText(phoneNumber);
                        if (pendingWrapper != null && !pendingWrapper.changed) {
                            if (isTextChange(pendingWrapper, phoneNumber)) {
                                pendingWrapper.changed = true;
                            }
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Each row asks the presenter for a numbered option list and passes its TextView along, so the
     * result from setOptions and the later choice land in that row.
     */
    @Override
    @OnClick({R.id.ll_loan_use, R.id.ll_house_info, R.id.ll_income, R.id.ll_payroll_date, R.id.ll_industry, R.id.ll_vocation,
            R.id.ll_choose_relationship, R.id.ll_choose_home_relationship})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_vocation: // 职业
                riskPresenter.getSelectOption(4, tvVocation);
                break;
            case R.id.ll_payroll_date: // 工资发放日
                riskPresenter.getSelectOption(1, tvPayrollDate);
                break;
            case R.id.ll_industry: // 行业
                riskPresenter.getSelectOption(5, tvIndustry);
                break;
            case R.id.ll_income: // 收入来源
                riskPresenter.getSelectOption(6, tvIncome);
                break;
            case R.id.ll_house_info: // 住房情况
                riskPresenter.getSelectOption(7, tvHouseInfo);
                break;
            case R.id.ll_choose_home_relationship: // 家庭联系人关系
                riskPresenter.getSelectOption(8, tvHomeRelationship);
                break;
            case R.id.ll_choose_relationship: // 其他联系人关系
                riskPresenter.getSelectOption(9, tvOtherRelationship);
                break;
            case R.id.ll_loan_use: // 贷款用途
                riskPresenter.getSelectOption(10, tvLoanUse);
                break;
        }
    }

    /**
     * Every listed field opens a session when it gains focus. For the detail address, the
     * suggestion panel is handled only when addressOpen is set and focus was not cleared by
     * clearInputFocus: gaining focus hides the panel, and if no search has run yet, it attaches
     * the current adapter and the empty view.
     */
    @OnFocusChange({R.id.et_detail_address, R.id.et_receiving_name, R.id.et_company_phone_middle, R.id.et_company_phone_last, R.id.et_company_phone, R.id.et_email})
    public void onFocusChange(View view, boolean hasFocus) {

        switch (view.getId()) {
            case R.id.et_detail_address: // 公司详细地址
                if (hasFocus) {
                    getOrCreateWrapper(R.id.et_detail_address);
                }
                if (!addressOpen) {
                    return;
                }
                if (suppressFocusActions) {
                    return;
                }
                if (hasFocus) {
                    llCompanyViewAddress.setVisibility(View.GONE);
                    if (companyAddressList == null) {
                        lvCompanyAddress.setAdapter(companyAddressAdapter);
                        lvCompanyAddress.setEmptyView(emptyViewAddress);
                        llCompanyViewAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llCompanyViewAddress.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    llCompanyViewAddress.setVisibility(View.GONE);
                }
                break;
            case R.id.et_receiving_name: // 公司名称;
                if (hasFocus) {
                    getOrCreateWrapper(R.id.et_receiving_name);
                }
                break;
            case R.id.et_company_phone_middle: // 座机号
                if (hasFocus) {
                    getOrCreateWrapper(R.id.et_company_phone_middle);
                }
                break;
            case R.id.et_company_phone_last: // 分机号
                if (hasFocus) {
                    getOrCreateWrapper(R.id.et_company_phone_last);
                }
                break;
            case R.id.et_company_phone: // 区号
                if (hasFocus) {
                    getOrCreateWrapper(R.id.et_company_phone);
                }
                break;
            case R.id.et_email: // 邮箱
                if (hasFocus) {
                    getOrCreateWrapper(R.id.et_email);
                }
                break;
        }
    }

    /**
     * The text shows the display name and the tag keeps the code, which submitCashLoanInfoAsync
     * reads as the matching *Code value.
     */
    @Override
    public void onClickOptionItem(TextView tv, SelectOptionDialog.OptionItem item) {
        tv.setText(item.name);
        tv.setTag(item.code);
    }

    /**
     * Wires the city-picker result, the next button, both address rows, and the text watchers that
     * mark the pending session as changed.
     */
    @Override
    protected void setListener() {
        cityDialog.setOnConfirmCodeListener(new ChooseCityDialog.OnConfirmCodeListener() {
            @Override
            public void onConfirm(String province, String city, String district, String street, String provinceCode, String cityCode, String countyCode, String streetCode) {
                // Writes to whichever Address and TextView the last tapped row chose, so one
                // dialog serves both work and live addresses. The shown text is the plain
                // concatenation, for example "P" + "C" + "D" + "S" gives "PCDS".
                if (currentAddress != null) {
                    currentAddress.setArea(province, city, district, street);
                    currentAddress.setAreaCodes(provinceCode, cityCode, countyCode, streetCode);
                }
                if (addressTextView != null) {
                    addressTextView.setText(String.format("%s%s%s%s", province, city, district, street));
                    addressTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    addressTextView.setTextColor(ContextCompat.getColor(mBaseContext, R.color.color_282828));
                }

                if (pendingWrapper != null && !pendingWrapper.changed) {
                    // The comparison always reads tvAddress, the work-address text, whichever row
                    // opened the picker.
                    String text = tvAddress.getText().toString();
                    if (isTextChange(pendingWrapper, text)) {
                        pendingWrapper.changed = true;
                    }
                }
            }
        });
        // 下一步
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm(true)) {
                    // Debounce runs after validation, so error toasts still appear on rapid taps
                    // while a valid form is submitted once.
                    if (CommonUtils.isFastDoubleClick(R.id.btn_next))
                        return;
                    // Without a complete fix it starts another location read and asks the user to
                    // retry instead of submitting.
                    if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(locationAddress)) {
                        startLocation();
                        ToastUtils.showShortToast("GPS获取失败，请重新尝试获取");
                    } else {
                        submitCashLoanInfoAsync();
                    }
                }
            }
        });
        // Opens the city picker for the work address; the session is opened before the target is
        // set, so any previously focused field is closed first.
        llChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputFocus();
                getOrCreateWrapper(R.id.ll_choose_address);
                if (cityDialog != null) {
                    addressTextView = tvAddress;
                    currentAddress = PersonInfo2Fragment.this.workAddress;
                    cityDialog.show();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        boolean f = PermissionFragmentHelper.getInstance(PersonInfo2Fragment.this).isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                        if (!f) {
                            ApplyPermissionsTipsDialog dialog = new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_ACCESS_FINE_LOCATION, new ApplyPermissionsTipsDialog.CallBack() {
                                @Override
                                public void onConfirm() {
                                    setPermissionHelper(false, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                                }
                            });
                            dialog.show();
                        } else {
                            startLocation();
                        }
                    }
                }
            }
        });
        // Same as the work row, but the result goes to liveAddress and tvLiveAddress.
        llLiveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputFocus();
                getOrCreateWrapper(R.id.ll_choose_address);
                if (cityDialog != null) {
                    addressTextView = tvLiveAddress;
                    currentAddress = PersonInfo2Fragment.this.liveAddress;
                    cityDialog.show();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        boolean f = PermissionFragmentHelper.getInstance(PersonInfo2Fragment.this).isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                        if (!f) {
                            ApplyPermissionsTipsDialog dialog = new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_ACCESS_FINE_LOCATION, new ApplyPermissionsTipsDialog.CallBack() {
                                @Override
                                public void onConfirm() {
                                    setPermissionHelper(false, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                                }
                            });
                            dialog.show();
                        } else {
                            startLocation();
                        }
                    }
                }

            }
        });
        // onTextChanged flags the pending session on every text change, including setText calls
        // made by code. afterTextChanged only warns when the text passes checkTextChinese and is
        // shorter than four characters.
        etCompanyName.addTextChangedListener(new TextChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.checkTextChinese(s.toString(), false)) {
                    if (s.toString().length() < 4) {
                        ToastUtils.showShortToast("请输入您的公司名称，如：**市**贸易有限公司");
                        return;
                    }
                    if (s.toString().equals(selectedCompanyName)) {
                        return;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    pendingWrapper.changed = true;
                }
            }
        });
        // Requests address suggestions only when all of these hold: the text passes
        // checkTextChinese, is at least four characters, differs from the last chosen suggestion,
        // a work area has been picked, and addressOpen is set. The area prefix is province + city
        // + region + street, for example "P", "C", "R", "S" give "PCRS".
        etDetailAddress.addTextChangedListener(new TextChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.checkTextChinese(s.toString(), false)) {
                    if (s.toString().length() < 4) {
                        ToastUtils.showShortToast("请输入详细地址名称");
                        return;
                    }
                    if (s.toString().equals(selectedCompanyAddress)) {
                        return;
                    }
                    if (TextUtils.isEmpty(workAddress.province) && TextUtils.isEmpty(workAddress.city) && TextUtils.isEmpty(workAddress.region) && TextUtils.isEmpty(workAddress.street)) {
                        ToastUtils.showShortToast("请选择工作地址");
                        return;
                    }
                    if (addressOpen) {
                        contactsPresenter.showCompanyAddressList(workAddress.province + workAddress.city + workAddress.region + workAddress.street, s.toString());
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    pendingWrapper.changed = true;
                }
            }
        });

        // The contact-name watchers only flag the pending session; format checks come from
        // checkFormat("name").
        etContactsHomeName.addTextChangedListener(new TextChangeListener(){

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    pendingWrapper.changed = true;
                }
            }
        });


        etContactsName.addTextChangedListener(new TextChangeListener(){

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pendingWrapper != null && !pendingWrapper.changed) {
                    pendingWrapper.changed = true;
                }
            }
        });


    }

    /**
     * Converts server options into dialog items, skipping entries whose typeName is null or empty;
     * personType becomes the code. For example, three entries with one blank name give a two-item
     * dialog bound to tv.
     */
    @Override
    public void setOptions(List<AuthPersonInfoOptionResponse> list, int type, TextView tv) {
        ArrayList<SelectOptionDialog.OptionItem> items = new ArrayList<>();
        for (AuthPersonInfoOptionResponse item : list) {
            if (StringUtils.isNotNull(item.typeName)) {
                items.add(SelectOptionDialog.getInstance(getAct()).getOptionItem(item.personType, item.typeName));
            }
        }
        SelectOptionDialog.getInstance(getAct()).show(items, tv);
    }

    /**
     * A failed address search is shown as an empty result carrying the error, which hides the
     * list.
     */
    @Override
    public void showCompanyAddressError(BaseBean bean) {
        showCompanyAddressResults(null, bean);
    }

    @Override
    public void showCompanyAddressList(List<CompanyAddressResponse> list) {
        showCompanyAddressResults(list, null);
    }

    /**
     * A failed company search passes its error so showCompanyResults can pick the title and tip
     * from its code.
     */
    @Override
    public void showCompanyError(BaseBean bean) {
        showCompanyResults(null, bean);
    }

    @Override
    public void showCompanyList(List<CompanyResponse> list) {
        showCompanyResults(list, null);
    }

    @Override
    public void showContactsFamilyList(List<ContactsResponse> list) {
        showHomeRelationDialog(list);
    }

    @Override
    public void showContactsOtherList(List<ContactsResponse> list) {
        showOtherRelationDialog(list);
    }

    @Override
    public void showPersonInfoSuccess(QueryPersonInfoResponse response) {
    }

    /**
     * One edit session for a single field: fieldId names the field, param records start time,
     * duration and final content, value is the text when the session opened, and changed records
     * whether the user touched it.
     */
    private class RiskPersonalInfoWrapper {

        int fieldId;
        RiskPersonalInfoParam.subParam param = new RiskPersonalInfoParam.subParam();
        boolean changed = false;
        String value = "";// 输入框内的值


    }

    /**
     * Applies saved answers to the form and to the two Address objects; a null response is
     * ignored. Tags are set only when the matching text is non-empty, so empty rows keep no code.
     * The pay day is shown with "日" but tagged with the bare value, for example "15" gives text
     * "15日" and tag "15".
     */
    @Override
    public void showPersonInfoSuccess(AuthCashLoanPersonInfoResponse response) {
        if (response != null) {
            personInfoLoaded = true;
            tvVocation.setText(TextUtils.isEmpty(response.profession) ? "" : response.profession);
            if (!TextUtils.isEmpty(response.companyName)) {
                etCompanyName.setText(response.companyName);
                llCompanyView.setVisibility(View.GONE);
            }
            vocationName = TextUtils.isEmpty(response.profession) ? "" : response.profession;
            if (!TextUtils.isEmpty(response.profession)) {
                tvVocation.setTag(response.professionCode);
            }
            etEmail.setText(TextUtils.isEmpty(response.email) ? "" : response.email);

            workAddress.province = TextUtils.isEmpty(response.companyProvince) ? "" : response.companyProvince;
            workAddress.city = TextUtils.isEmpty(response.companyCity) ? "" : response.companyCity;
            workAddress.region = TextUtils.isEmpty(response.companyRegion) ? "" : response.companyRegion;
            workAddress.provinceCode = TextUtils.isEmpty(response.companyProviceCode) ? "" : response.companyProviceCode;
            workAddress.cityCode = TextUtils.isEmpty(response.companyCityCode) ? "" : response.companyCityCode;
            workAddress.regionCode = TextUtils.isEmpty(response.companyRegionCode) ? "" : response.companyRegionCode;

            liveAddress.province = TextUtils.isEmpty(response.liveProvince) ? "" : response.liveProvince;
            liveAddress.city = TextUtils.isEmpty(response.liveCity) ? "" : response.liveCity;
            liveAddress.region = TextUtils.isEmpty(response.liveRegion) ? "" : response.liveRegion;
            liveAddress.provinceCode = TextUtils.isEmpty(response.liveProviceCode) ? "" : response.liveProviceCode;
            liveAddress.cityCode = TextUtils.isEmpty(response.liveCityCode) ? "" : response.liveCityCode;
            liveAddress.regionCode = TextUtils.isEmpty(response.liveRegionCode) ? "" : response.liveRegionCode;

            tvIndustry.setText(response.industry);
            if (!TextUtils.isEmpty(response.industry)) {
                tvIndustry.setTag(response.industryCode);
            }
            tvIncome.setText(response.incomeSource);
            if (!TextUtils.isEmpty(response.incomeSource)) {
                tvIncome.setTag(response.incomeCode);
            }

            if (!TextUtils.isEmpty(response.salaryOffDay)) {
                tvPayrollDate.setText(response.salaryOffDay + "日");
                tvPayrollDate.setTag(response.salaryOffDay);
            }

            etMonthlyIncome.setText(response.income == null ? "" : response.income.toString());
            tvHouseInfo.setText(response.liveType);
            if (!TextUtils.isEmpty(response.liveType)) {
                tvHouseInfo.setTag(response.liveTypeCode);
            }
            tvLoanUse.setText(response.loanUse);
            if (!TextUtils.isEmpty(response.loanUse)) {
                tvLoanUse.setTag(response.loanUseCode);
            }
            if (!TextUtils.isEmpty(response.companyMobile)) {
                // Splits on "-" and fills as many parts as exist; "010-1234" sets the area code
                // and number and leaves the extension unchanged.
                String[] mobiles = response.companyMobile.split("-");
                if (mobiles.length > 0) {
                    etCompanyPhone.setText(mobiles[0]);
                }
                if (mobiles.length > 1) {
                    etCompanyPhoneMiddle.setText(mobiles[1]);
                }
                if (mobiles.length > 2) {
                    etCompanyPhoneLast.setText(mobiles[2]);

                }
            }
            homeRelationName = TextUtils.isEmpty(response.familyName) ? "" : response.familyName;
            etContactsHomeName.setText(TextUtils.isEmpty(response.familyName) ? "" : response.familyName);
            etContactsHomePhone.setText(TextUtils.isEmpty(response.familyPhone) ? "" : response.familyPhone);
            tvHomeRelationship.setText(TextUtils.isEmpty(response.familyRelation) ? "" : response.familyRelation);
            if (!TextUtils.isEmpty(response.familyRelation)) {
                tvHomeRelationship.setTag(response.familyRelationCode);
            }

            otherRelationName = TextUtils.isEmpty(response.otherName) ? "" : response.otherName;
            etContactsName.setText(TextUtils.isEmpty(response.otherName) ? "" : response.otherName);
            etContactsPhone.setText(TextUtils.isEmpty(response.otherPhone) ? "" : response.otherPhone);
            tvOtherRelationship.setText(TextUtils.isEmpty(response.otherRelation) ? "" : response.otherRelation);
            if (!TextUtils.isEmpty(response.otherRelation)) {
                tvOtherRelationship.setTag(response.otherRelationCode);
            }

        }
    }

    @Override
    public void showVocationList(List<VocationResponse> list) {
        showVocationDialog(list);
    }

    /**
     * Shows the first agreement group only, and treats a missing group, missing chiId or empty
     * title as no agreement. The title after the fixed prefix is coloured, so with the
     * eight-character prefix the span runs from index 8 to the end. Tapping the text opens the
     * agreement, and isDefault 1 pre-ticks the checkbox.
     */
    @Override
    public void showProtocols(List<CommonAgreementGroupBean> groupList) {
        agreementGroup = null;
        if (groupList != null && groupList.size() != 0) {
            agreementGroup = groupList.get(0);
            if (agreementGroup == null || agreementGroup.chiId == null || TextUtils.isEmpty(agreementGroup.groupTitle)) {
                // 显示协议数据为空
                agreementGroup = null;
            }
        }
        if (agreementGroup == null) {
            mContainerProtocols.setVisibility(View.GONE);
            return;
        }
        String prefix = "本人已阅读并同意";
        String protocol = prefix + agreementGroup.groupTitle;
        SpannableString ss = new SpannableString(protocol);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#D09E54"));
        ss.setSpan(span, prefix.length(), protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvProtocols.setText(ss);
        mTvProtocols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonAgreementNorDialog(mBaseContext, agreementGroup.chiId).show();
            }
        });

        if (agreementGroup.isDefault == 1) {
            // 如果默认选中了
            agreementGroup.localIsSelected = true;
        } else {
            agreementGroup.localIsSelected = false;
        }
        refreshProtocolCheckbox();
        mContainerProtocols.setVisibility(View.VISIBLE);
        mIvProtocols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementGroup != null) {
                    agreementGroup.localIsSelected = !agreementGroup.localIsSelected;
                }
                refreshProtocolCheckbox();
            }
        });
    }

    /**
     * On activeStatus "1" it routes to the returned URL and closes the activity. On "0" with no
     * message it supplies a default one. Any message is then shown in the tips dialog, whose
     * confirm button moves the activity to PAGE_VEDIO. With no data, only the message is
     * considered.
     */
    @Override
    public void canNext(AuthResultResponse response) {
        AuthActivity act = (AuthActivity) getAct();
        if (act == null) return;
        if (response.data != null) {
            if ("1".equals(response.data.activeStatus)) {
                RouteUtils.route(getAct(), "9", response.data.operatorCreditUrl, "");
                act.finish();
                return;
            } else if ("0".equals(response.data.activeStatus)) {
                if (!StringUtils.isNotNull(response.message)) {
                    response.message = "认证超时";
                }
            }
        }
        if (StringUtils.isNotNull(response.message)) {
            ensureTipsDialog();
            tipsDialog.show(response.message, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissTipsDialog();
                    act.setPage(AuthActivity.PAGE_VEDIO);
                }
            });
        }
    }

    @Override
    public void commitContactsFail() {

    }

    @Override
    public void commitContactsSuccess() {

    }

    @Override
    public void initDataDelay() {

    }

    /**
     * Safe to call before the tips dialog exists; it is then a no-op.
     */
    public void dismissTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }
}
