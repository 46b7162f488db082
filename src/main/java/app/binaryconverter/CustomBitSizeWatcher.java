/*
 * Saves a typed bit size. On every text change the whole text is parsed as an int and committed
 * under "USER_PREF" through SettingsActivity's editor, and a toast appears when parsing fails.
 */
package app.binaryconverter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class CustomBitSizeWatcher implements TextWatcher {

    public final SettingsActivity activity;

    public CustomBitSizeWatcher(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        SettingsActivity.getBaseEditText(activity).setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int enteredValue;
        // An empty field, non-digits or a number beyond int range make parseInt throw, so the
        // toast shows and nothing is stored. Text such as "-3" parses and is stored as -3.
        try {
            enteredValue = Integer.parseInt(charSequence.toString());
            SettingsActivity.getEditor(activity).putInt("USER_PREF", enteredValue);
            SettingsActivity.getEditor(activity).commit();
        }catch(Exception e){
            Toast.makeText(activity.getApplicationContext(), "Field cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
