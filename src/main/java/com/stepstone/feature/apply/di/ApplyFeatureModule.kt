package com.stepstone.feature.apply.di

import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import repository.SendApplicationTraceRepository
import toothpick.config.Module

/**
 * Toothpick module of the apply feature: binds the interfaces that the apply screens and use cases
 * inject to their implementations.
 */
class ApplyFeatureModule : Module() {
    init {
        bind(SendApplicationTraceRepository::class.java).to(SendApplicationTraceRepositoryImpl::class.java)
    }
}
