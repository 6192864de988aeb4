/*
 * Turns a listing id into an intent that opens that listing. The intent reaches the screen as a
 * StartActivity action through an observable stream that the fragment subscribes to.
 */
package com.stepstone.feature.myjobs.presentation.view

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.navigation.ListingIntents
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
class HarmonizedSavedJobsViewModel(
    private val listingScreenIntentFactory: ListingIntents
) : ViewModel() {

    /**
     * The class is sealed so the observer's when can cover every action, and StartActivity is its
     * only subtype.
     */
    sealed class ScreenAction {
        class StartActivity(val intent: Intent) : ScreenAction()
    }

    private val screenActions = SingleEventLiveData<ScreenAction>()

    fun getScreenActions(): SingleEventLiveData<ScreenAction> {
        return screenActions
    }

    fun openListing(listingId: String) {
        val intent = listingScreenIntentFactory.createListingByIdIntent(listingId)
        screenActions.postValue(
            ScreenAction.StartActivity(
                intent = intent,
            ),
        )
    }
}
