/*
 * Bottom dialog that offers one choice among three package conditions, reported as codes 0, 10 and
 * 20 together with a label. Tapping a row forwards the tap to its checkbox. Each checkbox handler
 * clears all three boxes, checks itself and calls onChoosePaymentType, which notifies the listener
 * and dismisses. showDialog pre-checks the box matching a previously chosen code. The back key
 * does not close the dialog, so only the back icon or a choice does.
 */
package com.renvarex.wallet.order.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

/**
 * @Description:自定义对话框
 */
public class SaleTypeDialog {

    private CustomDialog dialog;

    private CheckBox cbNoPackage;
    private CheckBox cbPackageFull;
    private  CheckBox cbPackageError;
    private LinearLayout llNoPacking;
    private LinearLayout llPackageFull;
    private LinearLayout llPackageError;
    private ImageView ivBack;
    private Activity activity;
    private OnChoosePayTypeListener payTypeListener;

    public  String paymentType;


    public  SaleTypeDialog(Activity activity){
        this.activity=activity;
        View view=View.inflate(activity, R.layout.dialog_sale_type,null);
        dialog=new CustomDialog(activity,view, R.style.login_error_dialog_Style,Gravity.BOTTOM,true);
        bindViews(view);
        // With cancel disabled, the back icon's dismiss and onChoosePaymentType are the only ways
        // the dialog closes.
        dialog .setCancelable(false);
    }

    /**
     * 初始化按钮
     */
    private void bindViews(View contentView) {
        ivBack = (ImageView) contentView.findViewById(R.id.iv_back);
        llNoPacking=contentView.findViewById(R.id.ll_no_packing);
        cbNoPackage=contentView.findViewById(R.id.cb_nopackage_check);

        llPackageFull=contentView.findViewById(R.id.ll_package_full);
        cbPackageFull=contentView.findViewById(R.id.cb_package_full_check);

        llPackageError=contentView.findViewById(R.id.ll_package_error);
        cbPackageError=contentView.findViewById(R.id.cb_package_error);


        // The listeners dereference every view found above, so they must be bound after all the
        // lookups.
        bindClickListeners();
    }


    /**
     * Resets all three boxes, so that after any handler or showDialog at most one box remains
     * checked.
     */
    private  void  clearChecks(){
        cbPackageFull.setChecked(false);
        cbPackageError.setChecked(false);
        cbNoPackage.setChecked(false);
    }

    /**
     * 设置按钮监听
     *
     */
    private void bindClickListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llNoPacking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs the checkbox's own click listener, so tapping a row behaves
                // exactly like tapping its box.
                cbNoPackage.performClick();
            }
        });

        llPackageFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbPackageFull.performClick();
            }
        });

        llPackageError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbPackageError.performClick();
            }
        });

        cbNoPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its listener runs. Clearing and then
                // re-checking means that tapping an already checked box leaves it checked instead
                // of unchecking it.
                clearChecks();
                cbNoPackage.setChecked(true);
                onChoosePaymentType(0,"无包装");
            }
        });
        cbPackageFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearChecks();
                cbPackageFull.setChecked(true);
                onChoosePaymentType(10,"包装完整");
            }
        });
        cbPackageError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearChecks();
                cbPackageError.setChecked(true);
                onChoosePaymentType(20,"包装破损");
            }
        });


    }

    /**
     * Receives the chosen code (0, 10 or 20) and the label string passed alongside it.
     */
    public interface OnChoosePayTypeListener{
        void onChooseType(int type,String name);
    }

    /**
     * The listener is optional. The dialog is dismissed whether or not a listener is set.
     */
    public void onChoosePaymentType(int type,String name){
        if (payTypeListener!=null){
            payTypeListener.onChooseType(type,name);
        }
        dialog.dismiss();
    }


    public void setOnChoosePayTypeListener(OnChoosePayTypeListener listener){
        this.payTypeListener = listener;
    }


    /**
     * 显示对话框
     */
    public void showDialog(int type) {
        // For example, showDialog(10) checks only the package-full box, while a code outside 0, 10
        // and 20, such as -1, leaves all three unchecked.
        clearChecks();
          switch (type){
              case 0:
                  cbNoPackage.setChecked(true);
                  break;
              case 10:
                  cbPackageFull.setChecked(true);
                  break;
              case 20:
                  cbPackageError.setChecked(true);
                  break;
          }
        dialog.show();
    }






}
