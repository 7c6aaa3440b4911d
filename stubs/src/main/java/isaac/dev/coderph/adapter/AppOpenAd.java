// Stand-in for the Google Mobile Ads SDK's AppOpenAd: no network; show() reports shown, and the ad closes at once.
package isaac.dev.coderph.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown; its dismissal follows on the main thread, as when the user closes it. */
    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        shown.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }

    /** Receives the result of an app-open ad load. */
    public interface LoadCallback {
        void onAdLoaded(Object ad);

        void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
