/*
 * Sets the behaviour's b_4 field to null when the animation ends. Android animators also call
 * onAnimationEnd after a cancel, so the field is cleared either way.
 */
package app.widget.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public class ExpandableTransformationListener extends AnimatorListenerAdapter {
   public final ExpandableTransformationBehavior behavior;

   public ExpandableTransformationListener(ExpandableTransformationBehavior behavior) {
      this.behavior = behavior;
   }

   public void onAnimationEnd(Animator animator) {
      this.behavior.b_4 = null;
   }
}
