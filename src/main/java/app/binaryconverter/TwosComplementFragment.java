/*
 * Converts between decimal and two's complement binary at a width bitNumber, read from the
 * USER_PREF preferences with a default of 8. a(...) inflates the layout, finds the views, starts
 * in DECTOBIN mode and attaches two helpers: TwosComplementModeListener, which changes
 * conversiontype and the allowed keys, and TwosComplementSignWatcher, which strips trailing minus
 * signs. onClick handles the sign, convert, clear and output views. convert() returns either the
 * converted text or an out-of-range message, and any exception it throws is shown as "Invalid
 * Input." u() rereads bitNumber, so a width saved elsewhere applies from then on.
 */
package app.binaryconverter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.MainActivity;
import com.beldaVik.totalbinaryoperations.R;

import java.math.BigInteger;

public class TwosComplementFragment extends a.k.a.g implements View.OnClickListener{

    public EditText input;
    public TextView output;
    public Button btnconv, btnsign, btnclear;
    public String conversiontype;
    public RadioGroup radiogrpmode;
    public View view;

    public int bitNumber;
    public SharedPreferences sharedpref;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.twos_complement, container, false);
        input = view.findViewById(R.id.editText1);
        radiogrpmode = view.findViewById(R.id.radiogrp);
        output = view.findViewById(R.id.outPut);
        btnconv = view.findViewById(R.id.button_conv);
        btnsign = view.findViewById(R.id.button_sign);
        btnclear = view.findViewById(R.id.button_clearall);

        // Must match the mode listener's DECTOBIN string, because convert() compares these
        // literals and returns "Unknown Error" for anything else.
        conversiontype = "DECTOBIN";

        btnsign.setEnabled(true);
        sharedpref = e().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
        bitNumber = sharedpref.getInt("USER_PREF", 8);

        radiogrpmode.setOnCheckedChangeListener(new TwosComplementModeListener(this));

        input.addTextChangedListener(new TwosComplementSignWatcher(this));

        btnsign.setOnClickListener(this);
        btnconv.setOnClickListener(this);
        btnclear.setOnClickListener(this);
        output.setOnClickListener(this);

        return view;
    }

    @Override
    public void u() {
        I = true;
        MainActivity.atHome = false;
        bitNumber = sharedpref.getInt("USER_PREF", 8);
    }

    public final String convert(final String textInput){
        switch (conversiontype){
            case "BINTODEC":
                // Input longer than the width cannot be represented, for example 9 digits at 8
                // bits.
                if(textInput.length()>bitNumber){
                    Toast.makeText(h(), "Bit length larger than specified number of bits", Toast.LENGTH_SHORT).show();
                    return "Out of range, increase the number of bits.";
                }else if(textInput.length()==bitNumber){
                    // At full width the first digit is the sign bit. For example, at 8 bits
                    // "11111110" reads the rest as 126, and 126 - 2^7 = -2; with a leading '0' the
                    // rest is returned as is. A width of 1 leaves an empty rest, which BigInteger
                    // rejects, so onClick shows it as invalid.
                    BigInteger mssb =
                            new BigInteger(textInput.substring(1), 2);
                    if(textInput.charAt(0)== '0'){
                        return mssb.toString();
                    }else{
                        return mssb.subtract(new BigInteger("2").pow(bitNumber-1)).toString();
                    }
                }else{
                    Toast.makeText(h(), "Bit length not " +
                            "equal to number of bits required. Zeros are added.", Toast.LENGTH_SHORT).show();
                    // Shorter input is read as unsigned, as if zero-extended, so "101" at 8 bits
                    // gives 5 even though it starts with 1. Empty input throws here and is shown
                    // as invalid.
                    return new BigInteger(textInput, 2).toString();
                }
            case "DECTOBIN":

                String result;
                // A negative zero, such as "-0", takes the positive branch and gives all zeros.
                if(textInput.charAt(0) == '-' && new BigInteger(textInput.substring(1)).signum() != 0){
                    // The negative range reaches one further than the positive one: at 8 bits it
                    // allows magnitudes up to 128, so -128 is accepted.
                    BigInteger negaupperlimit = new BigInteger("2").pow(bitNumber-1);
                    BigInteger nega = new BigInteger(textInput.substring(1));
                    if(nega.compareTo(negaupperlimit)<=0) {
                        BigInteger nega_bin = nega;
                        String nega_comp;
                        // bit count of the magnitude before inverting
                        int magnitudeLength = nega_bin.toString(2).length();
                        // Inverts the magnitude's own bits and then adds one. For -5 at 8 bits the
                        // magnitude is 101, inverted it is 010, and plus one it is 11.
                        for (int i = 0; i < magnitudeLength; i++) {
                            nega_bin = nega_bin.flipBit(i);
                        }
                        // The sum cannot reach 2^magnitudeLength because a zero magnitude is
                        // excluded above, so compLength never exceeds magnitudeLength.
                        nega_bin = nega_bin.add(BigInteger.ONE);
                        nega_comp = nega_bin.toString(2);
                        int compLength = nega_comp.length();
                        // Restores the leading zeros that toString(2) drops, so "11" becomes
                        // "011".
                        for (int i = 0; i < magnitudeLength - compLength; i++) {
                            nega_comp = "0" + nega_comp;
                        }
                        int paddedLength = nega_comp.length();
                        // Sign-extends with ones to full width, so "011" becomes "11111011", which
                        // is -5. For -128 at 8 bits the result "10000000" already has 8 digits, so
                        // nothing is added.
                        for (int i = 0; i < bitNumber - paddedLength; i++) {
                            nega_comp = "1" + nega_comp;
                        }
                        result =nega_comp;
                    }else{
                        Toast.makeText(h(), "Value is out of range for specified number of bits", Toast.LENGTH_SHORT).show();
                        result ="Out of range, increase the number of bits.";
                    }

                }else{
                    // The positive limit is 2^(bitNumber-1) - 1, for example 127 at 8 bits.
                    // Non-numeric text throws at the parse below.
                    BigInteger posiupperlimit = new BigInteger("2").pow(bitNumber-1);
                    posiupperlimit = posiupperlimit.subtract(BigInteger.ONE);
                    BigInteger posi = new BigInteger(textInput, 10);
                    if(posi.compareTo(posiupperlimit)<=0) {
                        String posi_bin = posi.toString(2);
                        int binLength = posi_bin.length();
                        // Zero-pads to full width, so 5 at 8 bits gives "00000101".
                        for (int i = 0; i < bitNumber - binLength; i++) {
                            posi_bin = "0" + posi_bin;
                        }
                        result=posi_bin;
                    } else {
                        Toast.makeText(h(), "Value is out of range for specified number of bits", Toast.LENGTH_SHORT).show();
                        result ="Out of range, increase the number of bits.";
                    }

                }
                return result;

            default:
                return "Unknown Error";
        }

    }

    @Override
    public void onClick(View v) {
        final String textInput = input.getText().toString();
        switch (v.getId()){
            case R.id.button_sign:
                    // Toggles a leading minus: empty text becomes "-", a lone "-" becomes empty,
                    // and otherwise one minus is added or removed at the front. A lone "-" passes
                    // the sign watcher because it checks only text longer than one character, and
                    // a prepended minus is never the last character.
                    if (textInput.length() == 0) {
                        input.append("-");
                    } else if (textInput.length() == 1 && textInput.charAt(0) == '-') {
                        input.setText("");
                    } else {
                        if (!(textInput.charAt(0) == '-')) {
                            input.setText("");
                            input.append("-" + textInput);
                        } else {
                            input.setText("");
                            input.append(textInput.substring(1));
                        }
                    }
                break;
            case R.id.button_conv:
                    try{
                        output.setText(convert(textInput));
                    }catch(Exception e){
                        output.setText("Invalid Input.");
                    }
                break;
            case R.id.button_clearall:
                    input.setText("");
                    // Gives the same reset state as a mode change in TwosComplementModeListener.
                    output.setText("0");
                break;
            case R.id.outPut:
                ClipboardManager clipboard = (ClipboardManager) e().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the output view's current text, whether a result or a message, as a
                // plain-text clip labelled "Hello".
                ClipData clip = ClipData.newPlainText("Hello", ((TextView) v).getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(h(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
