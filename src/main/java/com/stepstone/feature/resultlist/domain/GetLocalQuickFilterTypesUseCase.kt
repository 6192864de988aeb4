/*
 * Reads quick filter types from the local file named by FILE_NAME and parses them with Gson. If
 * the content is blank or malformed, it falls back to an empty list.
 */
package com.stepstone.feature.resultlist.domain

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import entity.QuickFilterTypesResponse
import javax.inject.Inject
import logging.Logger

class GetLocalQuickFilterTypesUseCase @Inject constructor(
    private val fileRepository: SCFileRepository,
    private val gson: Gson
) {

    fun loadQuickFilterTypes(): List<QuickFilterType> {
        val config = fileRepository.readFile(FILE_NAME)

        // Blank content skips parsing. A JsonSyntaxException is logged and also ends in the empty
        // list, so callers never see the exception.
        if (config.isNotBlank()) {
            try {
                return gson.fromJson(config, QuickFilterTypesResponse::class.java).quickFilterTypes
            } catch (e: JsonSyntaxException) {
                Logger.error(e)
            }
        }
        return listOf()
    }

    private companion object {
        const val FILE_NAME = "quick-filters-config.json"
    }
}
