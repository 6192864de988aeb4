/*
 * Models the onboarding flow as singleton step objects and answers navigation questions from each
 * step's position in one shared list. That list is built once, on first access, from feature
 * flags, the tracking setting and the login state, all fetched lazily from the service locator.
 * Later changes to those inputs therefore do not reorder it. Every navigation member looks up the
 * current step's index and reads its neighbours or the list's end.
 */
package com.stepstone.feature.firstvisit.presentation.view

import app.api.RemoteConfigStore
import com.stepstone.base.util.SCSessionUtil
import di.ServiceLocator
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import app.resources21.ViewIds

sealed class FirstVisitStep {

    companion object {

        /**
         * Each dependency is resolved from the service locator only on first use, so the locator
         * must be populated before the step list is first built.
         */
        private val experiments by lazy { ServiceLocator.get(RemoteConfigStore::class.java) }
        private val featureResolver by lazy { ServiceLocator.get(FeatureFlags::class.java) }
        private val sessionUtil by lazy { ServiceLocator.get(SCSessionUtil::class.java) }

        // Onboarding steps in display order, depending on enabled features and login state
        private val stepsProvider = lazy {
            // Example: with the new what flow and where autosuggest enabled, and a logged-in user
            // with job alerts on, the list is Welcome, Introduction, ObligatoryWhat, Where,
            // WhereSummary, JobAlert.
            mutableListOf<FirstVisitStep>().apply {
                add(WelcomeStep)
                // The new what flow replaces WhatStep and WhatSummaryStep with IntroductionStep
                // and ObligatoryWhatStep.
                if (featureResolver.isFeatureEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW)) {
                    add(IntroductionStep)
                    add(ObligatoryWhatStep)
                } else {
                    if (featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHAT)) {
                        add(WhatStep)
                    }
                    add(WhatSummaryStep)
                }
                if (featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE)) {
                    add(WhereStep)
                }
                // WhereSummaryStep can appear without WhereStep when only tracking is allowed.
                if (featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE) || experiments.isTrackingAllowed) {
                    add(WhereSummaryStep)
                }
                // JobAlertStep needs a logged-in user and RegistrationStep a logged-out one, so
                // the two are never both in the list.
                if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_JOB_ALERT_DURING_ONBOARDING) && sessionUtil.isLoggedIn()) {
                    add(JobAlertStep)
                }

                if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION) && sessionUtil.isLoggedIn().not()) {
                    add(RegistrationStep)
                }
            }
        }

        private fun getSteps() = stepsProvider.value
    }

    abstract val layoutId: Int

    /**
     * Counts this step and all steps after it; for example, the third of five steps gives 5 - 2 =
     * 3. A step absent from the list has index -1, which gives size + 1.
     */
    val remainingSteps: Int
        get() = getSteps().size - getSteps().indexOf(this)

    /**
     * Null for the last step. For a step not in the list, index -1 makes this the first step's
     * layout.
     */
    open val nextLayoutId : Int?
        get() = getSteps().getOrNull(getSteps().indexOf(this) + 1)?.layoutId

    /**
     * Null when fewer than two steps follow this one; an absent step gets the second step's
     * layout.
     */
    val layoutIdAfterNext : Int?
        get() = getSteps().getOrNull(getSteps().indexOf(this) + 2)?.layoutId

    /**
     * The contains check makes absent steps return false, and the lastIndex check keeps the index
     * + 1 read in bounds.
     */
    fun isFollowedByJobAlert() =
        getSteps().contains(this) && getSteps().indexOf(this) < getSteps().lastIndex && getSteps()[getSteps().indexOf(this) + 1] == JobAlertStep

    /**
     * last() would throw on an empty list, but WelcomeStep is always added first.
     */
    fun isLast() = this == getSteps().last()

    object WelcomeStep : FirstVisitStep() {
        override val layoutId = ViewIds.welcomeFragment
    }

    object WhatStep : FirstVisitStep() {
        override val layoutId = ViewIds.whatFragment
    }

    object WhatSummaryStep : FirstVisitStep() {
        override val layoutId = ViewIds.whatSummaryFragment
    }

    object WhereStep : FirstVisitStep() {
        override val layoutId = ViewIds.whereFragment
    }

    object WhereSummaryStep : FirstVisitStep() {
        override val layoutId = ViewIds.whereSummaryFragment
    }

    object JobAlertStep : FirstVisitStep() {
        override val layoutId = ViewIds.jobAlertFragment
    }

    object RegistrationStep : FirstVisitStep() {
        override val layoutId = ViewIds.registrationFragment
    }

    object ObligatoryWhatStep : FirstVisitStep() {
        override val layoutId = ViewIds.obligatoryWhatFragment
    }

    /**
     * SkillsStep is never added to the list, so its next layout is fixed to the where screen
     * rather than taken from list position.
     */
    object SkillsStep : FirstVisitStep() {
        override val layoutId = ViewIds.skillsFragment
        override val nextLayoutId = ViewIds.whereFragment
    }

    object IntroductionStep : FirstVisitStep() {
        override val layoutId = ViewIds.introductionFragment
    }
}
