/*
 * Moves through the autocomplete flow inside one activity and sends picks back to a caller. The
 * navigate methods put the hint, current suggestion, type and flags into a Bundle and ask the
 * NavController to open the autocomplete or radius destination. The return methods wrap the
 * suggestion, its type and optionally a radius in an Intent and pass it with RESULT_OK to an
 * ActivityResultListener. cancelAutoComplete passes RESULT_CANCELED with no data. Toothpick gives
 * one instance per activity scope.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.resources20.ViewIds
import autocomplete2.ActivityResultListener
import app.model.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import scope.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class AutoCompleteNavigator(private val activity: SCActivity) {
    /**
     * The lookup runs on first use and is then cached. The nav host must therefore be in the
     * activity's layout by the first navigate call.
     */
    private val navController: NavController by lazy { Navigation.findNavController(activity, ViewIds.autocomplete_nav_host_fragment) }

    fun cancelAutoComplete(autoCompleteContainer: ActivityResultListener) {
        // No Intent is sent on cancel, so the listener gets null data.
        autoCompleteContainer.onActivityResult2(Activity.RESULT_CANCELED, null)
    }

    fun returnResult(
        autoCompleteContainer: ActivityResultListener,
        autoSuggestModel: AutoSuggestModel,
        autoCompleteType: SCAutoCompleteType
    ) {
        val intent = Intent().apply {
            // These extra keys match the ones used in the navigation bundles below, which the
            // receiver relies on.
            putExtra("autoSuggestItem", autoSuggestModel)
            putExtra("componentType", autoCompleteType)
        }
        autoCompleteContainer.onActivityResult2(Activity.RESULT_OK, intent)
    }

    fun returnResultWithRadius(
        autoCompleteContainer: ActivityResultListener,
        autoSuggestModel: AutoSuggestModel,
        autoCompleteType: SCAutoCompleteType,
        radius: Int
    ) {
        val intent = Intent().apply {
            putExtra("autoSuggestItem", autoSuggestModel)
            putExtra("componentType", autoCompleteType)
            // Carries the same extras as returnResult, plus the radius under its own key.
            putExtra("autoSuggestRadius", radius)
        }
        autoCompleteContainer.onActivityResult2(Activity.RESULT_OK, intent)
    }

    fun navigateToAutoComplete(autoSuggestModel: AutoSuggestModel,
                               autoCompleteType: SCAutoCompleteType,
                               queryHint: String,
                               freeTextInputEnabled: Boolean) {

        val bundle = Bundle().apply {
            putString("autoSuggestHint", queryHint)
            // The model is stored as Serializable and the type as Parcelable, so the destination
            // must read each one with the matching getter.
            putSerializable("autoSuggestItem", autoSuggestModel)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", autoCompleteType)
            // Only the autocomplete destination gets this flag, and it is always false here;
            // navigateToRadius leaves it out.
            putBoolean("showRadiusIfLocationSelected", false)
        }
        navController.navigate(ViewIds.autocompleteFragment, bundle)
    }

    fun navigateToRadius(autoSuggestModel: AutoSuggestModel,
                         autoCompleteType: SCAutoCompleteType,
                         queryHint: String,
                         freeTextInputEnabled: Boolean) {

        val bundle = Bundle().apply {
            putString("autoSuggestHint", queryHint)
            putSerializable("autoSuggestItem", autoSuggestModel)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", autoCompleteType)
        }
        // Apart from the destination, this bundle matches navigateToAutoComplete's without the
        // radius flag.
        navController.navigate(ViewIds.radiusFragment, bundle)
    }
}
