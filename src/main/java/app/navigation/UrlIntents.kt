/*
 * Single-method fun interface, so a lambda that maps a URL string to an Intent can implement it.
 */
package app.navigation

import android.content.Intent

fun interface UrlIntents {

    fun createUrlIntent(url: String): Intent

}
