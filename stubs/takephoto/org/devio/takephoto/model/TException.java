// Working replacement for the TakePhoto library: a pick or crop that cannot be done.
package org.devio.takephoto.model;

public class TException extends Exception {
    public TException(String message) {
        super(message);
    }
}
