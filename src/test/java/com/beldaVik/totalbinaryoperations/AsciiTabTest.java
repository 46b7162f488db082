/*
 * Drives the ASCII Translator tab through text-to-binary, binary-to-text, their blank and invalid
 * cases, and the clear button.
 */
package com.beldaVik.totalbinaryoperations;

import static com.beldaVik.totalbinaryoperations.Screens.start;
import static com.beldaVik.totalbinaryoperations.Screens.tab;
import static com.beldaVik.totalbinaryoperations.Screens.tap;
import static com.beldaVik.totalbinaryoperations.Screens.text;
import static com.beldaVik.totalbinaryoperations.Screens.toast;
import static com.beldaVik.totalbinaryoperations.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsciiTabTest {

    @Test
    public void translatesTextToBinaryAndBack() {
        View page = tab(start(), 2);
        type(page, R.id.editTextInput, "Hi");
        tap(page, R.id.button2);
        // Each UTF-8 byte becomes eight bits with no separator: H is 0x48, 01001000, and i is
        // 0x69, 01101001.
        assertEquals("0100100001101001", text(page, R.id.editText4));
        // é is two UTF-8 bytes, C3 A9, so sixteen bits.
        type(page, R.id.editTextInput, "\u00e9");
        tap(page, R.id.button2);
        assertEquals("1100001110101001", text(page, R.id.editText4));

        // Switching direction hides the text field and clears the output.
        tap(page, R.id.radioButton2);
        assertFalse(page.findViewById(R.id.editTextInput).isShown());
        assertEquals("", text(page, R.id.editText4));
        tap(page, R.id.button2);
        assertEquals("Blank field", toast());
        // Input bytes are split on spaces, 01000001 being 65, A.
        type(page, R.id.editAsciiInput, "01000001 01000010");
        tap(page, R.id.button2);
        assertEquals("AB", text(page, R.id.editText4));
        // One character other than 0 or 1 replaces the whole output with the message.
        type(page, R.id.editAsciiInput, "01000001 0100001x");
        tap(page, R.id.button2);
        assertEquals("Invalid Character", text(page, R.id.editText4));

        tap(page, R.id.button);
        assertEquals("", text(page, R.id.editAsciiInput) + text(page, R.id.editTextInput) + text(page, R.id.editText4));
    }
}
