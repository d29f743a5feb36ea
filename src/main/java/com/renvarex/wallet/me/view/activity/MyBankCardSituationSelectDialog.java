/*
 * Bottom-sheet dialog that lists products as rows and reports the one the user taps. The
 * constructor inflates the layout, binds views, sets the title and attaches a LocalAdapter over
 * the given list. onCreate then pins the window to the bottom at full width. Each row's click
 * handler reads the dialog's listener when tapped, so setListener may be called after
 * construction. refreshData swaps the rows later.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.BankCardListResponse.Situation;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择一个场景
 */
public class MyBankCardSituationSelectDialog extends Dialog{
    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mIvCheckoutDialogClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvCheckoutDialogTitle;
    @BindView(R.id.rv_agreement_nor)
    RecyclerView mRvAgreementNor;
    private OperationListener listener;
    private final LocalAdapter adapter;

    public MyBankCardSituationSelectDialog(@NonNull Context context, List<Situation> situations) {
        super(context, R.style.checkout_theme_dialog_nor);
        setContentView(R.layout.common_agreement_dialog_nor);
        // Binding happens in the constructor, right after setContentView, so the fields used on
        // the next lines are set before onCreate runs.
        ButterKnife.bind(this);
        mTvCheckoutDialogTitle.setText("选择绑定代扣卡的产品");
        mRvAgreementNor.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the passed list itself rather than a copy.
        adapter = new LocalAdapter(situations);
        mRvAgreementNor.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together these lines dock the sheet at the bottom of the screen and stretch it across
        // the screen's width.
        getWindow().setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams contentParme= getWindow().getAttributes();
        contentParme.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(contentParme);
    }

    @OnClick(R.id.iv_checkout_dialog_close)
    public void onViewClicked() {
        dismiss();
    }

    public void refreshData(List<Situation> situations) {
        // Copying before the clear matters when the caller passes the adapter's own list: clearing
        // first would empty the source, and addAll would then add nothing. A null argument leaves
        // no rows.
        final List<Situation> incoming = situations != null ? new ArrayList<>(situations) : null;
        adapter.situations.clear();
        if (incoming != null) {
            adapter.situations.addAll(incoming);
        }
        // A full refresh is needed because the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    // 操作接口
    public interface OperationListener {
        void onClickItem(Situation situation);
    }

    class LocalAdapter extends RecyclerView.Adapter<LocalAdapter.LocalViewHolder> {
        List<Situation> situations = new ArrayList<>();

        public LocalAdapter(List<Situation> situations) {
            this.situations = situations;
        }

        @Override
        public void onBindViewHolder(@NonNull LocalViewHolder holder, int i) {
            holder.bindSituation(situations, i);
        }

        @NonNull
        @Override
        public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_agreement_nor_dialog_item, viewGroup, false);
            return new LocalViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return situations.size();
        }

        class LocalViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_agreement)
            TextView mTvAgreement;
            @BindView(R.id.divider_agreement)
            View mDividerAgreement;

            LocalViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindSituation(List<Situation> datas, int position) {
                // For example, with three rows, position 2 equals size minus 1, so its divider is
                // hidden. INVISIBLE still keeps the space the divider takes.
                if (datas.size() - 1 == position) { // 最后一个
                    mDividerAgreement.setVisibility(View.INVISIBLE);
                } else { // 一般
                    mDividerAgreement.setVisibility(View.VISIBLE);
                }
                final Situation situation = datas.get(position);
                mTvAgreement.setText(situation.productName);


                //整条listItem点击事件
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, a tap does nothing and the dialog stays open.
                        if (listener != null) {
                            listener.onClickItem(situation);
                        }
                    }
                });
            }
        }
    }

    /**
     * Holds one listener; a later call replaces it.
     */
    public void setListener(OperationListener listener) {
        this.listener = listener;
    }
}
