/*
 * Abstract six-box SMS code entry screen; subclasses supply onVerificationCode to send the code.
 * initView wires every box to one shared TextWatcher and one key listener. Typing into any box
 * calls findNextFocus, which focuses the first empty box. Once all six boxes hold text, it joins
 * them, hides the keyboard, hands the code to the subclass and shows loading. Delete clears the
 * current box or, when that box is empty, the previous one. A presenter-driven countdown started
 * through startCount feeds timeCount, which the not-received link reads to word its dialog;
 * onDestroy stops the timer.
 */
package com.renvarex.wallet.checkout.ivc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.TipsDialog;

/**
 * 描述 输入验证码
 */
public abstract class CheckoutInputVerificationCodeActivity extends BaseActivity implements CheckoutInputVerificationCodeIView {
    /**
     * Created in setData; startCount and endCountdown call it directly, so setData must have run
     * first.
     */
    private CheckoutInputVerificationCodePresenter presenter;
    /**
     * Intent extra key holding the phone number that setData masks.
     */
    public static final String PHONE = "phone";
    public static final String COUNTDOWN = "countdown";
    /**
     * Seconds left as last reported by onCountdownTick; it stays 0 until the first tick and is
     * read by onClick.
     */
    public int timeCount;

    @BindView(R.id.et_number1)
    EditText mEtNumber1;
    @BindView(R.id.et_number2)
    EditText mEtNumber2;
    @BindView(R.id.et_number3)
    EditText mEtNumber3;
    @BindView(R.id.et_number4)
    EditText mEtNumber4;
    @BindView(R.id.et_number5)
    EditText mEtNumber5;
    @BindView(R.id.et_number6)
    EditText mEtNumber6;
    @BindView(R.id.tv_countdown)
    TextView mTvCountdown;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * The six boxes in entry order, built in initView; indices 0 to 5 drive focus moves and code
     * assembly.
     */
    private EditText[] digitBoxes;
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Handling only ACTION_DOWN makes one delete press act once, not again on release.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                EditText et = (EditText) v;
                handleBackspace(et);
            }
            // Not consuming the event lets the EditText's own key handling run as well.
            return false;
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This also fires when handleBackspace clears a box, but the empty text keeps that
            // from moving focus.
            if (s.toString().length() > 0) {
                findNextFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TipsDialog tipsDialog;

    protected abstract void onVerificationCode(String code);

    /**
     * Scans from the first box, so a gap is filled before later boxes; for example, with boxes 1
     * and 3 filled, focus goes to box 2.
     */
    public void findNextFocus() {
        for (EditText et : digitBoxes) {
            if (et.getText().toString().length() <= 0) {
                showSoftInputFromWindow(et);
                return;
            }
        }
        // Reached only when no box is empty, that is, when all six have text.
        submitVerificationCode();
    }

    private void submitVerificationCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (EditText et : digitBoxes) {
            stringBuilder.append(et.getText().toString());
        }
        hideKeyboard();
        // The subclass gets the code before loading is shown; for example, boxes holding 1 to 6
        // give "123456".
        onVerificationCode(stringBuilder.toString());
        showLoading();
    }

    // 当前输入框为空时清空并聚焦前一个输入框，否则清空当前输入框
    private void handleBackspace(EditText et) {
        // position first holds the box's text length; when the box is empty, it is reused as the
        // box's index.
        int position = et.getText().toString().length();
        if (position <= 0) {
            int i = 0;
            for (; i < digitBoxes.length; i++) {
                if (et == digitBoxes[i]) {
                    break;
                }
            }
            position = i;
            // Steps back one box but stays at 0 for the first one; for example, delete in empty
            // index 2 clears and focuses index 1.
            position = (position == 0 ? 0 : position - 1);
            digitBoxes[position].setText("");
            et = digitBoxes[position];
            showSoftInputFromWindow(et);
        } else {
            // A filled box is cleared in place and keeps focus.
            et.setText("");
        }
    }

    public void showSoftInputFromWindow(EditText editText) {
        // Making the box focusable first lets requestFocus take effect before the keyboard is
        // asked to show for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard closes whichever box has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onCountdownTick(int countdown) {
        // Stored for the text of onClick's dialog.
        timeCount = countdown;
        mTvCountdown.setText(String.valueOf(countdown) + "s");
        if (countdown == 0) {
            // 如果倒计时结束,不显示，填的时候显示
            mTvCountdown.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData() {
        presenter = new CheckoutInputVerificationCodePresenter(this);

        String phone = getIntent().getStringExtra(PHONE);
        if (phone != null && phone.length() > 8) {
            // Keeps the first three characters and everything from the eighth on, so "12345678901"
            // becomes "123****8901". Values of 8 or fewer characters, or null, are shown unmasked.
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        mTvPhone.setText(phone);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.check_out_funding_vcode_activity);
        baseLayout.setTitle("验证");
        // The array captures the bound box fields, so they must already be non-null at this point.
        digitBoxes = new EditText[]{mEtNumber1, mEtNumber2, mEtNumber3, mEtNumber4, mEtNumber5, mEtNumber6};
        for (EditText et : digitBoxes) {
            et.addTextChangedListener(textWatcher);
            et.setOnKeyListener(keyListener);
        }
        // With all boxes empty, this focuses the first box and opens the keyboard.
        findNextFocus();
    }

    /**
     * 开始倒计时
     */
    public void startCount(int countdown) {
        // Converts seconds to milliseconds, so 60 becomes 60000.
        presenter.startCountdown(countdown * 1000);
    }

    public void endCountdown() {
        presenter.endCountdown();
    }

    protected void hideCountdown() {
        // The null check lets this run even after the views were released.
        if (null != mTvCountdown) mTvCountdown.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no tick reaches the views after destruction.
        endCountdown();
    }

    @OnClick(R.id.tv_not_receive_sms)
    public void onClick() {
        // For example, a timeCount of 25 gives "请在25秒后重试", while 0 or less asks the user to
        // resubmit.
        String content = "请在" + timeCount + "秒后重试";
        if (timeCount <= 0) {
            content = "请重新提交";
        }

        if (null == tipsDialog) {
            // Created once and reused across clicks.
            tipsDialog = new TipsDialog(mBaseContext);
        }

        tipsDialog.show(content, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the screen.
                finish();
            }
        });
    }
}
