/*
 * Drives the two drawer screens, two's complement and mantissa/exponent, through their decimal and
 * binary modes. Each helper fills the fields, taps convert and returns the output text. The
 * results show an 8-bit two's complement width and an 8-bit mantissa with a 4-bit exponent by
 * default.
 */
package com.beldaVik.totalbinaryoperations;

import static com.beldaVik.totalbinaryoperations.Screens.drawerItem;
import static com.beldaVik.totalbinaryoperations.Screens.start;
import static com.beldaVik.totalbinaryoperations.Screens.tap;
import static com.beldaVik.totalbinaryoperations.Screens.text;
import static com.beldaVik.totalbinaryoperations.Screens.toast;
import static com.beldaVik.totalbinaryoperations.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Drawer screens are placed in frameLayout, so the returned view holds the chosen screen.
     */
    private static View open(String title) {
        MainActivity activity = start();
        drawerItem(activity, title);
        return activity.findViewById(R.id.frameLayout);
    }

    private static String twos(View screen, String input) {
        type(screen, R.id.editText1, input);
        tap(screen, R.id.button_conv);
        return text(screen, R.id.outPut);
    }

    /** Converts in the mantissa/exponent screen and returns "mantissa exponent". */
    private static String mantissa(View screen, String mantissa, String exponent) {
        type(screen, R.id.editText1, mantissa);
        type(screen, R.id.editText2, exponent);
        tap(screen, R.id.button_conv);
        return text(screen, R.id.outPutMan) + " " + text(screen, R.id.outPutExpo);
    }

    @Test
    public void twosComplementConvertsBothWays() {
        View screen = open("Two's complement");
        // -5 is 256 − 5 = 251, 11111011; 5 is padded to eight bits.
        assertEquals("11111011", twos(screen, "-5"));
        assertEquals("00000101", twos(screen, "5"));
        assertEquals("Out of range, increase the number of bits.", twos(screen, "200"));
        assertEquals("Invalid Input.", twos(screen, ""));
        // The sign button toggles a leading minus on and off.
        type(screen, R.id.editText1, "5");
        tap(screen, R.id.button_sign);
        assertEquals("-5", text(screen, R.id.editText1));
        tap(screen, R.id.button_sign);
        assertEquals("5", text(screen, R.id.editText1));

        tap(screen, R.id.radioButtonbin);
        assertEquals("-5", twos(screen, "11111011"));
        // Binary input shorter than eight bits is padded with zeros and warned about in a toast.
        assertEquals("5", twos(screen, "101"));
        assertEquals("Bit length not equal to number of bits required. Zeros are added.", toast());
        tap(screen, R.id.outPut);
        ClipboardManager clipboard = (ClipboardManager) screen.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void twosComplementRangeEdges() {
        View screen = open("Two's complement");
        // Eight bits hold -128 through 127; anything past either end, or nine binary digits, is
        // rejected.
        assertEquals("01111111", twos(screen, "127"));
        assertEquals("Out of range, increase the number of bits.", twos(screen, "128"));
        assertEquals("10000000", twos(screen, "-128"));
        assertEquals("Out of range, increase the number of bits.", twos(screen, "-129"));
        assertEquals("00000000", twos(screen, "0"));
        tap(screen, R.id.radioButtonbin);
        assertEquals("-128", twos(screen, "10000000"));
        assertEquals("127", twos(screen, "01111111"));
        assertEquals("Out of range, increase the number of bits.", twos(screen, "111111111"));
    }

    @Test
    public void mantissaExponentConvertsBothWays() {
        View screen = open("Mantissa and exponent");
        // 5.5 is 0.1011 × 2^3, so mantissa 01011000 and exponent 0011; -0.75 is -1 + 0.25,
        // mantissa 10100000 with exponent 0.
        assertEquals("01011000 0011", mantissa(screen, "5.5", ""));
        assertEquals("10100000 0000", mantissa(screen, "-0.75", ""));
        // 1000 needs an exponent of 10, above 7, the largest a signed 4-bit exponent holds.
        assertEquals("Number out of range Please increase length of bits for exponent", mantissa(screen, "1000", ""));

        tap(screen, R.id.radioButtonbin);
        // Back from bits, the value shows in outPutMan and outPutExpo reads 0, hence the trailing
        // 0.
        assertEquals("5.5 0", mantissa(screen, "01011000", "0011"));
        assertEquals("-0.75 0", mantissa(screen, "10100000", "0000"));
        assertEquals("Invalid 0", mantissa(screen, "010110001", "0011"));
        assertEquals("Mantissa bits higher than specified.", toast());
    }

    @Test
    public void mantissaExponentRoundTripsAndRejectsTooManyBits() {
        View screen = open("Mantissa and exponent");
        String[] decimals = {"0.125", "-2.5", "3", "-0.125", "0.5"};
        // Each decimal goes to bits and back and must come out as it went in; the failure message
        // names the bits used.
        for (String decimal : decimals) {
            tap(screen, R.id.radioButtondec);
            String[] bits = mantissa(screen, decimal, "").split(" ");
            tap(screen, R.id.radioButtonbin);
            assertEquals(decimal + " as " + bits[0] + " " + bits[1], decimal + " 0",
                    mantissa(screen, bits[0], bits[1]));
        }
        // Each too-long case gives its own toast: both parts here, mantissa only in the test
        // above, exponent only next.
        assertEquals("Invalid 0", mantissa(screen, "010000000", "00011"));
        assertEquals("More bit input than specified.", toast());
        assertEquals("Invalid 0", mantissa(screen, "01000000", "00011"));
        assertEquals("Exponent bits higher than specified.", toast());
        // Input shorter than specified is still converted: 01 is 0.1, or 0.5, with exponent 0.
        assertEquals("0.5 0", mantissa(screen, "01", "0"));
        assertEquals("Less bit input in both than specified.", toast());
    }
}
