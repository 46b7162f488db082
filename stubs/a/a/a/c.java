/*
 * Stand-in for the AndroidX drawer toggle that the app calls under the shrunk name a.a.a.c: the
 * toolbar's navigation button opens or closes the drawer, and the toggle follows the drawer as its
 * listener.
 */
package a.a.a;

import a.a.c.a.f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c implements DrawerLayout.DrawerListener {

    /** The toolbar side. */
    public final ToolbarSide a;
    public final DrawerLayout b;
    /** The drawer icon. */
    public final f c;
    /** Whether the indicator is enabled. */
    public boolean e = true;
    /** The open and close descriptions. */
    public final int f;
    public final int g;
    /** Whether the hidden-icon warning was logged. */
    public boolean i;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription,
             int closeDescription) {
        a = new ToolbarSide(toolbar);
        b = drawerLayout;
        c = new f(toolbar.getContext());
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(view -> {
            if (b.f(Gravity.START)) {
                b.a(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    /** The drawer opened. */
    @Override
    public void a(View drawerView) {
        a(1.0f);
        if (e) {
            b(g);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a(0.0f);
        if (e) {
            b(f);
        }
    }

    /** Sets the icon's position, 0 closed to 1 open. */
    public void a(float position) {
        c.setProgress(position);
    }

    /** Sets the navigation button's description. */
    public void b(int description) {
        a.toolbar.setNavigationContentDescription(description);
    }

    public static class ToolbarSide {

        public final Toolbar toolbar;

        public ToolbarSide(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar, and so its navigation icon, is shown. */
        public boolean a() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        /** Sets the navigation icon and its description. */
        public void a(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
