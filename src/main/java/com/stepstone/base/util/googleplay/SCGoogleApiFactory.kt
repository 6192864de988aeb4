/*
 * Creates the Credentials API client for an activity, and the hint request that asks for the
 * user's e-mail addresses. Nothing is cached, so each call returns a new object.
 */
package com.stepstone.base.util.googleplay

import android.app.Activity
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import toothpick.InjectConstructor

/**
 * Creates the Google sign-in helpers that offer the user's e-mail addresses as hints.
 */
@InjectConstructor
class SCGoogleApiFactory {

    fun createCredentialsClient(activity: Activity): CredentialsClient = Credentials.getClient(activity)

    fun getHintRequest(): HintRequest = HintRequest.Builder()
        .setEmailAddressIdentifierSupported(true)
        .build()
}
