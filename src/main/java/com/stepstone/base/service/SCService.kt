/*
 * Subclasses call startWakefulService when work is queued and stopWakefulService when it is done.
 * The lock lives in one field, so a service holds at most one lock, and onDestroy releases it if
 * stop was never called.
 */
package com.stepstone.base.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.PowerManager

/**
 * Base of the app's bound services that run queued work: while work is queued the service is
 * started (so it outlives its clients) and holds a partial wake lock; when the work is done both
 * are released.
 */
abstract class SCService : Service() {

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Starts the service with [intent] and takes the wake lock under [tag], unless it is held.
     */
    fun startWakefulService(context: Context, intent: Intent, tag: String) {
        if (wakeLock == null) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // acquire without a timeout keeps the lock until it is released.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag).apply { acquire() }
        }
        context.startService(intent)
    }

    /**
     * Releases the wake lock and stops the started service; bound clients keep it alive.
     */
    fun stopWakefulService() {
        releaseWakeLock()
        stopSelf()
    }

    override fun onDestroy() {
        releaseWakeLock()
        super.onDestroy()
    }

    private fun releaseWakeLock() {
        // Releasing a lock that is not held throws, so the lock is checked first. The field is
        // cleared either way, so the next start takes a new lock.
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }
}
