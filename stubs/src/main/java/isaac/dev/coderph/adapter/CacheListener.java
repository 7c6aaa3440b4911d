// Stand-in for the Mobile Ads SDK's HTTP cache listener: receives the cached file's descriptor.
package isaac.dev.coderph.adapter;

import android.os.ParcelFileDescriptor;

public interface CacheListener {
    void onFile(ParcelFileDescriptor fileDescriptor);
}
