/*
 * Receives an incoming Intent, passed to acceptIntent for handling.
 */
package com.rensavex.vdi;

import android.content.Intent;

/**
 * 处理传入的Intent
 */
public interface IntentConsumer {

    void acceptIntent(Intent data);
}
