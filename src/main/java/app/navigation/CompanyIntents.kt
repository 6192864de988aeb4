/*
 * Declares an Intent factory for a company screen whose Context parameter accepts null.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface CompanyIntents {

    fun createCompanyIntent(context: Context?): Intent

}
