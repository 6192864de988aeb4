/*
 * Creates a new SkillsTracking page view from the Application on each call; the factory is marked
 * as a singleton.
 */
package com.stepstone.feature.skills.util.analytics.command.pageview.factory

import android.app.Application
import javax.inject.Singleton
import skills.SkillsTracking
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewFactory(private val application: Application) {

    fun createPageView() = SkillsTracking(application)

}
