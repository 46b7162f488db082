/*
 * Stand-in for the AndroidX pager adapter base that the app calls under the shrunk name a.s.a.a_2;
 * androidx.viewpager.widget.ViewPager drives it.
 */
package a.s.a;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    /** The page count. */
    public abstract int a();

    /** Whether the view is the page object's view. */
    public abstract boolean a(View view, Object object);

    /** Starts an update of the pages. */
    public abstract void b(ViewGroup container);

    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes a page that left the pager's range. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Tells which page is the primary one. */
    public abstract void b(ViewGroup container, int position, Object object);

    /** Finishes an update of the pages. */
    public abstract void a(ViewGroup container);

    /** Saves and restores the adapter's state. */
    public abstract Parcelable b();

    public abstract void a(Parcelable state, ClassLoader loader);

    public abstract CharSequence getPageTitle(int position);
}
