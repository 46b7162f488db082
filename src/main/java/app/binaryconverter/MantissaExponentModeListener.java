/*
 * Switches MantissaExponentFragment between decimal-to-binary and binary-to-decimal modes. Every
 * mode change first clears both inputs and resets both outputs to "0", then stores the new mode
 * and reconfigures the fields. DECTOBIN accepts digits, '-' and '.', enables the sign button and
 * hides the exponent input. BINTODEC accepts only 0 and 1, disables the sign button and shows the
 * exponent input. All access goes through the fragment's static getters.
 */
package app.binaryconverter;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;

public class MantissaExponentModeListener implements RadioGroup.OnCheckedChangeListener {
    public final MantissaExponentFragment converter;

    public MantissaExponentModeListener(MantissaExponentFragment converter) {
        this.converter = converter;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Clearing first means text typed for one mode, such as "-2.5", is never left for the
        // other mode's converter.
        MantissaExponentFragment.getMantissaInput(converter).setText("");
        MantissaExponentFragment.getExponentInput(converter).setText("");
        MantissaExponentFragment.getMantissaOutput(converter).setText("0");
        MantissaExponentFragment.getExponentOutput(converter).setText("0");
        switch (i) {
            case R.id.radioButtondec:
                MantissaExponentFragment.setMode(converter,"DECTOBIN");
                // This key listener limits which characters can be typed. A '-' is accepted here,
                // and MantissaExponentSignWatcher removes it when it is typed after other text.
                MantissaExponentFragment.getMantissaInput(converter).setKeyListener(DigitsKeyListener.getInstance("0123456789-."));
                MantissaExponentFragment.getMantissaInput(converter).setHint("Enter a decimal num");
                MantissaExponentFragment.getSignButton(converter).setEnabled(true);
                MantissaExponentFragment.getBitLabels(converter)[0].setVisibility(View.GONE);
                MantissaExponentFragment.getBitLabels(converter)[1].setVisibility(View.GONE);
                MantissaExponentFragment.getExponentInput(converter).setVisibility(View.GONE);
                MantissaExponentFragment.getBitLabels(converter)[2].setVisibility(View.VISIBLE);
                MantissaExponentFragment.getBitLabels(converter)[3].setVisibility(View.VISIBLE);
                MantissaExponentFragment.getBitScroll(converter).setVisibility(View.VISIBLE);
                MantissaExponentFragment.getExponentInput(converter).setVisibility(View.GONE);
                break;
            case R.id.radioButtonbin:
                MantissaExponentFragment.setMode(converter,"BINTODEC");
                MantissaExponentFragment.getMantissaInput(converter).setKeyListener(DigitsKeyListener.getInstance("01"));
                // The hints show the widths the fragment holds at the moment of the switch, as
                // last read by a() or u().
                MantissaExponentFragment.getMantissaInput(converter).setHint("Enter mantissa of " + MantissaExponentFragment.getMantissaBits(converter) + " bits");
                MantissaExponentFragment.getExponentInput(converter).setHint("Enter exponent of " + MantissaExponentFragment.getExponentBits(converter) + " bits");
                MantissaExponentFragment.getSignButton(converter).setEnabled(false);
                MantissaExponentFragment.getBitLabels(converter)[0].setVisibility(View.VISIBLE);
                MantissaExponentFragment.getBitLabels(converter)[1].setVisibility(View.VISIBLE);
                MantissaExponentFragment.getExponentInput(converter).setVisibility(View.VISIBLE);
                MantissaExponentFragment.getBitLabels(converter)[2].setVisibility(View.GONE);
                MantissaExponentFragment.getBitLabels(converter)[3].setVisibility(View.GONE);
                MantissaExponentFragment.getBitScroll(converter).setVisibility(View.GONE);
                MantissaExponentFragment.getExponentInput(converter).setVisibility(View.VISIBLE);
                break;
        }
    }
}
