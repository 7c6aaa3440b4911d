// Stand-in for Play services' sign-in request parcelable.
package isaac.dev.coderph.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Play services' request, this stub has no CREATOR, so it cannot be read back from a
 * parcel.
 */
public class ParcelableRequest implements Parcelable {
    public final int versionCode;

    public ParcelableRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
