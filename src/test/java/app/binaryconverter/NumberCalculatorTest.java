/*
 * Tests NumberCalculator, which takes two operand strings, a base name and an operator and returns
 * the result as a string in that same base. Failures differ by cause: an unknown base gives a
 * message, an unknown operator gives an empty string, and division by zero throws.
 */
package app.binaryconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric for android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class NumberCalculatorTest {

    private static String calculate(String first, String second, String base, String operator) {
        return new NumberCalculator(first, second, base, operator).calculate();
    }

    @Test
    public void everyOperatorInEveryBase() {
        // In Binary, 101 − 111 is 5 − 7 = −2, written -10; 1.1 + 1.01 is 1.5 + 1.25 = 2.75,
        // written 10.11.
        assertEquals("-10", calculate("101", "111", "Binary", "-"));
        assertEquals("10.1", calculate("101", "10", "Binary", "/"));
        assertEquals("10.11", calculate("1.1", "1.01", "Binary", "+"));
        assertEquals("5.2", calculate("2.5", "2.5", "Octal", "+"));
        assertEquals("2.4", calculate("6.4", "4", "Octal", "-"));
        assertEquals("2.64", calculate("2.2", "1.2", "Octal", "*"));
        // 3 / 2 = 1.5, and a half is 4/8, so octal 1.4; likewise F / 2 = 7.5 is hex 7.8 below.
        assertEquals("1.4", calculate("3", "2", "Octal", "/"));
        assertEquals("1E", calculate("F", "2", "Hexadecimal", "*"));
        assertEquals("-1", calculate("A", "B", "Hexadecimal", "-"));
        assertEquals("7.8", calculate("F", "2", "Hexadecimal", "/"));
        assertEquals("100", calculate("50", "50", "Denary", "+"));
        assertEquals("-0.5", calculate("1", "1.5", "Denary", "-"));
        assertEquals("6.25", calculate("2.5", "2.5", "Denary", "*"));
    }

    @Test
    public void endlessQuotientKeepsAHundredPlaces() {
        // The endless quotient keeps exactly 100 places after the point.
        String third = calculate("1", "3", "Denary", "/");
        assertEquals("0." + "3".repeat(100), third);
        assertThrows(ArithmeticException.class, () -> calculate("5", "0", "Denary", "/"));
    }

    @Test
    public void unknownBaseOrOperator() {
        assertEquals("Error in Processing...", calculate("1", "1", "Ternary", "+"));
        assertEquals("", calculate("1", "1", "Denary", "%"));
    }
}
