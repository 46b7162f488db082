/*
 * Scrolls the tab layout horizontally to the animator's current value on each frame, keeping y at
 * 0. The animator must produce Integer values, such as those from ValueAnimator.ofInt, or the cast
 * fails.
 */
package app.widget.tabs;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutScrollListener implements ValueAnimator.AnimatorUpdateListener {
   public final TabLayout tabLayout;

   public TabLayoutScrollListener(TabLayout layout) {
      this.tabLayout = layout;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      this.tabLayout.scrollTo((Integer)animator.getAnimatedValue(), 0);
   }
}
