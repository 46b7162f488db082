package app.binaryconverter;

import android.view.View;

public class FirstFieldCursorListener implements View.OnClickListener {

    public final CalculatorFragment screen;

    public FirstFieldCursorListener(CalculatorFragment screen) {
        this.screen = screen;
    }

    /**
     * Only the first input is affected. Tapping it puts the cursor after the last character.
     */
    @Override
    public void onClick(View v) {
        // Moves the cursor to the end every time it is clicked
        screen.getFirstInput().setSelection(
                screen.getFirstInput().getText().length());
    }
}
