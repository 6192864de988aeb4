package com.stepstone.feature.apply.di

import com.stepstone.feature.apply.data.repository.ApplyNativeRepositoryImpl
import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import repository.ApplyNativeRepository
import repository.SendApplicationTraceRepository
import toothpick.config.Module

/**
 * Toothpick module of the apply feature: binds the interfaces that the apply screens and use cases
 * inject to their implementations.
 */
class ApplyFeatureModule : Module() {
    init {
        bind(ApplyNativeRepository::class.java).to(ApplyNativeRepositoryImpl::class.java)
        bind(SendApplicationTraceRepository::class.java).to(SendApplicationTraceRepositoryImpl::class.java)
    }
}
