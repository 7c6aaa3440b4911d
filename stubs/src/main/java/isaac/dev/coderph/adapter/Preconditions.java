// Stand-in for Play services' Preconditions, plus the SDK's error status factory.
package isaac.dev.coderph.adapter;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }

    /** A new error status: its code and two details. */
    public static List<Object> create(int code, Object first, Object second) {
        return Arrays.asList(code, first, second);
    }
}
