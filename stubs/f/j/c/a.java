// Stand-in for androidx.core.content.ContextCompat (kept under its obfuscated name f.j.c.a): permission check and colour lookup.
package f.j.c;

import android.content.Context;
import android.os.Process;

public class a {

    /** checkSelfPermission: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getColor. */
    public static int b(Context context, int id) {
        // Needs API 23; ContextCompat also serves older releases.
        return context.getColor(id);
    }
}
