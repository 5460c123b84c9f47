/*
 * Adapts OkHttp's Callback to a ResultCallback. A transport failure, a canceled call, a non-2xx
 * status and any exception thrown while parsing or dispatching all end in
 * RequestManager.notifyFailure. A parsed result is wrapped in a ResponseRunnable and handed to the
 * manager's executor.
 */
package app.http.request;

import app.http.callback.ResultCallback;
import app.http.client.request.executor.AppExecutors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Objects;

public class ResponseHandler implements Callback {

    public final RequestManager manager;
    public final ResultCallback callback;
    public final int requestId;

    public ResponseHandler ( RequestManager manager, ResultCallback callback, int requestId ) {
        this.manager = manager;
        this.callback = callback;
        this.requestId = requestId;
    }

    /**
     * onFailure passes the IOException unchanged to notifyFailure.
     */
    @Override
    public void onFailure ( Call call, IOException e ) {
        manager.notifyFailure ( call, e, callback, requestId );
    }

    @Override
    public void onResponse ( Call call, Response response ) {
        try {
            // When isCanceled() on the call is true, the response is dropped and reported as a "Canceled!"
            // failure, even though a response arrived.
            if (call.isCanceled ()) {
                manager.notifyFailure ( call, new IOException ( "Canceled!" ), callback, requestId );
                return;
            } else {
                Objects.requireNonNull ( callback );
                // isSuccessful holds only for codes 200 to 299; a 404, for example, is reported as
                // an IOException whose message ends in 404.
                if (!response.isSuccessful ()) {
                    manager.notifyFailure ( call, new IOException ( "request failed , reponse's code is : "
                            + response.code () ), callback, requestId );
                    return;
                }
            }
            // Parsing runs on the thread that invoked onResponse. Any exception it throws reaches the
            // callback through onError instead.
            Object o = callback.parseResponse ( response, requestId );
            RequestManager requestManager = manager;
            ResultCallback resultCallback = callback;
            Objects.requireNonNull ( requestManager );
            if (resultCallback != null) {

                AppExecutors appExecutors = requestManager.executor;
                ResponseRunnable responseRunnable = new ResponseRunnable ( requestManager, resultCallback, o, requestId );

                appExecutors.getExecutor ().execute ( responseRunnable );
            }
        } catch (Exception e) {

            // Catches exceptions thrown anywhere in the try, including while submitting the
            // runnable to the executor, and reports them the same way as an HTTP failure.
            manager.notifyFailure ( call, e, callback, requestId );
        } finally {
            // This runs on every path, including the early returns. Closing releases the
            // connection, so parseResponse must read what it needs from the body before it
            // returns.
            ResponseBody body = response.body ();
            if (body != null) {
                body.close ();
            }
        }
    }

}
