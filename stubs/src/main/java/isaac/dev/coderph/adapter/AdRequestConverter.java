// Stand-in for the Google Mobile Ads SDK's request converter: wraps request data for an ad manager.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public ConvertedRequest convert(Context context, AdRequestData data) {
        return new ConvertedRequest(data);
    }
}
