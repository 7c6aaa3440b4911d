/*
 * Client-side binder proxy for the sign-in service; signIn packs the interface token, request and
 * callback binder into one parcel and sends it synchronously as transaction code 12.
 */
package isaac.dev.coderph.adapter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BinderProxy implements IInterface {
    public SignInServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.signin.internal.ISignInService");
  }

    public final void signIn(ParcelableRequest request, CallbackBinder callback) throws RemoteException {
    Parcel in = Parcel.obtain();
    in.writeInterfaceToken(this.descriptor);
    // marks the request as present
    in.writeInt(1);
    request.writeToParcel(in, 0);
    in.writeStrongBinder((BinderBase) callback);
    Parcel out = Parcel.obtain();
    try {
      this.remote.transact(12, in, out, 0);
      // Rethrows any exception the remote side wrote into the reply.
      out.readException();
    } finally {
      // Both parcels go back to the pool even when transact or readException throws.
      in.recycle();
      out.recycle();
    }
  }
}
