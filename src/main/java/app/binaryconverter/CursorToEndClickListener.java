/*
 * On any click, moves the caret of the owner's input field to the end of its text, for example to
 * index 3 for "101", so further typing appends.
 */
package app.binaryconverter;

import android.view.View;

public class CursorToEndClickListener implements View.OnClickListener{
    public final BaseConverterFragment owner;

    public CursorToEndClickListener(BaseConverterFragment baseConverterFragment) {
        this.owner = baseConverterFragment;
    }

    @Override
    public void onClick(View v) {
        owner.inputField.setSelection(owner.inputField.getText().length());
    }
}
