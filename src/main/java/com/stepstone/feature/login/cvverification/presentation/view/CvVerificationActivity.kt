/*
 * Hosts the CV verification steps in a navigation graph and drives one shared primary button and a
 * skip button from CvVerificationViewModel. onCreate inflates the layout, binds the button, seeds
 * the view model from the intent extra on first creation only, then sets up the graph, the action
 * bar and the observers. The language step reports through LanguagesFragment.Listener, and button
 * clicks are forwarded to the view model. Navigation events close the activity with RESULT_OK, and
 * button state drives its text, loading and enabled flags.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import commonbindings.ProgressBarBindings.setLoading as setLoadingState
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.toUnit
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import injection.ServiceLocator as JavaClassMapping
import loginfeature.R
import toothpick.ktp.delegate.EagerDelegateProvider

class CvVerificationActivity : SCActivity(), LanguagesFragment.Listener {

    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)

    /**
     * Read lazily, so an intent without this extra fails only when the value is first used. It is
     * read only on first creation.
     */
    private val extraProfileData: ExtraProfileData by lazy {
        val key = "extraProfileData"
        val value = intent?.extras?.get(key) as? ExtraProfileData
        // Throws IllegalArgumentException whose message says whether the key existed and dumps the
        // extras, to tell a missing key from a value of the wrong type.
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${bundleToString(intent?.extras)}"
        }
    }

    private val navController by lazy { Navigation.findNavController(this, R.id.cv_verification_nav_host_fragment) }
    private val viewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(this, JavaClassMapping.getInstance(ViewModelFactory::class.java))
            .get(CvVerificationViewModel::class.java)
    }

    private var skipMenuItem: MenuItem? = null
    private lateinit var primaryButton: SCLoaderButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because both the button lookup and the nav controller lookup search
        // this layout.
        setContentView(R.layout.activity_cv_verification_steps)

        setupPrimaryButton()

        if (savedInstanceState == null) {
            // Seeded only on first creation, because after recreation the retained view model
            // already holds the data.
            viewModel.init(extraProfileData)
        }
        setupNavigation()
        // Runs after setupNavigation because the action bar setup reads the controller's graph,
        // which must already be set.
        setupActionBarWithNavController(navController)
        observeViewModel()
    }

    private fun setupPrimaryButton() {
        primaryButton = findViewById<SCLoaderButton>(R.id.cvPrimaryButton).apply {
            setOnClickListener(::onPrimaryClicked)
        }
    }

    /**
     * The three listener callbacks pass language step changes straight to the view model.
     */
    override fun onLanguageRemoved() {
        viewModel.onLanguageRemoved()
    }

    override fun onLanguageAdded() {
        viewModel.onLanguageAdded()
    }

    override fun onLanguagesLoaded() {
        viewModel.onStepLoaded()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cv_verification_menu, menu)

        (menu.findItem(R.id.menu_skip_action).actionView as LinearLayout).findViewById<AppCompatButton>(R.id.skipButton).apply {
            setOnClickListener(::onSkipClicked)
        }
        return true
    }

    private fun setupNavigation() {
        navController.apply {
            setGraph(R.navigation.nav_graph_cv_verification_steps)
            addOnDestinationChangedListener(::onDestinationChanged)
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            // Destinations not listed here leave the current text unchanged, and a later
            // primaryButtonState with a textRes overrides this label.
            R.id.cvWorkExperienceFragment, R.id.cvSkillsFragment -> primaryButton.setText(R.string.cv_parsing_summary_continue_button)
            R.id.cvLanguagesFragment -> primaryButton.setText(R.string.cv_parsing_summary_finish_button)
        }
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(this) { event ->
            when (event) {
                CvVerificationViewModel.NavigationEvent.CANCEL_NAVIGATION -> {
                    // The safe call makes this a no-op while skipMenuItem is null.
                    skipMenuItem?.setEnabled(false)
                }
                CvVerificationViewModel.NavigationEvent.FINISH_SUCCESS -> {
                    hideProgress()
                    finishWithSuccess()
                }
                is CvVerificationViewModel.NavigationEvent.FinishWithResult -> {
                    if (event.showSuccessToast) {
                        showParsingSuccessToast()
                    }
                    finishWithSuccess()
                }
                CvVerificationViewModel.NavigationEvent.BACK -> Unit
            }.toUnit
        }

        viewModel.primaryButtonState.observe(this) { state ->
            with(primaryButton) {
                // A null textRes keeps the current label, such as the one set by
                // onDestinationChanged.
                state.textRes?.let {
                    setText(it)
                }

                setLoadingState(this, state.loading)
                isEnabled = state.enabled
            }
        }
    }

    private fun onPrimaryClicked(v: View) {
        viewModel.onPrimaryButtonClicked()
    }

    private fun onSkipClicked(v: View) {
        viewModel.onSkipButtonClicked()
    }

    private fun showParsingSuccessToast() {
        toastUtil.show(R.string.profile_cv_parsing_toast_success, Toast.LENGTH_LONG)
    }

    private fun finishWithSuccess() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    companion object
}
