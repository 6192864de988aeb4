/*
 * Defines two callbacks for syncing applications.
 */
package application.mapping

import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.db.model.ListingEntity

interface ApplicationSyncCallback {

    /**
     * Receives both records, and neither may be null.
     */
    fun syncLocal(localApplication: ListingEntity, remoteApplication: AppliedJobApi)

    /**
     * Receives only the remote record.
     */
    fun saveRemote(remoteApplication: AppliedJobApi)
}
