/*
 * Performs one arithmetic operation on two numbers written in the same base and returns the answer
 * in that base. calculate converts each operand to decimal text with a BaseConverter and computes
 * with BigDecimal. It then converts the decimal result back: binary through decimalToBinary, and
 * octal and hex through binary first, while decimal operands skip the conversions. The fields are
 * set by the constructor and read by calculate, and the single BaseConverter it creates is reused
 * for both operands and the result, so its parts must be reset before each step.
 */
package app.binaryconverter;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberCalculator {
    /**
     * calculate recognises the base names Octal, Binary, Denary and Hexadecimal and the operators
     * +, -, * and /; each operand may hold one dot.
     */
    public String first, second, base, operator;

    public NumberCalculator(String f, String s, String b, String o) {
        first = f;
        second = s;
        base = b;
        operator = o;
        // Logs the four values run together under the tag convcheck, as the other debug lines
        // below also do.
        Log.d("convcheck", "HelpToCalc: " + first + second + base + operator);
    }


    public String calculate() {
        // One converter serves both operands and the result; each conversion overwrites its
        // integerPart, fractionPart and converted, so the parts are set right before every call.
        BaseConverter bc = new BaseConverter();
        switch (base) {
            case "Octal":
                //we have the input in octal lets convert to binary then to decimal
                if (first.contains(".")) {
                    int DotPosition = first.indexOf(".");
                    bc.integerPart = first.substring(0, DotPosition);
                    bc.fractionPart = first.substring(DotPosition + 1);
                } else {
                    bc.integerPart = first;
                    // An empty fraction makes octalToBinary return only integer bits and
                    // binaryToDecimal append nothing, so 17 becomes 15.
                    bc.fractionPart = "";
                }
                Log.d("convcheck", "getResult: " + bc.integerPart + "  ..." + bc.fractionPart);
                // octalToDecimal goes from octal to binary to decimal, so 7.4 yields 7.5 and
                // leaves the binary fraction 1 in bc.fractionPart.
                String fnum = bc.octalToDecimal();
                Log.d("convcheck", "getResult: first num bintoDec:" + fnum);

                if (second.contains(".")) {
                    int DotPosition = second.indexOf(".");
                    bc.integerPart = second.substring(0, DotPosition);
                    bc.fractionPart = second.substring(DotPosition + 1);
                } else {
                    bc.integerPart = second;
                    // This reset is needed because the first operand's binary fraction is still
                    // stored; if 7.4 were followed by 10, that leftover 1 would be read as octal
                    // .1 and give 8.125 instead of 8.
                    bc.fractionPart = "";
                }
                Log.d("convcheck", "getResult: " + bc.integerPart + "  ..." + bc.fractionPart);
                String snum = bc.octalToDecimal();
                Log.d("convcheck", "getResult: second num bintoDec:" + snum);

                // Both strings come from binaryToDecimal, such as 5 or 7.5, which BigDecimal
                // parses exactly.
                BigDecimal fNumDecimal = new BigDecimal(fnum);
                BigDecimal sNumDecimal = new BigDecimal(snum);

                String decResult = "";
                switch (operator) {
                    case "+":
                        // stripTrailingZeros turns 4.00 into 4 but turns 10 into 1E+1;
                        // toPlainString prints that back as 10, the plain form that BigInteger
                        // parsing in decimalToBinary needs.
                        decResult = fNumDecimal.add(sNumDecimal).stripTrailingZeros().toPlainString();
                        Log.d("convcheck", "getResult: dec result" + decResult);
                        break;
                    case "-":
                        BigDecimal sub = fNumDecimal.subtract(sNumDecimal);
                        decResult = sub.stripTrailingZeros().toPlainString();
                        break;
                    case "*":
                        BigDecimal mul = fNumDecimal.multiply(sNumDecimal);
                        decResult = mul.stripTrailingZeros().toPlainString();
                        break;
                    case "/":
                        try {
                            // divide without a scale throws ArithmeticException when the quotient
                            // never terminates, as with 1 / 3, and also for a zero divisor.
                            BigDecimal div = fNumDecimal.divide(sNumDecimal);
                            decResult = div.stripTrailingZeros().toPlainString();
                        } catch (Exception e) {
                            // The retry keeps 100 decimal places, cut off rather than rounded, and
                            // is not stripped, so 1 / 3 gives 0. followed by 100 threes. A zero
                            // divisor throws here too, and that exception leaves calculate.
                            BigDecimal div = fNumDecimal.divide(sNumDecimal, 100, RoundingMode.DOWN);
                            decResult = div.toPlainString();
                        }
                        break;
                }
                // The decimal answer is split back into the converter's parts; an empty fraction
                // makes decimalToBinary return only integer bits.
                if (decResult.contains(".")) {
                    int DotPosition = decResult.indexOf(".");
                    bc.integerPart = decResult.substring(0, DotPosition);
                    bc.fractionPart = decResult.substring(DotPosition + 1);
                } else {
                    bc.integerPart = decResult;
                    bc.fractionPart = "";
                }
                // decimalToBinary may return up to 1000 fraction bits; its text is split again
                // below because it also overwrote fractionPart with 0.-prefixed text.
                bc.converted = bc.decimalToBinary();
                if (bc.converted.contains(".")) {
                    int DotPosition = bc.converted.indexOf(".");
                    bc.integerPart = bc.converted.substring(0, DotPosition);
                    bc.fractionPart = bc.converted.substring(DotPosition + 1);
                } else {
                    // fractionPart is not reset here; decimalToBinary returned before rewriting
                    // it, so it still holds the text set above.
                    bc.integerPart = bc.converted;
                }
                // The binary parts are grouped into octal digits, so 7.5, as binary 111.1, returns
                // 7.4.
                return bc.binaryToOctal();
            case "Binary":
                if (first.contains(".")) {
                    int DotPosition = first.indexOf(".");
                    bc.integerPart = first.substring(0, DotPosition);
                    bc.fractionPart = first.substring(DotPosition + 1);
                } else {
                    bc.integerPart = first;
                    bc.fractionPart = "";
                }
                Log.d("convcheck", "getResult: " + bc.integerPart + "  ..." + bc.fractionPart);
                // Binary operands need no first conversion and go straight to binaryToDecimal.
                String fnumm = bc.binaryToDecimal();
                Log.d("convcheck", "getResult: first num bintoDec:" + fnumm);

                if (second.contains(".")) {
                    int DotPosition = second.indexOf(".");
                    bc.integerPart = second.substring(0, DotPosition);
                    bc.fractionPart = second.substring(DotPosition + 1);
                } else {
                    bc.integerPart = second;
                    // The reset keeps the first operand's fraction bits from being read as the
                    // second's; if 1.1 were followed by 10, the second would become 2.5 instead of
                    // 2.
                    bc.fractionPart = "";
                }
                Log.d("convcheck", "getResult: " + bc.integerPart + "  ..." + bc.fractionPart);
                String snumm = bc.binaryToDecimal();
                Log.d("convcheck", "getResult: second num bintoDec:" + snumm);

                BigDecimal fNumDecimalm = new BigDecimal(fnumm);
                BigDecimal sNumDecimalm = new BigDecimal(snumm);

                String decResultm = "";
                switch (operator) {
                    case "+":
                        decResultm = fNumDecimalm.add(sNumDecimalm).stripTrailingZeros().toPlainString();
                        Log.d("convcheck", "getResult: dec result" + decResultm);
                        break;
                    case "-":
                        BigDecimal sub = fNumDecimalm.subtract(sNumDecimalm);
                        decResultm = sub.stripTrailingZeros().toPlainString();
                        break;
                    case "*":
                        BigDecimal mul = fNumDecimalm.multiply(sNumDecimalm);
                        decResultm = mul.stripTrailingZeros().toPlainString();
                        break;
                    case "/":
                        try {
                            BigDecimal div = fNumDecimalm.divide(sNumDecimalm);
                            decResultm = div.stripTrailingZeros().toPlainString();
                        } catch (Exception e) {
                            BigDecimal div = fNumDecimalm.divide(sNumDecimalm, 100, RoundingMode.DOWN);
                            // As in the octal case, the quotient keeps 100 cut-off decimal places,
                            // which decimalToBinary then turns into bits.
                            decResultm = div.toPlainString();
                        }
                        break;
                }
                if (decResultm.contains(".")) {
                    int DotPosition = decResultm.indexOf(".");
                    bc.integerPart = decResultm.substring(0, DotPosition);
                    bc.fractionPart = decResultm.substring(DotPosition + 1);
                } else {
                    bc.integerPart = decResultm;
                    bc.fractionPart = "";
                }
                // The binary answer comes straight from decimalToBinary, so 2.5 returns 10.1 and a
                // fraction such as .1 runs to 1000 bits.
                return bc.decimalToBinary();
            case "Denary":
                // Decimal operands are parsed directly; text that BigDecimal cannot read, such as
                // an empty string, throws NumberFormatException.
                BigDecimal fNumn = new BigDecimal(first);
                BigDecimal sNumn = new BigDecimal(second);
                String decResultn = "";
                switch (operator) {
                    case "+":
                        decResultn = fNumn.add(sNumn).stripTrailingZeros().toPlainString();
                        Log.d("convcheck", "getResult: dec result" + decResultn);
                        break;
                    case "-":
                        BigDecimal sub = fNumn.subtract(sNumn);
                        decResultn = sub.stripTrailingZeros().toPlainString();
                        break;
                    case "*":
                        BigDecimal mul = fNumn.multiply(sNumn);
                        decResultn = mul.stripTrailingZeros().toPlainString();
                        break;
                    case "/":
                        try {
                            BigDecimal div = fNumn.divide(sNumn);
                            decResultn = div.stripTrailingZeros().toPlainString();
                        } catch (Exception e) {
                            BigDecimal div = fNumn.divide(sNumn, 100, RoundingMode.DOWN);
                            decResultn = div.toPlainString();
                        }
                        break;
                }
                // An operator other than the four leaves decResultn empty, and that empty string
                // is returned.
                return decResultn;
            case "Hexadecimal":
                if (first.contains(".")) {
                    int DotPosition = first.indexOf(".");
                    bc.integerPart = first.substring(0, DotPosition);
                    bc.fractionPart = first.substring(DotPosition + 1);
                } else {
                    bc.integerPart = first;
                    bc.fractionPart = "";
                }
                Log.d("convcheck", "getResult: " + bc.integerPart + "  ..." + bc.fractionPart);
                // hexToDecimal goes from hex to binary to decimal, so A.8 yields 10.5.
                String fnumh = bc.hexToDecimal();
                Log.d("convcheck", "getResult: first num bintoDec:" + fnumh);

                if (second.contains(".")) {
                    int DotPosition = second.indexOf(".");
                    bc.integerPart = second.substring(0, DotPosition);
                    bc.fractionPart = second.substring(DotPosition + 1);
                } else {
                    bc.integerPart = second;
                    // This is cleared for the same reason as in the binary case: the first
                    // operand's binary fraction digits are still in the converter.
                    bc.fractionPart = "";
                }
                Log.d("convcheck", "getResult: " + bc.integerPart + "  ..." + bc.fractionPart);
                String snumh = bc.hexToDecimal();
                Log.d("convcheck", "getResult: second num bintoDec:" + snumh);

                BigDecimal fNumDecimalh = new BigDecimal(fnumh);
                BigDecimal sNumDecimalh = new BigDecimal(snumh);

                String decResulth = "";
                switch (operator) {
                    case "+":
                        decResulth = fNumDecimalh.add(sNumDecimalh).stripTrailingZeros().toPlainString();
                        Log.d("convcheck", "getResult: dec result" + decResulth);
                        break;
                    case "-":
                        BigDecimal sub = fNumDecimalh.subtract(sNumDecimalh);
                        decResulth = sub.stripTrailingZeros().toPlainString();
                        break;
                    case "*":
                        BigDecimal mul = fNumDecimalh.multiply(sNumDecimalh);
                        decResulth = mul.stripTrailingZeros().toPlainString();
                        break;
                    case "/":
                        try {
                            BigDecimal div = fNumDecimalh.divide(sNumDecimalh);
                            decResulth = div.stripTrailingZeros().toPlainString();
                        } catch (Exception e) {
                            BigDecimal div = fNumDecimalh.divide(sNumDecimalh, 100, RoundingMode.DOWN);
                            decResulth = div.toPlainString();
                        }
                        break;
                }
                if (decResulth.contains(".")) {
                    int DotPosition = decResulth.indexOf(".");
                    bc.integerPart = decResulth.substring(0, DotPosition);
                    bc.fractionPart = decResulth.substring(DotPosition + 1);
                } else {
                    bc.integerPart = decResulth;
                    bc.fractionPart = "";
                }
                // The result goes back to binary before it is regrouped into hex, as in the octal
                // case.
                bc.converted = bc.decimalToBinary();
                if (bc.converted.contains(".")) {
                    int DotPosition = bc.converted.indexOf(".");
                    bc.integerPart = bc.converted.substring(0, DotPosition);
                    bc.fractionPart = bc.converted.substring(DotPosition + 1);
                } else {
                    bc.integerPart = bc.converted;
                }
                // BigInteger writes hex letters in lowercase, so the answer is upper-cased,
                // matching convert's hex output; 10.5 gives A.8.
                return bc.binaryToHex().toUpperCase();
        }

        // Reached only when base names none of the four cases, since each case returns.
        return "Error in Processing...";
    }
}
