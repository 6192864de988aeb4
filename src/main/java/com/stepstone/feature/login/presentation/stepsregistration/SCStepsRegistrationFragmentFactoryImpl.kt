/*
 * Hands out the two-step registration fragment to callers that know only the FragmentProvider
 * interface; Toothpick builds the provider through its no-argument constructor.
 */
package com.stepstone.feature.login.presentation.stepsregistration

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.login.presentation.stepsregistration.view.SCStepsRegistrationFragment
import login.FragmentProvider
import toothpick.InjectConstructor

/**
 * Makes the two-step registration fragment that screens embed (such as the first visit's
 * registration step).
 */
@InjectConstructor
class SCStepsRegistrationFragmentFactoryImpl : FragmentProvider {
    /**
     * A new fragment on every call.
     */
    override fun getFragment(): SCFragment = SCStepsRegistrationFragment()
}
