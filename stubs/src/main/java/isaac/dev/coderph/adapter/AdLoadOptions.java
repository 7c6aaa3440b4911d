// Stand-in for the Google Mobile Ads SDK's app-open load options: the ad orientation (1 = portrait).
package isaac.dev.coderph.adapter;

public class AdLoadOptions {
    public final int orientation;

    public AdLoadOptions(int orientation) {
        this.orientation = orientation;
    }
}
