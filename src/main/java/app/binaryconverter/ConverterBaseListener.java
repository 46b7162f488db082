/*
 * Handles a new choice on the base spinner of BaseConverterFragment by storing it as the base
 * mode, refreshing the layout, then emptying the input and setting all three value views to "0",
 * so digits from the old base are not kept.
 */
package app.binaryconverter;

import android.view.View;
import android.widget.AdapterView;

public class ConverterBaseListener implements AdapterView.OnItemSelectedListener {

    public final BaseConverterFragment owner;

    public ConverterBaseListener(BaseConverterFragment baseConverterFragment) {
        owner = baseConverterFragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.baseMode = String.valueOf(owner.baseSpinner.getSelectedItem());
        BaseConverterFragment.refreshLayout(owner);
        owner.inputField.setText("");
        // The value views reset to "0" rather than empty, unlike the input field.
        owner.firstValueView.setText("0");
        owner.secondValueView.setText("0");
        owner.thirdValueView.setText("0");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
