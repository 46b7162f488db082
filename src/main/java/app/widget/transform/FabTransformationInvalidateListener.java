/*
 * Invalidates the given view on every animation frame, so Android redraws it with whatever values
 * the animation has changed.
 */
package app.widget.transform;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabTransformationInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;

   public FabTransformationInvalidateListener(FabTransformationBehavior behavior, View view) {
      this.view = view;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      this.view.invalidate();
   }
}
