package com.stepstone.base.presentation

import app.threading.SchedulerProvider
import javax.inject.Singleton
import p10.u_2
import r10.a_2

/**
 * Gives one shared scheduler for UI-thread work.
 */
@Singleton
class SCUIThread : SchedulerProvider {
    override fun scheduler(): u_2 = a_2.a()
}
