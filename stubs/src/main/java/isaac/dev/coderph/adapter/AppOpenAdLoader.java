// Stand-in for the Google Mobile Ads SDK's background app-open load: no network; answers on the main thread.
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAdLoader implements Runnable {
    private final Runnable load;

    public AppOpenAdLoader(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAd.LoadCallback callback) {
        load = () -> new AdLoadCallbackWrapper(callback, adUnitId).onAdLoaded();
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(load);
    }
}
