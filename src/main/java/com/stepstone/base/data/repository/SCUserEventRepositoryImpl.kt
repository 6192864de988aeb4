/*
 * Exposes CID event state through CidStore by forwarding reads to UserEventReader and writes to
 * UserEventWriter. It keeps no state of its own, and as a singleton one instance serves all
 * callers.
 */
package com.stepstone.base.data.repository

import app.api.CidStore
import com.stepstone.base.db.dao.userevent.UserEventReader
import com.stepstone.base.db.dao.userevent.UserEventWriter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserEventRepositoryImpl(
    private val reader: UserEventReader,
    private val writer: UserEventWriter
) : CidStore {

    override fun observeCid(): Maybe<Pair<String, Long>> = reader.readCidEvent()

    override fun observeCidLoaded(): Single<Boolean> = reader.isCidLoaded()

    override fun isCidReady(): Single<Boolean> = reader.isCidReady()

    override fun resetCid(): Completable = writer.resetCidEvents()

    override fun clearCid(): Completable = writer.clearCidEvents()

    /**
     * The writer call is made right away, while its Single runs only on subscription and its value
     * is dropped.
     */
    override fun saveCid(cidValue: String): Completable =
        Completable.fromSingle(writer.putCidOpenedEvent(cidValue))
}
