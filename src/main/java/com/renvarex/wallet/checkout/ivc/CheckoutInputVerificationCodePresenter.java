/*
 * Drives the verification countdown with an Android CountDownTimer, reporting the seconds left to
 * the view on each one-second tick and signalling the end. At most one timer is alive at a time:
 * starting a new one cancels the old one, and endCountdown cancels it and forgets it.
 */
package com.renvarex.wallet.checkout.ivc;

import android.os.CountDownTimer;

import com.renvarex.wallet.base.BasePresenter;

/**
 * 描述 输入验证码Presenter层
 */
public class CheckoutInputVerificationCodePresenter extends BasePresenter<CheckoutInputVerificationCodeIView> {
    private CountDownTimer countDownTimer;

    public CheckoutInputVerificationCodePresenter(CheckoutInputVerificationCodeIView view) {
        super(view);
    }

    /***
     * 开始倒计时
     */
    public void startCountdown(long time) {
        // Cancels any running timer first, so two never tick at once.
        endCountdown();
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The long is cast to int before dividing, so 59500 ms reports 59.
                getView().onCountdownTick((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                getView().onCountdownFinish();
            }
        };
        countDownTimer.start();
    }

    /**
     * 结束倒计时
     */
    public void endCountdown() {
        // Does nothing when no timer exists, so it can be called repeatedly.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
