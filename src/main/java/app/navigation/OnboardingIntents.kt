/*
 * Single-method fun interface, so an Intent factory that takes a Context can be supplied as a
 * lambda.
 */
package app.navigation

import android.content.Context
import android.content.Intent

fun interface OnboardingIntents {

    fun createOnboardingIntent(context: Context): Intent

}
