/*
 * Collects a courier company and tracking number for a return and sends them, with the order
 * number, to EditLogisticsPresenter, which reports back through commitOK or commitError. startIt
 * puts the order number into the launching intent. initView reads it back under the same "orderNo"
 * key and creates the presenter, and the confirm button triggers the submission.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.order.agent.IEditLogistics;
import com.renvarex.wallet.order.presenter.EditLogisticsPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 文件描述：填写快递单号页
 */
public class EditLogisticsActivity extends BaseActivity implements IEditLogistics {

    @BindView(R.id.et_company_value)
    EditText etCompanyValue;
    @BindView(R.id.et_no_value)
    EditText etNoValue;

    private EditLogisticsPresenter presenter;
    private String orderNo;

    /**
     * The extra key here must match the one read in initView; otherwise orderNo arrives as null.
     */
    public static void startIt(Context context, String orderNo) {
        Intent intent = new Intent(context, EditLogisticsActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void setData() {

    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_logistics);
        baseLayout.setTitle("填写退货快递单号");
        presenter = new EditLogisticsPresenter(this);

        orderNo = getIntent().getStringExtra("orderNo");
    }


    @Override
    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        // When CommonUtils reports a fast repeat click for this view id, the tap is ignored, which
        // keeps one tap to one submission.
        if (CommonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.btn_confirm) {
            // No checks happen here: both texts are passed as typed, empty ones included.
            presenter.submitLogisticInfo(mBaseContext, orderNo, etCompanyValue.getText().toString(), etNoValue.getText().toString());
        }
    }

    @Override
    public void commitError(BaseBean baseBean) {
        CommonLoadingView.showErrorToast(baseBean);
    }

    @Override
    public void commitOK(BaseBean baseBean) {
        ToastUtils.showShortToast(baseBean.message);
        // On success the server message is shown and the screen closes, returning to the caller.
        finish();
    }
}
