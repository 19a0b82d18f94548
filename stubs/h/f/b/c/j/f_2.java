// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated; the code only passes one to i_2.g):
// a = onSuccess.
package h.f.b.c.j;

public interface f_2<T> {

    void a(T result);
}
