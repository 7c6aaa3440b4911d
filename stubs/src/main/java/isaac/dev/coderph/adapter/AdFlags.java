// Stand-in for the Google Mobile Ads SDK's flag set: the background-load switch, off by default.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class AdFlags {
    public static final ConfigFlag BACKGROUND_LOAD_FLAG = new ConfigFlag(false);

    /** Would fetch the flag values for this app; with no remote config the defaults stand. */
    public static void initialize(Context context) {
    }
}
