/*
 * Provider for TokenStorage that reads it from the Hilt-backed ModuleDependencies through
 * ServiceLocator whenever Toothpick asks for it.
 */
package com.stepstone.installed.di

import com.stepstone.capability.network.api.token.TokenStorage
import servicelocator.ServiceLocator

internal object TokenStorageProvider : () -> TokenStorage {
    override fun invoke(): TokenStorage = ServiceLocator
        .get(HiltAdapterModule.ModuleDependencies::class.java)
        .getTokenStorage()
}
