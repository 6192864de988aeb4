/*
 * Wraps a share intent built by the caller in a system chooser, titled with the share menu label
 * and created through the Android objects factory.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Application
import android.content.Intent

import commonresources.R

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCShareIntentProvider(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
) {

    fun createShareIntent(shareIntent: Intent): Intent {

        // The title is read from the application resources on every call.
        val title = application.getString(R.string.listing_toolbar_menu_share)
        return androidObjectsFactory.createChooserIntent(
            shareIntent,
            title
        )
    }
}
