/*
 * Pairs an OkHttp Response with an Exception so one value can carry either outcome of a call.
 */
package com.velvatia.android.data.model.others;

import okhttp3.Response;

public class ResponseWithException {
    public Response response;
    public Exception exception;

    public ResponseWithException(Response response, Exception exception) {
        this.response = response;
        this.exception = exception;
    }

    /**
     * Leaves both fields null, so readers must null-check each one.
     */
    public ResponseWithException() {
        this.response = null;
        this.exception = null;
    }
}
