/*
 * Hosts the skills screen. It inflates the layout, wires the add button to the autocomplete screen
 * and renders the view model's ScreenState. Loading shows progress, Empty installs
 * NoSkillsFragment, Content installs SkillsListFragment, and Error finishes the activity. An
 * autocomplete result with a non-empty description clears NoSkillsFragment and goes to
 * viewModel.addSkill. Pressing back triggers synchroniseSkills(false).
 */
package com.stepstone.feature.skills.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import app.model.AutoSuggestModel as SCAutoSuggestModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.navigation.SCSkillsNavigator
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsViewModel
import databinding.ActivitySkillsBinding
import di.ServiceLocator
import app.extensions.exhaustive
import app.resources17.StringResources
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSkillsActivity : SCActivity() {

    private lateinit var binding: ActivitySkillsBinding

    private val navigator by EagerDelegateProvider(SCSkillsNavigator::class.java)

    /**
     * Created on first access, which happens in observeScreenActions during onCreate.
     * ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModel: SCSkillsViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(SCSkillsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySkillsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupViews needs binding to be set, and observing comes last so state callbacks find the
        // views in place.
        setupViews()
        observeScreenActions()
    }

    private fun setupViews() {
        title = getString(StringResources.profile_skills_section_title)

        binding.addSkillButton.setOnClickListener {
            onAddClicked(this, it)
        }
    }

    private fun openAutoComplete() {
        navigator.openAutoComplete()
    }

    private fun onAddClicked(activity: SCSkillsActivity, view: View) {
        activity.openAutoComplete()
    }

    private fun observeScreenActions() {
        viewModel.screenState.observe(
            this,
            ScreenActionObserver()
        )
    }

    private fun showSkills() {
        hideProgress()

        // Both Empty and Content show the add button, and each hides the progress shown for
        // Loading.
        binding.addSkillButton.show()
        navigator.showSkillsFragment()
    }

    private fun showSecondary() {
        hideProgress()

        binding.addSkillButton.show()
        navigator.showAlternativeFragment()
    }

    override fun onResumedWithoutRotation() = viewModel.trackPageView()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 18 is the request code used by SCSkillsNavigator.openAutoComplete
        if (requestCode == 18 && resultCode == Activity.RESULT_OK && data != null) {
            // Results without the extra are ignored. An item whose description is "" is also
            // ignored, leaving the screen unchanged.
            if (data.hasExtra("autoSuggestItem")) {
                val suggest = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                if (suggest.description.isNotEmpty()) {
                    val autoSuggestModel = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                    // The empty-state fragment is removed before the skill is added to the view
                    // model.
                    navigator.clearSkillsFragment()
                    viewModel.addSkill(autoSuggestModel.description)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Synchronisation is started after super.onBackPressed, so it runs as the screen is being
        // left.
        viewModel.synchroniseSkills(false)
    }

    private inner class ScreenActionObserver : Observer<SCSkillsViewModel.ScreenState> {
        override fun onChanged(screenAction: SCSkillsViewModel.ScreenState) {
            // exhaustive makes the compiler require a branch for every ScreenState.
            when (screenAction) {
                is SCSkillsViewModel.ScreenState.Loading -> showProgress()
                is SCSkillsViewModel.ScreenState.Empty -> showSkills()
                is SCSkillsViewModel.ScreenState.Content -> showSecondary()
                // An Error state closes the screen instead of showing an error view.
                SCSkillsViewModel.ScreenState.Error -> finish()
            }.exhaustive
        }
    }
}
