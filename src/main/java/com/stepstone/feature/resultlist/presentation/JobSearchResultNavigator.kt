/*
 * Turns result-list actions into Android navigation: each method asks one injected factory for an
 * Intent or dialog and starts it from the given fragment. Most screens are started for a result
 * under fixed request codes. All auto-complete pickers and the recent-searches form share 58, and
 * both login paths share 30. openAutoSuggest picks one of three picker variants from remote config
 * state.
 */
package com.stepstone.feature.resultlist.presentation

import analytics2.ApplySource
import android.content.Context
import app.api.RemoteConfigStore
import app.database.SearchType
import app.di.ActivityScope
import app.model.AutoSuggestModel
import app.navigation.AutoCompleteIntents
import app.navigation.CompanyIntents
import app.navigation.DialogIntents
import app.navigation.JobAlertIntents
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.navigation.MainNavigationIntents
import app.navigation.RecentSearchesIntents
import app.resources.StringIds2 as StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class JobSearchResultNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginIntents,
    private val homeIntentFactory: MainNavigationIntents,
    private val alertIntentFactory: JobAlertIntents,
    private val alertLimitDialogFactory: DialogIntents,
    private val searchIntentFactory: RecentSearchesIntents,
    private val autoCompleteIntentFactory: AutoCompleteIntents,
    private val configRepository: RemoteConfigStore,
    private val listingScreenIntentFactory: ListingIntents,
    private val googleTagsConsentIntentFactory: CompanyIntents
) {

    /**
     * Opens the job alert screen for SearchType.SEARCH with the unseen job count and the apply
     * source, returning its result under request code 4.
     */
    fun openSearchResults(fragment: SCFragment, unseenJobs: Int, source: ApplySource) {
        fragment.startActivityForResult(
            alertIntentFactory.createJobAlertIntent(SearchType.SEARCH, unseenJobs, source),
            4
        )
    }


    /**
     * Login wall for saving a job, using the saved-jobs header and subheader strings. Its result
     * comes back under 59, not openLogin's 30.
     */
    fun openSaveJobLogin(fragment: SCFragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginFromEntryIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultList(
                    StringIds.my_jobs_saved_login_wall_header,
                    StringIds.my_jobs_saved_login_wall_subheader
                )
            ),
            59
        )
    }

    /**
     * The dialog is built against the hosting activity and shown at once, so no result reaches the
     * fragment.
     */
    fun showAlertLimitDialog() {
        alertLimitDialogFactory.createDialog(activity, null).show()
    }

    /**
     * The order of checks matters, because a pending config fetch wins over the tracking flag. For
     * example, a pending fetch with tracking allowed still opens the where picker. With no pending
     * fetch and tracking not allowed, the sectors list opens.
     */
    fun openAutoSuggest(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        when {
            configRepository.isFetchPending() -> {
                showWhereAutoComplete(fragment, context, autoSuggestModel)
            }
            configRepository.isTrackingAllowed -> {
                showLocationAutoComplete(fragment, context, autoSuggestModel)
            }
            else -> {
                showSectorAutoComplete(fragment, context, autoSuggestModel)
            }
        }
    }

    /**
     * Free-text what picker with the what hint. It omits the fifth argument that the location and
     * sector list variants set to false.
     */
    fun openWhatAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createSearchAutoCompleteIntent(
                context, SCAutoCompleteType.SearchBarWhat, autoSuggestModel, StringIds.sc_lbl_form_job_search_what_hint
            ), 58
        )
    }

    private fun showWhereAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createSearchAutoCompleteIntent(
                context, SCAutoCompleteType.SearchBarWhere, autoSuggestModel, StringIds.sc_lbl_form_job_search_where_hint
            ), 58
        )
    }

    private fun showLocationAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createSearchAutoCompleteIntent(
                context,
                SCAutoCompleteType.SearchBarLocationsList,
                autoSuggestModel,
                StringIds.search_form_choose_location_label,
                false
            ), 58
        )
    }

    private fun showSectorAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createSearchAutoCompleteIntent(
                context, SCAutoCompleteType.SearchBarSectorsList, autoSuggestModel, StringIds.sc_lbl_form_choose_sector_type, false
            ), 58
        )
    }

    /**
     * Opens recent searches under request code 58, the same code the auto-complete pickers use.
     */
    fun openSearchForm(fragment: SCFragment) {
        fragment.startActivityForResult(searchIntentFactory.createRecentSearchesIntent(activity), 58)
    }

    fun openLogin(fragment: SCFragment, loginEntryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(loginScreenIntentFactory.createLoginFromEntryIntent(loginEntryPoint), 30)
    }

    /**
     * Same login flow as openLogin, but with the attractor recommendation entry point and the
     * server id put in the listingServerId extra.
     */
    fun openListingAttractor(fragment: SCFragment, serverId: String) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginFromEntryIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorRecommendation
            ).apply { putExtra("listingServerId", serverId) }, 30
        )
    }

    /**
     * Plain startActivity with the notifications intent, so no result is expected.
     */
    fun openHome(fragment: SCFragment) {
        fragment.startActivity(homeIntentFactory.createNotificationsIntent(activity))
    }

    /**
     * Builds the company intent from the fragment's own context and starts it without waiting for
     * a result.
     */
    fun openGoogleTagsConsent(fragment: SCFragment) {
        fragment.startActivity(googleTagsConsentIntentFactory.createCompanyIntent(fragment.context))
    }
}
