/*
 * Registers activity-local broadcast receivers by intent action and unregisters them again. One
 * fixed map, from action string to receiver, is built lazily from SCDispatcherFactory. It is the
 * only source for single lookups, bulk registration and unregistration. The activity's local
 * broadcast manager is also created only on first use.
 */
package com.stepstone.base.common.activity.notification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import di.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCCommonBroadcastDispatcher internal constructor(
    private val activity: Activity,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    dispatcherFactory: SCDispatcherFactory
) {

    /**
     * Each action keeps one receiver instance, so unregisterAll removes the same objects that
     * register passed in.
     */
    private val receiverMap: Map<String, BroadcastReceiver> by lazy {
        mapOf(
            "com.stepstone.base.ALERT_CREATED" to dispatcherFactory.createAlertReceiver(),
            "com.stepstone.base.REGISTRATION_EVENT" to dispatcherFactory.createRegistrationReceiver()
        )
    }
    private val registrar by lazy { androidObjectsFactory.getLocalBroadcastManager(activity) }

    private fun createFilter(intentAction: String): IntentFilter {
        return androidObjectsFactory.createIntentFilter().apply { addAction(intentAction) }
    }

    /**
     * Only actions present in receiverMap are accepted; any other action fails with
     * IllegalStateException from checkNotNull.
     */
    private fun getReceiver(intentAction: String): BroadcastReceiver {
        return checkNotNull(receiverMap[intentAction]) {
            "Receiver not registered in the receivers map"
        }
    }

    fun register(intentAction: String) {
        val filter = createFilter(intentAction)
        val receiver = getReceiver(intentAction)
        registrar.registerReceiver(receiver, filter)
    }

    /**
     * Subtracting a list drops those keys: the default empty list registers every entry, and
     * excluding "com.stepstone.base.REGISTRATION_EVENT" leaves only the alert receiver.
     */
    fun registerAllExcept(exclude: List<String> = emptyList()) {
        (receiverMap - exclude).forEach { register(it.key) }
    }

    fun unregisterAll() {
        receiverMap.forEach {
            registrar.unregisterReceiver(it.value)
        }
    }
}
