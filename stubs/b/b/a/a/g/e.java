/*
 * Stand-in for Material's circular reveal widget interface that the app calls under the shrunk
 * name b.b.a.a.g.e; the widget hands itself in.
 */
package b.b.a.a.g;

import android.graphics.drawable.Drawable;

public interface e {

    void setCircularRevealOverlayDrawable(Drawable drawable);

    d getRevealInfo();

    void setRevealInfo(d revealInfo);

    /** The reveal info. */
    class d {
        /** The radius. */
        public float c;
    }
}
