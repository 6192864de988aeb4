/*
 * Keeps the listing model for the activity's scope: setListingModel stores it, and the getter
 * passes the nullable field through safeLet.
 */
package com.stepstone.feature.apply.presentation.success.view

import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.safeLet
import listing.ListingModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplySuccessSharedViewModel : ViewModel() {

    private var _listingModel: ListingModel? = null
    val listingModel: ListingModel
      get() = _listingModel.safeLet()

    fun setListingModel(listingModel: ListingModel) {
        _listingModel = listingModel
    }
}
