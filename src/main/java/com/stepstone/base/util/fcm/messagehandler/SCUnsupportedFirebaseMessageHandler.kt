/*
 * Handles a push by writing its message id and data map to the log and doing nothing else, so no
 * notification appears.
 */
package com.stepstone.base.util.fcm.messagehandler

import app.push.PushMessageHandler
import com.google.firebase.messaging.RemoteMessage
import logging.Logger

/**
 * A push the app has no use for: it is logged and otherwise ignored.
 */
class SCUnsupportedFirebaseMessageHandler(remoteMessage: RemoteMessage) : PushMessageHandler(remoteMessage) {

    override fun handle() {
        Logger.log("Unsupported push message ignored. Message ID: %s, data: %s", remoteMessage.messageId, remoteMessage.data)
    }
}
