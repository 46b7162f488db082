/*
 * Shows an overlay drawable on a reveal widget for the length of an animation, setting the
 * drawable when the animation starts and setting null when it ends. onAnimationEnd also follows a
 * cancel, so the overlay is removed then too.
 */
package app.widget.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabRevealOverlayListener extends AnimatorListenerAdapter {
   public final Drawable overlayDrawable;
   public final b.b.a.a.g.e revealWidget;

   public FabRevealOverlayListener(FabTransformationBehavior behavior, b.b.a.a.g.e revealWidget, Drawable overlayDrawable) {
      this.revealWidget = revealWidget;
      this.overlayDrawable = overlayDrawable;
   }

   public void onAnimationEnd(Animator animator) {
      this.revealWidget.setCircularRevealOverlayDrawable(null);
   }

   public void onAnimationStart(Animator animator) {
      this.revealWidget.setCircularRevealOverlayDrawable(this.overlayDrawable);
   }
}
