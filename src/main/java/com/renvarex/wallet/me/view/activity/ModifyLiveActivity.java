/*
 * Lets a user who is recovering the login password prove identity with a live face check. The
 * launcher passes the phone and user name as extras, and initView reads them. A tap on next passes
 * a fast-repeat filter and then starts the live check in WbCloudFaceVerifyUtils. A successful
 * detection sends the phone and the returned bizToken to ModifyLivePresenter.liveCheck, and the
 * faceRecognitionSuccess view callback then opens ModifySubmitActivity with type "face". Detection
 * and init failures only show a toast, so the user can tap again.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.ModifyLivePresenter;
import com.renvarex.wallet.me.view.agent.IModifyLiveView;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.webank.WbCloudFaceVerifyUtils;
import com.renvarex.wallet.widget.ClickEnabledTextView;

public class ModifyLiveActivity extends BaseActivity implements IModifyLiveView {

    private static final int LIVE_REQUEST_CODE = 18860;
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";

    private ModifyLivePresenter presenter;
    @BindView(R.id.tv_next)
    ClickEnabledTextView mTvNext;
    private boolean faceVerified;
    private String phone;
    private String userName;

    /**
     * The extra keys must match the ones initView reads; a null phone or name is stored and read
     * back as null.
     */
    public static final void startAct(Activity activity, String phone, String userName) {
        Intent intent = new Intent(activity, ModifyLiveActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_USER_NAME, userName);
        activity.startActivity(intent);
    }

    @Override
    public void faceRecognitionSuccess() {
        // The face path produces no SMS code or bank phone, so both of those slots are null.
        ModifySubmitActivity.startAct(this, "face", phone, null, null);
    }

    @Override
    public void setData() {

    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The field is assigned inside the returned array, so the face callback in onViewClicked
        // uses the same presenter instance that the base class receives.
        return new BasePresenter[]{presenter = new ModifyLivePresenter(this)};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        userName = intent.getStringExtra(EXTRA_USER_NAME);
        setContentView(R.layout.activity_modify_live);
        baseLayout.setTitle("找回登录密码");
        // This screen needs no typed input, so next starts enabled.
        mTvNext.setClickEnabled(true);
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // A second tap on the same view id that comes too soon is dropped, so two face checks are
        // not started.
        if (CommonUtils.isFastDoubleClick(R.id.tv_next)) {
            return;
        }
        WbCloudFaceVerifyUtils.verifyFaceOnlyLineLive(this, new WbCloudFaceVerifyUtils.WBFaceListener() {
            @Override
            public void onDetectionFail(String errorcode, String showMsg) {
                ToastUtils.showShortToast("活体检测失败，请重新尝试！");
            }

            @Override
            public void onDetectionSuccess(String bizToken, String nonce, String order) {
                // Only bizToken goes on with the phone; nonce and order are not passed to the
                // presenter.
                presenter.liveCheck(phone, bizToken);
            }

            @Override
            public void onInitFail(String errorcode, String showMsg) {
                // Init failures show the message from the face SDK, while failed detections show a
                // fixed text.
                ToastUtils.showShortToast(showMsg);
            }
        });
    }
}
