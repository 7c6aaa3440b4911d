// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a loaded ad for one unit id.
package isaac.dev.coderph.adapter;

public class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
