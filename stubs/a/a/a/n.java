/*
 * Stand-in for the AndroidX activity base that the app calls under the shrunk name a.a.a.n, built
 * on the framework Activity: the Toolbar becomes the framework action bar, and e() hands out the
 * activity's fragment manager.
 */
package a.a.a;

import a.k.a.m;
import a.k.a.t;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

public class n extends Activity {

    private t fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new t(getFragmentManager());
        fragments.q = this;
    }

    @Override
    protected void onDestroy() {
        fragments.x = true;
        super.onDestroy();
    }

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public AppBar j() {
        return new AppBar(getActionBar());
    }

    /** The activity's fragment manager. */
    public m e() {
        return fragments;
    }
}
