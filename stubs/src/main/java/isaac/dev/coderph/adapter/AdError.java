// Stand-in for the Google Mobile Ads SDK's AdError.
package isaac.dev.coderph.adapter;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
