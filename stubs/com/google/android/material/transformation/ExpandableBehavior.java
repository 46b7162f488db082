/*
 * Stand-in for Material's ExpandableBehavior: a_4 is the state, and a(...) applies an expanded
 * state by showing or hiding the child.
 */
package com.google.android.material.transformation;

import android.view.View;

public class ExpandableBehavior {

    /** The state. */
    public int a_4;

    /** Applies the expanded state to the child. */
    public void a(View child, View dependency, boolean expanded, boolean animated) {
        child.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
    }
}
