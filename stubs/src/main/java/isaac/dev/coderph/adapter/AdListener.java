// Stand-in for the Google Mobile Ads SDK's AdListener: the banner's events.
package isaac.dev.coderph.adapter;

public interface AdListener {
    void onAdClosed();

    void onAdOpened();

    void onAdClicked();

    void onAdLoaded();

    void onAdFailedToLoad(LoadAdError loadAdError);
}
