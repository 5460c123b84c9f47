/*
 * Singleton whose executor posts each task to a handler on the main looper, so callbacks run in
 * posting order on the UI thread.
 */
package app.http.client.request.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the request callbacks on the main thread, where they may touch views.
 */
public class AppExecutors {
    public static final AppExecutors instance = new AppExecutors();

    public Executor getExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
