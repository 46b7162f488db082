/*
 * Stand-in for Material's ExpandableTransformationBehavior: b_4 is the running animator.
 */
package com.google.android.material.transformation;

import android.animation.Animator;

public class ExpandableTransformationBehavior extends ExpandableBehavior {

    /** The running animator. */
    public Animator b_4;
}
