/*
 * Switches the skills screen's single fragment container between NoSkillsFragment and
 * SkillsListFragment, and opens the autocomplete screen for picking a skill. showSkillsFragment
 * installs NoSkillsFragment and showAlternativeFragment installs SkillsListFragment. Each of these
 * first looks at the container and returns early when the wanted type is already there, so
 * repeated state updates don't recreate the fragment.
 */
package com.stepstone.feature.skills.presentation.navigation

import app.navigation.AutoCompleteIntents
import com.stepstone.base.common.activity.SCActivity
import app.model.AutoSuggestModel as SCAutoSuggestModel
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import di.ActivityScope
import javax.inject.Singleton
import app.resources17.ViewIds
import app.skills.NoSkillsFragment
import app.skills.SkillsListFragment
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCSkillsNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCActivityScopedFragmentUtil,
    private val autoCompleteIntentFactory: AutoCompleteIntents
) {
    companion object {
        private val fragmentContainerId = ViewIds.fragmentContainer
    }

    private fun removeSkillsFragment(fragment: NoSkillsFragment) {
        fragmentUtil.removeFragment(fragment)
    }

    fun clearSkillsFragment() {
        // Only a NoSkillsFragment is removed. An empty container or a SkillsListFragment is left
        // as it is.
        val found = fragmentUtil.findFragmentById(fragmentContainerId)
        if (found is NoSkillsFragment)
            removeSkillsFragment(found)
    }

    fun openAutoComplete() {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(activity, SCAutoSuggestModel())
        // request code checked again in SCSkillsActivity.onActivityResult
        activity.startActivityForResult(intent, 18)
    }

    fun showSkillsFragment() {
        val current = fragmentUtil.findFragmentById(fragmentContainerId)
        // Skipping the replace when NoSkillsFragment is already shown keeps the existing instance
        // and its state.
        if (current is NoSkillsFragment)
            return

        val noSkillsFragment = NoSkillsFragment()
        fragmentUtil.replaceFragment(
            noSkillsFragment,
            fragmentContainerId,
            false
        )
    }

    fun showAlternativeFragment() {
        val current = fragmentUtil.findFragmentById(fragmentContainerId)
        // Same guard as showSkillsFragment, here for SkillsListFragment.
        if (current is SkillsListFragment)
            return

        val skillsListFragment = SkillsListFragment()
        fragmentUtil.replaceFragment(
            skillsListFragment,
            fragmentContainerId,
            false
        )
    }
}
