/*
 * Callback interface that delivers a received list of OfferModel jobs.
 */
package app.jobs.notify

import app.model.OfferModel

interface JobsListener {
    fun onJobsReceived(jobs: List<OfferModel>)
}
