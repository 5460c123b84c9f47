package app.http.callback;

import j.e_2;
import j.h0;

/**
 * The T returned by parseResponse is what onSuccess receives. requestCode echoes the id given to
 * ResponseHandler.
 */
public abstract class ResultCallback<T> {


    /**
     * Parses every response to null and ignores both outcomes.
     */
    public static ResultCallback noOpCallback = new ResultCallback () {
        @Override
        public Object parseResponse ( h0 response, int requestCode ) {
            return null;
        }

        @Override
        public void onError ( e_2 request, Exception e, int requestCode ) {
        }

        @Override
        public void onSuccess ( Object response, int requestCode ) {
        }
    };

    public abstract void onError ( e_2 request, Exception e, int requestCode );

    public abstract void onSuccess ( T response, int requestCode );

    public abstract T parseResponse ( h0 response, int requestCode );
}
