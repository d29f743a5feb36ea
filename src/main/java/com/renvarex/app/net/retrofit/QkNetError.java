/*
 * Unchecked exception that the response converter throws for empty, unsupported or failed-status
 * bodies; each constructor passes straight to RuntimeException.
 */
package com.renvarex.app.net.retrofit;

public class QkNetError extends RuntimeException {
    public QkNetError() {
    }

    public QkNetError(String message) {
        super(message);
    }

    public QkNetError(String message, Throwable cause) {
        super(message, cause);
    }

    public QkNetError(Throwable cause) {
        super(cause);
    }
}
