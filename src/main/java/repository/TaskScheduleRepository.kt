/*
 * Keeps one Long per key in a private SharedPreferences file. Every write uses apply, so it
 * returns before reaching disk, while reads in the same process already see the new value.
 */
package repository

import android.app.Application
import android.content.Context
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Remembers the planned reminder time of each expiring saved listing (by its key), so that a
 * listing is planned once and its reminder can be found again after a restart.
 */
@Singleton
@InjectConstructor
class TaskScheduleRepository(application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The contains check tells a missing key (null) from a stored 0, which getLong's default alone
     * could not do.
     */
    fun getSchedule(key: String): Long? =
        if (preferences.contains(key)) preferences.getLong(key, 0L) else null

    fun setSchedule(key: String, time: Long) {
        preferences.edit().putLong(key, time).apply()
    }

    fun removeSchedule(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun getScheduledKeys(): Set<String> = preferences.all.keys.toSet()

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "expiring_offer_schedules"
    }
}
