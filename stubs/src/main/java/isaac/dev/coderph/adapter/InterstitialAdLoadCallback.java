// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package isaac.dev.coderph.adapter;

public interface InterstitialAdLoadCallback {
    void onAdLoaded(InterstitialAd ad);

    void onAdFailedToLoad(LoadAdError loadAdError);
}
