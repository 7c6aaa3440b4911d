/*
 * Turns ad-view adapter events into calls on a listener held as a ListenerRef that must really be
 * an AdEventCallbacks. The app-event, click, open, close and load callbacks each cast the
 * listener, require it to be non-null and on the main thread, log, and then forward to its inner
 * listener. A RemoteException from that call is logged instead of thrown. Load failures take a
 * different path: they go to the AdEventCallbacks object itself, together with the adapter.
 */
package isaac.dev.coderph.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class MediationAdListenerWrapper extends AdListener implements MediationListener, AppEventReceiver {
    /**
     * Read only in onAdFailedToLoad, where it tells the listener which adapter failed.
     */
    public final AbstractAdViewAdapter adapter;

    /**
     * Stored under the general ListenerRef type; every callback casts it to AdEventCallbacks.
     */
    public final ListenerRef listener;

    public MediationAdListenerWrapper(AbstractAdViewAdapter abstractAdViewAdapter, ListenerRef listenerRef) {
        adapter = abstractAdViewAdapter;
        listener = listenerRef;
    }

    @Override
    public final void onAppEvent(String name, String data) {
        // The cast throws ClassCastException for any other ListenerRef subtype. A null listener
        // gets past the cast and is rejected on the next line.
        AdEventCallbacks adEventCallbacks = (AdEventCallbacks) listener;
        Objects.requireNonNull(adEventCallbacks);
        // The null check runs first, so a null listener fails with NullPointerException on any
        // thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAppEvent.");
        // Only RemoteException is caught and logged; any other exception from the inner listener
        // reaches the adapter.
        try {
            adEventCallbacks.listener.onAppEvent(name, data);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventCallbacks adEventCallbacks = (AdEventCallbacks) listener;
        Objects.requireNonNull(adEventCallbacks);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClicked.");
        try {
            adEventCallbacks.listener.onAdClicked();
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventCallbacks adEventCallbacks = (AdEventCallbacks) listener;
        Objects.requireNonNull(adEventCallbacks);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
            adEventCallbacks.listener.onAdOpened();
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventCallbacks adEventCallbacks = (AdEventCallbacks) listener;
        Objects.requireNonNull(adEventCallbacks);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
            adEventCallbacks.listener.onAdClosed();
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the other callbacks, onAdFailedToLoad passes straight through with no null check, no thread
     * check and no RemoteException handling.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ((AdEventCallbacks) listener).onAdFailedToLoad(adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        AdEventCallbacks adEventCallbacks = (AdEventCallbacks) listener;
        Objects.requireNonNull(adEventCallbacks);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdLoaded.");
        try {
            adEventCallbacks.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
