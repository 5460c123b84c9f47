/*
 * Sends requests through one OkHttpClient on OkHttp's asynchronous queue and posts failure
 * callbacks to the shared AppExecutors executor. getInstance lazily builds a shared default
 * manager, while the public constructor also allows managers with their own client.
 */
package app.http.request;

import app.http.callback.ResultCallback;
import app.http.client.request.executor.AppExecutors;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import okhttp3.Request;

import java.util.Objects;

public class RequestManager {
    /**
     * This is volatile so that a thread passing getInstance's unlocked first check sees a fully
     * constructed manager, not one whose fields are still being written.
     */
    public static volatile RequestManager instance;
    public AppExecutors executor;
    public OkHttpClient client;

    /**
     * A null client is replaced with a default OkHttpClient.
     */
    public RequestManager ( OkHttpClient httpClient ) {
        if (httpClient == null) {
            httpClient = new OkHttpClient ();
        }
        client = httpClient;
        AppExecutors appExecutors = AppExecutors.instance;
        executor = appExecutors;
    }

    public static RequestManager getInstance () {
        // The outer check skips locking once the manager is built; the inner one stops two threads
        // that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager ( null );
                }
            }
        }
        return instance;
    }

    public void notifyFailure ( final Call call, final Exception exception, final ResultCallback callback, final int requestId ) {
        // With no callback the failure is dropped; otherwise onError is queued on the executor
        // rather than run on the reporting thread.
        if (callback == null) {
            return;
        }
        AppExecutors appExecutors = executor;
        Runnable runnable = new Runnable () {
            @Override
            public void run () {
                ResultCallback resultCallback = callback;
                resultCallback.onError ( call, exception, requestId );
                Objects.requireNonNull ( callback );
            }
        };

        appExecutors.getExecutor ().execute ( runnable );
    }

    /**
     * Sends the request on the client; the callback gets the parsed response or the failure on
     * the executor's thread. A null callback is replaced with noOpCallback.
     */
    public void execute ( Request request, ResultCallback callback, int requestId ) {
        if (callback == null) {
            callback = ResultCallback.noOpCallback;
        }
        // enqueue returns at once; OkHttp later calls ResponseHandler.onFailure or onResponse on
        // one of its own threads.
        client.newCall ( request ).enqueue ( new ResponseHandler ( this, callback, requestId ) );
    }

}
