/*
 * Exercises widget helpers on plain views under Robolectric: an ExtendableSavedState written to a
 * Parcel and read back, a set of transformation listeners driven by one ValueAnimator, and
 * ExpandableBehaviorPreDrawListener dispatched through a ViewTreeObserver. Sheet records what the
 * listeners do to it so the assertions can read it back.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.widget.savedstate.ExtendableSavedState;
import app.widget.transform.ExpandableBehaviorPreDrawListener;
import app.widget.transform.ExpandableTransformationListener;
import app.widget.transform.FabRevealOverlayListener;
import app.widget.transform.FabTransformationInvalidateListener;
import app.widget.transform.RevealInfoResetListener;
import app.widget.transform.ScrimVisibilityListener;

import com.google.android.material.transformation.ExpandableBehavior;
import com.google.android.material.transformation.FabTransformationBehavior;
import com.google.android.material.transformation.FabTransformationScrimBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetHelpersTest {

    /**
     * Robolectric's application context, used by every view built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A widget as a FAB's sheet would be: it reveals, expands and counts its redraws. */
    private class Sheet extends View implements b.b.a.a.g.e, b.b.a.a.h.b_2 {
        /**
         * Last drawable handed to setCircularRevealOverlayDrawable; the animator test expects it
         * set at start and null at end.
         */
        Drawable overlay;
        d revealInfo = new d();
        /**
         * Returned by a(); the pre-draw test flips it to false between dispatches.
         */
        boolean expanded = true;
        /**
         * invalidate() only counts here, so the test can tell the update listener ran without any
         * drawing.
         */
        int invalidations;

        Sheet() {
            super(context);
        }

        @Override public void setCircularRevealOverlayDrawable(Drawable drawable) { overlay = drawable; }
        @Override public d getRevealInfo() { return revealInfo; }
        @Override public void setRevealInfo(d info) { revealInfo = info; }
        @Override public boolean a() { return expanded; }
        @Override public void invalidate() { invalidations++; }
    }

    /**
     * Both restored copies must keep the two bundles under their keys in the order put, fab then
     * sheet, plus the superstate bundle with its string.
     */
    private static void check(ExtendableSavedState state) {
        assertEquals(2, state.states.g);
        assertEquals("fab", state.states.c(0));
        assertTrue(state.states.e(0).getBoolean("expanded"));
        assertEquals("sheet", state.states.c(1));
        assertEquals(3, state.states.e(1).getInt("height"));
        assertEquals("view", ((Bundle) state.b_4).getString("super"));
    }

    @Test
    public void savedStateKeepsItsBundlesAcrossAParcel() {
        Bundle superState = new Bundle();
        superState.putString("super", "view");
        ExtendableSavedState state = new ExtendableSavedState(superState);
        Bundle fab = new Bundle();
        fab.putBoolean("expanded", true);
        state.states.put("fab", fab);
        Bundle sheet = new Bundle();
        sheet.putInt("height", 3);
        state.states.put("sheet", sheet);

        // One parcel is read twice, once through each CREATOR path; setDataPosition(0) rewinds
        // before each read, since writing and the first read leave the position at the end.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        check(ExtendableSavedState.CREATOR.createFromParcel(parcel));
        parcel.setDataPosition(0);
        check((ExtendableSavedState) ((Parcelable.ClassLoaderCreator<?>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader()));
        // Returns the parcel to the pool once both reads are done.
        parcel.recycle();
        assertTrue(state.toString().contains(" states={fab=Bundle"));
    }

    @Test
    public void transformationListenersFollowTheAnimator() {
        FabTransformationBehavior behavior = new FabTransformationBehavior();
        Sheet sheet = new Sheet();
        View scrimIn = new View(context);
        // scrimIn starts hidden so that showing it at start is observable; scrimOut starts visible
        // and is expected hidden after end.
        scrimIn.setVisibility(View.INVISIBLE);
        View scrimOut = new View(context);
        Drawable overlay = new ColorDrawable();
        // Set before start: the field must still read 20 after start and Float.MAX_VALUE after
        // end, so the reset comes at end, not at start.
        sheet.revealInfo.c = 20f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The behavior holds the running animator; the end callbacks must clear it back to null.
        behavior.b_4 = animator;
        animator.addListener(new FabRevealOverlayListener(behavior, sheet, overlay));
        animator.addListener(new RevealInfoResetListener(behavior, sheet));
        animator.addListener(new ScrimVisibilityListener(new FabTransformationScrimBehavior(), true, scrimIn));
        animator.addListener(new ScrimVisibilityListener(new FabTransformationScrimBehavior(), false, scrimOut));
        animator.addListener(new ExpandableTransformationListener(behavior));
        animator.addUpdateListener(new FabTransformationInvalidateListener(behavior, sheet));

        // start() fires the start callbacks at once, and end() jumps to the final value, which
        // sends an update, then runs the end callbacks, so the asserts need no clock.
        animator.start();
        assertSame(overlay, sheet.overlay);
        assertEquals(View.VISIBLE, scrimIn.getVisibility());
        assertEquals(View.VISIBLE, scrimOut.getVisibility());
        assertEquals(20f, sheet.revealInfo.c, 0f);
        animator.end();
        assertNull(sheet.overlay);
        assertEquals(Float.MAX_VALUE, sheet.revealInfo.c, 0f);
        assertEquals(View.INVISIBLE, scrimOut.getVisibility());
        assertNull(behavior.b_4);
        assertTrue(sheet.invalidations > 0);
    }

    @Test
    public void preDrawStateIsAppliedOnceAndOnlyForItsState() {
        ExpandableBehavior behavior = new ExpandableBehavior();
        // Matches the state passed to the first listener; the second listener, built with 2, must
        // leave the sheet as it is.
        behavior.a_4 = 1;
        Sheet sheet = new Sheet();
        sheet.setVisibility(View.INVISIBLE);
        View dependency = new View(context);
        dependency.getViewTreeObserver().addOnPreDrawListener(
                new ExpandableBehaviorPreDrawListener(behavior, dependency, 1, sheet));
        // A true return means no listener cancelled the draw; the matching listener has made the
        // hidden sheet visible.
        assertTrue(dependency.getViewTreeObserver().dispatchOnPreDraw());
        assertEquals(View.VISIBLE, sheet.getVisibility());

        // A second pass with a() now false must not change visibility.
        sheet.expanded = false;
        dependency.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.VISIBLE, sheet.getVisibility());

        dependency.getViewTreeObserver().addOnPreDrawListener(
                new ExpandableBehaviorPreDrawListener(behavior, dependency, 2, sheet));
        dependency.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.VISIBLE, sheet.getVisibility());
    }
}
