/*
 * Launcher packs four extras into the intent. onCreate sets the autocomplete graph on the
 * navigation host, with start arguments copied from those extras and defaults for any that are
 * missing. Back navigation goes to a listener a hosted screen may register, otherwise to the base
 * behaviour. When a screen reports through onActivityResult2, its code and data become this
 * activity's result and the activity finishes.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.model.AutoSuggestModel
import app.resources21.LayoutIds
import app.resources21.NavigationIds
import app.resources21.ViewIds
import autocomplete2.ActivityResultListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * Hosts the autocomplete screens (the suggestions, then the radius map) in its navigation graph and
 * hands the picked suggestion back to the screen that started it, as this activity's result.
 */
class SCAutoCompleteActivity : SCActivity(), ActivityResultListener {

    private var backClickListener: (() -> Unit)? = null

    object Launcher {
        /**
         * The plain variant carries no component type: it suggests job titles (What).
         */
        @JvmStatic
        fun createIntent(context: Context, autoSuggestModel: AutoSuggestModel): Intent =
            createIntent(context, SCAutoCompleteType.What, autoSuggestModel, 0, true)

        @JvmStatic
        fun createIntent(
            context: Context,
            componentType: SCAutoCompleteType,
            autoSuggestModel: AutoSuggestModel,
            autoSuggestHintResourceId: Int,
            freeTextInputEnabled: Boolean
        ): Intent = Intent(context, SCAutoCompleteActivity::class.java).apply {
            putExtra(EXTRA_COMPONENT_TYPE, componentType)
            putExtra(EXTRA_AUTO_SUGGEST_ITEM, autoSuggestModel)
            // A hint id of 0 means no hint; startArguments then passes an empty string.
            putExtra(EXTRA_HINT_RESOURCE_ID, autoSuggestHintResourceId)
            putExtra(EXTRA_FREE_TEXT_INPUT_ENABLED, freeTextInputEnabled)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_autocomplete)
        val navHost = supportFragmentManager.findFragmentById(ViewIds.autocomplete_nav_host_fragment) as NavHostFragment
        // On a re-creation the navigation controller restores its own back stack instead.
        navHost.navController.setGraph(NavigationIds.navigation_autocomplete, startArguments())
    }

    /**
     * The arguments of the suggestions screen, the start of the graph.
     */
    private fun startArguments() = Bundle().apply {
        // Defaults for missing extras: a hint id of 0 gives an empty hint, and a missing or
        // non-AutoSuggestModel item gives AutoSuggestModel(). Free text stays enabled and the type
        // falls back to What. An intent from the plain createIntent yields What, its model, an
        // empty hint and free text on.
        val hintResourceId = intent.getIntExtra(EXTRA_HINT_RESOURCE_ID, 0)
        putString("autoSuggestHint", if (hintResourceId != 0) getString(hintResourceId) else "")
        putSerializable(
            EXTRA_AUTO_SUGGEST_ITEM,
            intent.getSerializableExtra(EXTRA_AUTO_SUGGEST_ITEM) as? AutoSuggestModel ?: AutoSuggestModel()
        )
        putBoolean("navigationButtonVisibility", true)
        putBoolean("sendTrackState", true)
        putBoolean(EXTRA_FREE_TEXT_INPUT_ENABLED, intent.getBooleanExtra(EXTRA_FREE_TEXT_INPUT_ENABLED, true))
        putParcelable(
            EXTRA_COMPONENT_TYPE,
            intent.getParcelableExtra<SCAutoCompleteType>(EXTRA_COMPONENT_TYPE) ?: SCAutoCompleteType.What
        )
    }

    fun setBackClickListener(listener: () -> Unit) {
        backClickListener = listener
    }

    fun setAutoCompleteTitle(title: String?) {
        supportActionBar?.title = title.orEmpty()
    }

    override fun onNavigationBack() {
        // With no listener the elvis falls through to the base handling. A registered listener
        // returns Unit, never null, so the base is then skipped.
        backClickListener?.invoke() ?: super.onNavigationBack()
    }

    /**
     * The screens of the graph report the pick (RESULT_OK with the suggestion) or a cancel here.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // The first argument is passed as the result code, so a screen's RESULT_OK reaches the
        // caller's onActivityResult. Finishing right after means any reported result closes the
        // whole autocomplete flow.
        setResult(requestCode, data)
        finish()
    }

    private companion object {
        /**
         * All keys but the hint id also name start arguments of the graph, so renaming one changes
         * both the intent and the graph's arguments.
         */
        const val EXTRA_COMPONENT_TYPE = "componentType"
        const val EXTRA_AUTO_SUGGEST_ITEM = "autoSuggestItem"
        const val EXTRA_HINT_RESOURCE_ID = "autoSuggestHintResourceId"
        const val EXTRA_FREE_TEXT_INPUT_ENABLED = "freeTextInputEnabled"
    }
}
