/*
 * Stand-in for the AndroidX action bar that a.a.a.n.j() gives, over the framework ActionBar.
 */
package a.a.a;

import android.app.ActionBar;

public class AppBar {

    private final ActionBar bar;

    public AppBar(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Shows or hides the up button. */
    public void c(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
