/*
 * Toothpick module that binds three assisted login interfaces to implementing classes, so asking
 * for an interface in a scope with this module gives the bound class.
 */
package com.stepstone.base.core.assistedlogin.di

import app.api.LoadingStateSink
import auth.repository.CredentialsRepository
import auth.repository.SmartLockCredentialsRepository
import com.stepstone.base.core.assistedlogin.data.SCSocialSessionRepository
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticatorImpl
import socialauth.SocialLoginViewAuthenticator
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Binds the interfaces of the assisted login (social sign-in and saved credentials) to their
 * implementations.
 */
class SCAssistedLoginFeatureModule : Module() {
    init {
        // In such a scope, any code that reports loading, hidden loading or an error through
        // LoadingStateSink triggers the sign-outs of SCSocialSessionRepository.
        bind<LoadingStateSink>().toClass<SCSocialSessionRepository>()
        bind<SocialLoginViewAuthenticator>().toClass<SCSocialLoginViewAuthenticatorImpl>()
        bind<CredentialsRepository>().toClass<SmartLockCredentialsRepository>()
    }
}
