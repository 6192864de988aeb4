/*
 * Shows toasts from the application context, so a caller needs no activity. The string and
 * resource-id overloads, and the showToast and showMessage aliases, each end in one Toast.makeText
 * call.
 */
package com.stepstone.base.util.message

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Shows toasts; the duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
@Singleton
@InjectConstructor
class SCToastUtil(private val application: Application) {

    fun show(message: String, duration: Int) {
        Toast.makeText(application, message, duration).show()
    }

    fun show(@StringRes messageResId: Int, duration: Int) {
        Toast.makeText(application, messageResId, duration).show()
    }

    fun showToast(message: String, duration: Int) = show(message, duration)

    fun showMessage(@StringRes messageResId: Int, duration: Int) = show(messageResId, duration)
}
