/*
 * Dispatches incoming binder transactions for the cache callback interface: code 1 reads a file
 * descriptor from the parcel and forwards it to the listener.
 */
package isaac.dev.coderph.adapter;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

/**
 * Binder stub for the HTTP assets cache callback; transaction 1 passes a file descriptor to the
 * listener.
 */
public abstract class CacheCallbackStub extends BinderBase implements IInterface {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // The instance must be a CacheListenerHolder, since this case casts this to reach its
            // listener.
            case 1: {
                ParcelFileDescriptor fileDescriptor =
                        ParcelSerializer.read(data, ParcelFileDescriptor.CREATOR);
                ParcelSerializer.close(data);
                ((CacheListenerHolder) this).listener.onFile(fileDescriptor);
                return true;
            }
            default: {
                // Every other code returns false, marking the transaction as not handled.
                return false;
            }
        }
    }

    public CacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }
}
