/*
 * Types keys into the split code view and three of its subclasses. It checks that only digits are
 * taken, that input stops at six digits, and that the listener is called with the code once the
 * sixth digit is in.
 */
package com.renvarex.wallet.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordInputViewTest {

    private static void type(SplitEditTextView view, String keys) {
        for (char c : keys.toCharArray()) {
            // Builds key names such as "KEYCODE_1" for '1' and "KEYCODE_A" for 'a'. The letter
            // therefore arrives as a real key press that the view must ignore.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + Character.toUpperCase(c));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    @Test
    public void takesSixDigitsAndReportsTheEntry() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (SplitEditTextView view : new SplitEditTextView[]{new SplitEditTextView(activity),
                new PassWordInputView(activity), new PassWordInputView03(activity), new PasswordShowView(activity)}) {
            // A one-slot array lets the lambda store the reported code.
            String[] reported = {null};
            view.setOnInputListener(code -> reported[0] = code);

            type(view, "12a34");
            // "12a34" gives only four digits, so nothing is reported yet.
            assertNull(reported[0]);
            // The "5" fills the sixth slot. The "6", "7" and "8" must be dropped, leaving
            // "123456".
            type(view, "5678");

            assertEquals("123456", reported[0]);
            assertEquals("123456", view.getText().toString());
        }
    }
}
