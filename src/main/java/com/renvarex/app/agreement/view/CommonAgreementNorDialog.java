/*
 * Shows a list of agreements in a dialog at the bottom of the screen, stretched to full width. The
 * constructor inflates the layout, binds the views and sets the title. It then attaches an adapter
 * that reads straight from the given list. Each row shows the agreement's description and opens
 * its URL in CustomWebViewActivity when tapped. The close icon dismisses the dialog.
 */
package com.renvarex.app.agreement.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

import java.util.List;

/**
 * Bottom sheet listing the agreements of a group; a tap on one opens its page.
 */
public class CommonAgreementNorDialog extends Dialog {
    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mIvCheckoutDialogClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvCheckoutDialogTitle;
    @BindView(R.id.rv_agreement_nor)
    RecyclerView mRvAgreementNor;

    public CommonAgreementNorDialog(@NonNull Context context, List<CommonAgreementGroupBean.ChiId> agreements) {
        super(context, R.style.checkout_theme_dialog_nor);
        setContentView(R.layout.common_agreement_dialog_nor);
        // Binding must come after setContentView, because the bound views are looked up in that
        // content. Without it the title and list setup below would hit null fields.
        ButterKnife.bind(this);
        mTvCheckoutDialogTitle.setText("协议");
        mRvAgreementNor.setLayoutManager(new LinearLayoutManager(context));
        mRvAgreementNor.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows need no holder class of their own: an empty anonymous ViewHolder wraps the
                // inflated item, and the text view is found when the row is bound.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_agreement_nor_dialog_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The list is not copied here and is read at bind time, so a change to it shows
                // only after the adapter is refreshed.
                CommonAgreementGroupBean.ChiId agreement = agreements.get(position);
                TextView text = holder.itemView.findViewById(R.id.tv_agreement);
                text.setText(agreement.protocolElucidation);
                holder.itemView.setOnClickListener(v -> CustomWebViewActivity.startIt(getContext(), agreement.protocolUrl, agreement.protocolElucidation));
            }

            @Override
            public int getItemCount() {
                // A null list gives an empty sheet instead of an error.
                return agreements == null ? 0 : agreements.size();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity and width are set after super.onCreate, once the window exists. A MATCH_PARENT
        // width makes the dialog span the screen along its bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @OnClick(R.id.iv_checkout_dialog_close)
    public void onViewClicked() {
        dismiss();
    }
}
