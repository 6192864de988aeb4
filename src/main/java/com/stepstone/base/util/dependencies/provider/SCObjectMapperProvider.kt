/*
 * Hands out one ObjectMapper per provider instance, built on the first get() and reused
 * afterwards.
 */
package com.stepstone.base.util.dependencies.provider

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The one JSON mapper of the app; fields of a server response that the models do not know are
 * skipped instead of failing the whole response.
 */
@Singleton
@InjectConstructor
class SCObjectMapperProvider : Provider<ObjectMapper> {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * mapper.
     */
    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    override fun get(): ObjectMapper = objectMapper
}
