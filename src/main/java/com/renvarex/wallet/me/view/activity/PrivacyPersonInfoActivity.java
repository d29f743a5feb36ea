/*
 * Displays the signed-in user's account summary: the avatar, a masked login account and a
 * membership label. initView reads these once from UserBasisInfoHelper, so later changes there are
 * not reflected until the screen is recreated. Taps open the bank card list, the address manager,
 * or a download dialog that is created on first use and then reused. The three view fields are
 * filled by PrivacyPersonInfoActivity_ViewBinding.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.cash.view.activity.AddressManageActivity;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.widget.dialog.PrivacyPersonInfoDownloadDialog;

public class PrivacyPersonInfoActivity extends BaseActivity {

    @BindView(R.id.iv_person_head)
    ImageView ivPersonHead;
    @BindView(R.id.tv_login_account)
    TextView tvLoginAccount;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    /**
     * Created lazily on the first download tap and kept, so later taps show the same dialog
     * instance.
     */
    private PrivacyPersonInfoDownloadDialog downloadDialog;

    public static void startIt(Activity activity) {
        Intent intent = new Intent(activity, PrivacyPersonInfoActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_privacy_person_info);
        baseLayout.setTitle("个人账号资料");
        // The avatar load is skipped when no picture is stored, which leaves the layout's own
        // image in place.
        if (StringUtils.isNotNull(UserBasisInfoHelper.getInstance().getUserPic())) {
            GlideUtils.loadCircleImage(mBaseContext, UserBasisInfoHelper.getInstance().getUserPic(), R.drawable.ic_default_avatar, ivPersonHead);
        }
        // The display name is preferred; when StringUtils.isNull reports it missing, the user name
        // is used instead.
        String unHideAccount = UserBasisInfoHelper.getInstance().getName();
        String secretAccount;
        if(StringUtils.isNull(unHideAccount)){
            unHideAccount = UserBasisInfoHelper.getInstance().getUserName();
        }
        // When both values are missing, the account label keeps whatever text the layout gives it.
        if(StringUtils.isNotNull(unHideAccount)){
            char[] chars = unHideAccount.toCharArray();
            // Masking depends on length. An 11-character value keeps its first three and last four
            // characters, so 12345678901 becomes 123****8901. A 2-character value keeps its first
            // character, so AB becomes A*. Any other value longer than 2 keeps only its first and
            // last characters, so abcde becomes a***e. A 1-character value is shown unchanged.
            if(chars.length == 11){
                for(int i=3;i<=6;i++){
                    chars[i] = '*';
                }
            }else if(chars.length == 2){
                chars[1] = '*';
            }else if(chars.length > 2){
                for(int i=1;i<chars.length-1;i++){
                    chars[i] = '*';
                }
            }
            secretAccount = String.valueOf(chars);
            tvLoginAccount.setText("登录账号：" + secretAccount);
        }
        // An empty VIP name falls back to the ordinary-user label instead of showing a bare
        // prefix.
        if (TextUtils.isEmpty(UserBasisInfoHelper.getInstance().getVipName())) {
            tvVipLevel.setText("会员身份：普通用户");
        } else {
            tvVipLevel.setText("会员身份：" + UserBasisInfoHelper.getInstance().getVipName());
        }
    }

    @Override
    public void setData() {

    }


    @OnClick({R.id.tv_bank_info, R.id.tv_address, R.id.btn_download_person_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_download_person_info:
                if (downloadDialog == null) {
                    downloadDialog = new PrivacyPersonInfoDownloadDialog(mBaseContext);
                }
                downloadDialog.show();
                break;
            case R.id.tv_address:
                AddressManageActivity.startIt(mBaseContext);
                break;
            case R.id.tv_bank_info:
                MyBankCardActivity.startIt(mBaseContext,false);
                break;

        }
    }
}
