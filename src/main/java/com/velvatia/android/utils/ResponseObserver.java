package com.velvatia.android.utils;

import com.velvatia.android.data.remote.VelvatiaResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer for server calls that splits the outcome into hooks. A subclass overrides the hooks it
 * cares about; each default passes on to the next, more general hook:
 * <ul>
 * <li>a value: onResponse (default: onSuccess), then onMessage when the response carries one;</li>
 * <li>an HTTP error: for 5xx onServerError, then onFailure(code, message) and onFailure(message),
 * onError(message); otherwise onApiError, then onFailure(code, message) alone: an API error (the
 * backend refused the request) is not also a general error;</li>
 * <li>a timeout: onTimeout, then onNetworkError, onFailure(message), onError(message);</li>
 * <li>any other failure: onFailure(message), onError(message).</li>
 * </ul>
 */
public class ResponseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
        onResponse(value);
        if (value instanceof VelvatiaResponse && ((VelvatiaResponse) value).message != null) {
            onMessage(((VelvatiaResponse) value).message);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String body = errorBody(httpException);
            if (code >= 500) {
                onServerError(code, body);
            } else {
                onApiError(code, body);
            }
        } else if (e instanceof SocketTimeoutException) {
            onTimeout();
        } else if (e instanceof IOException) {
            onNetworkError();
        } else {
            onFailure(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    protected void onResponse(T value) {
        onSuccess(value);
    }

    protected void onSuccess(T value) {
    }

    protected void onMessage(String message) {
    }

    protected void onServerError(int code, String message) {
        onFailure(code, message);
        onFailure(message);
    }

    protected void onApiError(int responseCode, String response) {
        onFailure(responseCode, response);
    }

    protected void onTimeout() {
        onNetworkError();
    }

    protected void onNetworkError() {
        onFailure("network error");
    }

    protected void onFailure(int code, String message) {
    }

    protected void onFailure(String message) {
        onError(message);
    }

    protected void onError(String message) {
    }

    private static String errorBody(HttpException e) {
        try {
            ResponseBody body = e.response() == null ? null : e.response().errorBody();
            return body == null ? e.message() : body.string();
        } catch (IOException ioException) {
            return e.message();
        }
    }
}
