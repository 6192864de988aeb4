/*
 * Hosts the screen that adds or edits a language. It reads the excluded list, flow type and
 * language to edit from the intent extras and gets a LanguageEditViewModel keyed by that flow
 * type. The layout is bound to the view model, and its events drive navigation. A ShowSuggestion
 * event opens the search through the navigator, and the chosen item comes back under request code
 * 54 and is sent to updateLanguage. A back press with save enabled asks before leaving.
 */
package com.stepstone.feature.languagesui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import app.model.AutoSuggestModel as SCAutoSuggestModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator
import languages.databinding.ActivityBuildLanguageBinding
import di.ServiceLocator
import app.extensions.exhaustive
import javax.inject.Inject
import app.language.LanguageEditViewModel
import app.layouts.StringResources

class BuildLanguagesActivity : SCActivity() {

    /**
     * This is a lateinit field, so stateObserver throws if an event arrives before injection has
     * set it.
     */
    @Inject
    lateinit var navigator: LanguagesNavigator

    /**
     * Treats a resume without a rotation like a dismissal instead of keeping the edit open.
     */
    override fun onResumedWithoutRotation() {
        viewModel.onDismiss()
    }

    private val excludedLanguages: List<String>? by lazy {
        // Gives null when the extra is missing or is not a List. Because of type erasure, the
        // element types are not checked.
        intent?.extras?.get("excluded_languages_list") as? List<String>
    }

    private val buildType: String by lazy {
        // Falls back to "buildProfile", the same flow type that LanguagesNavigator sends.
        intent?.extras?.get("buildType") as? String ?: "buildProfile"
    }

    private val languageToEdit: SCLanguageItemModel? by lazy {
        intent?.extras?.get("language_to_edit") as? SCLanguageItemModel
    }

    /**
     * The flow type is the store key, so each flow type gets its own view model instance within
     * this activity. It is created lazily on first use in onCreate, after the intent can be read.
     */
    private val viewModel: LanguageEditViewModel by lazy {
        val buildType = this.buildType
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(KeyedViewModelFactory::class.java, this)
        ).get(buildType, LanguageEditViewModel::class.java)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When save is enabled, leaving now would lose the edit, so the user confirms first.
            if (viewModel.isSaveEnabled()) {
                showDiscardAlert()
            } else {
                isEnabled = false
                onBackPressed() // Disabled first so this callback is not called again
            }
        }
    }

    private val stateObserver: Observer<LanguageEditViewModel.SuggestionEvent> = Observer {
        when (it) {
            is LanguageEditViewModel.SuggestionEvent.ShowSuggestion -> {
                // The search result comes back to onActivityResult under request code 54.
                navigator.launchAddLanguageSearch(
                    query = it.request.language,
                    id = it.request.id,
                    excludedIds = it.request.excludedIds
                )
            }
            LanguageEditViewModel.SuggestionEvent.HideSuggestion -> {
                showGenericErrorMessage()
            }
            LanguageEditViewModel.SuggestionEvent.DismissSuggestions -> {
                // Reports success to the caller and closes the screen.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }.exhaustive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityBuildLanguageBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        viewModel.events.observe(this, stateObserver)
        viewModel.title.observe(this) {
            showTitle(it)
        }

        // Sets the excluded ids before the language loads. A missing "language_to_edit" extra
        // passes null to loadLanguage.
        viewModel.let {
            it.excludedIds = excludedLanguages
            it.loadLanguage(languageModel = languageToEdit)
        }
    }

    private fun showTitle(title: String) {
        setTitle(title)
    }

    private fun showDiscardAlert() {
        // Back finishes without calling setResult, so the caller gets the default cancelled
        // result. Cancel only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(getString(StringResources.profile_work_experience_alert_title))
            .setMessage(getString(StringResources.profile_work_experience_alert_text))
            .setPositiveButton(StringResources.alert_button_back) { _, _ ->
                finish()
            }
            .setNegativeButton(StringResources.generic_cancel) { _, _ -> }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores cancelled results and results without the "autoSuggestItem" extra.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("autoSuggestItem")) {
            if (requestCode == 54) {
                (data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel).let {
                    // A hard cast, so an extra of another type throws. A null value is sent as an
                    // empty string.
                    viewModel.updateLanguage(it.id, it.value.orEmpty())
                }
            }
        }
    }

    companion object
}
