/*
 * Converts between decimal numbers and a fixed-width two's-complement mantissa and exponent, with
 * the mantissa's point right after its sign bit. The fragment builds its view in a(), reads both
 * widths from the "USER_PREF" preferences (and rereads them in u()), and sends button and output
 * clicks to onClick. In DECTOBIN mode convertDecToBin normalizes the binary form of the typed
 * decimal and writes mantissa and exponent bits. In BINTODEC mode convertBinToDec reads both bit
 * strings and writes the decimal value into the mantissa output. MantissaExponentModeListener
 * switches modes through setMode and the static getters, and MantissaExponentSignWatcher filters
 * the mantissa text.
 */
package app.binaryconverter;

import a.k.a.g;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.MainActivity;
import com.beldaVik.totalbinaryoperations.R;

import java.math.BigDecimal;
import java.math.BigInteger;

public class MantissaExponentFragment extends g implements View.OnClickListener {
    /**
     * Total widths, each including the sign bit. They stay 0 until a() loads them from
     * preferences.
     */
    public int mantissaBits = 0;
    public int exponentBits = 0;
    /**
     * Holds "DECTOBIN" or "BINTODEC". onClick compares only against "DECTOBIN", so any other value
     * runs convertBinToDec.
     */
    public String mode;
    public SharedPreferences prefs;
    public Button convertButton;
    public Button signButton;
    public Button clearButton;
    public EditText mantissaInput;
    public EditText exponentInput;
    public TextView exponentOutput;
    public View rootView;
    public HorizontalScrollView bitScroll;
    public RadioGroup modeGroup;
    public TextView mantissaOutput;
    /**
     * Four labels. The mode listener shows indexes 0 and 1 for BINTODEC and 2 and 3 for DECTOBIN,
     * hiding the other pair.
     */
    public TextView[] bitLabels;
    /**
     * Inflates the layout, caches its views, loads the widths and attaches every listener. It
     * returns the inflated root view.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mantissa_expo, container, false);
        bitLabels = new TextView[4];
        mantissaInput = rootView.findViewById(R.id.editText1);
        exponentInput = rootView.findViewById(R.id.editText2);
        modeGroup = rootView.findViewById(R.id.radiogrp);
        bitScroll = rootView.findViewById(R.id.horizontalScrollView2);
        mantissaOutput = rootView.findViewById(R.id.outPutMan);
        exponentOutput = rootView.findViewById(R.id.outPutExpo);
        bitLabels[0] = rootView.findViewById(R.id.textView3);
        bitLabels[1] = rootView.findViewById(R.id.textView4);
        bitLabels[2] = rootView.findViewById(R.id.textView5);
        bitLabels[3] = rootView.findViewById(R.id.textView6);
        convertButton = rootView.findViewById(R.id.button_conv);
        signButton = rootView.findViewById(R.id.button_sign);
        clearButton = rootView.findViewById(R.id.button_clearall);

        prefs = e().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);

        // Defaults of 8 and 4 bits apply when the keys are absent.
        mantissaBits = prefs.getInt("PREF_MANTISSALENGTH", 8);
        exponentBits = prefs.getInt("PREF_EXPONENTLENGTH", 4);
        // This mirrors the "DECTOBIN" branch of MantissaExponentModeListener, because that
        // listener only fires when the checked button changes.
        mode = "DECTOBIN";
        signButton.setEnabled(true);
        bitLabels[0].setVisibility(View.GONE);
        bitLabels[1].setVisibility(View.GONE);
        exponentInput.setVisibility(View.GONE);

        modeGroup.setOnCheckedChangeListener(new MantissaExponentModeListener(this));

        mantissaInput.addTextChangedListener(new MantissaExponentSignWatcher(this));

        signButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        exponentOutput.setOnClickListener(this);
        mantissaOutput.setOnClickListener(this);


        return rootView;
    }

    /**
     * Rereads both widths so that conversions use values committed since the view was built. It
     * also clears MainActivity.atHome.
     */
    @Override
    public void u() {
        I = true;
        MainActivity.atHome = false;
        mantissaBits = prefs.getInt("PREF_MANTISSALENGTH", 8);
        exponentBits = prefs.getInt("PREF_EXPONENTLENGTH", 4);


    }

    /**
     * Reads the two bit strings, rejects any that are longer than the configured widths and pads
     * shorter ones. It then decodes the exponent as two's complement, moves the mantissa's point
     * by it and converts the integer and fraction bits to decimal. Only the mantissa output is
     * written. Exceptions propagate to onClick, which shows "Invalid Input".
     */
    @SuppressLint("WrongConstant")
    @SuppressWarnings("Duplicates")
    public final void convertBinToDec() {
        String mantissa;
        String exponent;
        boolean isValidInput = true;

        mantissa = mantissaInput.getText().toString();
        exponent = exponentInput.getText().toString();
        int mantibitcount = mantissa.length();
        int exposcount = exponent.length();
        // Any overlong part marks the input invalid. Padding below may still run for the other
        // part, but nothing is computed afterward.
        if (mantibitcount > mantissaBits && exposcount > exponentBits) {
            Toast.makeText(h(), "More bit input than specified.", Toast.LENGTH_SHORT).show();
            mantissaOutput.setText("Invalid");
            isValidInput = false;
        } else if (mantibitcount > mantissaBits) {
            Toast.makeText(h(), "Mantissa bits higher than specified.", Toast.LENGTH_SHORT).show();
            mantissaOutput.setText("Invalid");
            isValidInput = false;
        } else if (exposcount > exponentBits) {
            Toast.makeText(h(), "Exponent bits higher than specified.", Toast.LENGTH_SHORT).show();
            mantissaOutput.setText("Invalid");
            isValidInput = false;
        }
        //If input of both bits smaller than specified, 0s are padded
        if (mantibitcount < mantissaBits && exposcount < exponentBits) {
            Toast.makeText(h(), "Less bit input in both than specified.", Toast.LENGTH_SHORT).show();

            // Mantissa zeros go at the end because its bits are digits after the point. Exponent
            // zeros go at the front so its integer value is kept. With 8 and 4 bits, "011" becomes
            // "01100000" and "11" becomes "0011".
            for (int i = 0; i < mantissaBits - mantibitcount; i++) {
                mantissa = mantissa + "0";
            }
            for (int i = 0; i < exponentBits - exposcount; i++) {
                exponent = "0" + exponent;
            }

        } else if (mantibitcount < mantissaBits) {
            Toast.makeText(h(), "Mantissa bits lesser than specified. Zeros are added at back.", Toast.LENGTH_SHORT).show();
            for (int i = 0; i < mantissaBits - mantibitcount; i++) {
                mantissa = mantissa + "0";
            }

        } else if (exposcount < exponentBits) {
            Toast.makeText(h(), "Exponent bits lesser than specified. Zeros are added at front.", Toast.LENGTH_SHORT).show();
            for (int i = 0; i < exponentBits - exposcount; i++) {
                exponent = "0" + exponent;
            }
        }
        if (isValidInput) {

            // The exponent is two's complement: the bits after the first give a value, and a set
            // first bit subtracts 2^(exponentBits-1). With 4 bits, "0011" gives 3 and "1110" gives
            // 6 - 8 = -2.
            String exposhere = new BigInteger(exponent.substring(1), 2).toString();
            if (exponent.charAt(0) != '0') {

                exposhere = (new BigInteger(exposhere).subtract(new BigInteger("2").pow(exponentBits - 1))).toString();
            }
            String signbitval = "0";
            String floatVal;

            // With exponent 0 the point goes after the sign bit, so "01100000" becomes
            // "0.1100000". A negative mantissa takes the last branch, with a shift of 0.
            if (exposhere.equals("0") && mantissa.charAt(0) == '0') {

                floatVal = mantissa.substring(0, 1) + "." + mantissa.substring(1);
            } else if (exposhere.charAt(0) == '-') {

            // A negative exponent shifts right by prepending |exponent| copies of the mantissa's
            // sign bit. The do-while runs at least once, which matches an exponent of at most -1
            // here.
            BigInteger uf = BigInteger.ZERO;
            BigInteger shiftvalue = new BigInteger(exposhere.substring(1));
                // With exponent -2, "01100000" becomes "0001100000" and then "0.001100000", which
                // is 0.1875.
                if (mantissa.charAt(0) == '0') {
                    floatVal = mantissa;
                    do {
                        floatVal = "0" + floatVal;
                        uf = uf.add(BigInteger.ONE);
                    } while (uf.compareTo(shiftvalue)< 0);
                } else if (mantissa.charAt(0) == '1') {
                    signbitval = "1";
                    floatVal = mantissa;
                    do {
                        floatVal = "1" + floatVal;
                        uf = uf.add(BigInteger.ONE);
                    } while (uf.compareTo(shiftvalue) < 0);

                    // The sign-extended string is negated by flipping each bit and adding one,
                    // then zero-padded back to its length so the point lands after the same
                    // leading bit. The sign returns as "-" at the end. For exponent -1, "10100000"
                    // extends to "110100000", negates to "001100000" and reads 0.375, giving
                    // -0.375.
                    BigInteger inverted = new BigInteger(floatVal, 2);
                    int bitlength = floatVal.length();
                    for (int j =0; j < bitlength; j++) {
                        inverted = inverted.flipBit(j);
                    }

                    BigInteger inverteddec = inverted.add(BigInteger.ONE);

                    floatVal = inverteddec.toString(2);
                    int currentlength = floatVal.length();
                    for (int k = 0; k < bitlength - currentlength; k++) {
                        floatVal = "0" + floatVal;
                    }

                } else {
                    floatVal = mantissa;
                }

                floatVal = floatVal.substring(0, 1) + "." + floatVal.substring(1);
            } else {
                // The exponent here is zero or positive. The mantissa digits are parsed as a
                // decimal string, so movePointRight moves the point by whole bit positions. With
                // exponent 2, "01100000" gives "0.1100000", then "11.00000", then "011.00000",
                // which is 3.
                int shiftval = Integer.parseInt(exposhere);
                if (mantissa.charAt(0) == '0') {

                    String mantissaWithPoint = mantissa.substring(0, 1) + "." + mantissa.substring(1);
                    BigDecimal withdot = new BigDecimal(mantissaWithPoint);
                    floatVal = "0" + withdot.movePointRight(shiftval).toPlainString();
                } else if (mantissa.charAt(0) == '1') {
                    // A negative mantissa is negated within its own width before its point is
                    // placed. With exponent 1, "11000000" negates to "01000000", becomes
                    // "0.1000000" and shifts to "1.000000", so the result is -1. "10000000"
                    // negates to itself and reads 1, giving -1.
                    signbitval = "1";

                    floatVal = mantissa;

                    BigInteger inverted = new BigInteger(floatVal, 2);
                    int bitlength = floatVal.length();
                    for (int j =0; j < bitlength; j++) {
                        inverted = inverted.flipBit(j);
                    }

                    BigInteger inverteddec = inverted.add(BigInteger.ONE);

                    floatVal = inverteddec.toString(2);
                    int currentlength = floatVal.length();
                    for (int k = 0; k < bitlength - currentlength; k++) {
                        floatVal = "0" + floatVal;
                    }


                    floatVal = floatVal.substring(0, 1) + "." + floatVal.substring(1);
                    BigDecimal withdot = new BigDecimal(floatVal);
                    floatVal = withdot.movePointRight(shiftval).toPlainString();
                } else {
                    floatVal = "";
                }
            }

            // The integer part is read as binary, and each set fraction bit at index i adds
            // 0.5^(i+1), which BigDecimal holds exactly. For "0.01100000" the integer is 0 and the
            // fraction is 0.25 + 0.125 = 0.375.
            String integerpart = null;
            String fractionpart = null;
            if (floatVal.contains(".")) {
                integerpart = floatVal.substring(0, floatVal.indexOf("."));
                fractionpart = floatVal.substring(floatVal.indexOf(".") + 1);
            } else {
                integerpart = floatVal;
            }
            String newintegerpart = new BigInteger(integerpart, 2).toString();

            BigDecimal fractionval = new BigDecimal(0);
            if (fractionpart != null) {
                for (int i = 0; i < fractionpart.length(); i++) {
                    int currentbit = Integer.parseInt(fractionpart.substring(i, i + 1));
                    if (currentbit == 1) {

                        fractionval = fractionval.add(new BigDecimal(0.5).pow(i + 1));
                    }
                }
            }
            // The fraction sum stays below 1, so its plain string starts with "0", and dropping
            // that character leaves ".375". A zero sum prints "0", which drops to an empty string
            // and leaves only the integer.
            String finalres = newintegerpart + fractionval.toPlainString().substring(1);

            if (signbitval.equals("1")) {
                finalres = "-" + finalres;
            }
            mantissaOutput.setText(finalres);


        }

    }

    /**
     * These static accessors give MantissaExponentModeListener and MantissaExponentSignWatcher
     * access to this fragment's views, widths and mode.
     */
    @SuppressWarnings("Duplicates")
    public static EditText getMantissaInput(MantissaExponentFragment converter) {

        return converter.mantissaInput;
    }

    /**
     * Stores the mode and returns it. The mode listener ignores the returned value.
     */
    public static String setMode(MantissaExponentFragment converter, String mode) {
        converter.mode = mode;
        return mode;
    }

    public static EditText getExponentInput(MantissaExponentFragment converter) {
        return converter.exponentInput;
    }

    public static TextView getMantissaOutput(MantissaExponentFragment converter) {
        return converter.mantissaOutput;
    }

    public static TextView getExponentOutput(MantissaExponentFragment converter) {
        return converter.exponentOutput;
    }

    public static Button getSignButton(MantissaExponentFragment converter) {
        return converter.signButton;
    }

    public static TextView[] getBitLabels(MantissaExponentFragment converter) {
        return converter.bitLabels;
    }

    public static HorizontalScrollView getBitScroll(MantissaExponentFragment converter) {
        return converter.bitScroll;
    }

    public static int getMantissaBits(MantissaExponentFragment converter) {
        return converter.mantissaBits;
    }

    public static int getExponentBits(MantissaExponentFragment converter) {
        return converter.exponentBits;
    }

    /**
     * Routes clicks by view id. Convert runs the converter for the current mode, tapping either
     * output copies its text, and the sign and clear buttons edit the inputs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_conv:
                try {
                    if (mode.equals("DECTOBIN")) {
                        convertDecToBin();
                    } else {
                        convertBinToDec();
                    }
                } catch (Exception e) {
                    // Any exception from either converter ends here, including an empty mantissa
                    // in DECTOBIN mode, which throws on charAt.
                    mantissaOutput.setText("Invalid Input");
                    exponentOutput.setText("0");
                }
                break;
            case R.id.outPutExpo:
            case R.id.outPutMan:
                ClipboardManager clipboard = (ClipboardManager) e().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is fixed. The copied text is whatever the tapped output shows,
                // including messages such as "Invalid".
                ClipData clip = ClipData.newPlainText("Hello", ((TextView) view).getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(h(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;

            case R.id.button_sign:
                // Toggles a leading '-': empty text gets "-", a lone "-" clears, and otherwise the
                // sign is removed or prepended. MantissaExponentSignWatcher lets a leading sign
                // through.
                String tsttextval = mantissaInput.getText().toString();
                if (tsttextval.length() == 0) {
                    mantissaInput.append("-");
                }else if (tsttextval.length() == 1 && tsttextval.charAt(0) == '-') {
                    mantissaInput.setText("");
                }else if (tsttextval.charAt(0) == '-') {

                    mantissaInput.setText("");
                    mantissaInput.append(tsttextval.substring(1));
                } else {

                    mantissaInput.setText("");
                    mantissaInput.append("-" + tsttextval);
                }
                break;
            case R.id.button_clearall:
                // Sets the same cleared state that the mode listener sets on a mode change.
                mantissaInput.setText("");
                exponentInput.setText("");
                mantissaOutput.setText("0");
                exponentOutput.setText("0");
                break;
        }
    }

    /**
     * Turns the typed decimal into a normalized binary mantissa, with the point after its sign
     * bit, and a signed exponent. A leading '-' is stripped and applied later as two's complement.
     * BaseConverter produces the unsigned binary digits, which are then shifted so that the first
     * set bit sits right after the point.
     */
    @SuppressWarnings("Duplicates")
    public final void convertDecToBin() {
        String userinput = mantissaInput.getText().toString();
        boolean positiveflag = true;
        if (userinput.charAt(0) == '-') {
            userinput = userinput.substring(1);
            positiveflag = false;
        }
        BaseConverter bc = new BaseConverter();
        String copyvalue;
        if (userinput.contains(".")) {
            int iindex = userinput.indexOf(".");
            bc.integerPart = userinput.substring(0, iindex);
            copyvalue = userinput.substring(iindex + 1);
        } else {
            bc.integerPart = userinput;
            copyvalue = null;
        }

        bc.fractionPart = copyvalue;

        String floatVal = bc.decimalToBinary();

        boolean isPointOne = false;
        Log.d("MantissaExpo", "convertDecToBin: floatVal:" + floatVal);
        // Appending ".0" gives a value with no point one, so the substring checks below can find
        // it.
        if (!floatVal.contains(".")) {
            floatVal = floatVal + ".0";
        }
        Log.d("MantissaExpo", "convertDecToBin: " + floatVal);
        // Values of the form 0.1... are already normalized. Their exponent is forced to 0 after
        // the general branch computes 1.
        if ((floatVal.substring(0, 3).equals("0.1"))) {
            isPointOne = true;
        }

        boolean percPos = true;
        String perc;
        String expoStr;
        // A single fraction digit (0.0 or 0.1) keeps its digits with exponent 0
        if (floatVal.substring(0, 2).equals("0.") && floatVal.length() == 3) {
            perc = floatVal.replaceAll("\\.", "");
            int dotValue = 0;
            percPos = true;
            expoStr = Integer.toString(dotValue);
        } else if (floatVal.substring(0, 3).equals("0.0")) {
            percPos = false;
            String shiftfloat;
            int shiftVal = 0;
            do {
                shiftVal++;
                shiftfloat = floatVal.replaceAll("\\.", "");
                shiftfloat = shiftfloat.substring(1);
                floatVal = shiftfloat.substring(0, 1) + "." + shiftfloat.substring(1);
            }
            while (floatVal.charAt(2) == '0');
            perc = floatVal.replaceAll("\\.", "");
            expoStr = Integer.toString(shiftVal);
        } else {
            // Otherwise the exponent is the number of integer digits, and a leading 0 is added as
            // the sign bit. "101.1" gives digits "01011" and exponent 3, that is 0.1011 × 2^3.
            int dotValue = floatVal.indexOf(".");
            Log.d("MantissaExpo", "convertDecToBin: +" + floatVal);
            perc = floatVal.replaceAll("\\.", "");
            if (perc.charAt(0) != '0') {
                perc = "0" + perc;
            }
            expoStr = Integer.toString(dotValue);
            Log.d("MantissaExpo", "convertDecToBin: +formateed:" + perc);
        }
        if (isPointOne) {
            expoStr = "0";
        }

        Log.d("MantissaExpo", "convertDecToBin: expohere:" + expoStr);
        // The exponent magnitude in binary must fit in exponentBits - 1 bits, leaving room for the
        // sign. With 4 bits the largest magnitude is 7 ("111").
        expoStr = new BigInteger(expoStr).toString(2);
        Log.d("MantissaExpo", "convertDecToBin: expohere2:" + expoStr);
        boolean exprepconverterflag = true;
        int expologth = expoStr.length();
        if (expologth > exponentBits - 1) {
            Toast.makeText(h(), "Number too large. Please increase number of bits for exponent.", Toast.LENGTH_SHORT).show();
            exprepconverterflag = false;
            mantissaOutput.setText("Number out of range");
            exponentOutput.setText("Please increase length of bits for exponent");
        }
        if (exprepconverterflag) {
            int perclength = perc.length();
            // Shorter digit strings get trailing zeros. Longer ones are cut to mantissaBits, which
            // drops their low-order bits.
            if (perclength <= mantissaBits) {
                for (int i = 0; i < mantissaBits - perclength; i++) {
                    perc = perc + "0";
                }
                Log.d("MantissaExpo", "convertDecToBin: +" + perc);
            } else {
                Toast.makeText(h(), "Mantissa not accurately represented. " +
                        "Please increase number of bits for mantissa.", Toast.LENGTH_SHORT).show();
                perc = perc.substring(0, mantissaBits);

            }
            // A negative zero, such as "-0", is shown like zero.
            if (positiveflag || new BigInteger(perc, 2).signum() == 0) {
                mantissaOutput.setText(perc);
            } else {
                // Negative values are negated in two's complement over the padded width. For the
                // binary form 11.0, the digits "0110" pad to "01100000" and negate to "10100000".
                // convertBinToDec reads this back with exponent "0010" as -3.
                BigInteger inverted = new BigInteger(perc, 2);
                int bitlength = perc.length();
                for (int j =0; j < bitlength; j++) {
                    inverted = inverted.flipBit(j);
                }

                BigInteger inverteddec = inverted.add(BigInteger.ONE);

                perc = inverteddec.toString(2);
                int currentlength = perc.length();
                for (int k = 0; k < bitlength - currentlength; k++) {
                    perc = "0" + perc;
                }
                int mantissaLength = perc.length();
                for (int k = 0; k < mantissaBits - mantissaLength; k++) {
                    perc = "1" + perc;
                }
                mantissaOutput.setText(perc);
            }
            Log.d("MantissaExpo", "convertDecToBin: expohere3:" + expoStr);
            // Once the range check has passed, expologth is below exponentBits, so this block
            // writes the exponent.
            if (expologth < exponentBits) {
                if (percPos) {
                    for (int i = 0; i < exponentBits - expologth; i++) {
                        expoStr = "0" + expoStr;
                    }
                    Log.d("MantissaExpo", "convertDecToBin: expohere4:" + expoStr);
                } else {
                    // A negative exponent is negated within its own bit length and then
                    // sign-extended with leading 1s. For magnitude 2 with 4 bits, "10" negates to
                    // "10" and extends to "1110", which convertBinToDec decodes as -2.
                    BigInteger inverted = new BigInteger(expoStr, 2);
                    int bitlength = expologth;
                    for (int j =0; j < bitlength; j++) {
                        inverted = inverted.flipBit(j);
                    }

                    BigInteger inverteddec = inverted.add(BigInteger.ONE);

                    expoStr = inverteddec.toString(2);
                    int currentlength = expoStr.length();
                    for (int k = 0; k < bitlength - currentlength; k++) {
                        expoStr = "0" + expoStr;
                    }

                    int exponentLength = expoStr.length();
                    for (int i = 0; i < exponentBits - exponentLength; i++) {
                        expoStr = "1" + expoStr;
                    }
                }
                Log.d("MantissaExpo", "convertDecToBin: expohere5:" + expoStr);
                exponentOutput.setText(expoStr);

            }

        }
    }
}
