/*
 * Provides a two-operand calculator with its own keypad for binary, denary, octal and hexadecimal
 * numbers. The method a inflates the layout, looks up every key, sets the starting mode "Binary"
 * and operator "+", fills both spinners from array resources, and routes every key and the result
 * view to onClick. onClick edits whichever operand field has focus: it appends digits, adds a
 * single point, deletes from the end and clears. On equals it passes both strings, mode and
 * operator to NumberCalculator. The public setters and refreshLayout let the spinner listener
 * objects change mode or operator and rebuild the keypad through updateVisibility.
 */
package app.binaryconverter;

import a.k.a.g;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.beldaVik.totalbinaryoperations.R;

/*
Allows user to evaluate binary and denary operations
 */
public class CalculatorFragment extends g implements View.OnClickListener {

    /**
     * One of "Binary", "Denary", "Octal" or "Hexadecimal" for updateVisibility to act on; any
     * other value leaves the layout as it was. It is passed unchanged to NumberCalculator.
     */
    private String mode;
    /**
     * Passed unchanged to NumberCalculator; it starts as "+" until setOperator replaces it.
     */
    private String operator;
    private EditText firstInput;
    private EditText secondInput;
    /**
     * Recomputed at the start of every onClick from current focus, so the value assigned in a is
     * only a starting default.
     */
    private EditText focusedInput;
    private TextView resultView;
    private Spinner baseSpinner;
    private Spinner operatorSpinner;
    private View rootView;

    //Keypad buttons (digits, functions, etc)
    private Button binButton0;
    private Button binButton1;
    private Button decButton0;
    private Button decButton1;
    private Button decButton8;
    private Button decButton9;
    private Button decBackButton;
    private Button decClearButton;
    private Button binEqualsButton;
    private Button decEqualsButton;
    private Button decPointButton;
    private Button binPointButton;
    private Button hexAButton;
    private Button hexBButton;
    private Button hexCButton;
    private Button hexDButton;
    private Button hexEButton;
    private Button hexFButton;



    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_bin_calculations, container, false);

        operator = "+";

        //links view objects with their java object counterparts
        baseSpinner = rootView.findViewById(R.id.spinner);
        operatorSpinner = rootView.findViewById(R.id.spinnerMode);
        firstInput = rootView.findViewById(R.id.editText1);
        secondInput = rootView.findViewById(R.id.editText2);
        resultView = rootView.findViewById(R.id.result_view);
        decButton0 = rootView.findViewById(R.id.dec_button0);
        binButton0 = rootView.findViewById(R.id.bin_button0);
        decButton1 = rootView.findViewById(R.id.dec_button1);
        binButton1 = rootView.findViewById(R.id.bin_button1);
        binPointButton = rootView.findViewById(R.id.bin_buttonpoint);
        decPointButton = rootView.findViewById(R.id.dec_point);
        Button decButton2 = rootView.findViewById(R.id.dec_button2);
        Button decButton3 = rootView.findViewById(R.id.dec_button3);
        Button decButton4 = rootView.findViewById(R.id.dec_button4);
        Button decButton5 = rootView.findViewById(R.id.dec_button5);
        Button decButton6 = rootView.findViewById(R.id.dec_button6);
        Button decButton7 = rootView.findViewById(R.id.dec_button7);
        decButton8 = rootView.findViewById(R.id.dec_button8);
        decButton9 = rootView.findViewById(R.id.dec_button9);
        decBackButton = rootView.findViewById(R.id.dec_button_back);
        decClearButton = rootView.findViewById(R.id.dec_clear);
        Button binBackButton = rootView.findViewById(R.id.bin_button_back);
        Button binClearButton = rootView.findViewById(R.id.bin_buttonclear);
        binEqualsButton = rootView.findViewById(R.id.bin_equals);
        decEqualsButton = rootView.findViewById(R.id.dec_equals);
        hexAButton = rootView.findViewById(R.id.hex_buttona);
        hexBButton = rootView.findViewById(R.id.hex_buttonb);
        hexCButton = rootView.findViewById(R.id.hex_buttonc);
        hexDButton = rootView.findViewById(R.id.hex_buttond);
        hexEButton = rootView.findViewById(R.id.hex_buttone);
        hexFButton = rootView.findViewById(R.id.hex_buttonf);

        // Must be set before updateVisibility runs, because every branch there calls mode.equals
        // and a null mode would throw.
        mode = "Binary";
        firstInput.setTextIsSelectable(true);
        secondInput.setTextIsSelectable(true);
        // Has to follow the lookups above, because the non-binary branches set properties on
        // decButton8, decButton9 and the hex buttons.
        updateVisibility();
        resultView.setText("0");
        focusedInput = firstInput;

        //spinner
        ArrayAdapter<CharSequence> initialAdapter = ArrayAdapter.createFromResource(h(),
                R.array.spinner_items, R.layout.spinner_background);
        // The same layout is used for the closed spinner and its dropdown rows, so both look
        // alike.
        initialAdapter.setDropDownViewResource(R.layout.spinner_background);
        baseSpinner.setAdapter(initialAdapter);
        ArrayAdapter<CharSequence> operatorAdapter = ArrayAdapter.createFromResource(h(),
                R.array.spinner_items_operations, R.layout.spinner_background);
        operatorAdapter.setDropDownViewResource(R.layout.spinner_background);
        operatorSpinner.setAdapter(operatorAdapter);
        // Each listener gets this fragment so it can call the public setters and getters below.
        baseSpinner.setOnItemSelectedListener(new CalculatorBaseListener(this));
        operatorSpinner.setOnItemSelectedListener(new CalculatorOperatorListener(this));

        //assigns a response to button clicks
        firstInput.setOnClickListener(new FirstFieldCursorListener(this));
        secondInput.setOnClickListener(new SecondFieldCursorListener(this));
        binButton1.setOnClickListener(this);
        binButton0.setOnClickListener(this);
        binBackButton.setOnClickListener(this);
        binClearButton.setOnClickListener(this);
        decButton0.setOnClickListener(this);
        decButton1.setOnClickListener(this);
        decButton2.setOnClickListener(this);
        decButton3.setOnClickListener(this);
        decButton4.setOnClickListener(this);
        decButton5.setOnClickListener(this);
        decButton6.setOnClickListener(this);
        decButton7.setOnClickListener(this);
        decButton8.setOnClickListener(this);
        decButton9.setOnClickListener(this);
        hexAButton.setOnClickListener(this);
        hexBButton.setOnClickListener(this);
        hexCButton.setOnClickListener(this);
        hexDButton.setOnClickListener(this);
        hexEButton.setOnClickListener(this);
        hexFButton.setOnClickListener(this);
        decButton1.setOnClickListener(this);
        decBackButton.setOnClickListener(this);
        decClearButton.setOnClickListener(this);
        binPointButton.setOnClickListener(this);
        decPointButton.setOnClickListener(this);
        binEqualsButton.setOnClickListener(this);
        decEqualsButton.setOnClickListener(this);
        resultView.setOnClickListener(this);
        return rootView;
    }

    //invoked by listeners
    public Spinner getBaseSpinner() {
        return baseSpinner;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Public entry point to the private updateVisibility, for callers outside this class after
     * setMode.
     */
    public void refreshLayout() {
        updateVisibility();
    }

    public TextView getResultView() {
        return resultView;
    }

    public EditText getFirstInput() {
        return firstInput;
    }

    public EditText getSecondInput() {
        return secondInput;
    }

    public Spinner getOperatorSpinner() {
        return operatorSpinner;
    }

    /*fine grained control of button appearance
     */
    private void updateVisibility() {
        // Both keypad containers are looked up again on each call instead of being cached in
        // fields.
        LinearLayout binViews = rootView.findViewById(R.id.linear_binary);
        LinearLayout numbViews = rootView.findViewById(R.id.linear_denary);
        // Binary shows only the binary keypad; it does not change the 8, 9 or hex key states, so
        // they keep whatever the last other mode set.
        if(mode.equals("Binary")) {
            firstInput.setHint("Enter first binary number");
            secondInput.setHint("Enter other binary number");
            binViews.setVisibility(View.VISIBLE);
            numbViews.setVisibility(View.GONE);
        }
        else if(mode.equals("Denary")) {
            firstInput.setHint("Enter first denary number");
            secondInput.setHint("Enter other denary number");
            binViews.setVisibility(View.GONE);
            numbViews.setVisibility(View.VISIBLE);
            decButton8.setEnabled(true);
            decButton9.setEnabled(true);
            hexAButton.setVisibility(View.GONE);
            hexBButton.setVisibility(View.GONE);
            hexCButton.setVisibility(View.GONE);
            hexDButton.setVisibility(View.GONE);
            hexEButton.setVisibility(View.GONE);
            hexFButton.setVisibility(View.GONE);
        }

        else if (mode.equals("Octal")) {
            firstInput.setHint("Enter first octal number");
            secondInput.setHint("Enter other octal number");
            binViews.setVisibility(View.GONE);
            numbViews.setVisibility(View.VISIBLE);
            // Octal disables 8 and 9 so the keypad can only enter digits 0 to 7, and it hides the
            // hex letters.
            decButton8.setEnabled(false);
            decButton9.setEnabled(false);
            hexAButton.setVisibility(View.GONE);
            hexBButton.setVisibility(View.GONE);
            hexCButton.setVisibility(View.GONE);
            hexDButton.setVisibility(View.GONE);
            hexEButton.setVisibility(View.GONE);
            hexFButton.setVisibility(View.GONE);
        }
        else if (mode.equals("Hexadecimal")) {
            firstInput.setHint("Enter first hex number");
            secondInput.setHint("Enter other hex number");
            binViews.setVisibility(View.GONE);
            numbViews.setVisibility(View.VISIBLE);
            // Hexadecimal re-enables 8 and 9, which Octal may have disabled, and shows the letter
            // keys A to F.
            decButton8.setEnabled(true);
            decButton9.setEnabled(true);
            hexAButton.setVisibility(View.VISIBLE);
            hexBButton.setVisibility(View.VISIBLE);
            hexCButton.setVisibility(View.VISIBLE);
            hexDButton.setVisibility(View.VISIBLE);
            hexEButton.setVisibility(View.VISIBLE);
            hexFButton.setVisibility(View.VISIBLE);
        }

    }


    /*checks button clicks. sets value as clicked
    * if user presses "=" it attempts to calculate using app functions
     */
    @Override
    public void onClick(View view) {
        // Any field other than the first counts as the second. If neither field has focus, keys
        // act on secondInput.
        focusedInput = firstInput.hasFocus() ? firstInput : secondInput;
        // Moves the caret to the end, where append and backspace make their changes.
        focusedInput.setSelection(focusedInput.getText().length());
        int id = view.getId();

        String digit = null;
        // A snapshot taken before this key's edit; the point check and backspace both read it.
        String currentInput = String.valueOf(focusedInput.getText());
        switch (id) {
            case R.id.bin_button0 :
            case R.id.dec_button0 : digit = "0"; break;
            case R.id.bin_button1 :
            case R.id.dec_button1 : digit = "1"; break;
            case R.id.bin_buttonpoint :
            case R.id.dec_point :
                // Allows only one point per field. A point typed into an empty field becomes "0.",
                // so "." is never the whole entry.
                if (currentInput.contains(".")) {
                    Toast.makeText(h(), "Cannot input two points", Toast.LENGTH_SHORT).show();
                    return;
                }
                else {
                    if (currentInput.length() == 0)
                        digit = "0.";
                    else
                        digit = ".";
                }
                break;
            case R.id.bin_buttonclear :

            case R.id.dec_clear :
                // Clears only the focused field. The result goes back to "0", and its width goes
                // back to wrap content, with requestLayout so it is measured again.
                focusedInput.setText("");
                resultView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                resultView.requestLayout();
                resultView.setText("0");
                return; //returns here as no digits are appended
            case R.id.bin_button_back :

            case R.id.dec_button_back :
                if (!currentInput.equals("")) { //if user hasn't cleared the current string
                    String newString;
                    // If the last character is a space, two characters are removed, the space and
                    // the one before it: "10 " becomes "1". Otherwise only one is removed: "101"
                    // becomes "10".
                    if (currentInput.charAt(currentInput.length()-1) != ' ') { //removes a character from string
                        focusedInput.setText("");
                        newString = currentInput.substring(0, currentInput.length()-1);
                    }
                    else {
                        focusedInput.setText("");
                        newString = currentInput.substring(0, currentInput.length()-2);
                    }
                    // The field is emptied and then appended to, rather than set, so the caret
                    // ends at the end of the shortened text.
                    focusedInput.append(newString);
                }
                break;
            case R.id.hex_buttona: digit = "A"; break;
            case R.id.hex_buttonb: digit = "B"; break;
            case R.id.hex_buttonc: digit = "C"; break;
            case R.id.hex_buttond: digit = "D"; break;
            case R.id.hex_buttone: digit = "E"; break;
            case R.id.hex_buttonf: digit = "F"; break;
            case R.id.dec_button2: digit = "2"; break;
            case R.id.dec_button3: digit = "3"; break;
            case R.id.dec_button4: digit = "4"; break;
            case R.id.dec_button5: digit = "5"; break;
            case R.id.dec_button6: digit = "6"; break;
            case R.id.dec_button7: digit = "7"; break;
            case R.id.dec_button8: digit = "8"; break;
            case R.id.dec_button9: digit = "9"; break;
            case R.id.dec_equals :
            case R.id.bin_equals :
                try {
                    String firstInputText = firstInput.getText().toString();
                    String otherInputText = secondInput.getText().toString();
                    // NumberCalculator is only built when both fields are non-empty. Any exception
                    // from building it or from calculate shows "Invalid input" in place of a
                    // result.
                    if(!firstInputText.equals("") && !otherInputText.equals("")) {
                        NumberCalculator calculator = new NumberCalculator(firstInputText, otherInputText, mode, operator);
                        resultView.setText(calculator.calculate());
                    }
                    else {
                        Toast.makeText(h(), "Please Enter both values", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    resultView.setText("Invalid input");
                }
                // Runs after every equals press, whether it succeeded, failed or found an empty
                // field, so the result view resizes to its new text.
                resultView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                resultView.requestLayout();
                return;

            case R.id.result_view:
                ClipboardManager clipboard = (ClipboardManager) e().getSystemService(Context.CLIPBOARD_SERVICE);
                // Tapping the result copies its current text to the clipboard as plain text, with
                // "Hello" as the clip label.
                ClipData clipData = ClipData.newPlainText("Hello", ((TextView) view).getText()); //Allows user to copy text
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(h(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
        }
        // digit stays null for backspace and for any unmatched view id, so those clicks append
        // nothing here.
        if (digit != null)
            focusedInput.append(digit); //appends the pressed key's value to the focused input
    }
}
