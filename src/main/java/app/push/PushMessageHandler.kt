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
     * Every instance has its members injected from ServiceLocator on construction.
     */
    init {
        ServiceLocator.inject(this)
    }
}
