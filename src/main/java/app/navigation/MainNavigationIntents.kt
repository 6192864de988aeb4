/*
 * Declares Intent factories for the main navigation destinations. Some take a nullable Context,
 * some a non-null one, and some only an entry source string.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.PromoCampaign

interface MainNavigationIntents {

    fun createHomeIntent(context: Context?): Intent


    /**
     * Takes a nullable entry source, while createEntrySourceAltIntent and
     * createEntrySourceDetailIntent need a non-null one.
     */
    fun createEntrySourceIntent(entrySource: String?): Intent

    fun createEntrySourceAltIntent(entrySource: String): Intent

    fun createSettingsIntent(context: Context?): Intent

    fun createHelpIntent(context: Context?): Intent

    fun createProfileIntent(context: Context): Intent

    fun createNotificationsIntent(context: Context?): Intent

    fun createEntrySourceDetailIntent(entrySource: String): Intent

    fun createSearchesIntent(context: Context?): Intent

    /**
     * Every parameter is nullable, including the referrer Uri and the PromoCampaign type.
     */
    fun createSmartBannerIntent(
        context: Context?, referrer: Uri?, smartBannerType: PromoCampaign?, entrySource: String?
    ): Intent

    fun createFavouritesIntent(context: Context): Intent

    fun createApplicationsIntent(context: Context): Intent

}
