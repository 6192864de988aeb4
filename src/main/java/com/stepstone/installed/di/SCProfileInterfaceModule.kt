/*
 * Registers two profile-related Toothpick bindings: a plain class binding for event tracking, and
 * a provider that fetches the filter source from ServiceLocator.
 */
package com.stepstone.installed.di

import app.api.ProfileEventTrackingRepository
import app.search2.SearchFilterSource
import com.stepstone.feature.profile.data.service.ProfileEventTrackingImpl
import com.stepstone.feature.profile.domain.interactor.CreateJobTitleAndLocationUseCase
import injection.ServiceLocator
import toothpick.config.Module

class SCProfileInterfaceModule : Module() {
    init {
        bind(ProfileEventTrackingRepository::class.java)
            .to(ProfileEventTrackingImpl::class.java)
        // The lambda runs on each request for SearchFilterSource.
        bind(SearchFilterSource::class.java)
            .toProviderInstance { ServiceLocator.get(CreateJobTitleAndLocationUseCase::class.java) }
    }
}
