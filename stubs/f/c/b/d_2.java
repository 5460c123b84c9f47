/*
 * Obfuscated name of Volley's CacheDispatcher, as the splash calls it: g is its quit flag, set
 * before interrupt() to stop the thread.
 */
package f.c.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {
    public volatile boolean g;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (g) {
            g = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
