// Stand-in for the Google Mobile Ads SDK's MobileAds: no network; initialize calls its listener back.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
