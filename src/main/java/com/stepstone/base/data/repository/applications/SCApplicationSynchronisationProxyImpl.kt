/*
 * Wraps the choice of sync step in a Completable. Nothing runs until the result is subscribed, and
 * each subscription makes the choice again.
 */
package com.stepstone.base.data.repository.applications

import application.mapping.ApplicationMapper
import application.mapping.ApplicationSyncCallback
import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.db.model.ListingEntity
import io.reactivex.Completable

/**
 * Brings one application in line with the server: an application known on both sides takes the
 * server's state, one known only to the server is stored, and one known only on the device (not
 * sent yet) stays as it is.
 */
class SCApplicationSynchronisationProxyImpl(
    private val applicationSyncCallback: ApplicationSyncCallback
) : ApplicationMapper {

    /**
     * fromAction runs the when block on every subscribe. An exception thrown by the callback
     * reaches the subscriber as an error instead of being thrown to the caller.
     */
    override fun map(localApplication: ListingEntity?, remoteApplication: AppliedJobApi?): Completable = Completable.fromAction {
        when {
            localApplication != null && remoteApplication != null ->
                applicationSyncCallback.syncLocal(localApplication, remoteApplication)
            // This branch is reached only when local is null. When remote is null, no branch
            // matches whatever local is, and the Completable completes without any write.
            remoteApplication != null -> applicationSyncCallback.saveRemote(remoteApplication)
        }
    }
}
