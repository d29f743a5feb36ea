/*
 * Receives whether a recording start succeeded, along with a status or error message.
 */
package com.rensavex.screenrecord.media;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
