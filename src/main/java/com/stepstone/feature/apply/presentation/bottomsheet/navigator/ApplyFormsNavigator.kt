package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import android.view.View
import androidx.core.os.bundleOf
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.resources12.Navigations
import app.resources12.StringResources
import app.resources12.ViewIds
import t3.a_2
import t3.l_2
import toothpick.InjectConstructor
import v3.f_2

@InjectConstructor
class ApplyFormsNavigator(private val activity: SCActivity) {

    /**
     * Resolved on first use, not at construction, so the activity's view hierarchy must already
     * contain the nav host fragment when any navigation method is first called.
     */
    private val navHost: l_2 by lazy { a_2.a(activity, ViewIds.applyNavHostFragment) }

    fun closeBottomSheet() {
        // The bundle flag tells the destination to close when the sheet is swiped down; it is
        // always true from this path.
        navHost.M(ViewIds.toPreparingStateAndClose, bundleOf("closeWhenSwipingDown" to true))
    }

    fun navigateToLoadingFromError() {
        // Each transition pairs the sheet view and button layout with their transition names, so
        // both views must be present in the current layout or findViewById yields null.
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.O(
            ViewIds.errorToLoadingTransition,
            bundleOf(),
            null,
            f_2.a(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToAts(url: String, jobApplicationId: String?) {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.O(
            ViewIds.nativeToATSiTransition,
            bundleOf(
                "redirectUrl" to url,
                "jobApplicationId" to jobApplicationId
            ),
            null,
            f_2.a(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToQuestions(questions: List<QuestionModel>) {
        // Height is read before navigating, while the current sheet is still laid out; it is zero
        // if the view has not been measured yet.
        val (applyBottomSheetView, bottomSheetHeight) = activity.findViewById<View>(ViewIds.applyBottomSheetView).let { it to it.height }
        val applyBottomSheetViewTransition =
            applyBottomSheetView to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.O(
            ViewIds.nativeToQuestionsTransition,
            bundleOf("questions" to questions.toTypedArray(), "bottomsheetheight" to bottomSheetHeight),
            null,
            f_2.a(applyBottomSheetViewTransition, applyButtonLayout)
        )
    }

    fun navigateToScreeningQuestions(screeningQuestionsAvailable: Boolean?) {
        // A null flag is sent as false, so the destination always receives a Boolean.
        val args = bundleOf("screeningQuestionsAvailable" to (screeningQuestionsAvailable ?: false))
        // Unlike the other methods, this one passes no shared-element pairs, so the sheet and
        // button do not animate across.
        navHost.h0(Navigations.navigation_apply, args)
    }

    fun navigateToEmbeddedFromPreparing() {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.O(
            ViewIds.preparingToEmbeddedTransition,
            bundleOf(),
            null,
            f_2.a(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToErrorFromLoading() {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.O(
            ViewIds.loadingToErrorTransition,
            bundleOf(),
            null,
            f_2.a(applyBottomSheetView, applyButtonLayout)
        )
    }

    fun navigateToLoadingFromPreparing() {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        navHost.O(
            ViewIds.preparingToLoadingTransition,
            bundleOf(),
            null,
            f_2.a(applyBottomSheetView, applyButtonLayout)
        )
    }

    /**
     * The caller picks the destination id; it must be valid from the current destination of the
     * nav host.
     */
    fun navigateWithTransition(isScreeningQuestionsAvailable: Boolean, destinationId: Int) {
        val applyBottomSheetView =
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet)
        val applyButtonLayout =
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        // Only the screening flag is passed here, unlike navigateToScreeningQuestions, which also
        // accepts null.
        val args = bundleOf("screeningQuestionsAvailable" to isScreeningQuestionsAvailable)
        navHost.O(
            destinationId,
            args,
            null,
            f_2.a(applyBottomSheetView, applyButtonLayout)
        )
    }
}
