// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package isaac.dev.coderph.adapter;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
