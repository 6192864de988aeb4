/*
 * Fills a JobAlertFirebaseMessageHandler's injected fields by asking the given scope for each
 * field's type, so the handler's database, notification, tracking, lifecycle and event
 * collaborators all come from one scope.
 */
package com.stepstone.base.util.fcm.messagehandler

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of a JobAlertFirebaseMessageHandler from the given scope.
 */
class JobAlertFirebaseMessageHandler__MemberInjector : MemberInjector<JobAlertFirebaseMessageHandler> {
    /**
     * Each lookup follows that type's own binding: the single-offer and multiple-offers utils are
     * root-scope singletons, so every handler gets the same two objects. A failing lookup stops
     * here and leaves the earlier fields assigned.
     */
    override fun inject(target: JobAlertFirebaseMessageHandler, scope: Scope) {
        target.application = scope.getInstance(android.app.Application::class.java)
        target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper::class.java)
        target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory::class.java)
        target.singleOfferNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil::class.java)
        target.multipleOffersNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil::class.java)
        target.applicationLifecycleHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler::class.java)
        target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager::class.java)
        target.notificationTransferObjectFactory = scope.getInstance(com.stepstone.base.common.model.factory.NotificationTransferObjectFactory::class.java)
        target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider::class.java)
        target.notifyPushAlertUpdatedUseCase = scope.getInstance(frequency.ReminderListener::class.java)
    }
}
