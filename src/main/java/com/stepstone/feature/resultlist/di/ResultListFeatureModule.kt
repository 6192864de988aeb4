/*
 * Registers the list feature's bindings, mapping the attractor, action-tracking and search-state
 * interfaces to their implementations.
 */
package com.stepstone.feature.resultlist.di

import android.content.Context
import com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository
import com.stepstone.feature.resultlist.data.ResultListEventTrackingRepositoryImpl
import com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl
import repository.AttractorRepository
import app.api.SearchStateStore
import toothpick.config.Module
import app.resultlist.actions.ResultListActions
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * The application context is kept for the update manager provider below.
 */
internal class ResultListFeatureModule(private val applicationContext: Context) : Module() {

    init {
        bind(AttractorRepository::class.java).to(AttractorOffersRemoteRepository::class.java)
        bind(ResultListActions::class.java).to(ResultListEventTrackingRepositoryImpl::class.java)
        bind(SearchStateStore::class.java).to(SearchParamsRepositoryImpl::class.java)
        // Built through the Play Core factory from the application context whenever Toothpick asks
        // this provider, rather than bound to a class.
        bind(AppUpdateManager::class.java).toProviderInstance { AppUpdateManagerFactory.create(applicationContext) }
    }
}
