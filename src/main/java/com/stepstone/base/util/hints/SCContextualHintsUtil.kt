/*
 * Shows one-time tap target hints over views. show checks and sets a per-hint flag in the settings
 * store, then posts the display to the main thread, where it draws the hint through the tap target
 * wrapper, tracks it and informs the caller's SheetCallback. Clicks and dismissals come back
 * through a single-click listener and are passed on to that callback.
 */
package com.stepstone.base.util.hints

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import app.api.ListingAnalyticsTracker
import app.api.SettingsStore
import app.resources4.StringResourceIds
import com.getkeepsafe.taptargetview.TapTargetView
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewSingleClickListener
import hint.SheetCallback
import javax.inject.Singleton

/**
 * Contextual hints: each hint is shown once per installation (remembered in the settings), and
 * its display is tracked.
 */
@Singleton
class SCContextualHintsUtil(
    private val settingsStore: SettingsStore,
    private val tapTargetViewApiWrapper: SCTapTargetViewApiWrapper,
    private val listingAnalyticsTracker: ListingAnalyticsTracker,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * The hint on the result list's filters button; a tap on it is reported as a click.
     */
    fun showFiltersHint(activity: Activity, target: View, callback: SheetCallback) =
        show(activity, target, StringResourceIds.contextual_hints_search_filters, KEY_FILTERS_HINT_SHOWN, HINT_TYPE_FILTERS, callback)

    /**
     * The hint on a listing's apply button; [onDismissed] runs when it goes away.
     */
    fun showHint(activity: Activity, target: View, onDismissed: () -> Unit) =
        show(activity, target, StringResourceIds.contextual_hints_special_apply_button, KEY_APPLY_HINT_SHOWN, HINT_TYPE_APPLY,
            object : SheetCallback {
                // Shown and clicked do nothing here; only a dismissal reaches onDismissed.
                override fun onHintShown() = Unit
                override fun onHintClicked() = Unit
                override fun onHintDismissed() = onDismissed()
            })

    private fun show(activity: Activity, target: View, @StringRes titleResId: Int, shownKey: String, hintType: String, callback: SheetCallback) {
        // A missing key reads as false, so a fresh installation shows each hint once. The filters
        // and apply hints use different keys, so one does not block the other.
        if (settingsStore.getBooleanOrDefault(shownKey, false)) return
        // The flag is written before the post, so a second call made before the posted block runs
        // already returns early, and the hint is not drawn twice.
        settingsStore.setBoolean(shownKey, true)
        // Posted, so that the hint is laid out over the view's final position.
        androidObjectsFactory.createMainHandler().post {
            // This is checked inside the post because the activity can start finishing between the
            // call and the run.
            if (activity.isFinishing) return@post
            tapTargetViewApiWrapper.showFor(
                activity,
                tapTargetViewApiWrapper.forView(target, activity.getString(titleResId)),
                object : SCTapTargetViewSingleClickListener() {
                    override fun onTargetSingleClick(view: TapTargetView) {
                        // A tap on the target dismisses with true and reports a click; a tap
                        // outside dismisses with false and reports only the dismissal.
                        view.dismiss(true)
                        callback.onHintClicked()
                    }

                    override fun onOuterSingleClick(view: TapTargetView) {
                        view.dismiss(false)
                    }

                    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                        // Both dismiss paths end here, so the callback hears of every dismissal,
                        // whether it came from the target or from outside.
                        callback.onHintDismissed()
                    }
                }
            )
            // These run only after showFor, inside the finishing check, so tracking and
            // onHintShown happen only for a hint that was drawn.
            listingAnalyticsTracker.trackListingOpened(hintType)
            callback.onHintShown()
        }
    }

    private companion object {
        const val KEY_FILTERS_HINT_SHOWN = "contextual_hint_filters_shown"
        const val KEY_APPLY_HINT_SHOWN = "contextual_hint_apply_shown"
        const val HINT_TYPE_FILTERS = "filters"
        const val HINT_TYPE_APPLY = "apply"
    }
}
