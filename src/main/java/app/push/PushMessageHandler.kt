package app.push

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import injection.ServiceLocator

/**
 * Defaults to a message built from an empty Bundle, so subclasses can exist without real payload.
 */
abstract class PushMessageHandler(
    val remoteMessage: RemoteMessage = RemoteMessage(Bundle.EMPTY)
) {
    abstract fun handle()

    /**
     * Every instance registers itself with ServiceLocator on construction.
     */
    init {
        ServiceLocator.register(this)
    }
}
