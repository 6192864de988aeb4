/*
 * Toothpick provider that returns the LocalizationRepository exposed by ModuleDependencies, looked
 * up through ServiceLocator on every invocation.
 */
package com.stepstone.installed.di

import localization.LocalizationRepository
import servicelocator.ServiceLocator

internal object ContentRepositoryProvider : () -> LocalizationRepository {
    override fun invoke(): LocalizationRepository =
        ServiceLocator
            .get(HiltAdapterModule.ModuleDependencies::class.java)
            .getContentRepository()
}
