// Stand-in for the DSBridge library (shaded under com.rensavex.common.dsbridge): a native method's reply channel.
package com.rensavex.common.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
