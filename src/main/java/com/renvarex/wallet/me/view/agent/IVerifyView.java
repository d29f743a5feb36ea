package com.renvarex.wallet.me.view.agent;

/**
 * Verify screen: sends an SMS code.
 */
public interface IVerifyView extends ISendSmsView {
}
