/*
 * Hands out identifiers made from random (version 4) UUIDs; as a singleton, one instance serves
 * the whole injection graph.
 */
package com.stepstone.base.core.common

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the ids that the app gives to its own records and sessions: a random UUID string, unique
 * for every call.
 */
@Singleton
class SCIdGenerator @Inject constructor() {

    fun generateId(): String = UUID.randomUUID().toString()
}
