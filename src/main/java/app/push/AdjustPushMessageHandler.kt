/*
 * Handles an Adjust push message only by logging its message ID, recipient and data payload;
 * nothing else is done.
 */
package app.push

import com.google.firebase.messaging.RemoteMessage
import logging.Logger

class AdjustPushMessageHandler(
    remoteMessage: RemoteMessage
) : PushMessageHandler(remoteMessage) {

    override fun handle() {
        logAdjustMessage()
    }

    private fun logAdjustMessage() {
        Logger.log("Adjust push message handled. " +
                "Message ID: ${remoteMessage.messageId}, " +
                "to:${remoteMessage.to}, " +
                "data: ${remoteMessage.data}")
    }
}
