/*
 * Writes the mantissa field's number to PREF_MANTISSALENGTH on every text change, with no range
 * limit, and commits through the activity's shared editor. Before each edit it makes the cursor
 * visible again after MantissaKeyListener hid it.
 */
package app.binaryconverter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class MantissaTextWatcher implements TextWatcher {
    public final SettingsActivity activity;

    public MantissaTextWatcher(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            int val = Integer.parseInt(s.toString());
            //Saves the changes to PREF_MANTISSALENGTH
            SettingsActivity.getEditor(activity).putInt("PREF_MANTISSALENGTH", val);
            SettingsActivity.getEditor(activity).commit();
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(),"Field cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        SettingsActivity.getMantissaEditText(activity).setCursorVisible(true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
