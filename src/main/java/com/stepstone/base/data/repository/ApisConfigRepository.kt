/*
 * Hands out the facade and SSA API keys by asking the injected BuildConfigAccessor for the
 * matching ApiKey constant, and keeps no state of its own.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApisConfigRepository(private val buildConfig: BuildConfigAccessor) {

    fun getFacadeApiKey(): String = buildConfig.getApiKey(BuildConfigAccessor.ApiKey.FACADE_API_KEY)
    fun getSsaApiKey(): String = buildConfig.getApiKey(BuildConfigAccessor.ApiKey.SSA_API_KEY)

}
