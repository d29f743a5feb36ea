/*
 * Collects a user's job, company, work address, email and two contacts, then sends them through
 * RiskPresenter. On creation it asks the presenter for saved answers, and showPersonInfoSuccess
 * refills the fields with them. Each option row asks the presenter for choices, which come back in
 * setOptions and open the shared SelectOptionDialog. A pick stores the option's name as the row's
 * text and its code as the row's tag, and submit later reads that tag. The Next button runs
 * validateForm and then submit, and the presenter's verdict arrives in canNext.
 */
package com.renvarex.wallet.auth.personInfo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.data.AuthCashLoanPersonInfoResponse;
import com.renvarex.wallet.auth.data.AuthPersonInfoOptionResponse;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.databinding.PersonInfoFragmentBinding;
import com.renvarex.wallet.model.bean.param.RiskPersonalInfoParam;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.QueryPersonInfoResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal info step of AuthActivity for every type but "XYD": job, company, work address, email
 * and the family and other contacts. Accepted info leads to the bank card step with the server's
 * result.
 */
public class PersonInfoFragment extends BaseFragment implements IRiskView, SelectOptionDialog.OnClickOptionListener {
    /**
     * Request codes passed to the contact picker; onActivityResult uses them to decide which name
     * and phone pair the picked contact fills.
     */
    private static final int REQUEST_CODE_HOME_CONTACT = 111;
    private static final int REQUEST_CODE_OTHER_CONTACT = 222;

    private String authType;
    private String creditSource;
    private PersonInfoFragmentBinding views;
    private RiskPresenter riskPresenter;
    private ChooseCityDialog cityDialog;
    /**
     * Separate parts of the work area, set by the city dialog or by the refill. The form shows
     * them joined in tvAddress, and that joined text is what submit sends.
     */
    private String workProvince, workCity, workRegion;

    /**
     * Returns this so the call can be chained with setCreditSource when the fragment is built.
     */
    public PersonInfoFragment setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public PersonInfoFragment setCreditSource(String creditSource) {
        this.creditSource = creditSource;
        return this;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectOptionDialog.initDialog();
        views = PersonInfoFragmentBinding.inflate(inflater);
        baseLayout.setTitleBarAndStatusBar(false, false);
        views.etContactsName.checkFormat("name");
        views.etHomeContactsName.checkFormat("name");
        views.etContactsPhone.checkFormat("phone");
        views.etHomeContactsPhone.checkFormat("phone");
        // The area code holds up to 4 characters and the landline number up to 8. validateForm
        // only checks that they are not empty.
        views.etCompanyPhone.setMaxLength(4);
        views.etCompanyPhoneMiddle.setMaxLength(8);
        views.etDetailAddress.setMaxLength(100);
        views.llCompanyView.setVisibility(View.GONE);
        views.llCompanyViewAddress.setVisibility(View.GONE);
        cityDialog = new ChooseCityDialog(getAct(), "area_json");
        riskPresenter = new RiskPresenter(this);
        // Makes onClickOptionItem receive picks from the shared option dialog.
        SelectOptionDialog.getInstance(getAct()).setOnClickOptionListener(this);
        // The saved answers arrive in showPersonInfoSuccess(QueryPersonInfoResponse), which
        // overwrites whatever the fields hold.
        riskPresenter.searchInfo(LoginHelper.getInstance().getIdPerson());
        return views.getRoot();
    }

    @Override
    protected void setListener() {
        // Each row passes its own TextView, which travels through setOptions and the dialog back
        // to onClickOptionItem, so the pick lands in the row that asked.
        views.llVocation.setOnClickListener(v -> riskPresenter.getSelectOption(RiskPresenter.TYPE_VOCATION, views.tvVocation));
        views.llChooseHomeRelationship.setOnClickListener(v -> riskPresenter.getSelectOption(RiskPresenter.TYPE_HOME_RELATIONSHIP, views.tvHomeRelationship));
        views.llChooseRelationship.setOnClickListener(v -> riskPresenter.getSelectOption(RiskPresenter.TYPE_OTHER_RELATIONSHIP, views.tvOtherRelationship));
        views.ivAddHomePhone.setOnClickListener(v -> pickContact(REQUEST_CODE_HOME_CONTACT));
        views.ivAddPhone.setOnClickListener(v -> pickContact(REQUEST_CODE_OTHER_CONTACT));
        views.llChooseAddress.setOnClickListener(v -> cityDialog.show());
        // The street value is ignored. The parts are joined with no separator, so "A", "B" and "C"
        // display as "ABC".
        cityDialog.setOnConfirmListener((province, city, region, street) -> {
            workProvince = province;
            workCity = city;
            workRegion = region;
            views.tvAddress.setText(province + city + region);
        });
        views.btnNext.setOnClickListener(v -> {
            if (validateForm()) {
                submit();
            }
        });
    }

    @Override
    public void initDataDelay() {
    }

    /**
     * Opens the system picker over phone rows, so the returned Uri points at a single phone entry.
     * The request code is returned unchanged to onActivityResult.
     */
    private void pickContact(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
    }

    /**
     * Checks run in on-screen order and stop at the first failure with its toast. The extension
     * number is optional.
     */
    private boolean validateForm() {
        String error = null;
        if (isEmpty(views.tvVocation)) {
            error = "请选择职业";
        } else if (isEmpty(views.etEmail)) {
            error = "请输入邮箱";
        } else if (!StringUtils.isEmail(text(views.etEmail))) {
            error = "请输入正确的邮箱地址";
        } else if (text(views.etReceivingName).length() < 4) {
            error = "请输入您的公司名称，如：**市**贸易有限公司";
        } else if (isEmpty(views.etCompanyPhone)) {
            error = "请填写区号";
        } else if (isEmpty(views.etCompanyPhoneMiddle)) {
            error = "请填写座机号";
        } else if (isEmpty(views.tvAddress)) {
            error = "请选择工作所在的地区";
        } else if (text(views.etDetailAddress).length() < 4) {
            error = "请输入正确的公司地址(不少于4个字)";
        } else if (isEmpty(views.etHomeContactsName)) {
            error = "请输入家庭联系人姓名";
        } else if (text(views.etHomeContactsPhone).length() != 11) {
            error = "请输入正确的家庭联系人手机号";
        } else if (isEmpty(views.tvHomeRelationship)) {
            error = "请选择家庭联系人关系";
        } else if (isEmpty(views.etContactsName)) {
            error = "请输入其他联系人姓名";
        } else if (text(views.etContactsPhone).length() != 11) {
            error = "请输入其他联系人手机号";
        } else if (isEmpty(views.tvOtherRelationship)) {
            error = "请选择其他联系人关系";
        } else if (text(views.etContactsPhone).equals(text(views.etHomeContactsPhone))) {
            error = "家庭联系人与其他联系人不能为同一个人，请重新选择";
        }
        if (error != null) {
            ToastUtils.showShortToast(error);
            return false;
        }
        return true;
    }

    /**
     * Uploads both contacts, then submits the form in submitCashLoanInfo's parameter order, with
     * each field also recorded in the risk lists; fields this form lacks go empty.
     */
    private void submit() {
        // Home contact first, then the other contact, each with the same flags. Both calls come
        // before the form submission below.
        riskPresenter.uploadContacts(text(views.etHomeContactsName), true, false, text(views.etHomeContactsPhone), null);
        riskPresenter.uploadContacts(text(views.etContactsName), true, false, text(views.etContactsPhone), null);
        RiskPersonalInfoParam param = new RiskPersonalInfoParam();
        param.userId = LoginHelper.getInstance().getUserId();
        param.userName = LoginHelper.getInstance().getRiskUserName();
        param.idCredit = LoginHelper.getInstance().getRiskIdCredit();
        // add appends to the lists that param already holds, so each of these list fields must be
        // non-null on a new RiskPersonalInfoParam.
        add(param.company, views.etReceivingName); add(param.detailAddress, views.etDetailAddress);
        add(param.areaCode, views.etCompanyPhone); add(param.phone, views.etCompanyPhoneMiddle);
        // The extension is optional, so its entry may carry empty content.
        add(param.extensionNumber, views.etCompanyPhoneLast); add(param.email, views.etEmail);
        add(param.profession, views.tvVocation); add(param.workArea, views.tvAddress);
        add(param.homeContact, views.etHomeContactsName); add(param.homeContactPhone, views.etHomeContactsPhone);
        add(param.homeContactRelation, views.tvHomeRelationship); add(param.otherContact, views.etContactsName);
        add(param.otherContactPhone, views.etContactsPhone); add(param.otherContactRelation, views.tvOtherRelationship);
        // An empty extension leaves a trailing dash: "021", "12345678" and "" give
        // "021-12345678-". When this is read back, split drops the trailing empty part, so the
        // extension field stays blank.
        String companyMobile = text(views.etCompanyPhone) + "-" + text(views.etCompanyPhoneMiddle) + "-" + text(views.etCompanyPhoneLast);
        // Arguments are positional. The relationship and vocation codes come from the tags set by
        // onClickOptionItem or by the refill, and they are null if no option was ever chosen or
        // saved. The outcome arrives in canNext.
        riskPresenter.submitCashLoanInfo(getAct(), null, null, null, null, null, null, null, null, null,
                0, null, null, (String) views.tvOtherRelationship.getTag(), (String) views.tvVocation.getTag(),
                text(views.etReceivingName), text(views.tvAddress), text(views.etDetailAddress), companyMobile,
                null, null, null, null, (String) views.tvHomeRelationship.getTag(), null, param,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Builds one entry per field that pairs its current text with the time of submission in
     * milliseconds.
     */
    private static void add(List<RiskPersonalInfoParam.subParam> list, TextView tv) {
        RiskPersonalInfoParam.subParam sub = new RiskPersonalInfoParam.subParam();
        sub.content = text(tv);
        sub.writeTime = System.currentTimeMillis();
        list.add(sub);
    }

    private static String text(TextView tv) {
        return tv.getText().toString();
    }

    private static boolean isEmpty(TextView tv) {
        return TextUtils.isEmpty(tv.getText().toString());
    }

    @Override
    public void onClickOptionItem(TextView tv, SelectOptionDialog.OptionItem item) {
        // The name is shown to the user, and the code kept in the tag is what submit sends.
        tv.setText(item.name);
        tv.setTag(item.code);
    }

    @Override
    public void setOptions(List<AuthPersonInfoOptionResponse> list, int type, TextView tv) {
        ArrayList<SelectOptionDialog.OptionItem> items = new ArrayList<>();
        for (AuthPersonInfoOptionResponse item : list) {
            // Options whose typeName fails StringUtils.isNotNull are dropped. The rest become
            // items keyed by personType.
            if (StringUtils.isNotNull(item.typeName)) {
                items.add(SelectOptionDialog.getInstance(getAct()).getOptionItem(item.personType, item.typeName));
            }
        }
        SelectOptionDialog.getInstance(getAct()).show(items, tv);
    }

    /**
     * Refills the form with the answers saved before.
     */
    @Override
    public void showPersonInfoSuccess(QueryPersonInfoResponse data) {
        // Text goes through nullToEmptyString, but the tag is set raw, so a missing code leaves
        // the tag null.
        views.tvVocation.setText(StringUtils.nullToEmptyString(data.vocationName));
        views.tvVocation.setTag(data.professionCode);
        views.etEmail.setText(StringUtils.nullToEmptyString(data.email));
        views.etReceivingName.setText(StringUtils.nullToEmptyString(data.companyName));
        // "021-12345678-9" fills all three fields. "021-12345678" fills two and leaves the
        // extension as it was. A value with no dash fills only the area code.
        if (!TextUtils.isEmpty(data.companyMobile)) {
            String[] mobiles = data.companyMobile.split("-");
            views.etCompanyPhone.setText(mobiles[0]);
            if (mobiles.length > 1) {
                views.etCompanyPhoneMiddle.setText(mobiles[1]);
            }
            if (mobiles.length > 2) {
                views.etCompanyPhoneLast.setText(mobiles[2]);
            }
        }
        // The area is restored only when a province is saved; a missing city or region becomes
        // empty text.
        if (!TextUtils.isEmpty(data.companyProvince)) {
            workProvince = data.companyProvince;
            workCity = StringUtils.nullToEmptyString(data.companyCity);
            workRegion = StringUtils.nullToEmptyString(data.companyRegion);
            views.tvAddress.setText(workProvince + workCity + workRegion);
        }
        views.etDetailAddress.setText(StringUtils.nullToEmptyString(data.companyAddress));
        views.etHomeContactsName.setText(StringUtils.nullToEmptyString(data.familyName));
        views.etHomeContactsPhone.setText(StringUtils.nullToEmptyString(data.familyPhone));
        views.tvHomeRelationship.setText(StringUtils.nullToEmptyString(data.familyRelation));
        views.tvHomeRelationship.setTag(data.familyRelationCode);
        views.etContactsName.setText(StringUtils.nullToEmptyString(data.otherName));
        views.etContactsPhone.setText(StringUtils.nullToEmptyString(data.otherPhone));
        views.tvOtherRelationship.setText(StringUtils.nullToEmptyString(data.otherRelation));
        views.tvOtherRelationship.setTag(data.otherRelationCode);
    }

    @Override
    public void showPersonInfoSuccess(AuthCashLoanPersonInfoResponse data) {
    }

    @Override
    public void showProtocols(List<CommonAgreementGroupBean> data) {
    }

    /**
     * Accepted info moves on to the bank card step, which needs the server's result; otherwise the
     * server's message is shown.
     */
    @Override
    public void canNext(AuthResultResponse response) {
        AuthActivity act = (AuthActivity) getAct();
        // Returns silently when the fragment is no longer attached or no response came back.
        if (act == null || response == null) {
            return;
        }
        // Only a null data or an activeStatus of "0" stops the move. A null activeStatus still
        // moves on, because "0".equals(null) is false.
        if (response.data != null && !"0".equals(response.data.activeStatus)) {
            act.setPage(AuthActivity.PAGE_BANK, response.data);
        } else if (StringUtils.isNotNull(response.message)) {
            ToastUtils.showShortToast(response.message);
        }
    }

    /**
     * Takes the first number of the picked contact that has 11 digits once "+86", dashes and
     * spaces are removed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result that carries no Uri.
        if ((requestCode != REQUEST_CODE_HOME_CONTACT && requestCode != REQUEST_CODE_OTHER_CONTACT)
                || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String phone = "";
        String name = "";
        // try-with-resources closes the cursor, and the loop condition covers a null cursor.
        try (Cursor cursor = mBaseContext.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // "+86 100-2000-3000" becomes "10020003000", which is 11 characters and ends the
                // loop. If no row reaches 11, the last row's values remain.
                phone = number == null ? "" : number.replace("+86", "").replace("-", "").replace(" ", "");
                if (phone.length() == 11) {
                    break;
                }
            }
        } catch (Exception e) {
            // Failures such as a missing column are only logged; the length check below then
            // decides the outcome.
            e.printStackTrace();
        }
        // On a bad number neither field is changed.
        if (phone.length() != 11) {
            ToastUtils.showShortToast("手机号码格式有误");
            return;
        }
        if (requestCode == REQUEST_CODE_HOME_CONTACT) {
            views.etHomeContactsName.setText(name);
            views.etHomeContactsPhone.setText(phone);
        } else {
            views.etContactsName.setText(name);
            views.etContactsPhone.setText(phone);
        }
    }
}
