/*
 * Launches MainActivity under Robolectric and prints what its first screen shows: the toolbar
 * title, the tab labels with the selected one in brackets, and every visible text view of the
 * pager as a flat list.
 */
package com.beldaVik.totalbinaryoperations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: Robolectric launches MainActivity as Android would, and this prints what its
 * screen shows. Run it with: mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted during setup, so tabs and pages are in place before
        // they are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        StringBuilder tabs = new StringBuilder("Tabs:");
        // The tab layout's first child is the strip holding one view per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout_id)).getChildAt(0);
        for (int k = 0; k < strip.getChildCount(); k++) {
            TextView tab = (TextView) strip.getChildAt(k);
            // For example, with the first of two tabs selected this prints "Tabs: [A] B".
            tabs.append(tab.isSelected() ? " [" : " ").append(tab.getText()).append(tab.isSelected() ? "]" : "");
        }
        System.out.println(tabs);
        System.out.println("Page:");
        print(activity.findViewById(R.id.viewpager_id), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in parentheses instead.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                // Children reuse the same indent, so nesting is not shown.
                print(group.getChildAt(k), indent);
            }
        }
    }
}
