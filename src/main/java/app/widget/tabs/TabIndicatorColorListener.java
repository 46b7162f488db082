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

   /**
    * Color and offset are both computed from the same animated fraction. The tab is written and
    * o.z is called only when either value differs from g or h_3.
    */
   public void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      TabLayout.e indicator = this.tab;
      int from = this.startColor;
      int to = this.endColor;
      int color = b.b.a.a.a.a_2.a(from, to, fraction);
      from = this.startOffset;
      to = this.endOffset;
      // from is reused here to hold the computed offset.
      from = b.b.a.a.a.a_2.a(from, to, fraction);
      if (color != indicator.g || from != indicator.h_3) {
         indicator.g = color;
         indicator.h_3 = from;
         o.z(indicator);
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
