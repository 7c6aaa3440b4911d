// Stand-in for the Google Mobile Ads SDK's rewarded ad loader: no network; each load answers with an ad for its unit id.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class RewardedAdLoader {
    private final String adUnitId;

    public RewardedAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdRequestData request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd(adUnitId));
    }
}
