/*
 * Keeps a '-' out of the mantissa field except as its first character. On each change, when the
 * text is longer than one character and ends in '-', a toast is shown and the field is rewritten
 * without that last character.
 */
package app.binaryconverter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

public class MantissaExponentSignWatcher implements TextWatcher {

    public final MantissaExponentFragment converter;

    public MantissaExponentSignWatcher(MantissaExponentFragment converter) {
        this.converter = converter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int c = charSequence.toString().length();
        if (c > 1) {
            if (charSequence.charAt(c - 1) == '-') {
                Toast.makeText(converter.h(), "Cannot input a negative sign here", Toast.LENGTH_SHORT).show();
                // Rewriting the text fires this watcher again. The shorter text no longer ends in
                // the removed '-', so the rewriting stops.
                MantissaExponentFragment.getMantissaInput(converter).setText("");
                MantissaExponentFragment.getMantissaInput(converter).append(charSequence.toString().substring(0, c - 1));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
