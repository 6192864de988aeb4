/*
 * Gives an already built SCJobSavedEvent its AdjustEventValuesProvider and
 * SCSerializedEventsHelper, both looked up in the given scope.
 */
package com.stepstone.base.util.analytics.command.event

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of a SCJobSavedEvent from the given scope.
 */
class SCJobSavedEvent__MemberInjector : MemberInjector<SCJobSavedEvent> {
    /**
     * Until this call the event has no values in these fields, so injection must come before use.
     */
    override fun inject(target: SCJobSavedEvent, scope: Scope) {
        target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider::class.java)
        target.serializedEventsHelper = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper::class.java)
    }
}
