/*
 * Runs one deferred step before the next draw. It first unregisters itself from the dependency's
 * view tree observer, so it fires only once. Then, when the behaviour's a_4 equals
 * expandedComponentIdHint, it calls the behaviour's a with the state as a View, the dependency,
 * state.a() and false.
 */
package app.widget.transform;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

public class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final ExpandableBehavior behavior;
   public final View dependency;
   public final int expandedComponentIdHint;
   public final b.b.a.a.h.b_2 state;

   public boolean onPreDraw() {
      this.dependency.getViewTreeObserver().removeOnPreDrawListener(this);
      if (this.behavior.a_4 == this.expandedComponentIdHint) {
         // state must also be a View, since it is cast for this call.
         this.behavior.a((View) this.state, this.dependency, this.state.a(), false);
      }

      // Returning false cancels the current drawing pass, per the OnPreDrawListener contract.
      return false;
   }

   public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View dependency, int expandedComponentIdHint, b.b.a.a.h.b_2 state) {
      this.behavior = behavior;
      this.dependency = dependency;
      this.expandedComponentIdHint = expandedComponentIdHint;
      this.state = state;
   }
}
