/*
 * Drives the Calculator tab: keys go into whichever operand field holds focus, spinnerMode picks
 * the operation, spinner picks the base and its keypad, and equals writes result_view. The results
 * here read mode positions 0, 2 and 3 as add, multiply and divide, and base positions 0, 1 and 3
 * as binary, denary and hexadecimal.
 */
package com.beldaVik.totalbinaryoperations;

import static com.beldaVik.totalbinaryoperations.Screens.idle;
import static com.beldaVik.totalbinaryoperations.Screens.start;
import static com.beldaVik.totalbinaryoperations.Screens.tab;
import static com.beldaVik.totalbinaryoperations.Screens.tap;
import static com.beldaVik.totalbinaryoperations.Screens.text;
import static com.beldaVik.totalbinaryoperations.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTabTest {

    private static void select(View page, int spinner, int position) {
        ((Spinner) page.findViewById(spinner)).setSelection(position);
        // Runs pending work so the selection's callback has taken effect before the next step.
        idle();
    }

    /** Types the keys into the field, which takes the focus first. */
    private static void enter(View page, int field, int... keys) {
        page.findViewById(field).requestFocus();
        tap(page, keys);
    }

    @Test
    public void equalsCalculatesInTheChosenBase() {
        View page = tab(start(), 1);
        // 101 + 11 is 5 + 3 = 8, binary 1000; mode 2 then gives 5 × 3 = 15, binary 1111.
        enter(page, R.id.editText1, R.id.bin_button1, R.id.bin_button0, R.id.bin_button1);
        enter(page, R.id.editText2, R.id.bin_button1, R.id.bin_button1);
        tap(page, R.id.bin_equals);
        assertEquals("1000", text(page, R.id.result_view));
        select(page, R.id.spinnerMode, 2);
        tap(page, R.id.bin_equals);
        assertEquals("1111", text(page, R.id.result_view));

        // Changing the base empties the fields and resets the result to 0.
        select(page, R.id.spinner, 1);
        assertEquals("", text(page, R.id.editText1));
        assertEquals("0", text(page, R.id.result_view));
        select(page, R.id.spinnerMode, 3);
        enter(page, R.id.editText1, R.id.dec_button7);
        tap(page, R.id.dec_equals);
        assertEquals("Please Enter both values", toast());
        enter(page, R.id.editText2, R.id.dec_button2);
        tap(page, R.id.dec_equals);
        assertEquals("3.5", text(page, R.id.result_view));
        // Back removes the 2 from the focused second field and 0 takes its place, leaving 7 / 0,
        // which shows a message instead of a result.
        tap(page, R.id.dec_button_back, R.id.dec_button0, R.id.dec_equals);
        assertEquals("Invalid input", text(page, R.id.result_view));

        select(page, R.id.spinner, 3);
        select(page, R.id.spinnerMode, 0);
        enter(page, R.id.editText1, R.id.hex_buttona);
        enter(page, R.id.editText2, R.id.hex_buttonf);
        // The hex keypad uses the denary equals key; A + F is 10 + 15 = 25, hex 19.
        tap(page, R.id.dec_equals);
        assertEquals("19", text(page, R.id.result_view));
    }

    @Test
    public void tappingTheResultCopiesIt() {
        View page = tab(start(), 1);
        enter(page, R.id.editText1, R.id.bin_button1);
        enter(page, R.id.editText2, R.id.bin_button1);
        // 1 + 1 gives binary 10, and tapping the result copies that text.
        tap(page, R.id.bin_equals, R.id.result_view);
        assertEquals("Copied to clipboard", toast());
        ClipboardManager clipboard = (ClipboardManager) page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
