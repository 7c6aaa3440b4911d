// Stand-in for the Mobile Ads SDK's remote registrar of a wrapped context.
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.os.RemoteException;

public interface Registrar {
    void register(ValueWrapper<Context> context) throws RemoteException;
}
