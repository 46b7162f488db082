/*
 * Stand-in for the AndroidX view helper that the app calls under the shrunk name a.g.h.o.
 */
package a.g.h;

import android.view.View;

public class o {

    /** Invalidates the view on the next animation frame. */
    public static void z(View view) {
        view.postInvalidateOnAnimation();
    }
}
