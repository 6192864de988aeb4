/*
 * Drives the InputMethodManager of a view's context. show focuses the view first so the keyboard
 * attaches to it. Both hide methods close the keyboard through a view's window token; the Activity
 * one first finds the focused view. Nothing is stored, so any context may be passed.
 */
package com.stepstone.base.core.common.os;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows and hides the soft keyboard.
 */
@Singleton
public class SCSoftKeyboardUtil {

    @Inject
    public SCSoftKeyboardUtil() {
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public void show(View view) {
        view.requestFocus();
        InputMethodManager manager = inputMethodManager(view.getContext());
        // A null manager is skipped, so the call does nothing instead of failing.
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the keyboard that the view's window shows.
     */
    public void hideKeyboard(View view) {
        InputMethodManager manager = inputMethodManager(view.getContext());
        if (manager != null) {
            // Flags of 0 hide the keyboard however it was opened.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Closes the keyboard of the activity's focused view, if any view has focus.
     */
    public void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            // Only a focused view has a window token tied to the open keyboard, so the focused
            // view is used.
            hideKeyboard(focused);
        }
    }

    private InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
