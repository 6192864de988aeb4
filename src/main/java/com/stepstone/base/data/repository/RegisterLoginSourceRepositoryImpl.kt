/*
 * Remembers one login source string. The string is overwritten from RegisterLoginSourceProvider
 * whenever one of the three navigation calls runs, and getLoginFlowName returns the latest value.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.analytics.RegisterLoginSourceProvider
import app.api.LoginFlowNavigator
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class RegisterLoginSourceRepositoryImpl(private val sourceProvider: RegisterLoginSourceProvider) :
    LoginFlowNavigator {

    override fun openLoginScreen() {
        loginSource = sourceProvider.getMagicLinkSource()
    }

    override fun navigateToLoginFlow(loginFlowEntryPoint: SCLoginFlowEntryPoint) {
        loginSource = sourceProvider.resolveLoginSource(loginFlowEntryPoint)
    }

    override fun closeLoginFlow() {
        loginSource = sourceProvider.getOnboardingLastSource()
    }

    override fun getLoginFlowName(): String {
        return loginSource
    }

    /**
     * Holds an empty string until openLoginScreen, navigateToLoginFlow or closeLoginFlow has run
     * at least once.
     */
    private var loginSource: String = ""
}
