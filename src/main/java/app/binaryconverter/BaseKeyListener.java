/*
 * Reacts to the Enter key in the settings screen's base-length field by showing a "SAVED." toast
 * and hiding that field's cursor.
 */
package app.binaryconverter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.SettingsActivity;

public class BaseKeyListener implements View.OnKeyListener {
    public final SettingsActivity activity;

    public BaseKeyListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Matching only key-down stops Enter's key-up from showing a second toast.
        if ((event.getAction()==event.ACTION_DOWN) &&
                (keyCode==event.KEYCODE_ENTER)){
            Toast.makeText(activity.getApplicationContext(),"SAVED.", Toast.LENGTH_SHORT).show();
            //Removes cursor after key press
            SettingsActivity.getBaseEditText(activity).setCursorVisible(false);
            // Returning true consumes Enter so the field does not also handle it.
            return true;
        }
        return false;
    }
}
