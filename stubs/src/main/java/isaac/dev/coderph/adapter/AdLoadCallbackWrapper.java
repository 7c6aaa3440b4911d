// Stand-in for the Google Mobile Ads SDK's app-open load callback wrapper: hands the loaded ad to the app's callback.
package isaac.dev.coderph.adapter;

public class AdLoadCallbackWrapper {
    private final AppOpenAd.LoadCallback callback;
    private final String adUnitId;

    public AdLoadCallbackWrapper(AppOpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    /** Called by the manager when its load succeeds. */
    public void onAdLoaded() {
        callback.onAdLoaded(new AppOpenAd(adUnitId));
    }
}
