/*
 * Declares the hooks an asynchronous HTTP request reports to: parseResponse builds a T from the
 * Response, then onSuccess or onError receives the outcome along with the caller's request code.
 */
package app.http.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ResultCallback<T> {


    /**
     * RequestManager.execute substitutes this for a null callback; it parses to null and ignores
     * both outcomes.
     */
    public static ResultCallback noOpCallback = new ResultCallback () {
        @Override
        public Object parseResponse ( Response response, int requestCode ) {
            return null;
        }

        @Override
        public void onError ( Call request, Exception e, int requestCode ) {
        }

        @Override
        public void onSuccess ( Object response, int requestCode ) {
        }
    };

    public abstract void onError ( Call request, Exception e, int requestCode );

    public abstract void onSuccess ( T response, int requestCode );

    public abstract T parseResponse ( Response response, int requestCode ) throws IOException;
}
