/*
 * Reads the campaign id and its event time back from the settings store, under the keys that
 * UserEventWriter also writes. The time is parsed as a decimal long. A cid whose time is missing
 * or does not parse therefore counts as loaded but not ready.
 */
package com.stepstone.base.db.dao.userevent

import app.api.SettingsStore
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Reads the user events that [UserEventWriter] stores: the campaign id (cid) that opened the app
 * and when it did.
 */
@Singleton
@InjectConstructor
class UserEventReader(private val settingsStore: SettingsStore) {

    /**
     * The stored cid with the time of its event; empty when none is stored.
     */
    fun readCidEvent(): Maybe<Pair<String, Long>> = Maybe.fromCallable {
        val cid = settingsStore.getString(KEY_CID)
        val time = settingsStore.getString(KEY_CID_TIME)?.toLongOrNull()
        // Returning null makes the Maybe complete empty, which isCidReady turns into false.
        if (cid.isNullOrEmpty() || time == null) null else cid to time
    }

    /**
     * True when a cid is stored.
     */
    fun isCidLoaded(): Single<Boolean> = Single.fromCallable { !settingsStore.getString(KEY_CID).isNullOrEmpty() }

    /**
     * True when a stored cid has its event time, so it can be read.
     */
    fun isCidReady(): Single<Boolean> = readCidEvent().map { true }.toSingle(false)

    internal companion object {
        const val KEY_CID = "user_event_cid"
        const val KEY_CID_TIME = "user_event_cid_time"
    }
}
