/*
 * Copies an AdjustEventValuesProvider from the given scope into a built SCLoginEvent; the event
 * must be injected before it reads that field.
 */
package com.stepstone.base.util.analytics.command.event

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of a SCLoginEvent from the given scope.
 */
class SCLoginEvent__MemberInjector : MemberInjector<SCLoginEvent> {
    override fun inject(target: SCLoginEvent, scope: Scope) {
        target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider::class.java)
    }
}
