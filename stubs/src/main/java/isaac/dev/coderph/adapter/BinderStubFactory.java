// Stand-in for the asInterface helper of BinderStub's AIDL stub.
package isaac.dev.coderph.adapter;

import android.os.IBinder;
import android.os.IInterface;

public class BinderStubFactory {
    /** Null for null, the binder's own BinderStub when it is local, else a proxy to it. */
    public BinderStub wrap(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(BinderStub.DESCRIPTOR);
        return local instanceof BinderStub ? (BinderStub) local : new Proxy(binder);
    }

    static final class Proxy extends BinderProxy implements BinderStub {
        Proxy(IBinder remote) {
            super(remote, BinderStub.DESCRIPTOR);
        }
    }
}
