package org.cocos2dx.javascript.webapi;

/**
 * A failed call. getThrowable() is null when the server answered with an HTTP error, and holds the
 * cause when the call itself failed (no connection, timeout, unreadable body).
 */
public class ApiErrorResponse<T> extends ApiResponse<T> {

    private final String errorMessage;

    private final Throwable throwable;

    public ApiErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
        this.throwable = null;
    }

    /**
     * The message is the throwable's own, or its class name and message when it has none.
     */
    public ApiErrorResponse(Throwable throwable) {
        this.errorMessage = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        this.throwable = throwable;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
