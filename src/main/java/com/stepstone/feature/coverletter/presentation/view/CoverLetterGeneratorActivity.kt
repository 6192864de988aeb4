/*
 * Hosts the cover letter generator's navigation graph. It passes the graph the job info, title and
 * entry source taken from the launching intent's extras.
 */
package com.stepstone.feature.coverletter.presentation.view

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel

import app.resources9.NavigationResources
import app.resources9.ViewIds

import coverletter.ActivityCoverLetterGeneratorBinding

import coverletter2.CoverLetterJobInfo

import app.extensions.bindExtra

class CoverLetterGeneratorActivity : SCActivity() {

    private lateinit var binding: ActivityCoverLetterGeneratorBinding

    /**
     * Lazy so that the nav host is only looked up after setContentView has put it in the layout.
     */
    private val navController: NavController by lazy {
        findNavController(ViewIds.coverLetterGeneratorNavHostFragment)
    }

    private val jobInfo: CoverLetterJobInfo by bindExtra("jobInfo")
    private val coverLetterTitle: String by bindExtra("coverLetterTitle")
    private val entrySource: CoverLetterSharedViewModel.EntrySourceType by bindExtra("coverLetterEntrySource")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoverLetterGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Navigates only on first creation. After recreation the restored back stack is kept, and
        // the graph is not pushed again with the same extras.
        if (savedInstanceState == null) navController.navigate(
            NavigationResources.navigation_cover_letter_generator,
            bundleOf(
                "jobInfo" to jobInfo,
                "coverLetterTitle" to coverLetterTitle,
                "coverLetterEntrySource" to entrySource
            )
        )
    }
}
