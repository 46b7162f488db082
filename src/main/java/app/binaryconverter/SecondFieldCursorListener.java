package app.binaryconverter;

import android.view.View;

public class SecondFieldCursorListener implements View.OnClickListener {

    public final CalculatorFragment screen;

    public SecondFieldCursorListener(CalculatorFragment screen) {
        this.screen = screen;
    }

    /**
     * This does the same as for the first input, applied to the second input: the cursor goes
     * after the last character.
     */
    @Override
    public void onClick(View v) {
        // Moves the cursor to the end every time it is clicked
        screen.getSecondInput().setSelection(
                screen.getSecondInput().getText().length());
    }
}
