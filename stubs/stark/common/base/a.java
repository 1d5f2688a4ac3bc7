package stark.common.base;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker's SDK (not served): the answer of a StkResApi call, delivered on the
 * main thread.
 */
public interface a<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
