// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (obfuscated h.f.b.a.a.a):
// a is the main background colour.
package h.f.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a {
    public ColorDrawable a;
}
