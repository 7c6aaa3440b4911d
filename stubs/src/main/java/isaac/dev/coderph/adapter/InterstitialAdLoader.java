// Stand-in for the Google Mobile Ads SDK's interstitial loader: no network; each load answers with an ad for its unit id.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class InterstitialAdLoader {
    private final String adUnitId;

    public InterstitialAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdRequestData request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }
}
