/*
 * Bottom dialog with a non-looping wheel of the user's bank cards, each shown with a masked
 * number. updateInfo fills the wheel and tracks the scroll position in selectedIndex; the confirm
 * button closes the dialog and passes that index to ButtonClick.
 */
package com.renvarex.wallet.auth.bank;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.widget.loopview.LoopView;
import com.renvarex.wallet.widget.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class AuthSelectBankDialog extends CustomDialog {


    private Activity activity;
    private LoopView loopView;
    private TextView cancelView;
    private TextView sureView;
    /**
     * Starts at 0, so confirming without scrolling reports the first card. It indexes the list
     * last given to updateInfo.
     */
    private int selectedIndex;
    private List<BankCardListResponse.BankInfoListBean> bankItems;

    public AuthSelectBankDialog(Activity activity) {
        super(activity, R.layout.dialog_auth_select_bank, R.style.customerDialog, Gravity.BOTTOM, true);
        this.activity = activity;
    }

    @Override
    protected void createDialog() {
        super.createDialog();


        // Without a window the styling is skipped.
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        window.setAttributes(window.getAttributes());
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);


    }

    @Override
    protected void initView(View view) {

        bankItems = new ArrayList<BankCardListResponse.BankInfoListBean>();

        Window window = this.getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            // Sets the layout width on the window attributes to the screen width returned by
            // DensityUtils.
            params.width = DensityUtils.getWidth();

            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }

        loopView = view.findViewById(R.id.loopView);
        cancelView = view.findViewById(R.id.tv_cancel);
        sureView = view.findViewById(R.id.tv_sure);


        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports the index; setButtonClick must be called before the
                // user can confirm.
                cancel();
                buttonClick.onItemSelect(selectedIndex);
            }
        });


    }

    public ButtonClick buttonClick;

    public void setButtonClick(ButtonClick click) {
        this.buttonClick = click;
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Needs loopView, which initView sets, and every bankNo must have at least 4 characters for
     * the substrings. The label keeps the first and last four digits with a fixed eight stars
     * between, so "name" with "1234567890123456" becomes "name(1234********3456)".
     */
    public void updateInfo(List<BankCardListResponse.BankInfoListBean> bankList) {
        LogUtil.d(bankList.size() + "---->");
        List<String> items = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {

            String bankNo = bankList.get(i).bankNo;
            items.add(bankList.get(i).bankName+"("+bankNo.substring(0,4)+"********"+ bankNo.substring(bankNo.length() - 4, bankNo.length())+")");

        }
        loopView.setItems(items);
        loopView.setNotLoop();
        // The listener is set again on each update and keeps selectedIndex equal to the row under
        // the wheel's centre.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }
        });
    }


    public interface ButtonClick {
        void onItemSelect(int index);
    }
}
