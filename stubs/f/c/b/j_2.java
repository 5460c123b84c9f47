/*
 * Obfuscated name of Volley's NetworkDispatcher, as the splash calls it: g is its quit flag, set
 * before interrupt() to stop the thread.
 */
package f.c.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j_2 extends NetworkDispatcher {
    public volatile boolean g;

    public j_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
