/*
 * Helpers that drive MainActivity under Robolectric for the tests: start builds the activity and
 * drains the main looper, and each tab tap, row tap, view tap or typed text is followed by idle,
 * so posted work has run before the test reads views or the latest toast. All helpers are static
 * and keep no state of their own. They find views by id under a given root and fail with an
 * AssertionError when no page is shown or no drawer row matches.
 */
package com.beldaVik.totalbinaryoperations;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Starts the app and taps its views as a user would. */
final class Screens {

    private Screens() {
    }

    static MainActivity start() {
        // atHome is a static field and so outlives activities; setting it before the build makes
        // every start begin from the same value.
        MainActivity.atHome = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Advances the paused main looper's clock by one second, running every task due by then,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the tab at that position and returns its page's view. */
    static View tab(MainActivity activity, int position) {
        ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(position).performClick();
        idle();
        for (int k = 0; k < activity.viewPager.getChildCount(); k++) {
            View page = activity.viewPager.getChildAt(k);
            if (page.getVisibility() == View.VISIBLE) {
                return page;
            }
        }
        // Reached when no child of the pager is VISIBLE.
        throw new AssertionError("no page shown");
    }

    /** Taps the drawer row with that title. */
    static void drawerItem(MainActivity activity, String title) {
        ViewGroup rows = activity.findViewById(R.id.nav_view);
        for (int k = 0; k < rows.getChildCount(); k++) {
            // Every child of nav_view is cast to TextView, so a row of another type throws
            // ClassCastException here.
            if (((TextView) rows.getChildAt(k)).getText().toString().equals(title)) {
                rows.getChildAt(k).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Taps the views with those ids, in order. */
    static void tap(View root, int... ids) {
        for (int id : ids) {
            // An id missing under root gives null here and so a NullPointerException.
            root.findViewById(id).performClick();
            idle();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    static String toast() {
        // Text of the most recent toast, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
