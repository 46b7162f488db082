/*
 * Drives the Converter tab: keys typed in the chosen base fill editText, and three label and value
 * rows show the input in the other three bases at once. Base changes clear the input and swap or
 * limit the keypad, and tapping a value copies it.
 */
package com.beldaVik.totalbinaryoperations;

import static com.beldaVik.totalbinaryoperations.Screens.idle;
import static com.beldaVik.totalbinaryoperations.Screens.start;
import static com.beldaVik.totalbinaryoperations.Screens.tab;
import static com.beldaVik.totalbinaryoperations.Screens.tap;
import static com.beldaVik.totalbinaryoperations.Screens.text;
import static com.beldaVik.totalbinaryoperations.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTabTest {

    private static void base(View page, int position) {
        ((Spinner) page.findViewById(R.id.spinner)).setSelection(position);
        // Lets the spinner's selection callback run before the test reads the page.
        idle();
    }

    /**
     * Expects label, value pairs in screen order, first row to third.
     */
    private static void shows(View page, String... labelsAndValues) {
        int[] ids = {R.id.first_indicator, R.id.value1, R.id.second_indicator, R.id.value2,
                R.id.third_indicator, R.id.value3};
        for (int k = 0; k < ids.length; k++) {
            assertEquals(labelsAndValues[k], text(page, ids[k]));
        }
    }

    @Test
    public void keypadEntryShowsEachOtherBaseUnderItsLabel() {
        View page = tab(start(), 0);
        tap(page, R.id.bin_button1, R.id.bin_button0, R.id.bin_button1, R.id.bin_button0);
        // 1010 is 10, octal 12, hex A; adding .1 makes .5, which is octal .4 and hex .8.
        shows(page, "DEC: ", "10", "OCT: ", "12", "HEX: ", "A");
        tap(page, R.id.bin_buttonpoint, R.id.bin_button1);
        assertEquals("1010.1", text(page, R.id.editText));
        shows(page, "DEC: ", "10.5", "OCT: ", "12.4", "HEX: ", "A.8");

        base(page, 1);
        tap(page, R.id.dec_button2, R.id.dec_button5, R.id.dec_button5);
        // 255 is 11111111, octal 377, hex FF.
        shows(page, "BIN: ", "11111111", "OCT: ", "377", "HEX: ", "FF");

        base(page, 2);
        // Octal disables 8 and hides the hex letters; 17.4 octal is 15.5, binary 1111.1.
        assertFalse(page.findViewById(R.id.dec_button8).isEnabled());
        assertFalse(page.findViewById(R.id.hex_buttona).isShown());
        tap(page, R.id.dec_button1, R.id.dec_button7, R.id.dec_point, R.id.dec_button4);
        shows(page, "BIN: ", "1111.1", "DEC: ", "15.5", "HEX: ", "F.8");

        base(page, 3);
        assertTrue(page.findViewById(R.id.dec_button8).isEnabled());
        assertTrue(page.findViewById(R.id.hex_buttona).isShown());
        // FF.8 is 255.5, so binary 11111111.1 and octal 377.4.
        tap(page, R.id.hex_buttonf, R.id.hex_buttonf, R.id.dec_point, R.id.dec_button8);
        shows(page, "BIN: ", "11111111.1", "DEC: ", "255.5", "OCT: ", "377.4");
    }

    @Test
    public void editingKeysGroupPointBackClearAndBaseChange() {
        View page = tab(start(), 0);
        // A space goes in after a group of four binary digits once a fifth digit follows; the
        // value ignores it, so 10101 reads 21.
        tap(page, R.id.bin_button1, R.id.bin_button0, R.id.bin_button1, R.id.bin_button0, R.id.bin_button1);
        assertEquals("1010 1", text(page, R.id.editText));
        assertEquals("21", text(page, R.id.value1));
        // The first back leaves the trailing space; the next takes the space and the 0 before it,
        // giving 101.
        tap(page, R.id.bin_button_back);
        assertEquals("1010 ", text(page, R.id.editText));
        tap(page, R.id.bin_button_back);
        assertEquals("101", text(page, R.id.editText));
        assertEquals("5", text(page, R.id.value1));

        // A second point is refused with a toast and the text stays 101.
        tap(page, R.id.bin_buttonpoint, R.id.bin_buttonpoint);
        assertEquals("Cannot input two points", toast());
        assertEquals("101.", text(page, R.id.editText));

        // Clear empties the field and resets every value to 0.
        tap(page, R.id.bin_buttonclear);
        assertEquals("", text(page, R.id.editText));
        shows(page, "DEC: ", "0", "OCT: ", "0", "HEX: ", "0");

        // A digit is typed first so the base change is seen to clear it; the binary keypad is then
        // hidden.
        tap(page, R.id.bin_button1);
        base(page, 1);
        assertEquals("", text(page, R.id.editText));
        shows(page, "BIN: ", "0", "OCT: ", "0", "HEX: ", "0");
        assertFalse(page.findViewById(R.id.linear_binary).isShown());
    }

    @Test
    public void tappingAValueCopiesIt() {
        View page = tab(start(), 0);
        // 1111 is hex F, shown in the third value.
        tap(page, R.id.bin_button1, R.id.bin_button1, R.id.bin_button1, R.id.bin_button1, R.id.value3);
        assertEquals("Copied to clipboard", toast());
        ClipboardManager clipboard = (ClipboardManager) page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("F", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
