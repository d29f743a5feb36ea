/*
 * Shows the outcome of an after-sale request: a caller passes a title and an int type through
 * startIt, initView reads them back from the intent, and onCreate sets the layout, the title bar
 * and then the result views. A type of 1 shows the success image, and any other value shows the
 * failure image, including the default 0 used when the extra is missing. Back navigation, from the
 * hardware key or the title bar, opens the main screen.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.index.view.activity.MainActivity;

public class OrderAfterResultActivity extends BasePermissionActivity {
    /**
     * Intent keys used by both startIt and initView, so the writer and the reader always agree.
     */
    private static final String EXTRA_TITLE = "AFTER_RESULT_TITLE";
    private static final String EXTRA_TYPE = "AFTER_RESULT_TYPE";
    private int resultType;
    private String resultTitle;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvTitle;

    public static void startIt(Context context, String title, int type) {
        Intent intent = new Intent(context, OrderAfterResultActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        resultTitle = getIntent().getStringExtra(EXTRA_TITLE);
        resultType = getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    public void setData() {
    }

    @Override
    public void onBackPressed() {
        // Opens the main screen without calling super, so the default back handling that would
        // close this screen does not run here.
        MainActivity.startIt(mBaseContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_after_result);
        baseLayout.setTitle("售后申请");
        baseLayout.setWhiteBlackStyle();
        // Sends the title bar's back button through the same path as the hardware key.
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A null or empty title leaves tvTitle's text unchanged.
        if (!TextUtils.isEmpty(resultTitle)) {
            tvTitle.setText(resultTitle);
        }
        // For example, startIt(ctx, t, 1) gives the success image, while a type of 2 or no type
        // extra gives the failure image.
        if (resultType == 1) {
            ivResult.setImageResource(R.drawable.ic_auth_success);
        } else {
            ivResult.setImageResource(R.drawable.ic_auth_failed);
        }
    }

    @Override
    protected boolean translateStatusBar() {
        return super.translateStatusBar();
    }
}
