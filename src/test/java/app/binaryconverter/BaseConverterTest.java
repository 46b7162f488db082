/*
 * Tests BaseConverter on fractional, zero-fraction, endless and invalid input. In every case here
 * the three fields hold the other three bases in rising radix order: Binary input gives denary,
 * octal, hex; Denary gives binary, octal, hex; Octal gives binary, denary, hex; Hexadecimal gives
 * binary, denary, octal.
 */
package app.binaryconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BaseConverterTest {

    /**
     * A fresh converter per call, so no field carries over from an earlier case.
     */
    private static BaseConverter convert(String value, String base) {
        BaseConverter converter = new BaseConverter();
        converter.convert(value, base);
        return converter;
    }

    private static void gives(String value, String base, String converted, String result, String output) {
        BaseConverter converter = convert(value, base);
        assertEquals(converted, converter.converted);
        assertEquals(result, converter.result);
        assertEquals(output, converter.output);
    }

    @Test
    public void fractionsConvertInEveryMode() {
        // 101.101 is 5 + 1/2 + 1/8 = 5.625; the fraction 5/8 is .5 in octal and 10/16 is .A in
        // hex.
        gives("101.101", "Binary", "5.625", "5.5", "5.A");
        gives("0.000101", "Binary", "0.078125", "0.05", "0.14");
        gives("5.625", "Denary", "101.101", "5.5", "5.A");
        gives("0.04", "Octal", "0.0001", "0.0625", "0.1");
        gives("0.08", "Hexadecimal", "0.00001", "0.03125", "0.02");
        // 16^-5 is 2^-20, so twenty binary places, and it is 2 × 8^-7, hence octal 0.0000002.
        gives("0.00001", "Hexadecimal", "0.00000000000000000001", "0.00000095367431640625", "0.0000002");
    }

    @Test
    public void zeroFractionsGiveWholeNumbers() {
        gives("5.0", "Denary", "101", "5", "5");
        gives("7.00", "Octal", "111", "7", "7");
        gives("A.0", "Hexadecimal", "1010", "10", "12");
    }

    @Test
    public void endlessDenaryFractionStopsAtAThousandBits() {
        // 0.1 has no finite binary form, so the digits after the point are cut at exactly 1000.
        String binary = convert("0.1", "Denary").converted;
        assertEquals(1000, binary.length() - binary.indexOf('.') - 1);
        assertEquals("0.0001100110011", binary.substring(0, 15));
    }

    @Test
    public void digitsOutsideTheBaseThrow() {
        assertThrows(NumberFormatException.class, () -> convert("102", "Binary"));
        assertThrows(NumberFormatException.class, () -> convert("1.2", "Binary"));
        assertThrows(NumberFormatException.class, () -> convert("19", "Octal"));
        assertThrows(NumberFormatException.class, () -> convert("G", "Hexadecimal"));
    }
}
