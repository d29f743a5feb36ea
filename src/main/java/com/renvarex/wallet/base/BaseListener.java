package com.renvarex.wallet.base;

/**
 * Description: <BaseListener> <br>
 */

public interface BaseListener {
}
