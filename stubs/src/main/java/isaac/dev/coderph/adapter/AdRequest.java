// Stand-in for the Google Mobile Ads SDK's AdRequest: carries the request data the loaders take.
package isaac.dev.coderph.adapter;

public class AdRequest {
    public final AdRequestData internalRequest;

    public AdRequest(Builder builder) {
        internalRequest = new AdRequestData();
    }

    /** Collects request options; the app sets none. */
    public static class Builder {
    }
}
