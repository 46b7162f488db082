/*
 * Responds to the radio group in AsciiFragment. Each change clears the output. For the two known
 * radio buttons it hides the keyboard from the outgoing field and swaps which input is visible. It
 * then clears and focuses the newly shown field and stores the matching mode string, so the
 * fragment's next conversion reads that field.
 */
package app.binaryconverter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;

public class AsciiModeListener implements RadioGroup.OnCheckedChangeListener {

    private final AsciiFragment fragment;

    public AsciiModeListener(AsciiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Runs on every change, so stale output from the other direction never stays next to an
        // input it does not belong to.
        fragment.getOutputField().setText("");
        Activity act = fragment.e();
        InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE); //hides keyboard on mode change
        switch (checkedId) {
            case R.id.radioButton:
                // The keyboard is hidden from the field that is about to become GONE, before the
                // other field takes focus.
                manager.hideSoftInputFromWindow(fragment.getAsciiInput().getWindowToken(), 0);
                fragment.getAsciiInput().setVisibility(View.GONE);
                fragment.getTextInput().setVisibility(View.VISIBLE);
                fragment.getTextInput().setText("");
                fragment.getTextInput().requestFocus();
                // These strings must match the case labels in AsciiFragment.convertInput; any
                // other value makes conversion return "value".
                fragment.setMode("text");
                break;
            case R.id.radioButton2:
                manager.hideSoftInputFromWindow(fragment.getTextInput().getWindowToken(), 0);
                fragment.getTextInput().setVisibility(View.GONE);
                fragment.getAsciiInput().setVisibility(View.VISIBLE);
                fragment.getAsciiInput().setText("");
                fragment.getAsciiInput().requestFocus();
                fragment.setMode("ascii");
                break;
        }
    }
}
