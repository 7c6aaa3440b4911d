// Stand-in for the Mobile Ads SDK's IAdListener AIDL interface.
package isaac.dev.coderph.adapter;

import android.os.RemoteException;

/**
 * Unlike the SDK's AIDL-generated IAdListener, this stub does not extend IInterface, so it has no
 * asBinder().
 */
public interface RemoteAdListener {
    void onAppEvent(String name, String data) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(LoadAdError error) throws RemoteException;
}
