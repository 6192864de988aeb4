/*
 * Shows or hides an additional-info view for a listing: bindListing fills a fresh model from the
 * listing and remote config, asks the view whether that model is worth showing, and sets the
 * view's visibility from the answer. Header positions and the text line limit go straight through
 * to the view, so this presenter keeps no state of its own.
 */
package additionalinfo

import android.os.Bundle
import app.additionalinfo.view.AdditionalInfoModel
import app.additionalinfo.view.AdditionalInfoView
import app.api.RemoteConfigStore
import app.extensions.toVisibility
import app.model.Listing

class AdditionalInfoPresenter constructor(
    private val additionalInfoComponent: AdditionalInfoView,
    private val configRepository: RemoteConfigStore,
) {

    /**
     * Visibility is always changed through applyToView, which hands the underlying view to the
     * lambda.
     */
    private fun setAdditionalInfoVisibility(shouldBeVisible: Boolean) {
        additionalInfoComponent.applyToView {
            it.visibility = shouldBeVisible.toVisibility()
        }
    }

    fun getHeaderBundle(): Bundle {
        return additionalInfoComponent.headerImportantViewsPositionsOnScreen
    }

    fun bindListing(listing: Listing) {
        // A new model is built on each bind, so nothing from a previous listing carries over. It
        // is populated before isVisibleFor reads it, so the decision reflects this listing.
        val model =
            AdditionalInfoModel().apply {
                populate(listing = listing, configRepository = configRepository)
            }

        setAdditionalInfoVisibility(
            shouldBeVisible =
                additionalInfoComponent.isVisibleFor(model),
        )
    }

    fun setLineLimit(lineLimit: Int) {
        additionalInfoComponent.setTextPropertiesLineLimit(lineLimit)
    }
}
