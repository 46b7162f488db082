/*
 * Saves the exponent field's number to shared preferences on every text change, capped at 32,
 * through the activity's shared editor with an immediate commit. The cursor hidden by
 * ExponentKeyListener on Enter is shown again before each edit.
 */
package app.binaryconverter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class ExponentTextWatcher implements TextWatcher {
    public final SettingsActivity activity;

    public ExponentTextWatcher(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            int val;
            // For "40" the warning shows and 32 is stored; "12" is stored as typed.
            if (Integer.parseInt(s.toString()) > 32){
                Toast.makeText(activity.getApplicationContext(),"Exponent greater than 32 is not supported", Toast.LENGTH_SHORT).show();
                val = 32;
            }
            else{
                val = Integer.parseInt(s.toString());
            }
            //Saves the changes to PREF_EXPONENTLENGTH
            SettingsActivity.getEditor(activity).putInt("PREF_EXPONENTLENGTH",val );
            SettingsActivity.getEditor(activity).commit();
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(),"Field cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        SettingsActivity.getExponentEditText(activity).setCursorVisible(true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
