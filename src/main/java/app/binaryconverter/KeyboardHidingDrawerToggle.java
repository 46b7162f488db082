/*
 * Subclasses c so that its overridden one-argument View method, after calling a(1.0f) and, when e
 * is set, b(g), also hides the soft keyboard in the MainActivity it was given.
 */
package app.binaryconverter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.beldaVik.totalbinaryoperations.MainActivity;

import a.a.a.c;

public class KeyboardHidingDrawerToggle extends c {

    public final MainActivity mainActivity;


    @Override
    public void a(View drawerView) {
        a(1.0f);

        if (this.e) {
            b(g);
        }
        // Hide the keyboard here.....
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught and printed, so the method still completes.
            imm.hideSoftInputFromWindow(mainActivity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }

    /**
     * mainActivity is kept only for the keyboard service and the focus lookup; the other arguments
     * go straight to the superclass.
     */
    public KeyboardHidingDrawerToggle(MainActivity mainActivity, Activity activity,
                                      DrawerLayout drawerLayout,
                                      Toolbar toolbar, int openDrawerContentDescRes,
                                      int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }


}
