/*
 * Maps each ApiKey constant to a fixed string through an exhaustive when, so adding a new enum
 * constant forces a matching branch here.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class BuildConfigAccessor {

    fun getApiKey(property: ApiKey): String = when (property) {
        ApiKey.FACADE_API_KEY -> "YOUR_FACADE_API_KEY"
        ApiKey.SSA_API_KEY -> "YOUR_SSA_API_KEY"
    }

    enum class ApiKey {
        FACADE_API_KEY,
        SSA_API_KEY
    }
}
