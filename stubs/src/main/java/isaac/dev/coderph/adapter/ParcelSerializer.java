// Stand-in for Play services' parcel helpers used by AIDL proxies and stubs.
package isaac.dev.coderph.adapter;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelSerializer {
    /** Reads a presence flag, then the object when the flag is set; null otherwise. */
    public static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** Ends reading a call's arguments: none may be left unread. */
    public static void close(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Marks a reply as carrying no exception. */
    public static void write(Parcel reply) {
        reply.writeNoException();
    }

    public static void writeRewardItem(Parcel data, RewardItem item) {
        data.writeInt(item == null ? 0 : 1);
        if (item != null) {
            data.writeString(item.type);
            data.writeInt(item.amount);
        }
    }

    public static void writeAdError(Parcel data, AdError error) {
        data.writeInt(error == null ? 0 : 1);
        if (error != null) {
            data.writeString(error.message);
        }
    }
}
