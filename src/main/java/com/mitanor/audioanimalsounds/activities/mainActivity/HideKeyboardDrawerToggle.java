package com.mitanor.audioanimalsounds.activities.mainActivity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mitanor.audioanimalsounds.R;

// Drawer toggle that hides the soft keyboard whenever the drawer opens or closes
final class HideKeyboardDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity mainActivity;

    HideKeyboardDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout){
        super(activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.mainActivity = mainActivity;
    }

    /**
     * super runs first so the toggle's own handling finishes before the keyboard is hidden.
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE.
     */
    @Override
    public final void onDrawerOpened(View view){
        super.onDrawerOpened(view);
        

        InputMethodManager inputMethodManager  = (InputMethodManager) mainActivity.getSystemService("input_method");
        View focusedView = mainActivity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden. The same
        // applies in onDrawerClosed(View).
        if (focusedView != null)
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    @Override
    public final void onDrawerClosed(View view){
        super.onDrawerClosed(view);

        InputMethodManager inputMethodManager  = (InputMethodManager) mainActivity.getSystemService("input_method");
        View focusedView = mainActivity.getCurrentFocus();
        if (focusedView != null)
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
}
