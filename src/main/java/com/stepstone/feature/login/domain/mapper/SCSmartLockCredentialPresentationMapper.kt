package com.stepstone.feature.login.domain.mapper

import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Singleton
import loginmodel.Credential2

@Singleton
class SCSmartLockCredentialPresentationMapper {

    /**
     * Field order matches the Credential2 constructor: id, then the password, then
     * name; swapping them moves values into the wrong slots.
     */
    fun toPresentation(credential: Credential): Credential2 = Credential2(credential.id, credential.password, credential.name)
}
