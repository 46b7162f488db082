/*
 * Drives the settings screen end to end: opens it from MainActivity's menu, checks that radio
 * choices and typed values land in the USER_PREF preferences, that bad input shows a toast and is
 * kept or capped, that the values survive reopening, and that the Two's complement screen then
 * uses the chosen width.
 */
package com.beldaVik.totalbinaryoperations;

import static com.beldaVik.totalbinaryoperations.Screens.drawerItem;
import static com.beldaVik.totalbinaryoperations.Screens.start;
import static com.beldaVik.totalbinaryoperations.Screens.tap;
import static com.beldaVik.totalbinaryoperations.Screens.text;
import static com.beldaVik.totalbinaryoperations.Screens.toast;
import static com.beldaVik.totalbinaryoperations.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingsActivity openSettings(MainActivity main) {
        // Robolectric records the intent rather than launching it, so the settings activity is
        // built by hand from that recorded intent.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static View root(SettingsActivity settings) {
        // The decor view holds the whole window, so id lookups reach the toolbar and the form
        // alike.
        return settings.getWindow().getDecorView();
    }

    @Test
    public void choicesAreStoredAndUsedByTheDrawerScreens() {
        MainActivity main = start();
        SettingsActivity settings = openSettings(main);
        View root = root(settings);
        // The preferences file and the bit-length key share the name USER_PREF.
        SharedPreferences stored = settings.getSharedPreferences("USER_PREF", 0);
        assertTrue(((RadioButton) root.findViewById(R.id.radioButton3)).isChecked());
        assertFalse(root.findViewById(R.id.editText3).isShown());

        tap(root, R.id.radioButton4, R.id.radioButton9, R.id.radioButton12);
        assertEquals(16, stored.getInt("USER_PREF", 0));
        assertEquals(16, stored.getInt("PREF_MANTISSALENGTH", 0));
        assertEquals(8, stored.getInt("PREF_EXPONENTLENGTH", 0));

        tap(root, R.id.radioButton6);
        assertTrue(root.findViewById(R.id.editText3).isShown());
        type(root, R.id.editText3, "12");
        assertEquals(12, stored.getInt("USER_PREF", 0));
        // Emptying the field shows a toast and leaves the stored 12 in place.
        type(root, R.id.editText3, "");
        assertEquals("Field cannot be empty", toast());
        assertEquals(12, stored.getInt("USER_PREF", 0));
        tap(root, R.id.radioButton14);
        // 40 is over the limit, so a toast appears and 32 is stored instead.
        type(root, R.id.editText5, "40");
        assertEquals("Exponent greater than 32 is not supported", toast());
        assertEquals(32, stored.getInt("PREF_EXPONENTLENGTH", 0));
        root.findViewById(R.id.editText5).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("SAVED.", toast());

        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        // The toolbar's ImageButton child is its navigation button, whose tap should finish the
        // activity.
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
        assertTrue(settings.isFinishing());

        // A fresh settings activity must read back the stored choices, not the defaults.
        View reopened = root(openSettings(main));
        assertTrue(((RadioButton) reopened.findViewById(R.id.radioButton6)).isChecked());
        assertEquals("12", text(reopened, R.id.editText3));
        assertEquals("32", text(reopened, R.id.editText5));

        drawerItem(main, "Two's complement");
        View screen = main.findViewById(R.id.frameLayout);
        type(screen, R.id.editText1, "-5");
        tap(screen, R.id.button_conv);
        // With a 12-bit width, -5 is 4096 - 5 = 4091, which is 111111111011 in binary.
        assertEquals("111111111011", text(screen, R.id.outPut));
    }
}
