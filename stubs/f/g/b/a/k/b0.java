/*
 * Stand-in for Play services' Task implementation (a device service, not rebuilt here): a task
 * that is already complete, with a result or an exception. It is never canceled.
 */
package f.g.b.a.k;

import java.util.concurrent.Executor;

public class b0<T> extends g_2<T> {
    public final T result;
    public final Exception exception;

    public b0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public g_2<T> a(Executor executor, c listener) {
        return this;
    }

    @Override
    public g_2<T> b(Executor executor, final d_2 listener) {
        if (exception != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.d(exception);
                }
            });
        }
        return this;
    }

    @Override
    public g_2<T> c(Executor executor, final e_2 listener) {
        if (exception == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.a(result);
                }
            });
        }
        return this;
    }
}
