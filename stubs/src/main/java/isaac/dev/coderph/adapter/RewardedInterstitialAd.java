// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd: no network; a load answers with an ad for its unit id.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class RewardedInterstitialAd {
    public final String adUnitId;

    public RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedInterstitialAd(adUnitId));
    }
}
