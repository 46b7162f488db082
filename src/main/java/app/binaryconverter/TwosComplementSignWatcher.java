/*
 * When input longer than one character ends in a minus, removes that minus with a toast by
 * rewriting the input without it; a lone "-" stays.
 */
package app.binaryconverter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

public class TwosComplementSignWatcher implements TextWatcher{

    public final TwosComplementFragment fragment;

    public TwosComplementSignWatcher(TwosComplementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length()>1 && s.charAt(s.toString().length()-1) == '-') {
            Toast.makeText(fragment.h(), "Cannot input a negative sign here", Toast.LENGTH_SHORT).show();
            // setText and append fire this watcher again. The shortened text passes unless it also
            // ends in '-', in which case that minus is removed as well.
            fragment.input.setText("");
            fragment.input.append(s.toString().substring(0,s.toString().length()-1));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
