/*
 * Toothpick module binding: any injection of ActionCallback in this scope receives
 * WorkExperiencePageViewTrackingRepositoryImpl.
 */
package com.stepstone.feature.workexperience.di

import actions.ActionCallback
import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepositoryImpl
import toothpick.config.Module

class WorkExperienceFeatureModule : Module() {

    init {
        bind(ActionCallback::class.java).to(WorkExperiencePageViewTrackingRepositoryImpl::class.java)
    }
}
