/*
 * Obfuscated name of androidx NotificationCompat.Builder, as the code calls it: the fields the
 * code writes are handed on to the real builder when the notification is built.
 */
package e.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class l_2 extends NotificationCompat.Builder {
    /** The notification being built: its small icon and flags. */
    public Notification w = new Notification();
    /** color */
    public int r;
    /** priority */
    public int k;
    /** channel id */
    public String t;
    /** content intent */
    public PendingIntent h;

    public l_2(Context context, String channelId) {
        super(context, channelId);
        this.t = channelId;
    }

    /** setFlag */
    public void f(int mask, boolean value) {
        w.flags = value ? w.flags | mask : w.flags & ~mask;
    }

    /** setLargeIcon */
    public void g(Bitmap icon) {
        setLargeIcon(icon);
    }

    /** setDefaults */
    public void e(int defaults) {
        setDefaults(defaults);
    }

    /** setContentTitle */
    public void d(CharSequence title) {
        setContentTitle(title);
    }

    /** setContentText */
    public void c(CharSequence text) {
        setContentText(text);
    }

    /** build */
    public Notification a() {
        setSmallIcon(w.icon).setColor(r).setPriority(k).setChannelId(t).setContentIntent(h);
        Notification notification = build();
        notification.flags |= w.flags;
        return notification;
    }
}
