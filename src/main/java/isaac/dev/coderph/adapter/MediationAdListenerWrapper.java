package isaac.dev.coderph.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

/**
 * Each method casts listener to AdEventCallbacks, so a ListenerRef of any other type throws
 * ClassCastException on the first callback.
 */
public final class MediationAdListenerWrapper extends SignInCallbacks implements MediationListener, AppEventReceiver {
    public final AbstractAdViewAdapter adapter;

    public final ListenerRef listener;

    public MediationAdListenerWrapper(AbstractAdViewAdapter abstractAdViewAdapter, ListenerRef listenerRef) {
        adapter = abstractAdViewAdapter;
        listener = listenerRef;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        AdEventCallbacks adEventCallbacks = (AdEventCallbacks) listener;
        // Fails fast on a null cast result before the thread check and the remote call.
        Objects.requireNonNull(adEventCallbacks);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAppEvent.");
        try {
            adEventCallbacks.listener.onAppEvent(str, str2);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAuthResult() {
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
    public final void onDisconnected() {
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
    public final void onConnected() {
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
     * Unlike the other callbacks, signIn passes straight through with no null check, no thread
     * check and no RemoteException handling.
     */
    @Override
    public final void signIn(LoadAdError signInResult) {
        ListenerRef listenerRef = listener;
        AbstractAdViewAdapter abstractAdViewAdapter = adapter;
        ((AdEventCallbacks) listenerRef).onConnected(abstractAdViewAdapter, signInResult);
    }

    @Override
    public final void onError() {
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
