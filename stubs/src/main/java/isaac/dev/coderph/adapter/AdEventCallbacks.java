// Stand-in for the Mobile Ads SDK's mediation adapter listener: hands events to the remote listener.
package isaac.dev.coderph.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public class AdEventCallbacks implements ListenerRef {
    public final RemoteAdListener listener;

    public AdEventCallbacks(RemoteAdListener listener) {
        this.listener = listener;
    }

    /** Reports the adapter's failed load; a remote failure is logged. */
    public void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error) {
        try {
            listener.onAdFailedToLoad(error);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
