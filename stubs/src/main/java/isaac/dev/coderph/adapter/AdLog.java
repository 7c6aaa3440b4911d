// Stand-in for the Mobile Ads SDK's logger.
package isaac.dev.coderph.adapter;

import android.util.Log;

public class AdLog {
    static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
