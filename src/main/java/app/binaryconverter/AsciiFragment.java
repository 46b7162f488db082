/*
 * Converts typed text into a string of 8-bit binary groups, and binary digit strings back into
 * characters. The overriding method a inflates the layout, finds the three text fields and two
 * buttons, and registers AsciiModeListener on the radio group. The listener swaps which input is
 * visible and calls setMode. A click on the convert button runs convertInput, which uses the
 * shared mode string to pick both the input field and the direction of conversion. The clear
 * button empties all three fields.
 */
package app.binaryconverter;

import a.k.a.g;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.R;

public class AsciiFragment extends g implements View.OnClickListener {
    private Button convertButton;
    private EditText outputField;
    private EditText asciiInput;
    private View rootView;
    private EditText textInput;
    /**
     * Holds "text" or "ascii"; convertInput switches on it and returns "value" for anything else,
     * and onClick uses it to choose which input's keyboard to hide.
     */
    private String mode;
    private RadioGroup modeGroup;
    private Button clearButton;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_ascii, container, false);
        textInput = rootView.findViewById(R.id.editTextInput);
        outputField = rootView.findViewById(R.id.editText4);
        asciiInput = rootView.findViewById(R.id.editAsciiInput);
        modeGroup = rootView.findViewById(R.id.rdgrp);
        clearButton = rootView.findViewById(R.id.button);
        convertButton = rootView.findViewById(R.id.button2);
        outputField.setTextIsSelectable(true);
        // Starts in text mode. AsciiModeListener changes it on each radio selection.
        mode = "text";
        modeGroup.setOnCheckedChangeListener(new AsciiModeListener(this));
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        return rootView;
    }

    /**
     * The getters below let AsciiModeListener clear, show, hide and focus these fields when the
     * mode changes.
     */
    public EditText getOutputField() {
        return outputField;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public EditText getAsciiInput() {
        return asciiInput;
    }

    public EditText getTextInput() {
        return textInput;
    }

    @Override
    public void onClick(View view) {
        // Only the clear button (button) and the convert button (button2) are handled; clicks from
        // any other view do nothing.
        switch (view.getId()) {
            case R.id.button: //clears views
                textInput.setText("");
                asciiInput.setText("");
                outputField.setText("");
                break;

            case R.id.button2: //converts input
                try {
                String result = convertInput();
                // The output is emptied before the append, so each conversion replaces the
                // previous result instead of adding to it.
                outputField.setText("");
                outputField.append(result);
                //hides software keyboard on conversion
                Activity act = e();
                InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden from the field that is visible in the current mode. This
                // still runs when convertInput returned "" for a blank field.
                manager.hideSoftInputFromWindow(mode.equals("text") ? textInput.getWindowToken() : asciiInput.getWindowToken(), 0);
                } catch (Exception e) {
                    outputField.setText("");
                    outputField.append("Input too large, or unknown error");
                }

                break;
        }
    }

    private String convertInput() {
        String result = "", curr;
        switch (mode) {
            case "text":
                if ( (curr = textInput.getText().toString()).equals("")) {
                    Toast.makeText(h(), "Blank field", Toast.LENGTH_SHORT).show();
                    return ""; // if field blank, show toast and return
                }
                // Each byte becomes one group of binary digits left-padded with zeros to 8, e.g.
                // 'A' is 65, "1000001", padded to "01000001". Bytes come from the platform default
                // charset, and each is read unsigned, so a byte of a non-ASCII character stays 8
                // bits.
                byte[] currentBytes = curr.getBytes();
                for (byte b  : currentBytes) {
                    // Masking makes the byte unsigned: a byte of -61 becomes 195, giving
                    // "11000011". Without the mask, toBinaryString of a negative int would give 32
                    // digits.
                    int val = b & 0xFF;
                    String binaryString = Integer.toBinaryString(val); //converts to binary
                    int len = binaryString.length();
                    // Pads on the left so every group is exactly 8 digits and the groups can be
                    // split back apart at every eighth position.
                    if (len < 8) {
                        for (int i = 0; i < 8-len; i++) {
                            binaryString = "0" + binaryString;
                        }
                    }
                    // Groups are joined with no separator, so "AB" gives "0100000101000010".
                    result += binaryString; //appends the 0-padded binary digits
                }
                break;

            case "ascii":
                if ( (curr = asciiInput.getText().toString()).equals("")) {
                    Toast.makeText(h(), "Blank field", Toast.LENGTH_SHORT).show();
                    return "";
                }

                try {
                // All whitespace is removed first, so "01000001 01000010" and "0100000101000010"
                // both decode to "AB".
                curr = curr.replaceAll("\\s+","");
                // Only complete 8-digit groups are read. With 10 digits, one character is produced
                // and the last 2 digits are ignored. With fewer than 8 digits, the result is "".
                for (int i = 0; i <= curr.length()-8; i += 8) {
                    // Each group is parsed in base 2 and cast to a char, for example "01000001"
                    // gives 65, which is 'A'. A digit other than 0 or 1 makes parseInt throw, and
                    // the catch below handles it.
                    result += (char) (Integer.parseInt(curr.substring(i, i + 8), 2));
                }
                } catch (Exception e) {
                    Toast.makeText(h(), "Invalid Character Input", Toast.LENGTH_SHORT).show();
                    return "Invalid Character";
                }
                break;
            default:
                return "value";
        }
        return result; //returns the converted value
    }
}
