/*
 * Client-side Binder proxy that sends click reports to a remote IUnconfirmedClickListener as
 * numbered transactions under the given interface descriptor.
 */
package isaac.dev.coderph.adapter;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends BinderProxy implements UnconfirmedClickListener {
    public UnconfirmedClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void reportClick() {
        // Transaction code 2 carries no arguments beyond what obtainParcel has prepared.
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onUnconfirmedClick(String assetName) {
        // The asset name is written after obtainParcel's contents and sent as transaction 1. The
        // remote side must read it in the same order.
        Parcel data = obtainParcel();
        data.writeString(assetName);
        sendTransaction(1, data);
    }
}
