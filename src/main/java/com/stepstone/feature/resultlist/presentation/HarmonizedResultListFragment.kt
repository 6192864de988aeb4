/*
 * Shows the result list as a ComposeView that renders ContentLoader content. Its click callbacks
 * go to JobSearchResultNavigator, which starts the next screens from this fragment. Only the alert
 * CTA and the login banner lead anywhere.
 */
package com.stepstone.feature.resultlist.presentation

import analytics2.ApplySource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.resources.LayoutIds
import app.resultlist.ui.ContentLoader
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import toothpick.ktp.delegate.inject

class HarmonizedResultListFragment : Hilt_HarmonizedResultListFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragment_job_search_result

    private val navigator: JobSearchResultNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView is built in code on each call, and its content is set before the view
        // is returned.
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            // The previous-search callback does nothing. The alert CTA opens the job alert screen
            // with zero unseen jobs and the result-list source.
            ContentLoader().Content(
                onPreviousSearchEntrypointClicked = {},
                onCreateNewAlertCtaClicked = {
                    navigator.openSearchResults(this, 0, ApplySource.FROM_RESULT_LIST)
                },
                onLoginBannerClicked = {
                    navigator.openLogin(
                        this,
                        SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner
                    )
                }
            )
        }

        return composeView
    }
}
