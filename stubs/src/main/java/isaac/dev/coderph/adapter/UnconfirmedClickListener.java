// Stand-in for the Mobile Ads SDK's IUnconfirmedClickListener AIDL interface.
package isaac.dev.coderph.adapter;

import android.os.IInterface;

public interface UnconfirmedClickListener extends IInterface {
    void onUnconfirmedClick(String assetName);

    void reportClick();
}
