// Stand-in for androidx.core.app.NotificationCompat.Builder (kept under its obfuscated name f.j.b.l_2): collects the
// values the app sets and builds an android.app.Notification from them.
package f.j.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class l_2 {

    /** Small icon, defaults and flags. */
    public Notification s = new Notification();
    /** Accent colour. */
    public int o;
    /** Priority. */
    public int j;
    /** Channel id. */
    public String q;
    /** Full-screen intent. */
    public PendingIntent g;

    private final Context context;
    private Bitmap largeIcon;
    private CharSequence title;
    private CharSequence text;

    public l_2(Context context, String channelId) {
        this.context = context;
        this.q = channelId;
    }

    /** setFlag: sets or clears a Notification flag bit (16 auto cancel, 128 high priority). */
    public void f(int mask, boolean value) {
        if (value) {
            s.flags |= mask;
        } else {
            s.flags &= ~mask;
        }
    }

    /** setLargeIcon. */
    public void g(Bitmap icon) {
        largeIcon = icon;
    }

    /** setDefaults. */
    public void e(int defaults) {
        s.defaults = defaults;
    }

    /** setContentTitle. */
    public void d(CharSequence title) {
        this.title = title;
    }

    /** setContentText. */
    public void c(CharSequence text) {
        this.text = text;
    }

    /** build. */
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, q) : new Notification.Builder(context);
        // Only icon, defaults and flags are read from s; NotificationCompat also copies the other
        // fields set on its notification, such as sound and vibration.
        builder.setSmallIcon(s.icon)
                .setColor(o)
                .setLargeIcon(largeIcon)
                .setDefaults(s.defaults)
                .setPriority(j)
                .setContentTitle(title)
                .setContentText(text)
                .setFullScreenIntent(g, (s.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        Notification notification = builder.build();
        notification.flags |= s.flags;
        return notification;
    }
}
