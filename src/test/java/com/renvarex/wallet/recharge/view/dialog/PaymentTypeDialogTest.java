/*
 * Opens the points goods' buy dialog on a plain activity and follows its payment-type row into the
 * chooser. It checks that the wallet option is hidden and the Alipay box starts checked. It then
 * checks that clicking the box keeps it checked, closes the chooser, and writes "支付宝" back into
 * the buy dialog's label.
 */
package com.renvarex.wallet.recharge.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.dialog.JfBuyCommodityDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points goods' buy dialog opens the pay-type chooser, which offers Alipay alone there. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTypeDialogTest {

    @Test
    public void theBuyDialogsChooserOffersAlipayAndShowsTheChoice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The buy dialog only needs a host activity; showDialog must run before its views are
        // looked up.
        JfBuyCommodityDialog buy = new JfBuyCommodityDialog(host);
        buy.showDialog();
        buy.findViewById(R.id.rl_payment_type).performClick();

        // The chooser is found as the dialog holding cb_ali_check, so no reference is kept from
        // the click.
        Dialog types = AppStart.dialogWith(R.id.cb_ali_check);
        assertEquals(View.GONE, types.findViewById(R.id.cb_wallet_check).getVisibility());
        CheckBox ali = types.findViewById(R.id.cb_ali_check);
        assertTrue(ali.isChecked());
        // Clicking the box that is already checked leaves it checked, and that choice alone closes
        // the chooser.
        ali.performClick();
        assertTrue(ali.isChecked());
        assertFalse(types.isShowing());
        assertEquals("支付宝", ((TextView) buy.findViewById(R.id.tv_payment_type)).getText().toString());
    }
}
