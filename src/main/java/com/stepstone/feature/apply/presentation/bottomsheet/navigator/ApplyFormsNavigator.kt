/*
 * Drives navigation between the screens of the apply bottom sheet through the nav controller of
 * the activity's apply nav host fragment. Most methods look up the bottom sheet view and the apply
 * button layout and pair each with a transition-name string. They pass these pairs as
 * shared-element extras, so the sheet and button animate into the next destination.
 * navigateToScreeningQuestions instead replaces the whole navigation graph with new arguments. The
 * nav host must already be in the activity's layout before the first call, because the controller
 * is looked up on first use.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import android.view.View
import androidx.core.os.bundleOf
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.resources12.Navigations
import app.resources12.StringResources
import app.resources12.ViewIds
import androidx.navigation.Navigation
import androidx.navigation.NavController
import toothpick.InjectConstructor
import androidx.navigation.fragment.FragmentNavigatorExtras

@InjectConstructor
class ApplyFormsNavigator(private val activity: SCActivity) {

    /**
     * Resolved once, on first access, then cached. Navigation.findNavController throws
     * IllegalStateException if no controller is found for that id, so the first navigate call must
     * happen after the nav host fragment exists.
     */
    private val navHost: NavController by lazy { Navigation.findNavController(activity, ViewIds.applyNavHostFragment) }

    fun closeBottomSheet() {
        // Passes closeWhenSwipingDown as true with no shared-element extras, so this step has no
        // sheet or button transition.
        navHost.navigate(ViewIds.toPreparingStateAndClose, bundleOf("closeWhenSwipingDown" to true))
    }

    fun navigateToLoadingFromError() {
        // Each pair maps a live view to the transition name that the destination's matching view
        // must also carry; otherwise the shared-element animation has nothing to match.
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        // The arguments are navigate(id, args, navOptions, extras). The bundle is empty and
        // navOptions is null, so only the action's own settings and the shared elements apply.
        navHost.navigate(
            ViewIds.errorToLoadingTransition,
            bundleOf(),
            null,
            FragmentNavigatorExtras(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToAts(url: String, jobApplicationId: String?) {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        // jobApplicationId may be null; bundleOf then stores a null value under that key, so the
        // ATS destination must accept a missing id.
        navHost.navigate(
            ViewIds.nativeToATSiTransition,
            bundleOf(
                "redirectUrl" to url,
                "jobApplicationId" to jobApplicationId
            ),
            null,
            FragmentNavigatorExtras(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToQuestions(questions: List<QuestionModel>) {
        // The height is read at call time. A view that has not been laid out yet reports 0, and
        // that 0 is what the questions screen receives.
        val (applyBottomSheetView, bottomSheetHeight) = activity.findViewById<View>(ViewIds.applyBottomSheetView).let { it to it.height }
        val applyBottomSheetViewTransition =
            applyBottomSheetView to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.navigate(
            ViewIds.nativeToQuestionsTransition,
            bundleOf("questions" to questions.toTypedArray(), "bottomsheetheight" to bottomSheetHeight),
            null,
            FragmentNavigatorExtras(applyBottomSheetViewTransition, applyButtonLayout)
        )
    }

    fun navigateToScreeningQuestions(screeningQuestionsAvailable: Boolean?) {
        // A null flag becomes false, so the graph always gets a real Boolean.
        val args = bundleOf("screeningQuestionsAvailable" to (screeningQuestionsAvailable ?: false))
        // setGraph swaps in the apply graph with these arguments and restarts at its start
        // destination. No transition extras are used here, unlike the other methods.
        navHost.setGraph(Navigations.navigation_apply, args)
    }

    fun navigateToEmbeddedFromPreparing() {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.navigate(
            ViewIds.preparingToEmbeddedTransition,
            bundleOf(),
            null,
            FragmentNavigatorExtras(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToErrorFromLoading() {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.navigate(
            ViewIds.loadingToErrorTransition,
            bundleOf(),
            null,
            FragmentNavigatorExtras(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToLoadingFromPreparing() {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.navigate(
            ViewIds.preparingToLoadingTransition,
            bundleOf(),
            null,
            FragmentNavigatorExtras(applyBottomSheetView, applyButtonLayout)
        )
    }

    /**
     * destinationId can be any action or destination id known to the current graph; an unknown id
     * makes navigate throw IllegalArgumentException.
     */
    fun navigateWithTransition(isScreeningQuestionsAvailable: Boolean, destinationId: Int) {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        val args = bundleOf("screeningQuestionsAvailable" to isScreeningQuestionsAvailable)
        navHost.navigate(
            destinationId,
            args,
            null,
            FragmentNavigatorExtras(applyBottomSheetView, applyButtonLayout)
        )
    }
}
