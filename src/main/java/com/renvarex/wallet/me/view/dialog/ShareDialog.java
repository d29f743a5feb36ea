/*
 * Builds a centred share dialog with two share buttons and a cancel button. Every button hands the
 * clicked view to one CallBack, so the caller tells the buttons apart by view id and dismisses the
 * dialog itself with cancel().
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class ShareDialog {
    TextView wxButton;
    TextView wxFriendButton;
    TextView cancelButton ;
    Activity activity;
    private CustomDialog dialog;
    CallBack callBack;
    public ShareDialog(Activity mcontext){
        activity = mcontext;
        LayoutInflater inflater= (LayoutInflater) mcontext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_share_worldcup, null);
        bindViews(view);
        setListeners();
        // The dialog wraps the already bound view, so the listeners set above are active as soon
        // as it is shown.
        dialog = new CustomDialog(mcontext,view, R.style.login_error_dialog_Style, Gravity.CENTER,false);
    }
    private void bindViews(View view) {
        wxButton = (TextView) view.findViewById(R.id.tv_wx);
        wxFriendButton = (TextView) view.findViewById(R.id.tv_wx_friend);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        wxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callBack is read at click time, so setCallBack must be called before the dialog
                // is shown or a click will fail on null.
                callBack.Click(view);
            }
        });
        wxFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.Click(view);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.Click(view);
            }
        });
    }
    public void cancel(){
        dialog.cancel();
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        public void Click(View view);
    }

    public void show(){
        dialog.show();
    }
}
