/*
 * When the animation ends, writes the stored position into the tab's d field and sets its e field
 * to 0. Android animators also call onAnimationEnd after a cancel, so this runs then too.
 */
package app.widget.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabResetListener extends AnimatorListenerAdapter {
   public final int position;
   public final TabLayout.e tab;

   public TabResetListener(TabLayout.e indicator, int position) {
      this.tab = indicator;
      this.position = position;
   }

   public void onAnimationEnd(Animator animator) {
      this.tab.d = this.position;
      this.tab.e = 0.0F;
   }
}
