/*
 * When the animation ends, fetches the reveal widget's reveal info, sets its c field to
 * Float.MAX_VALUE and passes the info back through setRevealInfo. This also happens after a
 * cancel, since Android animators call onAnimationEnd then as well.
 */
package app.widget.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealInfoResetListener extends AnimatorListenerAdapter {
   public final b.b.a.a.g.e revealWidget;

   public RevealInfoResetListener(FabTransformationBehavior behavior, b.b.a.a.g.e revealWidget) {
      this.revealWidget = revealWidget;
   }

   public void onAnimationEnd(Animator animator) {
      b.b.a.a.g.e.d revealInfo = this.revealWidget.getRevealInfo();
      revealInfo.c = Float.MAX_VALUE;
      this.revealWidget.setRevealInfo(revealInfo);
   }
}
