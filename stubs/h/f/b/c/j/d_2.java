// Stand-in for com.google.android.gms.tasks.OnCompleteListener (obfuscated h.f.b.c.j.d_2): a = onComplete.
package h.f.b.c.j;

public interface d_2<T> {

    void a(i_2<T> task);
}
