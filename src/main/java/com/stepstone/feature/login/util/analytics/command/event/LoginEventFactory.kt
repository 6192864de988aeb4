package com.stepstone.feature.login.util.analytics.command.event

import android.app.Application
import app.api.LoginFlowNavigator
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
     * The source is read on every call, so each event records the login flow name current at that
     * moment.
     */
    fun createRegisterLoginEvent(): RegisterLoginEvent =
            RegisterLoginEvent(
                    application = application,
                    registerLoginSource = registerLoginSourceRepository.getLoginFlowName()
            )

    /**
     * All remaining events need only the Application and carry no flow-specific data.
     */
    fun createEventB(): EventB = EventB(application)

    fun createEventC(): EventC = EventC(application)

    fun createEventD(): EventD = EventD(application)

    fun createEventE(): EventE = EventE(application)

    fun createEventF(): EventF = EventF(application)

    fun createEventG(): EventG = EventG(application)

    fun createEventH(): EventH = EventH(application)
}
