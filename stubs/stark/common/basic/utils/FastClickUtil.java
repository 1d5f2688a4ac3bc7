package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the maker's SDK (not served): tells a repeated tap from a new one.
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /** True when called again within MIN_INTERVAL ms of the previous call. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime > 0 && now - sLastClickTime < MIN_INTERVAL;
        sLastClickTime = now;
        return fast;
    }
}
