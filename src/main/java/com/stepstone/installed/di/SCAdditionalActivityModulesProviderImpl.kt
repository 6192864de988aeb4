/*
 * Supplies extra Toothpick modules for activity scopes: the single listing and result list feature
 * modules, plus an inline module that binds SearchComponentSource to TrSearchFormViewProvider.
 */
package com.stepstone.installed.di

import app.resources4.AdditionalActivityModulesProvider
import app.search.binding.SearchComponentSource
import com.stepstone.base.screen.search.component.TrSearchFormViewProvider
import com.stepstone.base.core.singlelisting.di.SCSingleListingActivityFeatureModule
import com.stepstone.feature.resultlist.di.ResultListActivityModule
import toothpick.InjectConstructor
import toothpick.config.Module

@InjectConstructor
class SCAdditionalActivityModulesProviderImpl : AdditionalActivityModulesProvider {
    /**
     * This is a getter, not a stored array, so each read builds a fresh array with new module
     * instances.
     */
    override val modules: Array<Module>
        get() = arrayOf(
            SCSingleListingActivityFeatureModule(),
            ResultListActivityModule(),
            Module().apply { bind(SearchComponentSource::class.java).to(TrSearchFormViewProvider::class.java) }
        )
}
