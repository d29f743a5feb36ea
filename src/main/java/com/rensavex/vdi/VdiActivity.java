/*
 * Activity that hosts a single VdiFragment in a FrameLayout created in code. It forwards the
 * "vdiParam" extra as the fragment's arguments. Later intents delivered to the running activity go
 * to the fragment when it implements IntentConsumer.
 */
package com.rensavex.vdi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rensavex.R;
import com.rensavex.common.base.BaseActivity;

/**
 * VDI页面的宿主：容器里放VdiFragment，参数"vdiParam"原样交给它
 */
public class VdiActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment can be added to it and found again in
        // onNewIntent.
        container.setId(R.id.container);
        setContentView(container);
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putParcelable("vdiParam", getIntent().getParcelableExtra("vdiParam"));
            VdiFragment fragment = new VdiFragment();
            fragment.setArguments(args);
            // commitNow adds the fragment synchronously, so it is attached before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "vdi").commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof IntentConsumer) {
            ((IntentConsumer) fragment).acceptIntent(intent);
        }
    }
}
