package com.velvatia.android.utils;

import com.velvatia.android.data.remote.VelvatiaResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer for server calls that splits the outcome into hooks. A subclass overrides the hooks it
 * cares about. A value goes to onResponse (default: onSuccess), then to onMessage when the response
 * carries one. A failure goes first to its specific hook, then to the general ones, so that every
 * caller hears of every failure and a specific hook runs before the general ones:
 * <ul>
 * <li>an HTTP error: onServerError for 5xx, onApiError otherwise, then onFailure(code, message);</li>
 * <li>a timeout: onTimeout, then onNetworkError; any other I/O failure: onNetworkError;</li>
 * <li>then, for every failure: onFailure(message), whose default passes on to onError(message).</li>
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
        String message;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            message = errorBody(httpException);
            if (code >= 500) {
                onServerError(code, message);
            } else {
                onApiError(code, message);
            }
            onFailure(code, message);
        } else if (e instanceof IOException) {
            if (e instanceof SocketTimeoutException) {
                onTimeout();
            }
            onNetworkError();
            message = "network error";
        } else {
            message = String.valueOf(e.getMessage());
        }
        onFailure(message);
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
    }

    protected void onApiError(int responseCode, String response) {
    }

    protected void onTimeout() {
    }

    protected void onNetworkError() {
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
