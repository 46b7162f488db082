/*
 * Handles the exponent-length radio group in SettingsActivity. Each of the three preset buttons
 * puts a length into the activity's editor, commits it and hides the exponent text field. The
 * fourth button reveals that field, empties it and shows its cursor so a custom length can be
 * typed.
 */
package app.binaryconverter;

import android.view.View;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;
import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class ExponentSizeListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public ExponentSizeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Writes "PREF_EXPONENTLENGTH", which MantissaExponentFragment reads with default 4. One bit
        // holds the sign, so 4, 8 and 16 bits allow magnitudes up to 7, 127 and 32767. The custom
        // choice shows an empty field and stores nothing here.
        switch (i) {
            case R.id.radioButton11:
                // Committing at once lets MantissaExponentFragment pick up the new width the next
                // time its u() rereads the preference.
                SettingsActivity.getEditor(activity).putInt("PREF_EXPONENTLENGTH", 4);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getExponentEditText(activity).setVisibility(View.GONE);
                break;
            case R.id.radioButton12:
                SettingsActivity.getEditor(activity).putInt("PREF_EXPONENTLENGTH", 8);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getExponentEditText(activity).setVisibility(View.GONE);
                break;
            case R.id.radioButton13:
                SettingsActivity.getEditor(activity).putInt("PREF_EXPONENTLENGTH", 16);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getExponentEditText(activity).setVisibility(View.GONE);
                break;
            // No value is stored on this branch, so the exponent width keeps its last committed
            // value.
            case R.id.radioButton14:
                SettingsActivity.getExponentEditText(activity).setVisibility(View.VISIBLE);
                SettingsActivity.getExponentEditText(activity).setText("");
                SettingsActivity.getExponentEditText(activity).setCursorVisible(true);
                break;
        }

    }
}
