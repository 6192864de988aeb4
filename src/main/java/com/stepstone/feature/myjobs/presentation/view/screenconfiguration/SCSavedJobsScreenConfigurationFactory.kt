/*
 * Builds the presenter for the saved-jobs tab. Each call wraps the given fragment and the injected
 * listing mapper in a new MyJobsListingsPresenter, while the factory itself lives for one activity
 * scope.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import app.myjobs.presentation.MyJobsListingsPresenter
import app.myjobs.presentation.MyJobsTabPresenter
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import im.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class SCSavedJobsScreenConfigurationFactory(
    private val listingModelMapper: SCListingModelMapper
) {

    fun createScreenConfiguration(myJobsFragment: SCMyJobsFragment): MyJobsTabPresenter {
        return MyJobsListingsPresenter(myJobsFragment, listingModelMapper)
    }
}
