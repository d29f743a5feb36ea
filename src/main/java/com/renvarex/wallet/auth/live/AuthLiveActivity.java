/*
 * Hosts the video verification screen. initView reads the situation extras from the launching
 * Intent and builds a VedioFragment with matching arguments. It then places the fragment into the
 * container. Both the title-bar back button and the hardware back key open MainActivity instead of
 * closing this screen. startIt is the launcher that fills the extras this screen reads.
 */
package com.renvarex.wallet.auth.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.utils.StringUtils;

public class AuthLiveActivity extends BaseActivity {

    VedioFragment vedioFragment = null;

    private String situation;
    private String situationH5;
    public static final String EXTRA_SITUATION = "EXTRA_SITUATION";
    public static final String EXTRA_SITUATION_H5 = "EXTRA_SITUATION_H5";
    public static final String SITUATION_H5 = "SITUATION_H5";

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.auth_live_activity);

        baseLayout.setTitle("视频认证");
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocalKeyBack();
            }
        });

        // Either extra may be absent, in which case getStringExtra returns null.
        situation =  getIntent().getStringExtra(EXTRA_SITUATION);
        situationH5 = getIntent().getStringExtra(EXTRA_SITUATION_H5);

        // vedioFragment starts as null on a new activity instance, so this builds a new fragment
        // on each initView.
        if (vedioFragment == null) {
            vedioFragment = new VedioFragment();
            Bundle bundle = new Bundle();
            // Only when situation matches SITUATION_H5 does the fragment get the H5 auth type and
            // the H5 situation. Otherwise the bundle stays empty and the fragment falls back to
            // its own default auth type.
            if (StringUtils.compareStringNotNull(situation, SITUATION_H5)) {
                bundle.putString(VedioFragment.EXTRA_AUTH_TYPE, VedioFragment.AUTH_TYPE_SITUATION_H5);
                bundle.putString(VedioFragment.EXTRA_H5_SITUATION, situationH5);
            }
            vedioFragment.setArguments(bundle);
        }
        // replace, not add, so a fragment that is already in container_content is swapped out
        // rather than stacked under the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_content, vedioFragment).commit();


    }

    @Override
    public void setData() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLocalKeyBack();
            return true;
        }
        return false;
    }

    /**
     * Opens MainActivity; this screen is not finished here.
     */
    private void onLocalKeyBack() {
        MainActivity.startIt(this);
    }

    /**
     * Always sets EXTRA_SITUATION to SITUATION_H5, so a screen opened this way always passes the
     * H5 auth type to its fragment. situationH5 is attached only when it is non-empty; for
     * example, null or "" leaves the extra absent, and the fragment then reads null.
     */
    public static void startIt(Context context, String situationH5) {
        Intent i = new Intent(context, AuthLiveActivity.class);

        if (!TextUtils.isEmpty(situationH5)) {
            i.putExtra(EXTRA_SITUATION_H5, situationH5);
        }
        i.putExtra(EXTRA_SITUATION, SITUATION_H5);
        context.startActivity(i);
    }

}
