// Stand-in for the Google Mobile Ads SDK's service holder: the process-wide client factory.
package isaac.dev.coderph.adapter;

public class AdServiceHolder {
    public static final AdServiceHolder INSTANCE = new AdServiceHolder();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
