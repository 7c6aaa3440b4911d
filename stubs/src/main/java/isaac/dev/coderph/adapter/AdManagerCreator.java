// Stand-in for the Google Mobile Ads SDK's ad manager creator: makes a local manager instead of a remote one.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class AdManagerCreator {
    public AdManagerCreator(AdClientFactory factory, Context context, AdSize adSize, String adUnitId,
            AdServiceProvider provider) {
    }

    public Object create(Context context, boolean unused) {
        return new AdManagerProxy();
    }
}
