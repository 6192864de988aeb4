/*
 * Resolves the Moshi instance, imported here under the alias FeatureDependency, from
 * ModuleDependencies through ServiceLocator on each call.
 */
package com.stepstone.installed.di

import com.squareup.moshi.Moshi as FeatureDependency
import servicelocator.ServiceLocator

internal object FeatureDependencyProvider : () -> FeatureDependency {
    override fun invoke(): FeatureDependency =
        ServiceLocator
            .get(HiltAdapterModule.ModuleDependencies::class.java)
            .getFeatureDependency()
}
