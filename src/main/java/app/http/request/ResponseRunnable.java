/*
 * Task that delivers one parsed response: run passes response and requestId to the callback's
 * onSuccess. The executor that runs it decides the thread the callback sees.
 */
package app.http.request;

import app.http.callback.ResultCallback;

/**
 * Hands one parsed response to its callback, tagged with the request's id.
 */
public class ResponseRunnable implements Runnable {
    public final RequestManager manager;
    public final ResultCallback callback;
    public final Object response;
    public final int requestId;

    public ResponseRunnable(RequestManager manager, ResultCallback callback, Object response, int requestId) {
        this.manager = manager;
        this.callback = callback;
        this.response = response;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        callback.onSuccess(response, requestId);
    }
}
