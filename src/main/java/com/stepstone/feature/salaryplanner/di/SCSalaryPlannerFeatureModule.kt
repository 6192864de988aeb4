/*
 * Wires the salary planner feature into Toothpick: repository interfaces to their implementations,
 * the logout cleanup hook, a Retrofit instance with the three API interfaces created from it, and
 * the current Year. Types bound with to() are built by Toothpick from their injectable
 * constructors. Types bound with toProvider() are built by the named Provider class. Those
 * providers depend on one another: SCRetrofitProvider needs NetworkInterceptorProvider, which in
 * turn needs SCAnswersLanguageProvider. Each API provider then needs the Retrofit that
 * SCRetrofitProvider supplies.
 */
package com.stepstone.feature.salaryplanner.di

import com.stepstone.base.domain.interactor.logout.LogOutUseCase
import com.stepstone.feature.salaryplanner.data.answers.repository.SCAnswersRepositoryImpl
import com.stepstone.feature.salaryplanner.data.common.SCSalaryPlannerPageViewTrackingRepositoryImpl
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.salaryplanner.data.places.repository.SCGooglePlacesRepositoryImpl
import com.stepstone.feature.salaryplanner.data.prediction.repository.SCPredictionRepositoryImpl
import com.stepstone.feature.salaryplanner.data.survey.repository.SurveyRepositoryImpl
import com.stepstone.feature.salaryplanner.di.provider.SCAnswersApiProvider
import com.stepstone.feature.salaryplanner.di.provider.SCPredictionApiProvider
import com.stepstone.feature.salaryplanner.di.provider.SCRetrofitProvider
import com.stepstone.feature.salaryplanner.di.provider.SCSurveyApiProvider
import com.stepstone.feature.salaryplanner.di.provider.SCYearProvider
import com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository
import com.stepstone.feature.salaryplanner.domain.prediction.repository.PredictionRepository
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import com.stepstone.feature.salaryplanner.domain.logout.SCSalaryPlannerModuleLogOutCleanUpImpl
import com.stepstone.feature.salaryplanner.domain.places.repository.GooglePlacesRepository
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import com.stepstone.feature.salaryplanner.domain.year.Year
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi
import com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi
import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi
import retrofit2.Retrofit
import toothpick.config.Module

/**
 * Every binding is registered from the constructor, so creating the module is enough to install
 * them all in whatever scope it is added to.
 */
internal class SCSalaryPlannerFeatureModule : Module() {

    init {
        bindLogOutCleanUp()
        bindRepositories()
        bindApis()
        bindYearProvider()
    }

    private fun bindApis() {
        // Self-binding makes SCAnswersLanguageProvider injectable into NetworkInterceptorProvider,
        // which wraps it in the LanguageInterceptor used by the HTTP client.
        bind(SCAnswersLanguageProvider::class.java).to(SCAnswersLanguageProvider::class.java)

        // Any Retrofit injected in this scope, including the one the API providers below receive,
        // comes from SCRetrofitProvider.get().
        bind(Retrofit::class.java).toProvider(SCRetrofitProvider::class.java)

        // Each API interface is produced by calling Retrofit.create on the injected Retrofit, so
        // all three share one base URL, client and factories.
        bind(SCSurveyApi::class.java).toProvider(SCSurveyApiProvider::class.java)
        bind(SCAnswersApi::class.java).toProvider(SCAnswersApiProvider::class.java)
        bind(SCPredictionApi::class.java).toProvider(SCPredictionApiProvider::class.java)
    }

    /**
     * Domain code asks for the interfaces on the left and receives the implementation classes on
     * the right.
     */
    private fun bindRepositories() {
        bind(PageViewTrackingRepository::class.java).to(SCSalaryPlannerPageViewTrackingRepositoryImpl::class.java)
        bind(GooglePlacesRepository::class.java).to(SCGooglePlacesRepositoryImpl::class.java)
        bind(SurveyRepository::class.java).to(SurveyRepositoryImpl::class.java)
        bind(AnswersRepository::class.java).to(SCAnswersRepositoryImpl::class.java)
        bind(PredictionRepository::class.java).to(SCPredictionRepositoryImpl::class.java)
    }

    private fun bindLogOutCleanUp() {
        // Wherever LogOutUseCase.LogOutCleanUp is requested from this scope, this feature's
        // cleanup implementation is supplied.
        bind(LogOutUseCase.LogOutCleanUp::class.java).to(SCSalaryPlannerModuleLogOutCleanUpImpl::class.java)
    }

    private fun bindYearProvider() {
        // Year is computed from the current time by SCYearProvider rather than built from a
        // constructor.
        bind(Year::class.java).toProvider(SCYearProvider::class.java)
    }
}
