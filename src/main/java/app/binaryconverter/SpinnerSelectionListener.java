package app.binaryconverter;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BaseConverterFragment owner;

    public SpinnerSelectionListener(BaseConverterFragment baseConverterFragment) {
        owner = baseConverterFragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.baseSelected = String.valueOf(owner.baseSelect.getSelectedItem());
        owner.refreshLayout();
        owner.input.setText("");
        owner.bin.setText("0");
        owner.freeOutput.setText("0");
        owner.octal.setText("0");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
