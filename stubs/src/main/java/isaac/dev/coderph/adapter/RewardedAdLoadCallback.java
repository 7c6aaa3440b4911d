// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback.
package isaac.dev.coderph.adapter;

public interface RewardedAdLoadCallback {
    void onAdLoaded(RewardedAd ad);

    void onAdFailedToLoad(LoadAdError loadAdError);
}
