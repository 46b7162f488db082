/*
 * Stand-in for the AndroidX Fragment that the app calls under the shrunk name a.k.a.g, built on
 * the framework Fragment, whose onCreateView and onResume call the app's a(...) and u().
 */
package a.k.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g extends Fragment {

    /** The fragment's view. */
    public View K;
    /** Set once u() has run. */
    public boolean I;

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        K = a(inflater, container, savedInstanceState);
        return K;
    }

    @Override
    public void onResume() {
        super.onResume();
        u();
    }

    /** Runs on resume. */
    public void u() {
        I = true;
    }

    public Activity e() {
        return getActivity();
    }

    public Context h() {
        return getContext();
    }

    /** Shows or hides the fragment's menu. */
    public void d(boolean visible) {
        setMenuVisibility(visible);
    }

    /** Tells whether the user sees the fragment. */
    public void e(boolean visible) {
        setUserVisibleHint(visible);
    }
}
