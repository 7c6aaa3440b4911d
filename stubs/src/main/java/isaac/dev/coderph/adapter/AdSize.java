// Stand-in for the Google Mobile Ads SDK's AdSize: a width and height in dp.
package isaac.dev.coderph.adapter;

import android.view.ViewGroup;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full-screen size of app-open ads. */
    public static AdSize create() {
        return new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
