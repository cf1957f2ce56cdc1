/*
 * Stand-in for the maker's SDK (stark.common), which no registry serves: the answer of a
 * StkResApi call, on the main thread.
 */
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
