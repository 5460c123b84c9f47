/*
 * Obfuscated name of Volley's RequestQueue, as the splash calls it: the parts of a queue that the
 * splash starts and fills itself (sequence, current requests, cache and network queues, cache,
 * network, delivery on the main thread, dispatchers). The work is done by Volley's own dispatchers.
 */
package f.c.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<Request<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o(Network network, Cache cache) {
        this.f = network;
        this.e = cache;
    }

    /** sendRequestEvent: no request-event listener is registered on this queue, so none is told. */
    public void a(Request<?> request, int event) {
    }
}
