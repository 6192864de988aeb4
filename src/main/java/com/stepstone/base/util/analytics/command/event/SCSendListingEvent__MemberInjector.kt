/*
 * Copies an AdjustEventValuesProvider and a SCSerializedEventsHelper from the given scope into an
 * already built SCSendListingEvent.
 */
package com.stepstone.base.util.analytics.command.event

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of a SCSendListingEvent from the given scope.
 */
class SCSendListingEvent__MemberInjector : MemberInjector<SCSendListingEvent> {
    /**
     * Both fields receive values only here, so the event cannot rely on them before injection.
     */
    override fun inject(target: SCSendListingEvent, scope: Scope) {
        target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider::class.java)
        target.serializedEventsHelper = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper::class.java)
    }
}
