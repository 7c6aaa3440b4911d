// Stand-in for the Google Mobile Ads SDK's remote ad manager (its calls are remote, so each may throw RemoteException): no network; each load answers its callback at once.
package isaac.dev.coderph.adapter;

import android.os.RemoteException;

public class AdManagerProxy {
    private AdLoadCallbackWrapper callback;

    /** The stand-in ad has no orientation to keep. */
    public void setOptions(AdLoadOptions options) throws RemoteException {
    }

    public void setLoadCallback(AdLoadCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    public void loadAd(ConvertedRequest request) throws RemoteException {
        callback.onAdLoaded();
    }
}
