/*
 * Shows a traveller form and either creates a new record or edits an existing one, depending on
 * whether a non-zero "travelId" extra was passed by one of the startItForResult launchers. In edit
 * mode setData fetches the record and fills the fields. Saving, from either the title bar's right
 * text or btn_next, runs validateForm, then fillParam, then addTravel or updateTravel. A
 * successful call returns RESULT_OK to the launching activity and closes the screen. The household
 * province and city are not typed in; they live in two fields set either by ChooseCityDialog or by
 * the loaded record.
 */
package com.renvarex.wallet.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.param.TravelAddParam;
import com.renvarex.wallet.model.bean.response.TravelAddBean;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;

public class AddTravelActivity extends BasePermissionActivity {

    public static int REQUEST_CODE = 1;
    @BindView(R.id.et_idcard_no)
    EditView etIdCardNo;
    @BindView(R.id.et_vaild_date)
    EditView etVaildDate;

    @BindView(R.id.tv_household_name)
    TextView tvHouseholdName;
    @BindView(R.id.et_passport_no)
    EditView etPassportNo;
    @BindView(R.id.et_chinese_name)
    EditView etChineseName;
    @BindView(R.id.et_english_xing)
    EditView etEnglishXing;
    @BindView(R.id.et_english_name)
    EditView etEnglishName;
    @BindView(R.id.et_sex)
    EditView etSex;
    @BindView(R.id.et_born_date)
    EditView etBornDate;
    @BindView(R.id.et_born_place)
    EditView etBornPlace;
    @BindView(R.id.et_sign_place)
    EditView etSignPlace;
    @BindView(R.id.et_passport_vaild)
    EditView etPassportVaild;
    @BindView(R.id.et_phone_no)
    EditView etPhoneNo;
    @BindView(R.id.btn_next)
    Button btnSave;

    /**
     * Reset to false at the start of each validateForm call and set to true only when every check
     * passes, so it reflects the latest validation result.
     */
    boolean formValid = false;

    ChooseCityDialog cityDialog;

    /**
     * province and city are the only source for the household value. validateForm requires both to
     * be non-empty, and tvHouseholdName only displays their concatenation.
     */
    private String province;
    private String city;

    /**
     * A fresh instance is built by fillParam on each save, so nothing carries over from an earlier
     * attempt.
     */
    TravelAddParam param;

    /**
     * The travelId is copied onto param after fillParam, because fillParam replaces param with a
     * new object and would drop an id set earlier. A missing extra reads as 0, which selects the
     * add path.
     */
    private void save() {
        if (validateForm(true)) {
            fillParam();
            if (getIntent().getIntExtra("travelId", 0) != 0) {
                param.travelId = getIntent().getIntExtra("travelId", 0);
                updateTravel();
            } else
                addTravel();
        }

    }

    /**
     * Creates a new traveller. On success the result is set before finish() so the caller sees
     * RESULT_OK. On error only the server message is shown and the form stays open for correction.
     */
    private void addTravel() {
        ApiImpl.addTravelInfo(mBaseContext, param, new BaseRequestAgent.ResponseListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) {
                setResult(RESULT_OK);
                finish();
                ToastUtils.showShortToast(response.message);

            }

            @Override
            public void onError(BaseBean response) {
                ToastUtils.showShortToast(response.message);
            }
        });
    }

    /**
     * Same flow as addTravel, but sends param with its travelId so the existing record is changed
     * rather than a new one created.
     */
    private void updateTravel() {
        ApiImpl.updateTravelInfo(mBaseContext, param, new BaseRequestAgent.ResponseListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) {
                setResult(RESULT_OK);
                finish();
                ToastUtils.showShortToast(response.message);

            }

            @Override
            public void onError(BaseBean response) {
                ToastUtils.showShortToast(response.message);
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure returns false. The empty checks show their
     * own toast here, while the StringUtils checks return false without a toast from this method.
     * showTip is forwarded only to the name and phone checks.
     */
    private boolean validateForm(boolean showTip) {
        formValid = false;
        if (!StringUtils.verIdCardForm(etIdCardNo.getText().toString())) return false;
        if (TextUtils.isEmpty(etVaildDate.getText().toString())) {
            ToastUtils.showShortToast("证件有效期不能为空");
            return false;
        }
        // Both parts are required, so a record with only a province still fails here.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            ToastUtils.showShortToast("户籍不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPassportNo.getText().toString())) {
            ToastUtils.showShortToast("护照号不能为空");
            return false;
        }
        if (!StringUtils.checkPassport(etPassportNo.getText().toString())) return false;
        if (!StringUtils.checkUserNameAndTipError(etChineseName.getText().toString(), showTip))
            return false;
        if (!StringUtils.checkEnglishXing(etEnglishXing.getText().toString())) return false;
        if (!StringUtils.checkEnglishName(etEnglishName.getText().toString())) return false;
        if (TextUtils.isEmpty(etSex.getText().toString())) {
            ToastUtils.showShortToast("性别不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etBornDate.getText().toString())) {
            ToastUtils.showShortToast("出生日期不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etBornPlace.getText().toString())) {
            ToastUtils.showShortToast("出生地点不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etSignPlace.getText().toString())) {
            ToastUtils.showShortToast("签发地点不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPassportVaild.getText().toString())) {
            ToastUtils.showShortToast("证件有效期不能为空");
            return false;
        }

        if (!StringUtils.checkPhoneNumberAndTipError(etPhoneNo.getText().toString(), showTip))
            return false;

        formValid = true;
        return true;
    }

    private void fillParam() {
        // Copies every form value into a new TravelAddParam, with province and city taken from the
        // fields rather than from a view. The English surname field maps to englishNameIs and the
        // given name to theEnglishName.
        param = new TravelAddParam();
        param.ident = etIdCardNo.getText().toString();
        param.chineseName = etChineseName.getText().toString();
        param.city = city;
        param.dateIdent = etVaildDate.getText().toString();
        param.dateOfBirth = etBornDate.getText().toString();
        param.englishNameIs = etEnglishXing.getText().toString();
        param.lifeWhere = etBornPlace.getText().toString();
        param.passportDate = etPassportVaild.getText().toString();
        param.passportNo = etPassportNo.getText().toString();
        param.phone = etPhoneNo.getText().toString();
        param.placeOfIssue = etSignPlace.getText().toString();
        param.province = province;
        param.sex = etSex.getText().toString();
        param.theEnglishName = etEnglishName.getText().toString();


    }

    /**
     * Launches in add mode. No "travelId" extra is put, so the activity reads it as 0.
     */
    public static void startItForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddTravelActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches in edit mode. Passing a travelId of 0 is treated the same as add mode, since 0 is
     * the "absent" value checked in save and setData.
     */
    public static void startItForResult(Activity activity, int travelId, int requestCode) {
        Intent intent = new Intent(activity, AddTravelActivity.class);
        intent.putExtra("travelId", travelId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The city dialog is set up without region and street levels, so it only offers province and
     * city. The title bar "保存" action calls save(), the same path as btn_next.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_travel);
        cityDialog = new ChooseCityDialog(mBaseContext);
        cityDialog.setNeedRegion(false);
        cityDialog.setNeedStreet(false);
        baseLayout.setTitle("新增旅客");
        baseLayout.setRightTextColor(R.color.color_434343);
        baseLayout.setRightTextAndListener("保存", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                save();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Butter Knife routes clicks on ll_household and btn_next here. The base class handler runs
     * first, then the household row opens the city picker and the button saves.
     */
    @Override
    @OnClick({R.id.ll_household, R.id.btn_next})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_household:
                cityDialog.show();
                break;

            case R.id.btn_next:
                save();
                break;

        }
    }

    /**
     * Only runs the fetch in edit mode, and swaps the title to the edit label before the response
     * arrives. On error nothing happens, so the form stays blank or partly filled.
     */
    @Override
    public void setData() {
        if (getIntent().getIntExtra("travelId", 0) != 0) {
            baseLayout.setTitle("编辑旅客");
            ApiImpl.getTravelInfo(mBaseContext, getIntent().getIntExtra("travelId", 0), new BaseRequestAgent.ResponseListener<TravelAddBean>() {
                @Override
                public void onSuccess(TravelAddBean response) {
                    // Each field is overwritten only when the server value is non-empty, so empty
                    // server values leave the field as it was.
                    if (response != null) {
                        if (response.data != null) {
                            if (!TextUtils.isEmpty(response.data.ident)) {
                                etIdCardNo.setText(response.data.ident);
                            }
                            if (!TextUtils.isEmpty(response.data.dateIdent)) {
                                etVaildDate.setText(response.data.dateIdent);
                            }
                            // Province and city are taken only as a pair. If either is empty, both
                            // fields stay unset and validateForm will later ask for the household.
                            if (!TextUtils.isEmpty(response.data.province) && !TextUtils.isEmpty(response.data.city)) {
                                province = response.data.province;
                                city = response.data.city;
                                tvHouseholdName.setText(response.data.province + response.data.city);
                                tvHouseholdName.setTextColor(getResources().getColor(R.color.color_434343));
                            }
                            if (!TextUtils.isEmpty(response.data.passportNo)) {
                                etPassportNo.setText(response.data.passportNo);
                            }
                            if (!TextUtils.isEmpty(response.data.chineseName)) {
                                etChineseName.setText(response.data.chineseName);
                            }
                            if (!TextUtils.isEmpty(response.data.englishNameIs)) {
                                etEnglishXing.setText(response.data.englishNameIs);
                            }
                            if (!TextUtils.isEmpty(response.data.theEnglishName)) {
                                etEnglishName.setText(response.data.theEnglishName);
                            }
                            if (!TextUtils.isEmpty(response.data.sex)) {
                                etSex.setText(response.data.sex);
                            }
                            if (!TextUtils.isEmpty(response.data.dateOfBirth)) {
                                etBornDate.setText(response.data.dateOfBirth);
                            }
                            if (!TextUtils.isEmpty(response.data.lifeWhere)) {
                                etBornPlace.setText(response.data.lifeWhere);
                            }
                            if (!TextUtils.isEmpty(response.data.placeOfIssue)) {
                                etSignPlace.setText(response.data.placeOfIssue);
                            }
                            if (!TextUtils.isEmpty(response.data.passportDate)) {
                                etPassportVaild.setText(response.data.passportDate);
                            }
                            if (!TextUtils.isEmpty(response.data.phone)) {
                                etPhoneNo.setText(response.data.phone);

                            }

                        }
                    }
                }

                @Override
                public void onError(BaseBean response) {

                }
            });


        }

    }

    /**
     * Registers format checking on the ID, passport, name and phone inputs by key. The dialog
     * listener stores the chosen province and city; the district and street values it also
     * receives are ignored.
     */
    @Override
    public void setListener() {
        super.setListener();
        etIdCardNo.checkFormat("ident");
        etPassportNo.checkFormat("passport");
        etChineseName.checkFormat("name");
        etPhoneNo.checkFormat("phone");
        cityDialog.setOnConfirmListener(new ChooseCityDialog.OnConfirmListener() {

            @Override
            public void onConfirm(String province, String city, String district, String street) {
                AddTravelActivity.this.province = province;
                AddTravelActivity.this.city = city;
                tvHouseholdName.setText(province + city);
                tvHouseholdName.setTextColor(getResources().getColor(R.color.color_434343));

            }
        });


    }
}
