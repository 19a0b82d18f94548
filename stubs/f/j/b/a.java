// Stand-in for androidx.core.app.ActivityCompat (kept under its obfuscated name f.j.b.a): runtime permission request.
package f.j.b;

import android.app.Activity;

public class a {

    /** requestPermissions: the answer comes back in the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23; ActivityCompat also serves older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
