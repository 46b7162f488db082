/*
 * Animates a tab indicator's colour and offset. On each frame it passes each value's start, end
 * and the animated fraction to b.b.a.a.a.a_2.a, stores the results in the tab's g and h_3 fields
 * and calls o.z on the tab.
 */
package app.widget.tabs;

import a.g.h.o;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorColorListener implements ValueAnimator.AnimatorUpdateListener {
   public final int endColor;
   public final int endOffset;
   public final int startColor;
   public final int startOffset;
   public final TabLayout.e tab;

   public void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      int color = b.b.a.a.a.a_2.a(this.startColor, this.endColor, fraction);
      int offset = b.b.a.a.a.a_2.a(this.startOffset, this.endOffset, fraction);
      // Skips both the stores and o.z when neither value changed since the last frame.
      if (color != this.tab.g || offset != this.tab.h_3) {
         this.tab.g = color;
         this.tab.h_3 = offset;
         o.z(this.tab);
      }

   }

   public TabIndicatorColorListener(TabLayout.e indicator, int startColor, int endColor, int startOffset, int endOffset) {
      this.tab = indicator;
      this.startColor = startColor;
      this.endColor = endColor;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }
}
