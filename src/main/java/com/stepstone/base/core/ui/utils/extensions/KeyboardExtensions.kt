/*
 * Gets the input method manager from the view's context and hides the keyboard for the view's
 * window token; if the service is missing, nothing happens.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard that the given view's window shows.
 */
fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}
