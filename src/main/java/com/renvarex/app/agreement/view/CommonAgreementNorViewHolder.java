/*
 * Shows one agreement row in a RecyclerView. createViewHolder inflates the row layout, and
 * bindView fills it from a CommonAgreementGroupBean. A tap on the checkbox image is passed to an
 * OperationListener, and a tap on the row opens a CommonAgreementNorDialog with the bean's chiId
 * list. Rows whose bean has no chiId entries show a fixed message and have their click handlers
 * removed.
 */
package com.renvarex.app.agreement.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.wallet.R;

public class CommonAgreementNorViewHolder extends RecyclerView.ViewHolder {

    private final TextView agreementText;
    private final ImageView checkImage;

    /**
     * Read when the checkbox is clicked, not when the row is bound, so it may be set before or
     * after bindView. While it is null, checkbox taps do nothing.
     */
    OperationListener operationListener;

    public CommonAgreementNorViewHolder(View itemView) {
        super(itemView);
        this.agreementText = itemView.findViewById(R.id.tv_agreement);
        this.checkImage = itemView.findViewById(R.id.iv_agreement);
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive) with a fixed gold-brown.
     * The exclusive-exclusive flag keeps the colour from spreading to text inserted at either
     * edge.
     */
    private static void highlightSpan(SpannableString spannableString, int start, int end) {
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#D09E54")),
                start, // 起始位置
                end, // 结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 标志
        );
    }

    public static CommonAgreementNorViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonAgreementNorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_agreement_item_nor, parent, false));
    }

    public void bindView(final CommonAgreementGroupBean mData) {
        // Null bean, null list and empty list are treated the same. Listeners are cleared because
        // holders are recycled, and a reused row would otherwise keep the handlers of the previous
        // bean.
        if (mData == null || mData.chiId == null || mData.chiId.size() == 0) {
            agreementText.setText("后台协议为空");
            checkImage.setOnClickListener(null);
            itemView.setOnClickListener(null);
            return;
        }
        // The checkbox image reflects only the bean's localIsSelected flag. The state changes only
        // if a listener updates the bean and the row is bound again.
        if (mData.localIsSelected) {
            checkImage.setImageResource(R.drawable.common_checkbox_retenger_select);
        } else {
            checkImage.setImageResource(R.drawable.common_checkbox_retenger_unselect);
        }
        // The listener receives the bean itself, not the adapter position, so a caller can change
        // the bean's selection state directly.
        checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operationListener != null) {
                    operationListener.onClickItem(mData);
                }
            }
        });
        String text = "我已阅读并同意 《消费分期合同》";
        SpannableString spannableString = new SpannableString(text);
        // The string is 16 characters long: 7 lead characters, a space at index 7, then the
        // bracketed title at indices 8 to 15. Range 7–16 therefore colours the space and the whole
        // title up to the end.
        highlightSpan(spannableString, 7, 16);
        agreementText.setText(spannableString);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap and gets the bean's chiId list, which is
                // non-empty because of the check above.
                CommonAgreementNorDialog dialog = new CommonAgreementNorDialog(itemView.getContext(), mData.chiId);
                dialog.show();
            }
        });
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public interface OperationListener {
        void onClickItem(CommonAgreementGroupBean mData);
    }
}
