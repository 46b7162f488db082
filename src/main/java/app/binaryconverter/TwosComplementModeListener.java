/*
 * Switches the two's complement screen between binary-to-decimal and decimal-to-binary when a
 * radio button is checked. It writes the mode string that convert() switches on, limits keys to
 * that mode's characters, puts the current bitNumber in the hint and enables the sign button only
 * for decimal input.
 */
package app.binaryconverter;

import android.text.method.DigitsKeyListener;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;

public class TwosComplementModeListener implements RadioGroup.OnCheckedChangeListener{

    public final TwosComplementFragment fragment;

    public TwosComplementModeListener(TwosComplementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears the input first, so text typed under the old key set, such as "-5", is not left
        // in place for the new mode.
        fragment.input.setText("");
        fragment.output.setText("0");
        switch(checkedId) {
            case R.id.radioButtonbin:
                fragment.conversiontype = "BINTODEC";
                fragment.input.setKeyListener(DigitsKeyListener.getInstance("01"));
                fragment.input.setHint("Enter a binary of " + fragment.bitNumber+" bits");
                fragment.btnsign.setEnabled(false);
                break;
            case R.id.radioButtondec:
                fragment.conversiontype = "DECTOBIN";
                fragment.input.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                fragment.input.setHint("Enter a decimal num");
                fragment.btnsign.setEnabled(true);
        }
    }
}
