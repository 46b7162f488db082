/*
 * Stand-in for the AndroidX DrawerLayout: the child with layout_gravity start is the drawer,
 * hidden until opened and then shown over the content; opening and closing tell the listeners.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        /** The drawer opened. */
        void a(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** Adds a drawer listener. */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Whether the drawer at that gravity is open. */
    public boolean f(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at that gravity. */
    public void a(int gravity) {
        if (f(gravity)) {
            View drawer = drawer(gravity);
            drawer.setVisibility(GONE);
            for (DrawerListener listener : listeners) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public void openDrawer(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && !f(gravity)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (DrawerListener listener : listeners) {
                listener.a(drawer);
            }
        }
    }

    private View drawer(int gravity) {
        int mask = Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if ((((LayoutParams) child.getLayoutParams()).gravity & mask) == (gravity & mask)) {
                return child;
            }
        }
        return null;
    }
}
