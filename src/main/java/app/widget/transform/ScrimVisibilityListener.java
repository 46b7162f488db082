package app.widget.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public class ScrimVisibilityListener extends AnimatorListenerAdapter {
   public final boolean isFadeIn;
   public final View scrim;

   public ScrimVisibilityListener(FabTransformationScrimBehavior behavior, boolean isFadeIn, View scrim) {
      this.isFadeIn = isFadeIn;
      this.scrim = scrim;
   }

   /**
    * A fading-out scrim is hidden only after the animation, so the fade stays visible.
    */
   public void onAnimationEnd(Animator animator) {
      if (!this.isFadeIn) {
         this.scrim.setVisibility(View.INVISIBLE);
      }

   }

   /**
    * A fading-in scrim is shown before the first frame.
    */
   public void onAnimationStart(Animator animator) {
      if (this.isFadeIn) {
         this.scrim.setVisibility(View.VISIBLE);
      }

   }
}
