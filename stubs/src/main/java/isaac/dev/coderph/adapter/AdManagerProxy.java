// Stand-in for the Google Mobile Ads SDK's remote ad manager: no network; each load answers its callback at once.
package isaac.dev.coderph.adapter;

public class AdManagerProxy {
    private AdLoadCallbackWrapper callback;

    /** The stand-in ad has no orientation to keep. */
    public void setOptions(AdLoadOptions options) {
    }

    public void setLoadCallback(AdLoadCallbackWrapper callback) {
        this.callback = callback;
    }

    public void loadAd(ConvertedRequest request) {
        callback.onAdLoaded();
    }
}
