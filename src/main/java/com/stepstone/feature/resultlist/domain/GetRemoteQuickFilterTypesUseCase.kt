/*
 * Parses quick filter types from the configuration string supplied by QuickFiltersConfigProvider.
 * It uses the same blank check, Gson parsing and empty-list fallback as the local file variant.
 */
package com.stepstone.feature.resultlist.domain

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider
import entity.QuickFilterTypesResponse
import javax.inject.Inject
import logging.Logger

class GetRemoteQuickFilterTypesUseCase @Inject constructor(
    private val quickFiltersConfigProvider: QuickFiltersConfigProvider,
    private val gson: Gson
) {

    fun loadQuickFilterTypes(): List<QuickFilterType> {
        val config = quickFiltersConfigProvider.getQuickFiltersConfig()

        // A blank config and a JsonSyntaxException both give an empty list. The exception is
        // logged, not rethrown.
        if (config.isNotBlank()) {
            try {
                return gson.fromJson(config, QuickFilterTypesResponse::class.java).quickFilterTypes
            } catch (e: JsonSyntaxException) {
                Logger.error(e)
            }
        }
        return listOf()
    }
}
