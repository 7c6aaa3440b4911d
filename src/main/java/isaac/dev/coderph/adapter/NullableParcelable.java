package isaac.dev.coderph.adapter;

import android.os.Parcelable;

/** Parcelable with a marker string standing for a null value. */
public interface NullableParcelable extends Parcelable {
  /** Indicates null string */
  String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
