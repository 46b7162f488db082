/*
 * Starts MainActivity under Robolectric and checks its toolbar, tabs, pager, navigation drawer and
 * drawer actions. Tabs and pager are tested to follow each other, drawer items either replace the
 * single screen in frameLayout or start other activities, and back closes the drawer before
 * finishing. Started intents are read back from the shadow activity rather than launched.
 */
package com.beldaVik.totalbinaryoperations;

import static com.beldaVik.totalbinaryoperations.Screens.drawerItem;
import static com.beldaVik.totalbinaryoperations.Screens.idle;
import static com.beldaVik.totalbinaryoperations.Screens.start;
import static com.beldaVik.totalbinaryoperations.Screens.tab;
import static com.beldaVik.totalbinaryoperations.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page link that Share sends and Rate falls back to.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.beldaVik.totalbinaryoperations";

    /**
     * The TabLayout's first child holds one view per tab, in tab order.
     */
    private static ViewGroup strip(MainActivity activity) {
        return (ViewGroup) activity.tabLayout.getChildAt(0);
    }

    private static boolean drawerOpen(MainActivity activity) {
        // The drawer counts as open when its navigation view is shown.
        return activity.findViewById(R.id.nav_view).isShown();
    }

    @Test
    public void startShowsTitleTabsClosedDrawerAndHomeChecked() {
        MainActivity activity = start();
        assertEquals("Binary Operations", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        String[] titles = {"Converter", "Calculator", "ASCII Translator"};
        for (int k = 0; k < titles.length; k++) {
            assertEquals(titles[k], ((TextView) strip(activity).getChildAt(k)).getText());
        }
        // First tab selected, drawer shut, and the first navigation item, Home, activated.
        assertTrue(strip(activity).getChildAt(0).isSelected());
        assertFalse(drawerOpen(activity));
        assertTrue(((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(0).isActivated());
    }

    @Test
    public void tabsShowTheirPagesAndFollowThePager() {
        MainActivity activity = start();
        View page = tab(activity, 1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertNotNull(page.findViewById(R.id.bin_equals));
        // The strip's d, g and h_3 must match the second tab's index and its left and right edges.
        TabLayout.e indicator = (TabLayout.e) strip(activity);
        View second = strip(activity).getChildAt(1);
        assertEquals(1, indicator.d);
        assertEquals(second.getLeft(), indicator.g);
        assertEquals(second.getRight(), indicator.h_3);

        // Moving the pager directly selects the matching tab and deselects the old one.
        activity.viewPager.setCurrentItem(2);
        idle();
        assertTrue(strip(activity).getChildAt(2).isSelected());
        assertFalse(second.isSelected());
        assertNotNull(tab(activity, 2).findViewById(R.id.editTextInput));
    }

    @Test
    public void navigationButtonOpensDrawerAndBackClosesIt() {
        MainActivity activity = start();
        View field = tab(activity, 0).findViewById(R.id.editText);
        field.requestFocus();
        // Robolectric's shadow keeps its own current focus, set here so the activity sees the
        // field as focused.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is found by type among the toolbar's children.
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
        assertTrue(drawerOpen(activity));
        // Opening the drawer must also hide the soft keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // The first back only closes the drawer; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeToastsAtHomeAndRelaunchesFromADrawerScreen() {
        MainActivity activity = start();
        drawerItem(activity, "Home");
        assertEquals("You are already home", toast());

        drawerItem(activity, "Two's complement");
        // atHome is static and turns false once a drawer screen is shown.
        assertFalse(MainActivity.atHome);
        drawerItem(activity, "Home");
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // Home from a drawer screen starts a fresh MainActivity with CLEAR_TOP and NEW_TASK,
        // finishes this one and sets atHome back to true.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, relaunch.getFlags());
        assertTrue(activity.isFinishing());
        assertTrue(MainActivity.atHome);
    }

    @Test
    public void drawerScreensOpenOverTheTabsAndCloseTheDrawer() {
        // Built through a controller rather than start() so the activity can be recreated at the
        // end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FrameLayout frame = activity.findViewById(R.id.frameLayout);
        int[] screens = {R.id.outPut, R.id.outPutMan};
        String[] titles = {"Two's complement", "Mantissa and exponent"};
        for (int k = 0; k < titles.length; k++) {
            drawerItem(activity, titles[k]);
            // Each screen replaces the last, so the frame holds exactly one child, and the drawer
            // closes.
            assertEquals(1, frame.getChildCount());
            assertTrue(frame.findViewById(screens[k]).isShown());
            assertFalse(drawerOpen(activity));
        }
        drawerItem(activity, "Dev notes");
        assertEquals(1, frame.getChildCount());
        TextView notes = (TextView) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        assertTrue(notes.isShown());
        assertTrue(notes.getText().toString().startsWith("Binary Operations converts numbers"));

        // After recreate the frame must still hold one child, not a restored screen plus a new
        // one.
        controller.recreate();
        idle();
        assertEquals(1, ((FrameLayout) controller.get().findViewById(R.id.frameLayout)).getChildCount());
    }

    @Test
    public void shareOpensAChooserAroundThePlainTextStoreLink() {
        MainActivity activity = start();
        drawerItem(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with,", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a plain-text send of the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketOrElseTheStorePage() {
        MainActivity activity = start();
        drawerItem(activity, "Rate");
        assertEquals(Uri.parse("market://details?id=com.beldaVik.totalbinaryoperations"),
                shadowOf(activity).getNextStartedActivity().getData());

        // With activity checks on, Robolectric fails any start whose intent nothing resolves; only
        // the store link gets a handler, so the market intent fails and Rate must fall back to the
        // web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        drawerItem(activity, "Rate");
        assertEquals(Uri.parse(STORE), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void settingsMenuOpensSettings() {
        MainActivity activity = start();
        // The toolbar menu's settings item starts SettingsActivity.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
