/*
 * Stand-in for Play services' TaskExecutors (a device service, not rebuilt here): a is the main
 * thread.
 */
package f.g.b.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
