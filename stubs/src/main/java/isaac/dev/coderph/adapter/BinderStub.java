// Stand-in for a Play services AIDL interface read from parcels; proxy.wrap is its Stub.asInterface.
package isaac.dev.coderph.adapter;

import android.os.IInterface;

public interface BinderStub extends IInterface {
    String DESCRIPTOR = "isaac.dev.coderph.adapter.BinderStub";
    BinderStubFactory proxy = new BinderStubFactory();
}
