/*
 * Builds analytics event objects for login, registration, password and logout actions, each tied
 * to the application context. The login screen event also carries the current login flow name,
 * read from the navigator at creation time, so it reflects the flow active when the factory is
 * called.
 */
package com.stepstone.feature.login.util.analytics.command.event

import android.app.Application
import app.api.LoginFlowNavigator
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import events.EventB
import events.EventC
import events.EventD
import events.EventE
import events.EventF
import events.EventG
import events.EventH
import events.RegisterLoginEvent
import toothpick.InjectConstructor

@InjectConstructor
class LoginEventFactory(
        private val application: Application,
        private val registerLoginSourceRepository: LoginFlowNavigator
) {

    /**
     * The flow name is fetched on each call, not cached, so successive events may carry different
     * sources.
     */
    fun createLoginScreenEvent(): RegisterLoginEvent =
            RegisterLoginEvent(
                    application = application,
                    registerLoginSource = registerLoginSourceRepository.getLoginFlowName()
            )

    fun createMagicLinkLoginFailureEvent(): EventB = EventB(application)

    fun createLoginSuccessEvent(): EventC = EventC(application)

    fun createLoginFailureEvent(): EventD = EventD(application)

    fun createRegistrationSuccessEvent(): EventE = EventE(application)

    fun createRegistrationFailureEvent(): EventF = EventF(application)

    fun createForgotPasswordEvent(): EventG = EventG(application)

    fun createLogoutEvent(): EventH = EventH(application)

    /**
     * Events with no class of their own: one action each, named by the caller.
     */
    fun createActionEvent(actionName: String, trackData: Map<String, String> = emptyMap()): ActionTrackEvent =
            ActionTrackEvent(application, actionName, trackData)
}
