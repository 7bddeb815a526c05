package com.mitanor.audioanimalsounds.activities.mainActivity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.b;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Drawer toggle that hides the soft keyboard whenever the drawer opens or closes
final class HideKeyboardDrawerToggle extends b {
    final MainActivity mainActivity;

    HideKeyboardDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout){
        super(activity, drawerLayout);
        this.mainActivity = mainActivity;
    }

    /**
     * super runs first so the toggle's own handling finishes before the keyboard is hidden.
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE.
     */
    @Override
    public final void a(View view){
        super.a(view);
        

        InputMethodManager inputMethodManager  = (InputMethodManager) mainActivity.getSystemService("input_method");
        View focusedView = mainActivity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden. The same
        // applies in b(View).
        if (focusedView != null)
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    @Override
    public final void b(View view){
        super.b(view);

        InputMethodManager inputMethodManager  = (InputMethodManager) mainActivity.getSystemService("input_method");
        View focusedView = mainActivity.getCurrentFocus();
        if (focusedView != null)
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
}
