/*
 * Creates the primary and secondary file manager page view objects; as a singleton, one instance
 * holding the Application serves every caller.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory

import android.app.Application
import javax.inject.Singleton
import filemanagerpageview.PrimaryPageView
import filemanagerpageview.SecondaryPageView
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileManagerPageViewFactory(
    private val application: Application
) {

    fun createPrimaryPageView() = PrimaryPageView(application)

    fun createSecondaryPageView() = SecondaryPageView(application)
}
