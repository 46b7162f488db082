/*
 * Handles the bit-size radio group in SettingsActivity. The 8 and 16 options each store that size
 * under the key "USER_PREF" through the activity's editor, commit it and hide the base text field.
 * The custom option shows that field emptied with its cursor on and stores nothing.
 */
package app.binaryconverter;

import android.view.View;
import android.widget.RadioGroup;

import com.beldaVik.totalbinaryoperations.R;
import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class BitSizeListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public BitSizeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            // Each preset is committed at once, while the custom branch leaves whatever size was
            // stored before.
            case R.id.radioButton3:
                SettingsActivity.getEditor(activity).putInt("USER_PREF", 8);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getBaseEditText(activity).setVisibility(View.GONE);
                break;
            case R.id.radioButton4:
                SettingsActivity.getEditor(activity).putInt("USER_PREF", 16);
                SettingsActivity.getEditor(activity).commit();
                SettingsActivity.getBaseEditText(activity).setVisibility(View.GONE);
                break;
            case R.id.radioButton6:
                SettingsActivity.getBaseEditText(activity).setVisibility(View.VISIBLE);
                SettingsActivity.getBaseEditText(activity).setText("");
                SettingsActivity.getBaseEditText(activity).setCursorVisible(true);
                break;

        }
    }
}
