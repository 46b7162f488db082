/*
 * Saved state that carries, next to its superclass part, a map from string keys to Bundles.
 * writeToParcel writes the super state, the entry count, the key array and the Bundle array. The
 * parcel constructor reads count, keys and Bundles in that order and rebuilds the map by pairing
 * them by index. The other constructor wraps an existing superState with an empty map.
 */
package app.widget.savedstate;

import a.d.i;
import a.i.a.c;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends c {
   public static final Creator<ExtendableSavedState> CREATOR = new ExtendableSavedStateCreator();
   public final i<String, Bundle> states;

   public ExtendableSavedState(Parcel parcel, ClassLoader loader, ExtendableSavedStateCreator creator) {
      super(parcel, loader);
      // Both arrays are allocated at the written size because readStringArray and readTypedArray
      // fill arrays that already exist.
      int size = parcel.readInt();
      String[] keys = new String[size];
      parcel.readStringArray(keys);
      Bundle[] bundles = new Bundle[size];
      parcel.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new i<>(size);

      for(int index = 0; index < size; ++index) {
         this.states.put(keys[index], bundles[index]);
      }

   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.b_4, flags);
      int size = this.states.g;
      parcel.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      // Splits the map into parallel arrays by index. For example, entries "a"→B1 and "b"→B2 write
      // 2, then ["a","b"], then [B1,B2].
      for(int index = 0; index < size; ++index) {
         keys[index] = this.states.c(index);
         bundles[index] = this.states.e(index);
      }

      parcel.writeStringArray(keys);
      parcel.writeTypedArray(bundles, 0);
   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new i<>();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ExtendableSavedState{");
      // Adds the identity hash in hex, giving output such as "ExtendableSavedState{1a2b3c
      // states=...}".
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" states=");
      builder.append(this.states);
      builder.append("}");
      return builder.toString();
   }
}
