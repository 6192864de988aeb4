package com.stepstone.feature.login.domain.mapper

import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Singleton

@Singleton
class SCSmartLockCredentialPresentationMapper {

    /**
     * Field order matches the smartlock.Credential constructor: id, then the value from j(), then
     * name; swapping them moves values into the wrong slots.
     */
    fun toPresentation(credential: Credential): smartlock.Credential = smartlock.Credential(credential.id, credential.j(), credential.name)
}
