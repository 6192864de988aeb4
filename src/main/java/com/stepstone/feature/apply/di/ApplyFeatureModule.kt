/*
 * Wires the apply feature for Toothpick: each bind call maps a type requested by injection to the
 * class whose factory builds it. Four bindings cover the repositories and trackers, and three map
 * view types to presenters. Installing the module in a scope makes these bindings visible to that
 * scope and its children.
 */
package com.stepstone.feature.apply.di

import com.stepstone.feature.apply.data.repository.ApplyEventTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyNativeRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyPageViewTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl
import apply.form.ApplyFormView
import apply.form.CoverLetterSheetView
import apply.form.PersonalInfoView
import repository.ApplyNativeRepository
import repository.SendApplicationTraceRepository
import toothpick.config.Module
import tracking.ApplyEventTracker
import tracking.ApplyPageViewTracker

/**
 * Toothpick module of the apply feature: binds the interfaces that the apply screens and use cases
 * inject to their implementations.
 */
class ApplyFeatureModule : Module() {
    init {
        // ApplyNativeRepositoryImpl's factory creates it in the root scope, so its five
        // dependencies must be resolvable from there wherever this module is installed.
        bind(ApplyNativeRepository::class.java).to(ApplyNativeRepositoryImpl::class.java)
        bind(SendApplicationTraceRepository::class.java).to(SendApplicationTraceRepositoryImpl::class.java)
        // Both tracker implementations have factories with no scope or singleton flag, so each
        // injection of ApplyEventTracker or ApplyPageViewTracker receives its own instance.
        bind(ApplyEventTracker::class.java).to(ApplyEventTrackingRepositoryImpl::class.java)
        bind(ApplyPageViewTracker::class.java).to(ApplyPageViewTrackingRepositoryImpl::class.java)
        // The apply screen, its native form and its web forms take their presenters by these
        // interfaces.
        bind(CoverLetterSheetView::class.java).to(ApplyPresenterImpl::class.java)
        bind(PersonalInfoView::class.java).to(ApplyNativePresenterImpl::class.java)
        bind(ApplyFormView::class.java).to(ApplyEmbeddedPresenterImpl::class.java)
    }
}
