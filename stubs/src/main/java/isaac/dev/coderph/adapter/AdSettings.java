// Stand-in for the Google Mobile Ads SDK's local settings: background loading is off by default.
package isaac.dev.coderph.adapter;

public class AdSettings {
    public static final ConfigFlag BACKGROUND_LOADING = new ConfigFlag(false);
}
