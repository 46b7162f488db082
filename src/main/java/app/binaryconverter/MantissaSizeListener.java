/*
 * Handles the mantissa-length radio group in SettingsActivity. A preset length is stored through
 * the activity's editor, while the custom choice opens an empty field for a typed length.
 */
package app.binaryconverter;

import android.view.View;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;
import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class MantissaSizeListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public MantissaSizeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Writes "PREF_MANTISSALENGTH", which MantissaExponentFragment reads with default 8. The choices
        // 8 and 16 are committed at once and hide the custom field. The custom choice shows that
        // field empty and stores nothing here.
        switch (i) {
            case R.id.radioButton8:
                // The width includes the sign bit, so 8 bits give MantissaExponentFragment seven
                // bits after the point and 16 bits give fifteen.
                SettingsActivity.getEditor(activity).putInt("PREF_MANTISSALENGTH", 8);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getMantissaEditText(activity).setVisibility(View.GONE);
                break;
            case R.id.radioButton9:
                SettingsActivity.getEditor(activity).putInt("PREF_MANTISSALENGTH", 16);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getMantissaEditText(activity).setVisibility(View.GONE);
                break;
            // Since this branch stores nothing, the mantissa width keeps its last committed value.
            case R.id.radioButton10:
                SettingsActivity.getMantissaEditText(activity).setVisibility(View.VISIBLE);
                SettingsActivity.getMantissaEditText(activity).setText("");
                SettingsActivity.getMantissaEditText(activity).setCursorVisible(true);
                break;
        }
    }
}
