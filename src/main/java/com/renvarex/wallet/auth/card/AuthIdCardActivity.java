/*
 * Hosts an IdCardFragment set to the H5 auth type, passing it the transaction code received
 * through the launching intent.
 */
package com.renvarex.wallet.auth.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;

public class AuthIdCardActivity extends BaseActivity {

    public static final String EXTRA_CONSTATION_CODE = "EXTRA_CONSTATION_CODE";

    private IdCardFragment idCardFragment;

    /**
     * The transaction code may be null; the fragment receives it unchanged through getStringExtra.
     */
    public static void startIt(Context ctx, String transactionCode) {
        Intent stIt = new Intent(ctx, AuthIdCardActivity.class);
        stIt.putExtra(EXTRA_CONSTATION_CODE, transactionCode);
        ctx.startActivity(stIt);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.auth_live_activity);
        baseLayout.setTitle("身份认证");
        // The fragment is created only on the first initView call, and later calls reuse the same
        // instance.
        if (idCardFragment == null) {
            idCardFragment = new IdCardFragment();
            idCardFragment.setAuthType(IdCardFragment.AUTH_TYPE_SITUATION_H5);
            idCardFragment.setTransationCode(this.getIntent().getStringExtra(EXTRA_CONSTATION_CODE));
        }
        // Replacing, not adding, keeps a single fragment in container_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_content, idCardFragment).commit();
    }

    @Override
    public void setData() {

    }
}
