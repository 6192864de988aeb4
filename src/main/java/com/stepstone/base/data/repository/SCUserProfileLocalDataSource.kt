/*
 * Backs a delegated property that holds the user model as JSON under the "user" key in the
 * settings store, keeping an in-memory copy after the first read or any write.
 */
package com.stepstone.base.data.repository

import app.api.SettingsStore
import datamodel.UserDataModel as UserDbModel
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Singleton
class SCUserProfileLocalDataSource @Inject constructor(
        private val preferencesRepository: SettingsStore,
        private val objectMapper: ObjectMapper
) : ReadWriteProperty<Any, UserDbModel?> {

    private var cachedUserProfile: UserDbModel? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): UserDbModel? {
        if (cachedUserProfile != null) {
            return cachedUserProfile
        }

        val userJson = preferencesRepository.getString("user")
        // Null or blank JSON means no stored user; nothing is cached, so the next read checks the
        // store again.
        if (userJson.isNullOrBlank()) {
            return null
        }

        cachedUserProfile = objectMapper.readValue(userJson, UserDbModel::class.java)

        return cachedUserProfile
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: UserDbModel?) {
        // A null value empties the cache, so the next read goes back to the store.
        cachedUserProfile = value
        val userJson = objectMapper.writeValueAsString(value)
        preferencesRepository.setString("user", userJson)
    }

}
