/*
 * Centered dialog offering two card options; a tap on either goes to the same callback with the
 * view that was tapped, so the caller tells them apart by its id. The constructor inflates the
 * layout, binds views, sets listeners and wraps it all in a CustomDialog; show and cancel pass
 * straight to that dialog.
 */
package com.renvarex.wallet.auth.bank;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class SelectCardDialog {
    Activity activity;
    TextView hengView;
    TextView shuView;
    CallBack callBack;

    private CustomDialog dialog;

    public SelectCardDialog(Activity activity){
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_select_card,null);
        bindViews(view);
        // Must come after bindViews, since the listeners attach to the bound views.
        setListeners();
        dialog = new CustomDialog(activity,view,R.style.login_error_dialog_Style, Gravity.CENTER,false);


    }

    private void bindViews(View v) {

        hengView = v.findViewById(R.id.tv_bankcard_heng);
        shuView = v.findViewById(R.id.tv_bankcard_shu);

    }


    private void setListeners(){
        hengView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCallBack must be called before the user taps an option.
                callBack.Click(v);
            }
        });

        shuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Click(v);
            }
        });
    }

    public void cancel() {
        dialog.cancel();
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    public void show() {
        dialog.show();
    }

    public interface CallBack{
        void Click(View v);
    }
}
