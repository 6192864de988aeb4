/*
 * Writes and clears the campaign id and its event time in the settings store, under the keys that
 * UserEventReader reads. Times come from the date provider and are stored as strings, and the
 * reader accepts them only if they parse as a long. Nothing is written when a method is called;
 * the write happens when the returned Single or Completable is subscribed.
 */
package com.stepstone.base.db.dao.userevent

import app.api.SettingsStore
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.dao.userevent.UserEventReader.Companion.KEY_CID
import com.stepstone.base.db.dao.userevent.UserEventReader.Companion.KEY_CID_TIME
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Stores the user events that [UserEventReader] reads.
 */
@Singleton
@InjectConstructor
class UserEventWriter(
    private val settingsStore: SettingsStore,
    private val dateProvider: SCDateProvider
) {

    /**
     * The app was opened with the campaign id [cid]: it replaces any stored one, timed now.
     */
    fun putCidOpenedEvent(cid: String): Single<String> = Single.fromCallable {
        settingsStore.setString(KEY_CID, cid)
        settingsStore.setString(KEY_CID_TIME, dateProvider.now().toString())
        cid
    }

    /**
     * Starts the time of a stored cid again from now; nothing happens when none is stored.
     */
    fun resetCidEvents(): Completable = Completable.fromAction {
        // Without a stored cid there is nothing to retime, so no time is written without a cid.
        if (!settingsStore.getString(KEY_CID).isNullOrEmpty()) {
            settingsStore.setString(KEY_CID_TIME, dateProvider.now().toString())
        }
    }

    /**
     * Removes the stored cid.
     */
    fun clearCidEvents(): Completable = Completable.fromAction {
        settingsStore.removeKey(KEY_CID)
        settingsStore.removeKey(KEY_CID_TIME)
    }
}
