// Stand-in for com.google.android.gms.tasks.Task (obfuscated h.f.b.c.j.i_2): a task that is already finished,
// successfully when it has no exception; o = isSuccessful, k = getResult, b = addOnCompleteListener,
// g = addOnSuccessListener. Complete listeners run on the main looper.
package h.f.b.c.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2<T> {

    private final T result;
    private final Exception exception;

    public i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean o() {
        return exception == null;
    }

    /**
     * Gives the result even after failure; Task.getResult throws RuntimeExecutionException then.
     */
    public T k() {
        return result;
    }

    public i_2<T> b(final d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public i_2<T> g(Executor executor, final f_2<? super T> listener) {
        if (o()) {
            executor.execute(() -> listener.a(result));
        }
        return this;
    }
}
