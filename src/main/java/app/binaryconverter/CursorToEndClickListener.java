package app.binaryconverter;

import android.view.View;

public class CursorToEndClickListener implements View.OnClickListener{
    public final BaseConverterFragment owner;

    public CursorToEndClickListener(BaseConverterFragment baseConverterFragment) {
        this.owner = baseConverterFragment;
    }

    @Override
    public void onClick(View v) {
        owner.input.setSelection(owner.input.getText().length());
    }
}
