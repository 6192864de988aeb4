/*
 * Toothpick module that binds three interfaces to concrete classes, so injecting StringSource,
 * FlipperConfiguration or JobAlertRepository yields the bound implementation, built by Toothpick
 * through its injectable constructor.
 */
package com.stepstone.installed.di

import app.api.JobAlertRepository
import com.stepstone.base.util.inspector.FlipperConfigurationImpl
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl
import featuretoggles.StringSource
import com.stepstone.installed.util.FlipperConfiguration
import toothpick.config.Module

class GlobalConfigurationModule : Module() {

    init {
        // The binding adds no scope of its own; any single-instance behaviour comes from
        // annotations on the implementation class.
        bind(StringSource::class.java)
            .to(ApplicationApkRelatedNamingProviderImpl::class.java)

        bind(FlipperConfiguration::class.java)
            .to(FlipperConfigurationImpl::class.java)

        // The job alerts that the start (country check), the alert screens and the workers read.
        bind(JobAlertRepository::class.java)
            .to(AlertRepositoryImpl::class.java)
    }
}
