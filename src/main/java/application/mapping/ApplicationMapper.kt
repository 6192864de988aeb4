/*
 * Declares a single mapping step for an application.
 */
package application.mapping

import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.db.model.ListingEntity
import io.reactivex.Completable

interface ApplicationMapper {

    /**
     * Takes a local listing and a remote applied job, either of which may be null, and returns the
     * work as a Completable.
     */
    fun map(localApplication: ListingEntity?, remoteApplication: AppliedJobApi?): Completable
}
