package app.binaryconverter;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;

/**
 * Switches the converter between decimal-to-binary and binary-to-decimal entry. The mode strings
 * set here are the ones onClick compares against, and any mode other than "DECTOBIN" runs the
 * binary-to-decimal path.
 */
public class ModeChangeListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ConverterFragment converter;

    public ModeChangeListener2(ConverterFragment converter) {
        this.converter = converter;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both inputs are cleared and both outputs reset to "0" first, so a result from one mode
        // is never shown against input from the other.
        ConverterFragment.getMantissaInput(converter).setText("");
        ConverterFragment.getExponentInput(converter).setText("");
        ConverterFragment.getMantissaOutput(converter).setText("0");
        ConverterFragment.getExponentOutput(converter).setText("0");
        switch (i) {
            case R.id.radioButtondec:
                ConverterFragment.setMode(converter,"DECTOBIN");
                ConverterFragment.getMantissaInput(converter).setKeyListener(DigitsKeyListener.getInstance("0123456789-."));
                ConverterFragment.getMantissaInput(converter).setHint("Enter a decimal num");
                ConverterFragment.getSignButton(converter).setEnabled(true);
                ConverterFragment.getBitLabels(converter)[0].setVisibility(View.GONE);
                ConverterFragment.getBitLabels(converter)[1].setVisibility(View.GONE);
                ConverterFragment.getExponentInput(converter).setVisibility(View.GONE);
                ConverterFragment.getBitLabels(converter)[2].setVisibility(View.VISIBLE);
                ConverterFragment.getBitLabels(converter)[3].setVisibility(View.VISIBLE);
                ConverterFragment.getBitScroll(converter).setVisibility(View.VISIBLE);
                ConverterFragment.getExponentInput(converter).setVisibility(View.GONE);
                break;
            case R.id.radioButtonbin:
                ConverterFragment.setMode(converter,"BINTODEC");
                // Mantissa and exponent are typed as raw bits. The sign is the mantissa's leading
                // two's-complement bit, so the sign button is disabled. The hints show the widths
                // held at the time of the switch.
                ConverterFragment.getMantissaInput(converter).setKeyListener(DigitsKeyListener.getInstance("01"));
                ConverterFragment.getMantissaInput(converter).setHint("Enter mantissa of " + ConverterFragment.getMantissaBits(converter) + " bits");
                ConverterFragment.getExponentInput(converter).setHint("Enter exponent of " + ConverterFragment.getExponentBits(converter) + " bits");
                ConverterFragment.getSignButton(converter).setEnabled(false);
                ConverterFragment.getBitLabels(converter)[0].setVisibility(View.VISIBLE);
                ConverterFragment.getBitLabels(converter)[1].setVisibility(View.VISIBLE);
                ConverterFragment.getExponentInput(converter).setVisibility(View.VISIBLE);
                ConverterFragment.getBitLabels(converter)[2].setVisibility(View.GONE);
                ConverterFragment.getBitLabels(converter)[3].setVisibility(View.GONE);
                ConverterFragment.getBitScroll(converter).setVisibility(View.GONE);
                ConverterFragment.getExponentInput(converter).setVisibility(View.VISIBLE);
                break;
        }
    }
}
