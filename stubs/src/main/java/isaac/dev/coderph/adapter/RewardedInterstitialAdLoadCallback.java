// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAdLoadCallback.
package isaac.dev.coderph.adapter;

public interface RewardedInterstitialAdLoadCallback {
    void onAdLoaded(RewardedInterstitialAd ad);

    void onAdFailedToLoad(LoadAdError loadAdError);
}
