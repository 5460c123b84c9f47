/*
 * Stand-in for Play services' Task (a device service, not rebuilt here).
 */
package f.g.b.a.k;

import java.util.concurrent.Executor;

public abstract class g_2<T> {
    /** addOnCanceledListener */
    public abstract g_2<T> a(Executor executor, c listener);

    /** addOnFailureListener */
    public abstract g_2<T> b(Executor executor, d_2 listener);

    /** addOnSuccessListener */
    public abstract g_2<T> c(Executor executor, e_2 listener);
}
