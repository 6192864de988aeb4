package com.stepstone.feature.login.domain.mapper

import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Singleton

@Singleton
class SCSmartLockCredentialPresentationMapper {

    /**
     * Field order matches the smartlock.Credential constructor: id, then the password, then
     * name; swapping them moves values into the wrong slots.
     */
    fun toPresentation(credential: Credential): smartlock.Credential = smartlock.Credential(credential.id, credential.password, credential.name)
}
