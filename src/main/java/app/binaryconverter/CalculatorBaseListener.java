/*
 * When the calculator's base spinner changes, stores the new mode, redraws the layout, and resets
 * both inputs and the result.
 */
package app.binaryconverter;

import android.view.View;
import android.widget.AdapterView;

public class CalculatorBaseListener implements AdapterView.OnItemSelectedListener {

    public final CalculatorFragment screen;

    public CalculatorBaseListener(CalculatorFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String mode = String.valueOf(
                screen.getBaseSpinner().getSelectedItem());
        screen.setMode(mode);
        screen.refreshLayout();

        // Inputs typed in the old base are cleared, and the result goes back to "0".
        screen.getResultView().setText("0");
        screen.getFirstInput().setText("");
        screen.getSecondInput().setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
