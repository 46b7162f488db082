package app.binaryconverter;

import android.view.View;
import android.widget.AdapterView;

public class CalculatorOperatorListener implements AdapterView.OnItemSelectedListener {

    public final CalculatorFragment screen;

    public CalculatorOperatorListener(CalculatorFragment screen) {
        this.screen = screen;
    }

    /**
     * Reads the operator spinner and stores only the operator. The inputs and result are left as
     * they are.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String operator = String.valueOf(
                screen.getOperatorSpinner().getSelectedItem());
        screen.setOperator(operator);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
