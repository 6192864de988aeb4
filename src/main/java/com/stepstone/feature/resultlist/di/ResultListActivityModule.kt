/*
 * Activity-level binding: any request for SearchOffersRepository receives the proxy that fetches
 * from the network and caches the results locally.
 */
package com.stepstone.feature.resultlist.di

import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository
import repository.SearchOffersRepository
import toothpick.config.Module

internal class ResultListActivityModule : Module() {

    init {
        bind(SearchOffersRepository::class.java).to(SearchResultsDataProxyRepository::class.java)
    }
}
