/*
 * Hosts ProfileLanguagesFragment in languagesFragmentContainer under the languages title. It also
 * forwards retry requests from the shared error-screen contract to that fragment.
 */
package com.stepstone.feature.profile.presentation.languages.view

import android.os.Bundle
import android.view.View
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.feature.languagesui.view.LanguagesFragment
import app.error3.SCCommonErrorScreenFragment as ProgressContract
import languages.ProfileLanguagesFragment
import resources.R

class ProfileLanguagesActivity : SCActivity(), ProgressContract.ActivityContract, LanguagesFragment.StateCallback {

    /**
     * Assigned in initViews during onCreate; reading it earlier throws.
     */
    private lateinit var progressBar: SCDelayedProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_languages)
        initViews()
        fragmentUtil.replaceFragment(ProfileLanguagesFragment(), R.id.languagesFragmentContainer, false)
    }

    private fun initViews() {
        setTitle(getString(R.string.profile_languages_title))
        progressBar = findViewById(R.id.toolbar_progress_bar)
    }

    /**
     * The cast assumes the container holds a ProfileLanguagesFragment; any other fragment, or
     * none, makes the cast throw.
     */
    override fun onRetry() {
        (
            supportFragmentManager
                .findFragmentById(R.id.languagesFragmentContainer) as ProfileLanguagesFragment
            ).onRetry()
    }
}
