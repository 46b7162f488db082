package app.binaryconverter;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {

    public final CalculatorFragment screen;

    public SpinnerSelectionListener2(CalculatorFragment screen) {
        this.screen = screen;
    }

    /**
     * When the mode changes, the mode and layout are updated first. The result and both inputs are
     * then cleared, so digits typed in the old base are not reused.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String mode = String.valueOf(
                CalculatorFragment.getBaseSpinner(screen).getSelectedItem());
        CalculatorFragment.setMode(screen, mode);
        CalculatorFragment.refreshLayout(screen);

        CalculatorFragment.getResultView(screen).setText("0");
        CalculatorFragment.getFirstInput(screen).setText("");
        CalculatorFragment.getSecondInput(screen).setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
