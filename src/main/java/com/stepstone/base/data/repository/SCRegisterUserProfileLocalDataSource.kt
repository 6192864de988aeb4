/*
 * Acts as a Kotlin property delegate for the registered user's profile, storing it as JSON in
 * preferences under "userRegister" and keeping the last value in memory. getValue serves the
 * cached object if there is one; otherwise it parses the stored JSON. setValue updates the cache
 * and the stored JSON together, so both always hold the same value.
 */
package com.stepstone.base.data.repository

import app.api.PreferencesRepository
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.InjectConstructor
import javax.inject.Singleton

@InjectConstructor
@Singleton
class SCRegisterUserProfileLocalDataSource(
    private val preferencesRepository: PreferencesRepository,
    private val objectMapper: ObjectMapper
) : ReadWriteProperty<Any, SCUserRegisterModel?> {

    /**
     * Shared by every property that uses this singleton delegate.
     */
    private var cachedUserRegister: SCUserRegisterModel? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): SCUserRegisterModel? {
        if (cachedUserRegister != null) {
            return cachedUserRegister
        }


        val userJson = preferencesRepository.getString("userRegister")
        // A missing or blank string means no profile; nothing is cached, so the next read checks
        // preferences again.
        if (userJson.isNullOrBlank()) {
            return null
        }

        // Only a successfully parsed value is cached; a Jackson parse failure propagates to the
        // caller.
        cachedUserRegister = objectMapper.readValue(userJson, SCUserRegisterModel::class.java)
        return cachedUserRegister
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: SCUserRegisterModel?) {
        // Setting null clears the cache, and Jackson writes it as the JSON literal null.
        cachedUserRegister = value
        val userJson = objectMapper.writeValueAsString(value)
        preferencesRepository.setString("userRegister", userJson)
    }
}
