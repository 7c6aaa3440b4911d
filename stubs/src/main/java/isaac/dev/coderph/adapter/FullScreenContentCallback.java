// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: a full-screen ad's events.
package isaac.dev.coderph.adapter;

public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);

    void onAdShowedFullScreenContent();
}
