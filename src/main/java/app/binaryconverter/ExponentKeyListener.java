/*
 * Handles Enter in the exponent-length field by showing a "SAVED." toast and hiding the field's
 * cursor, which ExponentTextWatcher shows again on the next edit.
 */
package app.binaryconverter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class ExponentKeyListener implements View.OnKeyListener {
    public final SettingsActivity activity;

    public ExponentKeyListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is matched, so one press gives one toast.
        if ((event.getAction()==event.ACTION_DOWN) &&
                (keyCode==event.KEYCODE_ENTER)){
            Toast.makeText(activity.getApplicationContext(),"SAVED.", Toast.LENGTH_SHORT).show();
            //Removes cursor after key press
            SettingsActivity.getExponentEditText(activity).setCursorVisible(false);
            return true;
        }
        // Other keys return false and reach the field's own handling.
        return false;
    }
}
