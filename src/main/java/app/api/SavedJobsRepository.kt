package app.api

import app.model.OfferModel as ListingPresentationModel

/**
 * Saved jobs with ids and count.
 */
interface SavedJobsRepository {

    fun observeSavedJobs(): p10.o_2<List<ListingPresentationModel>>

    fun syncSavedJobs(): p10.b_2

    fun sync(): p10.b_2

    fun observeSavedJobIds(): p10.o_2<List<String>>

    fun observeSavedJobsCount(): p10.v_2<Long>

    /**
     * Synchronous read of the saved ids.
     */
    fun getSavedJobIds(): List<String>
}
