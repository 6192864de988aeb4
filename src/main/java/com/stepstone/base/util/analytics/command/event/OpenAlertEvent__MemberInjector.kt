/*
 * Copies an alert API helper and a date provider from the given scope into an already built
 * OpenAlertEvent.
 */
package com.stepstone.base.util.analytics.command.event

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of a OpenAlertEvent from the given scope.
 */
class OpenAlertEvent__MemberInjector : MemberInjector<OpenAlertEvent> {
    /**
     * The fields get their values only here, so the event must be injected before it reads them.
     */
    override fun inject(target: OpenAlertEvent, scope: Scope) {
        target.alertApiUtil = scope.getInstance(com.stepstone.base.api.util.SCAlertApiUtil::class.java)
        target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider::class.java)
    }
}
