/*
 * Builds the app-wide Toothpick dependency-injection bindings, mapping each abstract interface
 * used across the app to a concrete class, a provider class or a provider instance. All bindings
 * are registered while the module is being constructed. The init block binds a few types directly,
 * then calls grouped helpers for providers, executors, presenters, repositories, services, the
 * listing parameter provider and Qualtrics. Most helpers are protected and open, so a concrete
 * subclass can replace one group, or a single binding such as deep linking or one-click apply,
 * without touching the rest. Types bound with plain to() get no scoping here, while provider
 * bindings marked providesSingleton hand out one cached instance.
 */
package com.stepstone.base

import android.app.Application

import app.api.ApplyStatusRepository
import app.api.AppVersionUtil
import app.api.AuthService
import app.api.CidStore
import app.api.DeviceCapabilities
import app.api.EducationRepository
import app.api.EmailSubscriptionService
import app.api.ExperimentConfigStore
import app.api.FeatureFlagsStore
import app.api.FileAttachmentRepository
import app.api.LanguageRepository
import app.api.LanguageSkillsRepository
import app.api.ListingAnalyticsTracker
import app.api.ListingApplyService
import app.api.ListingRepository
import app.api.ListingService
import app.api.ListingsSyncRepository
import app.api.LoginFlowNavigator
import app.api.LoginSessionStore
import app.api.LogoutRepository
import app.api.NotificationCountRepository
import app.api.OneClickApplyService
import app.api.ProfileStore
import app.api.RecentSearchRepository
import app.api.RecommendedListingsRepository
import app.api.RemoteConfigStore
import app.api.SavedItemsRepository
import app.api.SavedJobsRepository
import app.api.SavedListingsStore
import app.api.ScreenView
import app.api.SearchSuggestionRepository
import app.api.SettingsStore
import app.api.TrackerView
import app.api.TrackingEventSink
import app.api.UserAccountRepository
import app.api.WorkExperienceRepository

import app.rx.SchedulerProvider

import app.search.input.ContentContract
import app.search.input.DeepLinkResolver
import app.search.input.FavouritesSyncEventListener
import app.search.input.FeatureFlags
import app.search.input.InitializationContract
import app.search.input.ListingActions
import app.search.input.ListingContract
import app.search.input.LoginChangeListener
import app.search.input.NotificationHelper
import app.search.input.OfferActions
import app.search.input.AuthStateContract
import app.search.input.SignUpContract

import app.permission.PermissionPolicy

import app.strings3.TrackingParamsProvider

import app.threading.BackgroundExecutor

import app.model.CountryConfig

import app.contact.ContactUrlsProvider

import app.database.LabeledValue

import app.attachments.view.AttachmentsView
import app.attachments.view.Dismissible

import com.fasterxml.jackson.databind.ObjectMapper
import com.qualtrics.digital.Qualtrics
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl
import com.stepstone.base.core.permissions.data.service.SCPermissionRequestServiceImpl
import com.stepstone.base.core.permissions.presentation.presenter.SCPermissionsPresenter
import com.stepstone.base.data.executor.SCTaskExecutor
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl
import com.stepstone.base.data.repository.ProfileSectionNoticeRepositoryImpl
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
import com.stepstone.base.data.repository.SCAttachmentRepositoryImpl
import com.stepstone.base.data.repository.SCConfigRepositoryImpl
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCListingRepositoryImpl
import com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl
import com.stepstone.base.data.repository.SCOAuthRepositoryImpl
import com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCRemoveAttachmentsRepositoryImpl
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl
import com.stepstone.base.data.repository.SCUserRepositoryImpl
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl
import com.stepstone.base.data.repository.UserEducationRepositoryImpl
import com.stepstone.base.data.repository.UserLanguagesRepositoryImpl
import com.stepstone.base.data.repository.UserWorkExperienceRepositoryImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl
import com.stepstone.base.data.service.SCAlertCreatedListenerImpl
import com.stepstone.base.data.service.SCAlertPausedListenerImpl
import com.stepstone.base.data.service.SCAppRatingServiceImpl
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl
import com.stepstone.base.data.service.SCFeatureResolverImpl
import com.stepstone.base.data.service.SCLoginChangeListenerImpl
import com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl
import com.stepstone.base.data.service.work.UserProfileWorkServiceImpl
import com.stepstone.base.db.SCDatabaseLocationProviderImpl
import com.stepstone.base.network.di.SCLogOutOnFailedMigrationActionProvider
import com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder
import com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl
import com.stepstone.base.presentation.OfferSaveActions
import com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SCUIThread
import com.stepstone.base.presentation.applynow.profile.update.basic.presenter.SCUpdateBasicProfileInfoPresenter
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl
import com.stepstone.base.util.analytics.TrAdjustEventValuesProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer

import application.mapping.ApplicationMapper
import application.mapping.ApplicationSyncCallback

import work.UserProfileWorkService

import migration.LogOutOnFailedMigrationAction

import auth.NotificationRepository

import permissionui.PermissionsPresenter

import locator.ServiceLocator

import sorting.SortingOptionsProvider

import listing.ListingPresenter

import analytics.Tracker

import toothpick.smoothie.module.SmoothieApplicationModule

/**
 * Abstract, so only a subclass can be installed as a module. The superclass constructor receives
 * the same Application and finishes before this class's init block, so its Android-level bindings
 * exist first. The subclass's own property initializers, by contrast, run only after this init
 * block has finished.
 */
abstract class SCBaseApplicationModule(private val application: Application) : SmoothieApplicationModule(application) {

    /**
     * Every open hook below is called from here, during construction of the base class. An
     * override in a subclass therefore runs before that subclass has initialized its own
     * properties, so an override must not read them. Any value it needs has to come from
     * constructor arguments passed through or from constants.
     */
    init {
        // This SchedulerProvider is the app.rx one from the imports; the app.threading type with
        // the same simple name is bound separately in bindExecutors.
        bind(SchedulerProvider::class.java).to(SCProductionUiSchedulersTransformer::class.java)
        bind(SortingOptionsProvider::class.java).to(SCSortingOptionsProviderImpl::class.java)
        bind(TrackingParamsProvider::class.java).to(SCTrackingParamsProviderImpl::class.java)
        bind(AdjustEventValuesProvider::class.java).to(TrAdjustEventValuesProvider::class.java)
        bind(LabeledValue::class.java).to(SCDatabaseLocationProviderImpl::class.java)
        // The group helpers run in this fixed order. Toothpick looks bindings up only when
        // something is injected, so one helper may bind an implementation whose own dependencies
        // are bound by a later helper.
        bindProviders()
        bindExecutors()
        bindPresenters()
        bindRepositories()
        bindServices()
        bindListingParameterProvider()
        // Kept in its own hook so a subclass can replace the Qualtrics binding, or leave Qualtrics
        // unbound with an empty override.
        bindQualtrics()
        // These three delegate bindings sit outside every overridable group, so a subclass cannot
        // change them by overriding a hook.
        bind(Dismissible::class.java).to(SCPendingApplicationListFunctionalityDelegateImpl::class.java)
        bind(AttachmentsView::class.java).to(ListingRecommendationsFunctionalityDelegateImpl::class.java)
        bind(OfferSaveActions::class.java).to(SCSavingOfferOnListFunctionalityDelegateImpl::class.java)
        bind(NotificationRepository::class.java).to(SharedPrefsTimestampOfTokenRefreshHolder::class.java)
    }

    /**
     * Private, so the service group as a whole is fixed. The three calls at its end are the only
     * service bindings a subclass can change, by overriding those hooks.
     */
    private fun bindServices() {
        bind(LoginChangeListener::class.java).to(SCLoginChangeListenerImpl::class.java)
        bind(FavouritesSyncEventListener::class.java).to(SCFavouritesSyncEventListenerImpl::class.java)
        bind(ListingContract::class.java).to(SCUpdatedSavedJobsListenerImpl::class.java)
        bind(NotificationHelper::class.java).to(SCBackgroundNotificationServiceImpl::class.java)
        bind(AuthStateContract::class.java).to(SCAppRatingServiceImpl::class.java)
        bind(ListingActions::class.java).to(SCSendBroadcastServiceImpl::class.java)
        bind(InitializationContract::class.java).to(SCApplicationInitializerServiceImpl::class.java)
        bind(SignUpContract::class.java).to(SCAlertCreatedListenerImpl::class.java)
        bind(ContentContract::class.java).to(SCAlertPausedListenerImpl::class.java)
        bind(OfferActions::class.java).to(SCOfferSavingSchedulerServiceImpl::class.java)
        bind(PermissionPolicy::class.java).to(SCPermissionRequestServiceImpl::class.java)
        bind(UserProfileWorkService::class.java).to(UserProfileWorkServiceImpl::class.java)
        bindTrackerAndSession()
        bindDeepLinkingService()
        bindFeatureResolver()
    }

    /**
     * Called only from bindServices. An override replaces the DeepLinkResolver binding, and an
     * empty override leaves DeepLinkResolver unbound, so it then cannot be resolved when injected.
     */
    protected open fun bindDeepLinkingService() {
        bind(DeepLinkResolver::class.java).to(SCDeepLinkingServiceImpl::class.java)
    }

    /**
     * Also invoked from bindServices; the FeatureFlags binding made here is the only one this
     * module creates for that type.
     */
    protected open fun bindFeatureResolver() {
        bind(FeatureFlags::class.java).to(SCFeatureResolverImpl::class.java)
    }

    /**
     * Not called from init directly but from the middle of bindRepositories. Overriding it changes
     * just the OneClickApplyService binding, while the other repository bindings stay as the base
     * defines them.
     */
    protected open fun bindOneClickApplyRepository() {
        bind(OneClickApplyService::class.java).to(SCOneClickApplyRepositoryImpl::class.java)
    }

    /**
     * Overriding this replaces both presenter bindings together, so an override that still wants
     * one of the defaults must bind it again itself.
     */
    protected open fun bindPresenters() {
        bind(ListingPresenter::class.java).to(SCUpdateBasicProfileInfoPresenter::class.java)
        bind(PermissionsPresenter::class.java).to(SCPermissionsPresenter::class.java)
    }

    /**
     * Provider-based bindings: unlike the plain to() bindings elsewhere, these produce their
     * instances through a javax.inject Provider.
     */
    protected open fun bindProviders() {
        // providesSingleton makes the provider's result be created once and reused for every
        // injection of LogOutOnFailedMigrationAction in this scope.
        bind(LogOutOnFailedMigrationAction::class.java).toProvider(SCLogOutOnFailedMigrationActionProvider::class.java).providesSingleton()
        // No providesSingleton here, so the provider's get() is called on each injection and each
        // consumer can receive its own ObjectMapper.
        bind(ObjectMapper::class.java).toProvider(SCObjectMapperProvider::class.java)
        // The ContactUrlsProvider object is created once, when the module is built, and the
        // CountryConfig it returns is cached on first request.
        bind(CountryConfig::class.java).toProviderInstance(ContactUrlsProvider()).providesSingleton()
    }

    protected open fun bindQualtrics() {
        // The lambda converts to a Provider, so Qualtrics.instance() is invoked only on the first
        // injection of Qualtrics and that object is reused afterwards. Building the module does
        // not touch the SDK at all.
        bind(Qualtrics::class.java).toProviderInstance { Qualtrics.instance() }.providesSingleton()
    }

    /**
     * The largest group: each line maps a repository or store interface to the class that
     * implements it. Overriding this method replaces all of them at once, including the one-click
     * apply binding unless the override calls bindOneClickApplyRepository itself.
     */
    protected open fun bindRepositories() {
        bind(UserAccountRepository::class.java).to(SCUserRepositoryImpl::class.java)
        bind(FeatureFlagsStore::class.java).to(ProfileSectionNoticeRepositoryImpl::class.java)
        bind(EducationRepository::class.java).to(UserEducationRepositoryImpl::class.java)
        bind(WorkExperienceRepository::class.java).to(UserWorkExperienceRepositoryImpl::class.java)
        bind(LanguageSkillsRepository::class.java).to(UserLanguagesRepositoryImpl::class.java)
        bind(ProfileStore::class.java).to(SCUserDataSynchronisationProxyImpl::class.java)
        bind(RecentSearchRepository::class.java).to(SCRecentSearchRepositoryImpl::class.java)
        bind(SavedJobsRepository::class.java).to(SCSavedJobsRepositoryImpl::class.java)
        bind(SavedItemsRepository::class.java).to(SCAppliedJobsRepositoryImpl::class.java)
        bind(ListingService::class.java).to(SCListingRemoteRepositoryImpl::class.java)
        bind(ListingRepository::class.java).to(ListingLocalRepositoryImpl::class.java)
        bind(ListingAnalyticsTracker::class.java).to(SCEventTrackingRepositoryImpl::class.java)
        bind(TrackerView::class.java).to(SCPageViewTrackingRepositoryImpl::class.java)
        bind(SettingsStore::class.java).to(SCPreferencesRepositoryImpl::class.java)
        bind(ExperimentConfigStore::class.java).to(SCRemoteConfigPreferencesRepositoryImpl::class.java)
        bind(RemoteConfigStore::class.java).to(SCConfigRepositoryImpl::class.java)
        bind(DeviceCapabilities::class.java).to(SCDeviceConfigurationRepositoryImpl::class.java)
        bind(AppVersionUtil::class.java).to(SCAppVersionUtil::class.java)
        bind(TrackingEventSink::class.java).to(SCAppIndexingRepositoryImpl::class.java)
        bind(ApplyStatusRepository::class.java).to(SCApplyStatusRepositoryImpl::class.java)
        bind(ListingApplyService::class.java).to(SCListingRepositoryImpl::class.java)
        bindOneClickApplyRepository()
        bind(ScreenView::class.java).to(SCNonFatalEventTrackingRepositoryImpl::class.java)
        bind(AuthService::class.java).to(SCOAuthRepositoryImpl::class.java)
        bind(SearchSuggestionRepository::class.java).to(SCCriteriaRepositoryImpl::class.java)
        bind(EmailSubscriptionService::class.java).to(SCLoginRequestRepositoryImpl::class.java)
        bind(RecommendedListingsRepository::class.java).to(SCRecommendationsRemoteRepositoryImpl::class.java)
        bind(SavedListingsStore::class.java).to(SCRecommendationsLocalRepositoryImpl::class.java)
        bind(ListingsSyncRepository::class.java).to(SCViewedJobsRepositoryImpl::class.java)
        bind(LanguageRepository::class.java).to(SCSettingsLanguageRepositoryImpl::class.java)
        bind(LogoutRepository::class.java).to(SCFavouritesRemoveRepositoryImpl::class.java)
        bind(FileAttachmentRepository::class.java).to(SCAttachmentRepositoryImpl::class.java)
        bind(ApplicationMapper::class.java).to(SCApplicationSynchronisationProxyImpl::class.java)
        bind(ApplicationSyncCallback::class.java).to(SCApplicationSynchronisationRepositoryImpl::class.java)
        bind(NotificationCountRepository::class.java).to(SCRemoveAttachmentsRepositoryImpl::class.java)
        bind(CidStore::class.java).to(SCUserEventRepositoryImpl::class.java)
        bind(LoginFlowNavigator::class.java).to(RegisterLoginSourceRepositoryImpl::class.java)
    }

    /**
     * Separate from bindRepositories, so the listing request parameter provider can be changed
     * without replacing every repository binding.
     */
    protected open fun bindListingParameterProvider() {
        bind(SCListingParameterProvider::class.java).to(SCBaseListingParameterProvider::class.java)
    }

    // Both instances are looked up from the service locator each time they are provided.
    protected open fun bindTrackerAndSession() {
        // No providesSingleton here, so the ServiceLocator lookup for SCTrackerManager runs on
        // every injection of Tracker. Whether consumers share one tracker therefore rests on what
        // the locator returns.
        bind(Tracker::class.java).toProviderInstance { ServiceLocator.getInstance(SCTrackerManager::class.java) }
        // With providesSingleton, the lookup runs only on the first injection of LoginSessionStore
        // and that SCSessionUtil is reused. Later changes to what the locator holds are not seen
        // through this binding.
        bind(LoginSessionStore::class.java).toProviderInstance { ServiceLocator.getInstance(SCSessionUtil::class.java) }.providesSingleton()
    }

    /**
     * Binds the two threading abstractions; as an open hook, a subclass can swap either one
     * without touching the other groups.
     */
    protected open fun bindExecutors() {
        bind(BackgroundExecutor::class.java).to(SCTaskExecutor::class.java)
        // The fully qualified name is needed because app.rx.SchedulerProvider is already imported
        // under the same simple name. This binding is for the app.threading type and maps it to
        // SCUIThread.
        bind(app.threading.SchedulerProvider::class.java).to(SCUIThread::class.java)
    }
}
