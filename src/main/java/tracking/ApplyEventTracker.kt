/*
 * Declares the apply flow's action events; implementations decide how each one is reported. Calls
 * about a particular job take the Listing, while screen-level clicks and upload steps take
 * nothing, and trackApplyError exists in both forms. trackAtsApply accepts a null
 * jobApplicationId, and trackApply takes a nullable performance, location and section beside a
 * non-null labels list.
 */
package tracking

import app.model.Listing

/**
 * Action events of the apply bottom sheet, the apply complete screen and the application sending.
 */
interface ApplyEventTracker {

    fun trackApplyStarted(listing: Listing)

    fun trackApplyStart(listing: Listing)

    fun trackApplyEvent(listing: Listing)

    fun trackExternalApply(listing: Listing)

    fun trackApplyError(listing: Listing)

    fun trackApplyError()

    fun trackAlreadyApplied()

    fun trackAtsApply(listing: Listing, jobApplicationId: String?)

    fun trackApply(listingPerformance: Double?, location: String?, labels: List<String>, section: String?)

    fun trackLoading()

    fun trackApplyClick()

    fun trackAtsiApplyClick(listing: Listing)

    fun trackTotalSizeExceeded()

    fun trackFileUpload(fileType: String)

    fun trackScreeningQuestionsShown()

    fun trackOtherDocumentsClick()

    fun trackPersonalInfoClick()

    fun trackProfileDetailsClick()

    fun trackCoverLetterClick()

    fun trackChangeCvClick()

    fun trackAddCvClick()

    fun trackAttachmentsUploadStarted()

    fun trackAttachmentsUploadFailed()

    fun trackAttachmentsUploadFinished()

    fun trackMenuShown()

    fun trackUnmarkAsApplied()
}
