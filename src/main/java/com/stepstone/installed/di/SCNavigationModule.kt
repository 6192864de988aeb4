/*
 * Configures a Toothpick module that tells the dependency graph which concrete class to build
 * whenever code asks for one of the app.navigation intent interfaces or one of the fragment
 * provider interfaces. The init block registers 29 intent and fragment factory bindings and then 8
 * fragment provider bindings. Nothing is instantiated at this point: each .to(Class) binding only
 * records the implementation class, and Toothpick creates it later, on injection. The two groups
 * use disjoint keys, so the order in which they are registered does not change which
 * implementation a caller receives.
 */
package com.stepstone.installed.di

import app.navigation.ApplyIntents
import app.navigation.AttachmentIntents
import app.navigation.CompanyIntents
import app.navigation.ContentPageIntents
import app.navigation.DebugViewIntentFactory
import app.navigation.DialogIntents
import app.navigation.EducationIntents
import app.navigation.FilterIntents
import app.navigation.HelpIntents
import app.navigation.JobAlertIntents
import app.navigation.LanguagesIntents
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.navigation.MainNavigationIntents
import app.navigation.OnboardingIntents
import app.navigation.PageWithTitleIntents
import app.navigation.ProfileCompletionIntents
import app.navigation.RecentSearchesIntents
import app.navigation.SavedSearchIntents
import app.navigation.SearchResultsIntents
import app.navigation.SettingsIntents
import app.navigation.SmartBannerIntents
import app.navigation.TextInputIntents
import app.navigation.UrlIntents
import app.navigation.UserInfoEditIntents
import app.navigation.UserInfoViewIntents
import app.navigation.AutoCompleteIntents
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl
import com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCDiscoverFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSearchFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl
import com.stepstone.installed.presentation.DebugViewIntentFactoryImpl
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl
import com.stepstone.installed.presentation.GoogleTagsConsentIntentFactoryImpl
import com.stepstone.installed.presentation.QuestionnaireIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl
import com.stepstone.installed.presentation.SCApplyNowIntentFactoryImpl
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl
import com.stepstone.installed.presentation.SCCompanyHubIntentFactoryImpl
import com.stepstone.installed.presentation.SCEducationIntentFactoryImpl
import com.stepstone.installed.presentation.SCExternalBrowserIntentFactoryImpl
import com.stepstone.installed.presentation.SCFileManagerIntentFactoryImpl
import com.stepstone.installed.presentation.SCFiltersIntentFactoryImpl
import com.stepstone.installed.presentation.SCForgotPasswordIntentFactoryImpl
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl
import com.stepstone.installed.presentation.SCLanguagesIntentFactoryImpl
import com.stepstone.installed.presentation.SCListingScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCLoginScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCProfileScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCProfileUpdateIntentFactoryImpl
import com.stepstone.installed.presentation.SCSearchResultScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl
import com.stepstone.installed.presentation.SCSkillsIntentFactoryImpl
import com.stepstone.installed.presentation.SCSplashIntentFactoryImpl
import com.stepstone.installed.presentation.SCWorkExperienceIntentFactoryImpl
import com.stepstone.installed.presentation.SearchIntentFactoryImpl
import login.FragmentProvider
import fragmentproviders.AlertsFragmentProvider
import fragmentproviders.DiscoverFragmentProvider
import fragmentproviders.JobSearchResultListFragmentProvider
import fragmentproviders.MyJobsFragmentProvider
import fragmentproviders.ProfileFragmentProvider
import fragmentproviders.SCSearchFragmentProvider
import fragmentproviders.SearchResultListFragmentProvider
import fragmentproviders.SettingsFragmentProvider
import toothpick.config.Module

/**
 * A module has no effect until it is installed into a Toothpick scope; injections resolved from
 * that scope, or from its child scopes, then use these bindings.
 */
class SCNavigationModule : Module() {
    /**
     * All bindings are registered during construction, so a new instance of the module is complete
     * as soon as it is created and needs no further calls.
     */
    init {
        bindIntentFactories()
        bindFragmentProviders()
    }

    /**
     * None of these bindings calls providesSingleton or a scope method. Whether callers share one
     * instance or get a new one per injection therefore depends only on annotations on the
     * implementation classes.
     */
    private fun bindIntentFactories() {
        // The left class is the key that injecting code asks for, and the right class is what it
        // receives. For example, a field of type SearchResultsIntents is filled with an
        // AlertResultsIntentFactoryImpl, so changing the right-hand class swaps the implementation
        // for every consumer of that key at once.
        bind(SearchResultsIntents::class.java).to(AlertResultsIntentFactoryImpl::class.java)
        bind(ApplyIntents::class.java).to(SCApplyNowIntentFactoryImpl::class.java)
        bind(JobAlertIntents::class.java).to(SCAlertIntentFactoryImpl::class.java)
        bind(FilterIntents::class.java).to(SCFiltersIntentFactoryImpl::class.java)
        bind(DialogIntents::class.java).to(SCAlertLimitDialogFactoryImpl::class.java)
        bind(UserInfoEditIntents::class.java).to(SCProfileScreenIntentFactoryImpl::class.java)
        bind(TextInputIntents::class.java).to(QuestionnaireIntentFactoryImpl::class.java)
        bind(LoginIntents::class.java).to(SCLoginScreenIntentFactoryImpl::class.java)
        bind(HelpIntents::class.java).to(SCSkillsIntentFactoryImpl::class.java)
        bind(SettingsIntents::class.java).to(SCSettingsIntentFactoryImpl::class.java)
        bind(AttachmentIntents::class.java).to(SCFileManagerIntentFactoryImpl::class.java)
        bind(SmartBannerIntents::class.java).to(FirstVisitIntentFactoryImpl::class.java)
        // Although it is registered in this group, this key is a fragment factory interface from
        // the login package. Requests for FragmentProvider resolve to
        // SCStepsRegistrationFragmentFactoryImpl.
        bind(FragmentProvider::class.java).to(SCStepsRegistrationFragmentFactoryImpl::class.java)
        bind(UserInfoViewIntents::class.java).to(SCProfileUpdateIntentFactoryImpl::class.java)
        bind(AutoCompleteIntents::class.java).to(SCAutoCompleteIntentFactoryImpl::class.java)
        // AutoCompleteIntents and AutoCompleteFragmentFactory are separate keys, so the intent
        // factory and the fragment factory for autocomplete can be replaced independently of each
        // other.
        bind(AutoCompleteFragmentFactory::class.java).to(SCAutoCompleteFragmentFactoryImpl::class.java)
        bind(ListingIntents::class.java).to(SCListingScreenIntentFactoryImpl::class.java)
        bind(SavedSearchIntents::class.java).to(SCSearchResultScreenIntentFactoryImpl::class.java)
        bind(ProfileCompletionIntents::class.java).to(SCSplashIntentFactoryImpl::class.java)
        bind(ContentPageIntents::class.java).to(SCCompanyHubIntentFactoryImpl::class.java)
        bind(OnboardingIntents::class.java).to(SCWorkExperienceIntentFactoryImpl::class.java)
        bind(EducationIntents::class.java).to(SCEducationIntentFactoryImpl::class.java)
        bind(LanguagesIntents::class.java).to(SCLanguagesIntentFactoryImpl::class.java)
        bind(PageWithTitleIntents::class.java).to(SCForgotPasswordIntentFactoryImpl::class.java)
        bind(MainNavigationIntents::class.java).to(SCHomeIntentFactoryImpl::class.java)
        // No condition in this module guards this binding, so DebugViewIntentFactory resolves to
        // DebugViewIntentFactoryImpl wherever this module is installed.
        bind(DebugViewIntentFactory::class.java).to(DebugViewIntentFactoryImpl::class.java)
        bind(RecentSearchesIntents::class.java).to(SearchIntentFactoryImpl::class.java)
        bind(UrlIntents::class.java).to(SCExternalBrowserIntentFactoryImpl::class.java)
        bind(CompanyIntents::class.java).to(GoogleTagsConsentIntentFactoryImpl::class.java)
    }

    /**
     * Binds the interfaces from the fragmentproviders package to the provider implementations from
     * the bottomnavigation package, so consumers depend only on the interfaces and never name the
     * implementation classes.
     */
    private fun bindFragmentProviders() {
        bind(SettingsFragmentProvider::class.java).to(SCSettingsFragmentProviderImpl::class.java)
        bind(AlertsFragmentProvider::class.java).to(SCAlertsFragmentProviderImpl::class.java)
        bind(ProfileFragmentProvider::class.java).to(SCProfileFragmentProviderImpl::class.java)
        bind(DiscoverFragmentProvider::class.java).to(SCDiscoverFragmentProviderImpl::class.java)
        bind(MyJobsFragmentProvider::class.java).to(SCMyJobsFragmentProviderImpl::class.java)
        bind(SCSearchFragmentProvider::class.java).to(SCSearchFragmentProviderImpl::class.java)
        // This binding is wrapped over three lines only for length and behaves like the others.
        // JobSearchResultListFragmentProvider here and SearchResultListFragmentProvider in the
        // next binding are distinct keys with distinct implementations, so each must be changed on
        // its own.
        bind(JobSearchResultListFragmentProvider::class.java).to(
            JobSearchResultListFragmentProviderImpl::class.java
        )
        bind(SearchResultListFragmentProvider::class.java).to(SearchResultListFragmentProviderImpl::class.java)
    }
}
