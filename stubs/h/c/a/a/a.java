// Stand-in for R8's outline class h.c.a.a.a (com.android.tools.r8.GeneratedOutlineSupport): short
// sequences of ad-setup code that R8 moved out of the callers.
package h.c.a.a;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import java.util.Collection;

import h.f.b.c.a.f_2;
import h.f.b.c.a.i_2;
import h.f.b.c.f.a.jn2;
import h.f.b.c.f.a.mk2;
import h.f.b.c.f.a.mn2;
import h.f.b.c.f.a.xa;

public class a {

    public static xa V(mk2 clientApi) {
        return new xa();
    }

    public static jn2 c(Collection<String> testDevices, String testDevice, mn2 builder) {
        testDevices.add(testDevice);
        return new jn2(builder);
    }

    public static f_2.a S(ViewGroup container, i_2 adView) {
        container.addView(adView);
        return new f_2.a();
    }

    public static f_2 T(Collection<String> testDevices, String testDevice, f_2.a builder) {
        testDevices.add(testDevice);
        return new f_2(builder);
    }

    public static DisplayMetrics R(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
