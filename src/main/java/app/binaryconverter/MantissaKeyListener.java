/*
 * Handles Enter in the mantissa-length field by showing a "SAVED." toast and hiding the field's
 * cursor; MantissaTextWatcher shows it again when editing resumes.
 */
package app.binaryconverter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class MantissaKeyListener implements View.OnKeyListener {
    public final SettingsActivity activity;

    public MantissaKeyListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Matching key-down only keeps one toast per press.
        if ((event.getAction()==event.ACTION_DOWN) &&
                (keyCode==event.KEYCODE_ENTER)){
            Toast.makeText(activity.getApplicationContext(),"SAVED.", Toast.LENGTH_SHORT).show();
            //Removes cursor when return is pressed
            SettingsActivity.getMantissaEditText(activity).setCursorVisible(false);
            return true;
        }
        // Other keys return false so the field handles them as usual.
        return false;
    }
}
