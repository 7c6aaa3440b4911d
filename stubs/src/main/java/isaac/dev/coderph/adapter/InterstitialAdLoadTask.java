// Stand-in for the Google Mobile Ads SDK's background interstitial load: answers on the main thread.
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoadTask implements Runnable {
    private final Runnable load;

    public InterstitialAdLoadTask(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        load = () -> new InterstitialAdLoader(context, adUnitId).load(request.internalRequest, callback);
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(load);
    }
}
