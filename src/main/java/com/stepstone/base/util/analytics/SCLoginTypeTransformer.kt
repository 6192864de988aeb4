/*
 * Reports the current login state by reading the session each time it is asked. A logged-in
 * session maps its login method to the matching LoginState. A logged-out session, or a method that
 * has no branch here, yields ANONYMOUS.
 */
package com.stepstone.base.util.analytics

import analytics2.LoginState

import app.api.LoginSessionStore

import com.stepstone.base.util.SCSessionUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginTypeTransformer @Inject constructor(
    private val sessionUtil: SCSessionUtil,
) {

    fun getLoginType(): LoginState {
        // Branches are tried in order, and each one reads isLoggedIn and loginType from the
        // session again.
        return when {
            sessionUtil.isLoggedIn() && sessionUtil.loginType == LoginSessionStore.LoginMethod.FACEBOOK -> LoginState.LOGGED_IN_FACEBOOK
            sessionUtil.isLoggedIn() && sessionUtil.loginType == LoginSessionStore.LoginMethod.GOOGLE -> LoginState.LOGGED_IN_GOOGLE
            sessionUtil.isLoggedIn() && sessionUtil.loginType == LoginSessionStore.LoginMethod.MAGIC_LINK -> LoginState.LOGGED_IN_MAGIC_LINK
            sessionUtil.isLoggedIn() && sessionUtil.loginType == LoginSessionStore.LoginMethod.SMART_LOCK -> LoginState.LOGGED_IN_SMART_LOCK
            sessionUtil.isLoggedIn() && sessionUtil.loginType == LoginSessionStore.LoginMethod.DEFAULT -> LoginState.LOGGED_IN_PASSWORD
            else -> LoginState.ANONYMOUS
        }
    }
}
