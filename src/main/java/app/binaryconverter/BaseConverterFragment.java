/*
 * Drives a number-base conversion screen: the user types a number in the chosen base on on-screen
 * keypads, and the value is shown in the other three bases. a() inflates the layout, caches every
 * view in fields, sets baseMode to Binary, calls updateLayout, and routes the keypad buttons and
 * the three value views to onClick. baseMode has to be set before updateLayout runs, because
 * updateLayout reads it. onClick edits the input field and inserts a space after each group of
 * four digits. It then strips the spaces and passes the digits with baseMode to a BaseConverter,
 * whose converted, result and output fields fill the three value views. The static methods let
 * other objects that hold the fragment read its views, change baseMode and redraw the layout.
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

/**
 * Registers itself as the click listener, so every keypad button and every value view ends up in
 * the one onClick below, which tells them apart by view id.
 */
public class BaseConverterFragment extends g implements View.OnClickListener {

    /**
     * Holds the base choices; its item listener is attached in a().
     */
    public Spinner baseSpinner;
    public EditText inputField;
    /**
     * Fetched once in a() and used when a value view is tapped, to copy that view's text.
     */
    public ClipboardManager clipboardManager;
    /**
     * Kept so that updateLayout can look up the two keypad layouts after a() has returned.
     */
    public View rootView;

    // Modes: "Binary", "Denary", "Octal", "Hexadecimal"
    public String baseMode;

    /**
     * Result views; onClick fills them in this order from the BaseConverter fields converted,
     * result and output, and the labels below caption them for each mode.
     */
    public TextView firstValueView;
    public TextView secondValueView;
    public TextView thirdValueView;

    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;

    /**
     * Binary keypad, held in its own layout that is visible only in Binary mode.
     */
    public Button binOneButton;
    public Button binZeroButton;
    public Button binBackButton;
    public Button binClearButton;
    public Button binPointButton;

    /**
     * Keypad shared by Denary, Octal and Hexadecimal modes; updateLayout disables eight and nine
     * for Octal.
     */
    public Button decOneButton;
    public Button decZeroButton;
    public Button decTwoButton;
    public Button decThreeButton;
    public Button decFourButton;
    public Button decFiveButton;
    public Button decSixButton;
    public Button decSevenButton;
    public Button decEightButton;
    public Button decNineButton;
    public Button decBackButton;
    public Button decClearButton;
    public Button decPointButton;

    /**
     * Visible only in Hexadecimal mode.
     */
    public Button hexAButton;
    public Button hexBButton;
    public Button hexCButton;
    public Button hexDButton;
    public Button hexEButton;
    public Button hexFButton;

    @Override
    public View a(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        // Reference to fragment root view
        rootView = inflater.inflate(R.layout.frag_home,
                container,
                false);

        // Find and store display views
        baseSpinner = rootView.findViewById(R.id.spinner);
        // onClick reads and rewrites this field on every key press.
        inputField = rootView.findViewById(R.id.editText);

        firstValueView = rootView.findViewById(R.id.value1);
        secondValueView = rootView.findViewById(R.id.value2);
        thirdValueView = rootView.findViewById(R.id.value3);

        firstLabel = rootView.findViewById(R.id.first_indicator);
        secondLabel = rootView.findViewById(R.id.second_indicator);
        thirdLabel = rootView.findViewById(R.id.third_indicator);

        // Find and store input buttons
        decZeroButton = rootView.findViewById(R.id.dec_button0);
        binZeroButton = rootView.findViewById(R.id.bin_button0);

        decOneButton = rootView.findViewById(R.id.dec_button1);
        binOneButton = rootView.findViewById(R.id.bin_button1);

        binPointButton = rootView.findViewById(R.id.bin_buttonpoint);
        decPointButton = rootView.findViewById(R.id.dec_point);

        decTwoButton = rootView.findViewById(R.id.dec_button2);
        decThreeButton = rootView.findViewById(R.id.dec_button3);
        decFourButton = rootView.findViewById(R.id.dec_button4);
        decFiveButton = rootView.findViewById(R.id.dec_button5);
        decSixButton = rootView.findViewById(R.id.dec_button6);
        decSevenButton = rootView.findViewById(R.id.dec_button7);
        decEightButton = rootView.findViewById(R.id.dec_button8);
        decNineButton = rootView.findViewById(R.id.dec_button9);

        decBackButton = rootView.findViewById(R.id.dec_button_back);
        decClearButton = rootView.findViewById(R.id.dec_clear);

        binBackButton = rootView.findViewById(R.id.bin_button_back);
        binClearButton = rootView.findViewById(R.id.bin_buttonclear);

        hexAButton = rootView.findViewById(R.id.hex_buttona);
        hexBButton = rootView.findViewById(R.id.hex_buttonb);
        hexCButton = rootView.findViewById(R.id.hex_buttonc);
        hexDButton = rootView.findViewById(R.id.hex_buttond);
        hexEButton = rootView.findViewById(R.id.hex_buttone);
        hexFButton = rootView.findViewById(R.id.hex_buttonf);

        // Store reference to clipboard manager
        clipboardManager = (ClipboardManager)
                e().getSystemService(Context.CLIPBOARD_SERVICE);

        // Default to starting with binary mode
        baseMode = "Binary";

        // Make it so that text can easily be selected
        inputField.setTextIsSelectable(true);

        // Sets up the layout of the app
        updateLayout();

        // Sets text to default values
        firstValueView.setText("0");
        // Every result starts at "0", the same values onClick shows for an empty input.
        secondValueView.setText("0");
        thirdValueView.setText("0");

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                h(),
                R.array.spinner_items,
                R.layout.spinner_background);

        adapter.setDropDownViewResource(R.layout.spinner_background);

        baseSpinner.setAdapter(adapter);
        // Base changes are handled by a separate listener that is given this fragment, not by
        // onClick.
        baseSpinner.setOnItemSelectedListener(new ConverterBaseListener(this));

        // Setup method for keeping the cursor at the end
        inputField.setOnClickListener(new CursorToEndClickListener(this));

        // Add listeners to buttons
        binOneButton.setOnClickListener(this);
        binZeroButton.setOnClickListener(this);

        binBackButton.setOnClickListener(this);
        binClearButton.setOnClickListener(this);

        decZeroButton.setOnClickListener(this);
        decOneButton.setOnClickListener(this);
        decTwoButton.setOnClickListener(this);
        decThreeButton.setOnClickListener(this);
        decFourButton.setOnClickListener(this);
        decFiveButton.setOnClickListener(this);
        decSixButton.setOnClickListener(this);
        decSevenButton.setOnClickListener(this);
        decEightButton.setOnClickListener(this);
        decNineButton.setOnClickListener(this);

        hexAButton.setOnClickListener(this);
        hexBButton.setOnClickListener(this);
        hexCButton.setOnClickListener(this);
        hexDButton.setOnClickListener(this);
        hexEButton.setOnClickListener(this);
        hexFButton.setOnClickListener(this);

        decOneButton.setOnClickListener(this);

        decBackButton.setOnClickListener(this);
        decClearButton.setOnClickListener(this);

        binPointButton.setOnClickListener(this);
        decPointButton.setOnClickListener(this);

        // Add listeners to views to detect if they should be copied to clipboard
        firstValueView.setOnClickListener(this);
        secondValueView.setOnClickListener(this);
        thirdValueView.setOnClickListener(this);

        return rootView;
    }

    // Method that runs when any button is clicked
    @Override
    public void onClick(View v) {
        // Grab ID of button
        int id = v.getId();

        // Grabs text currently in the EditText field
        String currentText = String.valueOf(inputField.getText());

        // Moves the cursor to the end
        inputField.setSelection(currentText.length());

        // Variable to hold the text to be added on to the end later
        String extraText = null;

        // Flag that the input is valid and should run conversion code
        boolean shouldRun = true;

        // Checks which button was pressed and sets the text accordingly
        switch (id) {
            // Digit buttons only choose the character to add; whether a grouping space goes in
            // front of it is decided after the switch.
            case R.id.dec_button0:
            case R.id.bin_button0:
                extraText = "0";
                break;
            case R.id.dec_button1:
            case R.id.bin_button1:
                extraText = "1";
                break;
            case R.id.dec_button2:
                extraText = "2";
                break;
            case R.id.dec_button3:
                extraText = "3";
                break;
            case R.id.dec_button4:
                extraText = "4";
                break;
            case R.id.dec_button5:
                extraText = "5";
                break;
            case R.id.dec_button6:
                extraText = "6";
                break;
            case R.id.dec_button7:
                extraText = "7";
                break;
            case R.id.dec_button8:
                extraText = "8";
                break;
            case R.id.dec_button9:
                extraText = "9";
                break;
            case R.id.hex_buttona:
                extraText = "A";
                break;
            case R.id.hex_buttonb:
                extraText = "B";
                break;
            case R.id.hex_buttonc:
                extraText = "C";
                break;
            case R.id.hex_buttond:
                extraText = "D";
                break;
            case R.id.hex_buttone:
                extraText = "E";
                break;
            case R.id.hex_buttonf:
                extraText = "F";
                break;
            // Both point buttons share one rule: at most one point per input. Either branch clears
            // shouldRun, so a point press never reruns the conversion and the views keep their
            // last values.
            case R.id.bin_buttonpoint:
            case R.id.dec_point:
                if (currentText.contains(".")) {
                    shouldRun = false;
                    Toast.makeText(
                            h(),
                            "Cannot input two points",
                            Toast.LENGTH_SHORT).show();
                } else {
                    shouldRun = false;
                    extraText = ".";
                }
                break;
            // Backspace rewrites the field itself by clearing it and appending the shortened text.
            // That text also lands in extraText, which is discarded after the switch.
            case R.id.bin_button_back:
            case R.id.dec_button_back:
                // Checks that the input field is not empty
                if (!currentText.equals("")) {
                    // Checks if final item is a space and then normally deletes
                    if (currentText.charAt(currentText.length()-1) != ' ') {
                        // Normal case, one character removed: "1010 1" becomes "1010 ", and the
                        // trailing space is left for the next press.
                        inputField.setText("");
                        extraText = currentText.substring(0,currentText.length()-1);
                        inputField.append(extraText);
                    } else {
                        inputField.setText("");
                        // A trailing space is a grouping separator, so the space and the digit
                        // before it both go: "1010 " becomes "101".
                        extraText = currentText.substring(0,currentText.length()-2);
                        inputField.append(extraText);
                    }

                }
                break;
            case R.id.bin_buttonclear:
            case R.id.dec_clear:
                // The value views are reset to "0" further down, because the now empty input takes
                // the empty-input branch.
                inputField.setText("");

                // Reset the width property for text views
                firstValueView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // requestLayout is needed because assigning a width on the params object alone
                // does not trigger a new layout pass.
                firstValueView.requestLayout();
                secondValueView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                secondValueView.requestLayout();
                thirdValueView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                thirdValueView.requestLayout();

                // Input field has been cleared, no need to run conversion
                shouldRun = false;
                break;
            // Tapping a value view copies its text and returns at once, so the input field and the
            // other views stay as they are.
            case R.id.value1:
            case R.id.value2:
            case R.id.value3:
                // Copies the text from the selected view to clipboard
                ClipData clip = ClipData.newPlainText(
                        "Hello",
                        ((TextView) v).getText());

                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(
                        h(),
                        "Copied to clipboard",
                        Toast.LENGTH_SHORT).show();

                return;
        }

        // Works out whether or not a space needs to be added into the
        // input field based on the base we are operating in
        // Boolean value true if buttons other than backspace were pressed
        boolean notBackspace = (id != R.id.bin_button_back
                && id != R.id.dec_button_back);

        // A fresh converter is made for each click, so no results carry over from an earlier one.
        BaseConverter baseConverter = new BaseConverter();

        // True if there is text to add to the input field
        if (extraText != null) {
            // Find the length of characters currently in the text field
            int length = currentText.length();

            // Backspace already wrote the shortened text into the field inside the switch; setting
            // extraText to null here stops it from being appended a second time.
            if (!notBackspace) {
                extraText = null;
            } else {
                // Check if button pressed was a decimal point
                if (extraText.equals(".")) {
                    // A point typed into an empty field becomes "0.", so the input never starts
                    // with a bare point.
                    if (length == 0) {
                        extraText = "0.";
                    } else {
                        extraText = ".";
                    }
                } else {
                    // Once a point is present, grouping restarts after it. The count covers the
                    // characters after the point, spaces included, so the whole part and the
                    // fraction are grouped separately.
                    if (currentText.contains(".")) {
                        // Adds a space between every four characters
                        // after the decimal point
                        int lengthAfterPoint = currentText.substring(
                                currentText.indexOf(".") + 1).length();

                        boolean addSpace = false;

                        // A space goes in when 4, 9, 14 and so on characters follow the point,
                        // each later group being four digits plus its space. Example: ".1010" has
                        // 4 after the point, so pressing 1 gives ".1010 1".
                        if (lengthAfterPoint == 4) {
                            addSpace = true;
                        } else {
                            // Steps i through 9, 14, 19 and on until it reaches or passes the
                            // count; only an exact hit sets the flag.
                            int i = 4;
                            while (i < lengthAfterPoint) {
                                i += 5;
                                if (i == lengthAfterPoint) {
                                    addSpace = true;
                                }
                            }
                        }

                        if (addSpace) {
                            extraText = " " + extraText;
                        }

                    } else {
                        // If 4 characters long, add space
                        if (length == 4) {
                            // Example: "1010" has length 4, so pressing 1 appends " 1" and the
                            // field reads "1010 1".
                            extraText = " " + extraText;
                        } else {
                            // If 9, 14, etc characters long, add space
                            int i = 4;
                            // Same stepping as after the point, applied to the whole field. At
                            // length 9 ("1010 1010") the next digit gets a leading space.
                            while (i < length) {
                                i += 5;
                                if (i == length) {
                                    extraText = " " + extraText;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Still null after a clear, a rejected second point or a backspace.
        if (extraText != null) {
            // Append text to the input field
            inputField.append(extraText);
        }

        // Grabs the currently inputted text in field
        String inputText = inputField.getText().toString();

        // Removes any spaces
        inputText = inputText.replaceAll(" ", "");

        // Checks that the input is not empty
        if (!inputText.isEmpty()) {
            // After any point press the input is not empty but shouldRun is false, so the views
            // are left untouched.
            if (!shouldRun) {
                return;
            }

            // Surround with try/catch to catch any exceptions while converting
            try {
                // Run the conversion code
                baseConverter.convert(inputText, baseMode);
                // Put each number returned into the views
                firstValueView.setText(baseConverter.converted);
                secondValueView.setText(baseConverter.result);
                thirdValueView.setText(baseConverter.output);
                // Returning here skips the resets below, which serve only the failure and
                // empty-input cases.
                return;
            } catch (Exception e) {
                // Any exception from convert marks the first view as invalid, and the lines below
                // set the other two to "0" so they no longer show results from earlier input.
                firstValueView.setText("INVALID INPUT");
            }
        } else {
            // Sets values to 0 when the input field is empty
            firstValueView.setText("0");
        }

        // Reached from both the failure path and the empty-input path.
        secondValueView.setText("0");
        thirdValueView.setText("0");
    }

    /**
     * Static accessors that let objects holding a fragment reference reach its views and mode.
     */
    public static Spinner getBaseSpinner(BaseConverterFragment fragment) {
        return fragment.baseSpinner;
    }

    /**
     * Returns the mode it stored. It does not call updateLayout, so refreshLayout has to follow
     * before the keypad and labels change.
     */
    public static String setBaseMode(BaseConverterFragment fragment, String baseMode) {
        fragment.baseMode = baseMode;
        return baseMode;
    }

    public static void refreshLayout(BaseConverterFragment fragment) {
        fragment.updateLayout();
    }

    public static EditText getInputField(BaseConverterFragment fragment) {
        return fragment.inputField;
    }

    public static TextView getFirstValueView(BaseConverterFragment fragment) {
        return fragment.firstValueView;
    }

    public static TextView getSecondValueView(BaseConverterFragment fragment) {
        return fragment.secondValueView;
    }

    public static TextView getThirdValueView(BaseConverterFragment fragment) {
        return fragment.thirdValueView;
    }

    /**
     * Shows the keypad for baseMode and sets the hint and the three labels. The labels caption
     * value1 to value3 in the order those views are filled from converted, result and output. A
     * mode that matches no branch changes nothing.
     */
    public final void updateLayout() {
        LinearLayout linearLayout;
        LinearLayout otherLayout;

        // Binary switches to its own keypad layout and leaves the shared keypad's buttons as they
        // were.
        if (baseMode.equals("Binary")) {
            linearLayout = rootView.findViewById(R.id.linear_binary);
            otherLayout = rootView.findViewById(R.id.linear_denary);
            inputField.setHint("Enter a binary number");

            firstLabel.setText("DEC: ");
            secondLabel.setText("OCT: ");
            thirdLabel.setText("HEX: ");

            otherLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else if (baseMode.equals("Denary")) {
            linearLayout = rootView.findViewById(R.id.linear_denary);
            otherLayout = rootView.findViewById(R.id.linear_binary);
            inputField.setHint("Enter a decimal number");

            firstLabel.setText("BIN: ");
            secondLabel.setText("OCT: ");
            thirdLabel.setText("HEX: ");

            otherLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            // Turns eight and nine back on, since Octal mode disables them.
            decEightButton.setEnabled(true);
            decNineButton.setEnabled(true);
            hexAButton.setVisibility(View.GONE);
            hexBButton.setVisibility(View.GONE);
            hexCButton.setVisibility(View.GONE);
            hexDButton.setVisibility(View.GONE);
            hexEButton.setVisibility(View.GONE);
            hexFButton.setVisibility(View.GONE);
        } else if (baseMode.equals("Octal")) {
            linearLayout = rootView.findViewById(R.id.linear_denary);
            otherLayout = rootView.findViewById(R.id.linear_binary);
            inputField.setHint("Enter an octal number");

            firstLabel.setText("BIN: ");
            secondLabel.setText("DEC: ");
            thirdLabel.setText("HEX: ");

            otherLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            // Octal digits run from 0 to 7, so eight and nine are disabled.
            decEightButton.setEnabled(false);
            decNineButton.setEnabled(false);
            hexAButton.setVisibility(View.GONE);
            hexBButton.setVisibility(View.GONE);
            hexCButton.setVisibility(View.GONE);
            hexDButton.setVisibility(View.GONE);
            hexEButton.setVisibility(View.GONE);
            hexFButton.setVisibility(View.GONE);
        } else if (baseMode.equals("Hexadecimal")) {
            linearLayout = rootView.findViewById(R.id.linear_denary);
            otherLayout = rootView.findViewById(R.id.linear_binary);
            inputField.setHint("Enter a hexadecimal number");

            firstLabel.setText("BIN: ");
            secondLabel.setText("DEC: ");
            thirdLabel.setText("OCT: ");

            otherLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            decEightButton.setEnabled(true);
            decNineButton.setEnabled(true);
            // Hexadecimal is the only mode that shows A to F; Denary and Octal hide them.
            hexAButton.setVisibility(View.VISIBLE);
            hexBButton.setVisibility(View.VISIBLE);
            hexCButton.setVisibility(View.VISIBLE);
            hexDButton.setVisibility(View.VISIBLE);
            hexEButton.setVisibility(View.VISIBLE);
            hexFButton.setVisibility(View.VISIBLE);
        }
    }
}
