/*
 * Converts a number written in binary, octal, decimal or hexadecimal, with an optional fraction
 * after a dot, into the other bases by way of binary. Callers set integerPart and fractionPart, or
 * let convert split the input, and then call a conversion method. The octal, decimal and hex paths
 * each produce binary text, which is split back into those same two fields before binaryToDecimal,
 * binaryToOctal or binaryToHex reads it. Several methods overwrite the shared fields they read, so
 * call order matters, and one instance carries state from one conversion into the next.
 */
package app.binaryconverter;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BaseConverter {
    /**
     * Digits before the dot, in whatever base the next call expects; it is parsed with BigInteger,
     * so an empty string throws NumberFormatException.
     */
    public String integerPart;
    /**
     * fractionPart holds the digits after the dot, with null meaning no fraction; decimalToBinary,
     * hexToBinary and octalToBinary also return only integer digits when it is empty. converted,
     * result and output receive convert's three answers, whose bases depend on the input type.
     */
    public String fractionPart, converted = "0", result = "0";
    public String output = "0";

    // Constructor
    public BaseConverter() {
        integerPart = "";
        // Starting at null makes a value without a dot read as having no fraction.
        fractionPart = null;

    }


    // BINARY TO DECIMAL
    public String binaryToDecimal() {
        // The integer part goes through BigInteger in base 2, and the fraction is the exact sum of
        // 0.5 to the power k for each 1 at position k, counting the first digit as k = 1. For
        // 101.11 this gives 5 and 0.5 + 0.25 = 0.75, returned as 5.75.
        String out = (new BigInteger(integerPart, 2)).toString();
        BigDecimal bd = new BigDecimal(0);
        if (fractionPart != null) {
            for (int i = 0; i < fractionPart.length(); i++) {
                // Each digit is parsed on its own; a digit other than 1 adds nothing, and a
                // non-digit character makes parseInt throw.
                if (Integer.parseInt(fractionPart.substring(i, i + 1)) == 1)
                    bd = bd.add((new BigDecimal(0.5)).pow(i + 1));
            }
        }
        // Dropping the first character of 0.75 leaves .75 to append. With no 1 bits the sum stays
        // 0, and dropping that single character leaves nothing, so 101 and 101.00 both return just
        // 5.
        return out + ((bd.toPlainString()).substring(1));//remove the leading zero
    }

    //PROCESSOR
    public void convert(String val, String type) {
        // Splits at the first dot; without a dot only integerPart is set, and fractionPart keeps
        // its current value (null on a fresh instance).
        if (val.contains(".")) {
            int DotPosition = val.indexOf(".");
            integerPart = val.substring(0, DotPosition);
            fractionPart = val.substring(DotPosition + 1);
        } else
            integerPart = val;
        // Each type fills converted, result and output in that order: Octal gives binary, decimal
        // and hex; Binary gives decimal, octal and hex; Denary gives binary, octal and hex;
        // Hexadecimal gives binary, decimal and octal. A type matching no case leaves all three
        // unchanged.
        switch (type) {
            case "Octal":
                converted = octalToBinary();
                // The binary text is split back into the shared fields because binaryToDecimal and
                // binaryToHex read their digits there, not from converted.
                if (converted.contains(".")) {
                    int DotPosition = converted.indexOf(".");
                    integerPart = converted.substring(0, DotPosition);
                    fractionPart = converted.substring(DotPosition + 1);
                } else
                    integerPart = converted;
                result = binaryToDecimal();
                output = binaryToHex().toUpperCase();
                break;
            case "Binary":
                converted = binaryToDecimal();
                // binaryToOctal can end in a 0 digit, as binary .001000 becomes octal .10.
                // BigDecimal strips such trailing zeros, and toPlainString turns the resulting
                // 1E+1 for octal 10 back into 10.
                BigDecimal bb = new BigDecimal(binaryToOctal());
                result = bb.stripTrailingZeros().toPlainString();
                output = binaryToHex().toUpperCase();
                break;
            case "Denary":
                // decimalToBinary may give up to 1000 fraction bits, which the octal and hex
                // conversions below then group.
                converted = decimalToBinary();
                if (converted.contains(".")) {
                    int DotPosition = converted.indexOf(".");
                    integerPart = converted.substring(0, DotPosition);
                    fractionPart = converted.substring(DotPosition + 1);
                } else
                    integerPart = converted;
                result = binaryToOctal();
                output = binaryToHex().toUpperCase();
                break;
            case "Hexadecimal":
                converted = hexToBinary();
                if (converted.contains(".")) {
                    int DotPosition = converted.indexOf(".");
                    integerPart = converted.substring(0, DotPosition);
                    fractionPart = converted.substring(DotPosition + 1);
                } else
                    integerPart = converted;
                result = binaryToDecimal();
                output = binaryToOctal();
                break;
        }
    }//end pro

    // BINARY TO OCTAL for ints and double

    public String binaryToOctal() {

        // The integer goes through BigInteger to base 8. The fraction is padded on the right to
        // whole 3-bit groups and read as one binary number. Because BigInteger drops leading
        // zeros, each leading all-zero group is counted first and restored as a 0 digit.
        String out = "";
        out = (new BigInteger(integerPart, 2)).toString(8);

        if (fractionPart != null) {

            int len = fractionPart.length();

            String f1 = "";
            String fo = "";
            String fractionTemp = fractionPart;

            // Right padding keeps the fraction's value while making its length a multiple of 3: 1
            // becomes 100, read as octal 4, so binary .1 gives .4.
            switch (len % 3) {
                case 1:
                    fractionTemp = fractionPart + "00";
                    break;
                case 2:
                    fractionTemp = fractionPart + "0";
                    break;
            }
            // stop ends the scan at the first group that holds a 1, and the scan also ends once
            // three or fewer bits remain. For 0001, padded to 000100, one 000 group is counted and
            // 100 gives 4, so the fraction is .04, which is 1/16 in both bases.
            int stop = 0;
            String sub = fractionPart;
            while (true) {

                if ((sub.length() > 3) && (stop == 0)) {
                    String subb = sub.substring(0, 3);
                    if (subb.equals("000")) {
                        fo = fo + "0";
                        sub = sub.substring(3);
                    } else {
                        stop = 1;
                    }
                } else
                    break;
            }

            if ((fractionTemp.isEmpty()) || (fractionTemp.equals(""))) {
                f1 = "";
            } else {
                f1 = new BigInteger(fractionTemp, 2).toString(8);
            }

            if (f1 != "0") {
                out += "." + fo + f1;
            }

        }
        return out;
    }

    // BINARY TO HEX for ints and double
    public String binaryToHex() {
        // Uses the same grouping as binaryToOctal with 4-bit groups and base 16, then removes
        // trailing 0 digits from the fraction. For 0001 no padding is needed and fewer than five
        // bits remain, so no zero group is counted and the result is .1.
        String out = "";
        out = (new BigInteger(integerPart, 2)).toString(16);

        if (fractionPart != null) {
            int len = fractionPart.length();
            String f1 = "";
            String fo = "";
            String fractionTemp = fractionPart;
            // Pads on the right to a multiple of 4 bits; for example 1 becomes 1000, which reads
            // as hex 8, so binary .1 gives .8.
            switch (len % 4) {
                case 1:
                    fractionTemp = fractionPart + "000";
                    break;
                case 2:
                    fractionTemp = fractionPart + "00";
                    break;
                case 3:
                    fractionTemp = fractionPart + "0";
                    break;
            }
            int stop = 0;
            String sub = fractionPart;
            while (true) {

                if ((sub.length() > 4) && (stop == 0)) {
                    String subb = sub.substring(0, 4);
                    if (subb.equals("0000")) {
                        fo = fo + "0";
                        sub = sub.substring(4);
                    } else {
                        stop = 1;
                    }
                } else
                    break;
            }

            if ((fractionTemp.isEmpty()) || (fractionTemp.equals(""))) {
                f1 = "";
            } else {
                f1 = new BigInteger(fractionTemp, 2).toString(16);
            }
            if (f1 != "0") {
                if (f1.length() > 0) {
                    // Removes trailing 0 digits that come from whole zero groups, as 00010000
                    // reads as hex 10 and is trimmed to 1, giving .1.
                    while (true) {
                        if ((f1.charAt(f1.length() - 1) == '0') && (f1.length() > 0))
                            f1 = f1.substring(0, f1.length() - 1);
                        else
                            break;
                    }
                    out += "." + fo + f1;
                }
            }
        }
        return out;
    }

    // DECIMAL TO BINARY for int and float

    public String decimalToBinary() {
        // Reads both parts as decimal digits: the integer goes through BigInteger to base 2, and
        // the fraction is converted by repeated doubling.
        String out = "";
        out = (new BigInteger(integerPart)).toString(2);
        if (fractionPart != null) {
            String fraOut = "";

            // An empty fraction, or one whose digits are all zero, returns just the integer bits
            // and leaves fractionPart untouched.
            if (fractionPart.equals("") || fractionPart.isEmpty() || ((new BigInteger(fractionPart)).toString().equals("0")))
                return out;
            // fractionPart itself is overwritten with the 0.-prefixed text, so after this call the
            // field no longer holds only digits; callers that go on split the returned text again.
            fractionPart = "0." + fractionPart;
            BigDecimal base = new BigDecimal(2);
            BigDecimal fraction = new BigDecimal(fractionPart);

            int count = 0;
            while (true) {
                // Each doubling moves the next bit into the integer place, and the product is
                // below 2, so intValue is 0 or 1. For .625, 1.25 gives 1 and leaves .25, 0.5 gives
                // 0, and 1.0 gives 1 and leaves 0, so the bits are 101.
                BigDecimal md = fraction.multiply(base);
                md = md.stripTrailingZeros();

                if (md.intValue() == 1) {
                    fraOut = fraOut + "1";
                    fraction = md.subtract(new BigDecimal(1));
                    fraction = fraction.stripTrailingZeros();
                } else {
                    fraOut = fraOut + "0";
                    fraction = md;
                }
                count = count + 1;
                // Fractions such as .1 never reach zero in binary, so the loop stops after 1000
                // bits; otherwise it ends once the remainder prints as zero.
                if ((count >= 1000) || (fraction.toString().equals("0")) || (fraction.toString().equals("0.0")))
                    break;
            }
            out += "." + fraOut;
        }
        return out;
    }

    // HEXA TO BINARY
    public String hexToBinary() {
        String out = "";
        // The integer goes through BigInteger from base 16 to base 2. The fraction is read as one
        // hex number and turned into bits, with leading zero digits and trailing zero bits handled
        // by hand.
        out = (new BigInteger(integerPart, 16)).toString(2);
        boolean zero = false;

        // zero is set only when the fraction parses as a decimal long equal to 0, as 00 does.
        // Null, hex letters or an over-long string throw, and the exception is ignored, leaving
        // zero false.
        try {
            long val = Long.parseLong(fractionPart);
            if (val == 0)
                zero = true;
        } catch (Exception e) {

        }
        if (fractionPart != null) {
            String frcOut = "";
            if (fractionPart.equals("") || fractionPart.isEmpty() || zero) {
                return out;
            }

            String singleFrac = (new BigInteger(fractionPart, 16)).toString(2);

            // BigInteger drops the leading zero bits of the first nonzero digit, so the bits are
            // padded on the left to whole 4-bit digits: 8 stays 1000, and 1 becomes 0001.
            switch (singleFrac.length() % 4) {
                case 3:
                    singleFrac = "0" + singleFrac;
                    break;
                case 2:
                    singleFrac = "00" + singleFrac;
                    break;
                case 1:
                    singleFrac = "000" + singleFrac;
                    break;
            }

            String sub = fractionPart;
            // Each leading 0 hex digit adds 0000, stopping at the last character, whose bits are
            // already covered above.
            while (true) {
                if (sub.charAt(0) == '0') {
                    if (sub.length() > 1) {
                        frcOut = frcOut + "0000";
                        sub = sub.substring(1);
                    } else
                        break;
                } else
                    break;
            }

            singleFrac = "." + frcOut + singleFrac;


            // Trailing zero bits are dropped, and the dot at the front stops the loop. For 08, 8
            // gives 1000, the leading 0 adds 0000, and .00001000 trims to .00001, which is 1/32
            // like hex .08.
            while ((singleFrac.charAt(singleFrac.length() - 1) == '0') && (singleFrac.length() > 0)) {
                singleFrac = singleFrac.substring(0, singleFrac.length() - 1);
            }
            out = out + singleFrac;


        }
        return out;
    }

    // HEXA TO DECIMAL
    public String hexToDecimal() {
        // Splits hexToBinary's result back into both parts for binaryToDecimal, so afterwards
        // converted and the parts hold binary. Without a dot, fractionPart keeps the text it
        // already had.
        converted = hexToBinary();
        if (converted.contains(".")) {
            int DotPosition = converted.indexOf(".");
            integerPart = converted.substring(0, DotPosition);
            fractionPart = converted.substring(DotPosition + 1);
        } else
            integerPart = converted;
        return binaryToDecimal();
    }

    // OCTAL TO BINARY for ints
    public String octalToBinary() {
        // Uses the same scheme as hexToBinary with 3 bits per octal digit; octal digits are
        // decimal digits, so the zero check can call Long.parseLong directly.
        String out = "";
        out = (new BigInteger(integerPart, 8)).toString(2);

        if (fractionPart != null) {

            String frcOut = "";

            if (fractionPart.equals("") || fractionPart.isEmpty() || (Long.parseLong(fractionPart) == 0)) {
                return out;
            }

            String singleFrac = (new BigInteger(fractionPart, 8)).toString(2);

            // Pads on the left to whole 3-bit digits: octal 4 stays 100, and 1 becomes 001.
            switch (singleFrac.length() % 3) {
                case 2:
                    singleFrac = "0" + singleFrac;
                    break;
                case 1:
                    singleFrac = "00" + singleFrac;
                    break;
            }

            String sub = fractionPart;
            while (true) {
                if (sub.charAt(0) == '0') {
                    if (sub.length() > 1) {
                        frcOut = frcOut + "000";
                        sub = sub.substring(1);
                    } else
                        break;
                } else
                    break;
            }
            singleFrac = "." + frcOut + singleFrac;
            // For 04, 4 gives 100 and the leading 0 adds 000, giving .000100, which trims to
            // .0001, or 1/16 like octal .04.
            while ((singleFrac.charAt(singleFrac.length() - 1) == '0') && (singleFrac.length() > 0)) {
                singleFrac = singleFrac.substring(0, singleFrac.length() - 1);
            }

            out = out + singleFrac;
        }


        return out;
    }

    // OCTAL TO DECIMAL
    public String octalToDecimal() {
        // Follows the same sequence as hexToDecimal, starting from octal digits.
        converted = octalToBinary();
        if (converted.contains(".")) {
            int DotPosition = converted.indexOf(".");
            integerPart = converted.substring(0, DotPosition);
            fractionPart = converted.substring(DotPosition + 1);
        } else
            integerPart = converted;
        return binaryToDecimal();
    }


}//end BaseConverter
