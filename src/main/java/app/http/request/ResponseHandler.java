package app.http.request;

import app.http.callback.ResultCallback;
import app.http.client.request.executor.AppExecutors;

import j.c0;
import j.e_2;
import j.f_2;
import j.h0;
import j.i0;

import java.io.IOException;
import java.util.Objects;

/**
 * Delivers one request's outcome to its callback. Both success and failure reach the callback
 * through the manager's executor, tagged with requestId.
 */
public class ResponseHandler implements f_2 {

    public final RequestManager manager;
    public final ResultCallback callback;
    public final int requestId;

    public ResponseHandler ( RequestManager manager, ResultCallback callback, int requestId ) {
        this.manager = manager;
        this.callback = callback;
        this.requestId = requestId;
    }

    /**
     * b passes the IOException unchanged to notifyFailure.
     */
    @Override
    public void b ( e_2 call, IOException e ) {
        manager.notifyFailure ( call, e, callback, requestId );
    }

    @Override
    public void a ( e_2 call, h0 response ) {
        try {
            // When d() on the call is true, the response is dropped and reported as a "Canceled!"
            // failure, even though a response arrived.
            c0 realCall = (c0) call;
            if (realCall.d ()) {
                manager.notifyFailure ( realCall, new IOException ( "Canceled!" ), callback, requestId );
                return;
            } else {
                // A null callback throws here. The catch then calls notifyFailure, which returns
                // without notifying anyone.
                Objects.requireNonNull ( callback );
                if (!response.d ()) {
                    manager.notifyFailure ( realCall, new IOException ( "request failed , reponse's code is : "
                            + response.f_4 ), callback, requestId );
                    return;
                }
            }
            // Parsing runs on the thread that invoked a. Any exception it throws reaches the
            // callback through onError instead.
            Object o = callback.parseResponse ( response, requestId );
            RequestManager requestManager = manager;
            ResultCallback resultCallback = callback;
            int requestId = this.requestId;
            Objects.requireNonNull ( requestManager );
            if (resultCallback != null) {

                AppExecutors appExecutors = requestManager.executor;
                ResponseRunnable responseRunnable = new ResponseRunnable ( requestManager, resultCallback, o, requestId );

                appExecutors.getExecutor ().execute ( responseRunnable );
            }
        } catch (Exception e) {

            manager.notifyFailure ( call, e, callback, requestId );
        } finally {
            // The body is closed on every path, including the cancel and non-success returns.
            // parseResponse must therefore finish reading it before returning.
            i0 body = response.i_3;
            if (body != null) {
                body.close ();
            }
        }
    }

}
