/*
 * Rebuilds ExtendableSavedState from a parcel, passing the given class loader or null when none is
 * given, and creates typed arrays of it.
 */
package app.widget.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {
   public Object createFromParcel(Parcel parcel) {
      return new ExtendableSavedState(parcel, null, null);
   }

   public Object[] newArray(int size) {
      return new ExtendableSavedState[size];
   }

   public Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return new ExtendableSavedState(parcel, loader, null);
   }
}
