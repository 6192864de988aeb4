/*
 * Toothpick module for the cover letter feature. Each binding maps an interface that is requested
 * by injection to the implementation class Toothpick builds for it, so any class in scope that
 * asks for one of these four types gets that class.
 */
package com.stepstone.feature.coverletter.di

import com.stepstone.feature.coverletter.data.repository.CoverLetterEventTrackingRepositoryImpl
import com.stepstone.feature.coverletter.data.repository.CoverLetterGeneratorRepositoryImpl
import com.stepstone.feature.coverletter.data.repository.CoverLetterPageViewTrackingRepositoryImpl
import com.stepstone.feature.coverletter.presentation.presenter.SCEditCoverLetterPresenter
import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyScreenListener
import app.apply.cv.CvUploadApi
import rr.CoverLetterEditContract
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CoverLetterFeatureModule : Module() {
    init {
        bind<CoverLetterEditContract>().toClass<SCEditCoverLetterPresenter>()
        bind<ApplyScreenListener>().toClass<CoverLetterPageViewTrackingRepositoryImpl>()
        bind<ApplyEventListener>().toClass<CoverLetterEventTrackingRepositoryImpl>()
        // Use cases that inject CvUploadApi get this class, including the generated cover letter
        // upload.
        bind<CvUploadApi>().toClass<CoverLetterGeneratorRepositoryImpl>()
    }
}
