/*
 * Typed by binder class, so listeners get the service's binder without casting.
 */
package service

import android.os.IBinder

/**
 * Told when a bound service is connected, with its binder (null when the service gave none).
 */
interface ServiceConnectionListener<B : IBinder> {
    fun onServiceConnected(binder: B?)
}
