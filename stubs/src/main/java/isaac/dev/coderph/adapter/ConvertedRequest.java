// Stand-in for the Google Mobile Ads SDK's parcelled request that an ad manager loads.
package isaac.dev.coderph.adapter;

public class ConvertedRequest {
    public final AdRequestData data;

    public ConvertedRequest(AdRequestData data) {
        this.data = data;
    }
}
