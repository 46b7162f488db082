/*
 * Stand-in for the AndroidX saved state base that the app calls under the shrunk name a.i.a.c.
 */
package a.i.a;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class c implements Parcelable {

    /** The super state. */
    public final Parcelable b_4;

    public c(Parcelable superState) {
        b_4 = superState;
    }

    public c(Parcel source, ClassLoader loader) {
        b_4 = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
