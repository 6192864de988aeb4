/*
 * Looks up the Application through ServiceLocator and asks Hilt's EntryPointAccessors, imported as
 * ComponentFactory, for the ModuleDependencies entry point on it.
 */
package com.stepstone.installed.di

import android.app.Application
import dagger.hilt.android.EntryPointAccessors as ComponentFactory
import servicelocator.ServiceLocator

internal object ModuleDependenciesProvider : () -> HiltAdapterModule.ModuleDependencies {
    override fun invoke(): HiltAdapterModule.ModuleDependencies = ComponentFactory.fromApplication(
        ServiceLocator.get(Application::class.java),
        HiltAdapterModule.ModuleDependencies::class.java
    )
}
