package com.beldaVik.totalbinaryoperations;

import a.a.a.n;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import app.binaryconverter.BitSizeListener;
import app.binaryconverter.BaseKeyListener;
import app.binaryconverter.CustomBitSizeWatcher;
import app.binaryconverter.ExponentKeyListener;
import app.binaryconverter.ExponentSizeListener;
import app.binaryconverter.ExponentTextWatcher;
import app.binaryconverter.MantissaKeyListener;
import app.binaryconverter.MantissaSizeListener;
import app.binaryconverter.MantissaTextWatcher;

/**
 * Settings for the base bit size, mantissa length and exponent length, each stored as an int in
 * the "USER_PREF" file. The listeners and watchers reach the editor and fields through the static
 * getters.
 */
public class SettingsActivity extends n {

    public SharedPreferences mySharedPreferences;
    /**
     * A single editor is shared by every listener and watcher. It and the fields stay null until
     * onCreate assigns them.
     */
    public SharedPreferences.Editor myOwnEditor;
    public RadioGroup rGroupSettings;
    public EditText baseEditTxt, mantissaEditTxt, exponentEditTxt;

    public static SharedPreferences.Editor getEditor(SettingsActivity activity) {
        return activity.myOwnEditor;
    }

    public static EditText getBaseEditText(SettingsActivity activity) {
        return activity.baseEditTxt;
    }

    public static EditText getMantissaEditText(SettingsActivity activity) {
        return activity.mantissaEditTxt;
    }

    public static EditText getExponentEditText(SettingsActivity activity) {
        return activity.exponentEditTxt;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);


        //Setting Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        //Sets the Activity Title
        j().a("Settings");

        //Enables back button on toolbar
        j().c(true);

        //Opens the Shared Preference file "USER_PREF"
        mySharedPreferences = this.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
        //Sets the Shared Preference editor, myOwnEditor
        myOwnEditor = mySharedPreferences.edit();

        //Stores the SharedPreference value into its associated variable
        // Default value 8 if key doesn't exist.
        int radioValue = mySharedPreferences.getInt("USER_PREF", 8);
        // Default value 8 if key doesn't exist.
        int mantissaRadioVal = mySharedPreferences.getInt("PREF_MANTISSALENGTH", 8);
        // Default value 4 if key doesn't exist.
        int exponentRadioVal = mySharedPreferences.getInt("PREF_EXPONENTLENGTH", 4);


        //Sets the base radio group to their respective fields
        rGroupSettings = findViewById(R.id.radioGroup2);
        RadioGroup mantissaGroup = findViewById(R.id.radioGroup3);
        RadioGroup exponentGroup = findViewById(R.id.radioGroup4);

        //Sets the editTexts under the radioButtons
        baseEditTxt = findViewById(R.id.editText3);
        mantissaEditTxt = findViewById(R.id.editText4);
        exponentEditTxt = findViewById(R.id.editText5);

        //Sets the respective radioButton for base length and includes the check for a custom edittext field
        switch (radioValue) {
            case 8://If user previously clicked EIGHTBIT
                rGroupSettings.check(R.id.radioButton3);
                baseEditTxt.setVisibility(baseEditTxt.GONE);
                break;
            case 16://If user previously clicked SIXTEENBIT
                rGroupSettings.check(R.id.radioButton4);
                baseEditTxt.setVisibility(baseEditTxt.GONE);
                break;
            default://If user previously clicked CUSTOM
                rGroupSettings.check(R.id.radioButton6);
                baseEditTxt.setVisibility(baseEditTxt.VISIBLE);
                baseEditTxt.setText("");//sets the edittext a blank String
                baseEditTxt.append(Integer.toString(radioValue));//Appends the custom value into the edittext view
        }//END SWITCH

        //Sets the respective radioButton for mantissa length and includes the check for a custom edittext field
        switch (mantissaRadioVal) {
            case 8://If user previously clicked EIGHTBIT
                mantissaGroup.check(R.id.radioButton8);
                mantissaEditTxt.setVisibility(mantissaEditTxt.GONE);
                break;
            case 16://If user previously clicked SIXTEENBIT
                mantissaGroup.check(R.id.radioButton9);
                mantissaEditTxt.setVisibility(mantissaEditTxt.GONE);
                break;
            default://If user previously clicked CUSTOM
                mantissaGroup.check(R.id.radioButton10);
                mantissaEditTxt.setVisibility(mantissaEditTxt.VISIBLE);
                mantissaEditTxt.setText("");//sets the edittext a blank String
                mantissaEditTxt.append(Integer.toString(mantissaRadioVal));//Appends the custom value into the edittext view
        }//END SWITCH

        //Sets the respective radioButton for exponent length and includes the check for a custom edittext field
        switch (exponentRadioVal) {
            case 4: //If user previously clicked FOURBIT
                exponentGroup.check(R.id.radioButton11);
                exponentEditTxt.setVisibility(exponentEditTxt.GONE);
                break;
            case 8://If user previously clicked EIGHTBIT
                exponentGroup.check(R.id.radioButton12);
                exponentEditTxt.setVisibility(exponentEditTxt.GONE);
                break;
            case 16://If user previously clicked SIXTEENBIT
                exponentGroup.check(R.id.radioButton13);
                exponentEditTxt.setVisibility(exponentEditTxt.GONE);
                break;
            default://If user previously clicked CUSTOM
                exponentGroup.check(R.id.radioButton14);
                exponentEditTxt.setVisibility(exponentEditTxt.VISIBLE);
                exponentEditTxt.setText("");
                exponentEditTxt.append(Integer.toString(exponentRadioVal));//Appends the custom value into the edittext view
        }//END SWITCH

        //LISTENERS
        rGroupSettings.setOnCheckedChangeListener(new BitSizeListener(this));
        mantissaGroup.setOnCheckedChangeListener(new MantissaSizeListener(this));
        exponentGroup.setOnCheckedChangeListener(new ExponentSizeListener(this));

        //These editTexts cannot accept empty values
        baseEditTxt.addTextChangedListener(new CustomBitSizeWatcher(this));
        mantissaEditTxt.addTextChangedListener(new MantissaTextWatcher(this));
        exponentEditTxt.addTextChangedListener(new ExponentTextWatcher(this));

        //The "enter" key confirms the settings/preferences chosen
        baseEditTxt.setOnKeyListener(new BaseKeyListener(this));
        mantissaEditTxt.setOnKeyListener(new MantissaKeyListener(this));
        exponentEditTxt.setOnKeyListener(new ExponentKeyListener(this));

    }//END ONCREATE METHOD


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://If home is clicked, perform the onBackPressed function
                onBackPressed();
                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
