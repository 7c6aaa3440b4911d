// Stand-in for the Google Mobile Ads SDK's background rewarded load: answers on the main thread.
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedAdLoadTask implements Runnable {
    private final Runnable load;

    public RewardedAdLoadTask(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load = () -> new RewardedAdLoader(context, adUnitId).load(request.internalRequest, callback);
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(load);
    }
}
