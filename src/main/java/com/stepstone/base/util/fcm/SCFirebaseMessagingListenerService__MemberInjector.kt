/*
 * Sets the push message service's SettingsStore, message handler provider and SCAdjustReporter
 * fields from the scope given to inject; each call overwrites all three fields with whatever that
 * scope resolves for their types.
 */
package com.stepstone.base.util.fcm

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of the push message service from the given scope.
 */
class SCFirebaseMessagingListenerService__MemberInjector : MemberInjector<SCFirebaseMessagingListenerService> {
    override fun inject(target: SCFirebaseMessagingListenerService, scope: Scope) {
        target.preferencesRepository = scope.getInstance(app.api.SettingsStore::class.java)
        target.firebaseMessageHandlerProvider = scope.getInstance(com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider::class.java)
        target.adjustReporter = scope.getInstance(com.stepstone.base.core.tracking.reporter.SCAdjustReporter::class.java)
    }
}
