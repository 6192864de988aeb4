/*
 * Keeps at most one saved credential in memory: save replaces it, find reads it and forget clears
 * it.
 */
package com.stepstone.base.core.assistedlogin.data

import javax.inject.Inject
import javax.inject.Singleton
import loginmodel.Credential2

/**
 * Stand-in for the Smart Lock credential store of Google Play services (not rebuilt here): it
 * keeps the last saved credential for as long as the app runs.
 */
@Singleton
class SCSmartLockCredentialStore @Inject constructor() {

    /**
     * Volatile, so a credential saved on one thread is seen by find on another; find returns null
     * before any save.
     */
    @Volatile
    private var credential: Credential2? = null

    fun save(credential: Credential2) {
        this.credential = credential
    }

    fun find(): Credential2? = credential

    fun forget() {
        credential = null
    }
}
