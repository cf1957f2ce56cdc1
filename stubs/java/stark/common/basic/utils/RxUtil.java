/*
 * Stand-in for the maker's SDK (stark.common.basic), which no registry serves: runs a task's
 * work off the main thread and hands its result to the main thread.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        T doBackground();

        void accept(T result);
    }

    public static <T> void create(final Callback<T> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final T result = callback.doBackground();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.accept(result);
                    }
                });
            }
        });
    }
}
