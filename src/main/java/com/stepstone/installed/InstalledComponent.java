/*
 * Builds the app's dependency graph by hand. A builder creates a singleton component that holds
 * module instances and a table of shared services. Child components for retained activity state,
 * activities, fragments and view models are built from it, in that order. Shared services come
 * from index-based switching providers whose get() reaches back into the singleton's fields, so
 * each binding pulls its dependencies only when it is first asked for. For example, the token
 * provider pulls the token data store, which pulls the context-bound object from index 1.
 * View-model components build use cases and repositories on demand and expose them through maps
 * keyed by fully qualified class names.
 */
package com.stepstone.installed;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import analytics.SerializedEventsHelperFactory;
import analytics.SerializedEventsHelperInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import apply2.ApplyFlowViewModelNameProvider;
import attachments.AttachmentsViewModelNameProvider;
import authenticatedwebview.AuthenticatedWebViewViewModelNameProvider;
import authorization.AuthorizationService;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import api.ApiClient;
import components.ActivityComponent;
import components.ActivityRetainedComponent;
import components.FragmentComponent;
import components.ViewModelComponent;
import config.AppConfig;
import config.HostConfig;
import config.AuthConfig;
import config.UserAgent;
import consent.GoogleTagsConsentViewModelNameProvider;
import net.melbetec.SetCookieHeaderParser;
import events.JobAdEventSource;
import com.squareup.moshi.Moshi;
import galnolor.GalnoLorFragment;
import app.network.headers.RequestHeaderSource;
import inject.CachedProvider;
import dagger.internal.Preconditions;
import jobad.CvUploadConfigFactory;
import jobad.JobAdModule;
import jobadviewmodel.JobAdViewModelNameProvider;
import legacy.AttachmentsStoreFactory;
import legacy.AuthorizationHelperFactory;
import legacy.AuthorizationStateFactory;
import dependencies.DependencyProvider;
import legacy.DeviceInfoFactory;
import legacy.EventsConfigFactory;
import legacy.MembersAreaStoreFactory;
import legacy.PreferencesFactory;
import legacy.SettingsFactory;
import legacy.TrackerManagerFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.LazyClassKeyMap;
import app.localization.LocalizationRepository;
import login.LoginRepositoryFactory;
import app.login.LoginViewModelProvider;
import bratara.BrataRaViewModelNameProvider;
import modules.AppConfigFactory;
import modules.AppContextModule;
import modules.CacheModule;
import modules.DataModule;
import modules.JobAdEventSourceFactory;
import modules.ResourcesFactory;
import settings.AppInfo;
import settings.NetworkConfig;
import app.di.factory.AuthComponentFactory;
import app.di.factory.AuthorizationModuleFactory;
import app.di.factory.ClientFactory;
import app.di.factory.ConfigFactory;
import app.di.factory.ContextBoundFactory;
import app.di.factory.CookieInterceptorFactory;
import app.di.factory.DispatcherFactory;
import app.di.factory.HeaderInterceptorFactory;
import app.di.factory.OkHttpInterceptorFactory;
import app.di.factory.RetrofitFactory;
import app.di.factory.SchedulerFactory;
import app.di.factory.SessionFactory;
import app.di.factory.TokenAuthenticatorFactory;
import app.di.factory.TokenInterceptorFactory;
import nonauthenticatedwebview.NonAuthenticatedWebViewViewModelNameProvider;
import platform.PlatformServices;
import profile.CvUploadConfig;
import profiledata.LegacyProfileRepositoryFactory;
import profiledata.ProfileRepositoryFactory;
import profiledetails.ProfileDetailsViewModelNameProvider;
import profilesection.ProfileSectionNavigatorMarker;
import profileviewmodel.ProfileViewModelNameProvider;
import resultlist.ResultListViewModelNameProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.stepstone.account.login.LoginRepository;
import com.stepstone.account.login.LoginUseCase;
import com.stepstone.account.login.LoginViewModel;
import com.stepstone.app.util.CookieManagerServiceImpl;
import com.stepstone.apply.presentation.ApplyFlowViewModel;
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository;
import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity;
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.common.fragment.SCFragmentMembersInjector;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel;
import com.stepstone.capability.daltetia.component.complex.webview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel;
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage;
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider;
import com.stepstone.capability.network.api.token.TokenStorage;
import com.stepstone.capability.network.internal.authorization.AuthorizationRepository;
import com.stepstone.capability.network.internal.authorization.LegacyTokenProvider;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.TokenProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.network.internal.token.TokenDataStore;
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import com.stepstone.feature.myjobs.presentation.view.HarmonizedSavedJobsFragment;
import com.stepstone.feature.resultlist.presentation.HarmonizedGoogleTagsConsentActivity;
import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAttachmentsLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAttachmentsTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthorizationServiceImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyConsentRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyLocalizationRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyBrataRaLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory;
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase;
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel;
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository;
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase;
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase;
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase;
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase;
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase;
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase;
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase;
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase;
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel;
import com.stepstone.profile.consents.utils.LegalTextProvider;
import com.stepstone.profile.details.ProfileUseCase;
import com.stepstone.profile.details.ProfileViewModel;
import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository;
import com.stepstone.profile.details.repository.ProfileRepository;
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository;
import com.stepstone.resultlist.presentation.ResultListViewModel;
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository;
import com.stepstone.resultlist.usecase.ResultListUseCase;
import com.stepstone.search.jobad.jobad.presentation.JobAdViewModel;
import com.stepstone.search.jobad.jobad.repository.JobAdNetworkRepository;
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase;
import com.stepstone.search.jobad.bratara.presentation.BrataRaViewModel;
import com.stepstone.search.jobad.bratara.repository.BrataRaNetworkRepository;
import com.stepstone.search.jobad.bratara.usecase.BrataRaUseCase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Only builder() is public. Every component is a private nested class, reached through this
 * builder and the child builders that each component returns.
 */
public final class InstalledComponent {

    /**
     * Each call returns a fresh builder, so a module set on one builder never reaches another.
     */
    public static InstalledComponentBuilder builder() {
        return new InstalledComponentBuilder();
    }

    /**
     * Only the application context module can be supplied from outside. The other five modules
     * have no setter, so build() always default-constructs them.
     */
    public static final class InstalledComponentBuilder {
        /**
         * Module fields start null. build() writes its defaults back into these fields, so a
         * second build() on the same builder reuses the module objects made by the first.
         */
        private AppContextModule appContextModule;

        private ApplicationContextModule applicationModule;

        private DataModule dataModule;

        private JobAdModule jobAdModule;

        private CacheModule cacheModule;

        private DependencyProvider storageModule;

        private InstalledComponentBuilder() {
        }

        /**
         * checkNotNull throws NullPointerException at once on null, rather than at build().
         * Calling this again replaces the earlier module.
         */
        public InstalledComponentBuilder applicationModule(ApplicationContextModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Any unset module gets a default, except the application context module, which has none.
         * If applicationModule(...) was never called, checkBuilderRequirement throws
         * IllegalStateException before any component exists.
         */
        public SCInstalledApplication_HiltComponents$SingletonC build() {
            if (appContextModule == null) {
                this.appContextModule = new AppContextModule();
            }
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (jobAdModule == null) {
                this.jobAdModule = new JobAdModule();
            }
            if (cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            if (storageModule == null) {
                this.storageModule = new DependencyProvider();
            }
            // Every build() makes a new singleton component with its own provider table. Two
            // components built here therefore have separate token stores and network clients, even
            // though they share module objects.
            return new SingletonComponentImpl(appContextModule, applicationModule, dataModule, jobAdModule, cacheModule, storageModule);
        }
    }

    /**
     * Root of the graph. Each Provider field is set once in initialize() and wraps one
     * SingletonSwitchingProvider index. The final module fields are read by those providers and by
     * the helper methods below, and each helper builds a new object on every call.
     */
    private static final class SingletonComponentImpl extends SCInstalledApplication_HiltComponents$SingletonC {
        /**
         * Passed to every switching provider so it can read this component's fields when its get()
         * runs.
         */
        private final SingletonComponentImpl self = this;

        /**
         * Index 1. Only the token data store (index 0) consumes it.
         */
        private Provider<PlatformServices> preferenceStore;

        /**
         * Index 0. It is read by TokenProvider (5), LegacyTokenProvider (32) and every
         * getTokenStorage() wrapper.
         */
        private Provider<TokenDataStore> tokenDataStore;

        /**
         * Index 5. It is the first argument of cases 4, 9, 10, 11 and 36.
         */
        private Provider<TokenProvider> tokenProvider;

        /**
         * Read by getResources(), which index 25 needs.
         */
        private final AppContextModule appContextModule;

        /**
         * Index 7, the AppConfig from which indices 6, 8, 15, 29 and 34 are all derived.
         */
        private Provider<AppConfig> networkConfigProvider;

        /**
         * Index 6, built by RetrofitFactory from the AppConfig. It is the second argument of the
         * token-provider trio and the only input to UrlProvider (12).
         */
        private Provider<NetworkConfig> authHeaderHelper;

        /**
         * Index 8, built by AuthComponentFactory from the AppConfig. It is the third argument of
         * the token-provider trio.
         */
        private Provider<AppInfo> cookieHelper;

        /**
         * Index 4. The clients at indices 3, 35 and 37 share it.
         */
        private Provider<LegacyAuthorizationHeaderProvider> legacyAuthHeaderProvider;

        /**
         * Index 9. Index 3 and every getCookieHeaderStorage() wrapper use it.
         */
        private Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider;

        /**
         * Index 10. Indices 3, 35 and 37 share it.
         */
        private Provider<DefaultUserAgentProvider> userAgentProvider;

        /**
         * Index 11, built by TokenInterceptorFactory. Only index 3 takes it.
         */
        private Provider<RequestHeaderSource> bearerProvider;

        /**
         * Index 12. Indices 3, 35 and 37 share it.
         */
        private Provider<UrlProvider> urlProvider;

        /**
         * Index 13. Only index 3 takes it.
         */
        private Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHandler;

        /**
         * Index 14, built by DispatcherFactory. Only index 13 takes it.
         */
        private Provider<SetCookieHeaderParser> responseHeaderSource;

        /**
         * Index 3, one of three ApiClient-typed providers. The attachments networking repository
         * (2) and the view-model profile repository (10) use it.
         */
        private Provider<ApiClient> networkExecutor;

        /**
         * Index 15, built by ClientFactory from the AppConfig. Most network repositories and the
         * cookie manager service receive it.
         */
        private Provider<HostConfig> apiClientProvider;

        /**
         * Index 2. It is shared by five attachment use cases and by
         * getAttachmentsNetworkingRepository().
         */
        private Provider<AttachmentsNetworkingRepository> attachmentsNetworkingRepository;

        /**
         * Index 16, built by SchedulerFactory. It is exposed through getFeatureDependency().
         */
        private Provider<Moshi> fileStorage;

        /**
         * Index 17. It is injected into every fragment type handled below.
         */
        private Provider<SCFragmentUtil> fragmentUtil;

        /**
         * Index 28. The upload and delete use cases share it.
         */
        private Provider<LegacyAttachmentsLocalRepository> legacyAttachmentsLocalRepository;

        /**
         * Index 29, built by SessionFactory from the AppConfig. BrataRaNetworkRepository and
         * JobAdViewModel read it.
         */
        private Provider<UserAgent> userSettingsProvider;

        /**
         * Index 32. Only the authorization repository (31) takes it.
         */
        private Provider<LegacyTokenProvider> legacyTokenProvider;

        /**
         * Index 34, built by ConfigFactory. Only index 33 takes it.
         */
        private Provider<AuthConfig> requestDataSource;

        /**
         * Index 33. It is read by the authorization repository, the login repository and the
         * legacy profile repository.
         */
        private Provider<LegacyAuthorizationRequestDataProvider> legacyRequestDataProvider;

        /**
         * Index 30. Only the login repository (view-model index 6) takes it.
         */
        private Provider<AuthorizationService> authorizationService;

        /**
         * Index 37. The login and legacy profile repositories take it.
         */
        private Provider<ApiClient> backgroundExecutor;

        /**
         * Index 35. Only the authorization repository (31) takes it.
         */
        private Provider<ApiClient> dispatcherProvider;

        /**
         * Index 31. Only the authorization service (30) wraps it.
         */
        private Provider<AuthorizationRepository> authorizationRepository;

        /**
         * Index 38. It is shared by every BrataRaUseCase.
         */
        private Provider<LegacyBrataRaLocalRepository> legacyBrataRaLocalRepository;

        private Provider<LegacyResultListTrackingRepository> legacyResultListTrackingRepository;

        private Provider<SCIdGenerator> idGenerator;

        private final ApplicationContextModule appModule;

        private final CacheModule cacheModule;

        private Provider<SCDateProvider> dateProvider;

        /**
         * Index 21. It is set on the serialized events helper after that helper is constructed.
         */
        private Provider<SCTrackingSessionManager> trackingSessionManager;

        private Provider<SCSerializedEventsHelper> serializedEventsHelper;

        private Provider<ApplyEventFactory> applyEventFactory;

        private Provider<LegacyApplyFlowTrackingRepository> legacyApplyFlowTrackingRepository;

        /**
         * Index 25. Only the CV upload config (24) takes it.
         */
        private Provider<JobAdEventSource> jobAdEventSource;

        /**
         * Index 24. It is read by four attachment use cases.
         */
        private Provider<CvUploadConfig> documentPolicy;

        private Provider<AttachmentEventFactory> attachmentEventFactory;

        private Provider<LegacyAttachmentsTrackingRepository> legacyAttachmentsTrackingRepository;

        /**
         * Index 36, built by TokenAuthenticatorFactory. Indices 35 and 37 share it.
         */
        private Provider<RequestHeaderSource> sessionHeaderSource;

        private Provider<ResultListEventFactory> resultListEventFactory;

        /**
         * Read only by index 7 when it computes the AppConfig.
         */
        private final DataModule dataModule;

        /**
         * Source of settings, device info, preferences, the tracker manager and the stores. Its
         * static factories are called on each use rather than through a provider field.
         */
        private final DependencyProvider storageModule;

        /**
         * Read only by index 24.
         */
        private final JobAdModule jobAdModule;

        /**
         * Module fields are stored before initialize() runs. Switching providers read them only
         * inside get(), but storing them first means no provider can see a null module.
         */
        private SingletonComponentImpl(AppContextModule appContextModuleParam,
                                       ApplicationContextModule appModuleParam,
                                       DataModule dataModuleParam,
                                       JobAdModule jobAdModuleParam,
                                       CacheModule cacheModuleParam,
                                       DependencyProvider storageModuleParam) {

            this.appModule = appModuleParam;
            this.dataModule = dataModuleParam;
            this.storageModule = storageModuleParam;
            this.jobAdModule = jobAdModuleParam;
            this.cacheModule = cacheModuleParam;
            this.appContextModule = appContextModuleParam;
            initialize(appContextModuleParam, appModuleParam, dataModuleParam, jobAdModuleParam, cacheModuleParam, storageModuleParam);

        }

        /**
         * Only assigns providers; nothing is built here. The order need not follow dependencies:
         * tokenDataStore (index 0) is assigned after preferenceStore (index 1) although it needs
         * it. Each switching provider reads sibling fields only inside get(), and nothing can call
         * get() before the constructor returns.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppContextModule appContextModuleParam,
                                final ApplicationContextModule appModuleParam,
                                final DataModule dataModuleParam,
                                final JobAdModule jobAdModuleParam,
                                final CacheModule cacheModuleParam,
                                final DependencyProvider storageModuleParam) {
            // Each field pairs with exactly one index, and the case for that index must return the
            // field's type. The cast in get() is unchecked, so a wrong index fails later with
            // ClassCastException wherever the value is used.
            this.preferenceStore = CachedProvider.of(new SingletonSwitchingProvider<>(self, 1));
            this.tokenDataStore = CachedProvider.of(new SingletonSwitchingProvider<>(self, 0));
            this.tokenProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 5));
            this.networkConfigProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 7));
            this.authHeaderHelper = CachedProvider.of(new SingletonSwitchingProvider<>(self, 6));
            this.cookieHelper = CachedProvider.of(new SingletonSwitchingProvider<>(self, 8));
            this.legacyAuthHeaderProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 4));
            this.cookieHeaderProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 9));
            this.userAgentProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 10));
            this.bearerProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 11));
            this.urlProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 12));
            this.responseHeaderSource = CachedProvider.of(new SingletonSwitchingProvider<>(self, 14));
            this.cookieResponseHandler = CachedProvider.of(new SingletonSwitchingProvider<>(self, 13));
            this.networkExecutor = CachedProvider.of(new SingletonSwitchingProvider<>(self, 3));
            this.apiClientProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 15));
            this.attachmentsNetworkingRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 2));
            this.fileStorage = CachedProvider.of(new SingletonSwitchingProvider<>(self, 16));
            this.fragmentUtil = CachedProvider.of(new SingletonSwitchingProvider<>(self, 17));
            this.idGenerator = CachedProvider.of(new SingletonSwitchingProvider<>(self, 22));
            this.dateProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 23));
            this.trackingSessionManager = CachedProvider.of(new SingletonSwitchingProvider<>(self, 21));
            this.serializedEventsHelper = CachedProvider.of(new SingletonSwitchingProvider<>(self, 20));
            this.applyEventFactory = CachedProvider.of(new SingletonSwitchingProvider<>(self, 19));
            this.legacyApplyFlowTrackingRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 18));
            this.jobAdEventSource = CachedProvider.of(new SingletonSwitchingProvider<>(self, 25));
            this.documentPolicy = CachedProvider.of(new SingletonSwitchingProvider<>(self, 24));
            this.attachmentEventFactory = CachedProvider.of(new SingletonSwitchingProvider<>(self, 27));
            this.legacyAttachmentsTrackingRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 26));
            this.legacyAttachmentsLocalRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 28));
            this.userSettingsProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 29));
            this.legacyTokenProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 32));
            this.requestDataSource = CachedProvider.of(new SingletonSwitchingProvider<>(self, 34));
            this.legacyRequestDataProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 33));
            this.sessionHeaderSource = CachedProvider.of(new SingletonSwitchingProvider<>(self, 36));
            // Indices 3, 35 and 37 all produce an ApiClient. Swapping two of them here would still
            // compile and would silently hand consumers the wrong client.
            this.dispatcherProvider = CachedProvider.of(new SingletonSwitchingProvider<>(self, 35));
            this.authorizationRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 31));
            this.authorizationService = CachedProvider.of(new SingletonSwitchingProvider<>(self, 30));
            this.backgroundExecutor = CachedProvider.of(new SingletonSwitchingProvider<>(self, 37));
            this.legacyBrataRaLocalRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 38));
            this.resultListEventFactory = CachedProvider.of(new SingletonSwitchingProvider<>(self, 40));
            this.legacyResultListTrackingRepository = CachedProvider.of(new SingletonSwitchingProvider<>(self, 39));

        }

        /**
         * Unscoped. Every call builds a new service from a new cookie header storage, a new legacy
         * authorization service and a new TokenStorage, plus the shared index-15 client. Only the
         * authenticated web view model (view-model case 2) calls it.
         */
        private CookieManagerServiceImpl getCookieManagerService() {
            return new CookieManagerServiceImpl(getCookieHeaderStorage(), getLegacyAuthorizationService(), getTokenStorage(), apiClientProvider.get());
        }

        /**
         * A new wrapper on each call around the shared index-9 cookie header provider. The
         * attachments networking repository (2) and the cookie manager service use it.
         */
        private HarmonizedAuthorizationCookieHeaderStorage getCookieHeaderStorage() {
            return new HarmonizedAuthorizationCookieHeaderStorage(cookieHeaderProvider.get());
        }

        /**
         * Case 20 constructs the helper with only the application. This method then sets the
         * tracking session manager (index 21) and an events config from the storage module before
         * the helper is handed to anyone.
         */
        private SCSerializedEventsHelper injectSerializedEventsHelper(SCSerializedEventsHelper helper) {
            SerializedEventsHelperInjector.injectTrackingSessionManager(helper, trackingSessionManager.get());
            SerializedEventsHelperInjector.injectEventsConfig(helper, EventsConfigFactory.provideEventsConfig(storageModule));
            return helper;
        }

        /**
         * Built anew on each call from two storage-module factories. Only getCookieManagerService
         * uses it.
         */
        private LegacyAuthorizationServiceImpl getLegacyAuthorizationService() {
            return new LegacyAuthorizationServiceImpl(AuthorizationStateFactory.provideAuthorizationState(storageModule),
                    AuthorizationHelperFactory.provideAuthorizationHelper(storageModule));
        }

        /**
         * Used by the consent view model (view-model case 3), with a tracker manager and
         * preferences from the storage module.
         */
        private LegacyConsentRepository getLegacyConsentRepository() {
            return new LegacyConsentRepository(TrackerManagerFactory.provideTrackerManager(storageModule),
                    PreferencesFactory.providePreferences(storageModule));
        }

        /**
         * This helper and the two after getLegacyLocalizationRepository are read only by index 7.
         * They are rebuilt each time index 7 runs.
         */
        private LegacyDebugSettingsRepository getLegacyDebugSettingsRepository() {
            return new LegacyDebugSettingsRepository(SettingsFactory.provideSettings(storageModule));
        }

        /**
         * Settings plus device info. Every network repository in the view-model component and
         * GetReportThirdPartyContentUrlUseCase receive this object, and getContentRepository
         * returns it directly.
         */
        private LegacyLocalizationRepository getLegacyLocalizationRepository() {
            return new LegacyLocalizationRepository(SettingsFactory.provideSettings(storageModule),
                    DeviceInfoFactory.provideDeviceInfo(storageModule));
        }

        private LegacySystemInfoProvider getLegacySystemInfoProvider() {
            return new LegacySystemInfoProvider(DeviceInfoFactory.provideDeviceInfo(storageModule));
        }

        private LegacyUserSettingsRepository getLegacyUserSettingsRepository() {
            return new LegacyUserSettingsRepository(SettingsFactory.provideSettings(storageModule));
        }

        /**
         * Resources are derived on each call from the app context module and the application
         * context. Only index 25 needs them.
         */
        private Resources getResources() {
            return ResourcesFactory.provideResources(appContextModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        @Override
        public GetReportThirdPartyContentUrlUseCase getReportThirdPartyContentUrlUseCase() {
            // A new use case on each call, combining a new localization repository with the shared
            // index-15 client.
            return new GetReportThirdPartyContentUrlUseCase(getLegacyLocalizationRepository(), apiClientProvider.get());
        }

        @Override
        public Moshi getFeatureDependency() {
            // Returns whatever SchedulerFactory produced at index 16, under its Moshi type.
            return fileStorage.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Always an empty immutable set, so callers find no Boolean values in it.
            return ImmutableSet.of();
        }

        @Override
        public LocalizationRepository getContentRepository() {
            // Unscoped: each call returns a new LegacyLocalizationRepository.
            return getLegacyLocalizationRepository();
        }

        /**
         * No members are injected into the application object.
         */
        @Override
        public void injectSCInstalledApplication(SCInstalledApplication installedApplication) {
        }

        @Override
        public TokenStorage getTokenStorage() {
            // A new TokenStorage on each call. Each one wraps whatever the index-0 provider
            // returns, so any sharing of the data store comes from that provider.
            return new TokenStorage(tokenDataStore.get());
        }

        @Override
        public AttachmentsNetworkingRepository getAttachmentsNetworkingRepository() {
            // The same index-2 provider that the attachment use cases read.
            return attachmentsNetworkingRepository.get();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call starts a new retained-component builder tied to this singleton.
            return new ActivityRetainedComponentBuilderImpl(self);
        }

        // Creates the singleton-scoped binding selected by index.
        private static final class SingletonSwitchingProvider<T> implements Provider<T> {
            /**
             * Back-reference used to reach sibling providers, modules and helper methods when
             * get() runs.
             */
            private final SingletonComponentImpl singletonComponent;

            /**
             * Fixed at construction. The switch handles 0 to 40.
             */
            private final int index;

            SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int index) {
                this.singletonComponent = singletonComponent;
                this.index = index;
            }

            /**
             * Each call constructs a new object; any sharing comes from the CachedProvider
             * wrapping in initialize(). Dependencies are fetched through sibling providers, so a
             * first request walks the graph depth-first. For example, tokenProvider (5) asks
             * tokenDataStore (0), which asks preferenceStore (1). That creates the context-bound
             * object, then the data store is built from the context and that object, and the
             * TokenProvider is built last.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (index) {
                    case 0:
                        return (T) new TokenDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                                singletonComponent.preferenceStore.get());

                    case 1:
                        return (T) ContextBoundFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));

                    case 2:
                        // Needs the index-3 client, the index-15 client, the Application itself
                        // rather than just a Context, and a new cookie header storage.
                        return (T) new AttachmentsNetworkingRepository(singletonComponent.networkExecutor.get(),
                                singletonComponent.apiClientProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                                singletonComponent.getCookieHeaderStorage());

                    case 3:
                        // On first use this pulls six dependencies. Indices 4, 9, 10 and 11 each
                        // pull 5, 6 and 8; index 12 pulls 6; and index 13 pulls 14 plus a new
                        // TokenStorage.
                        return (T) HeaderInterceptorFactory.create(singletonComponent.legacyAuthHeaderProvider.get(),
                                singletonComponent.cookieHeaderProvider.get(),
                                singletonComponent.userAgentProvider.get(),
                                singletonComponent.bearerProvider.get(),
                                singletonComponent.urlProvider.get(),
                                singletonComponent.cookieResponseHandler.get());

                    case 4:
                        // Cases 4, 9, 10, 11 and 36 all take the same three arguments in the same
                        // order: the token provider, index 6 and index 8.
                        return (T) new LegacyAuthorizationHeaderProvider(singletonComponent.tokenProvider.get(),
                                singletonComponent.authHeaderHelper.get(), singletonComponent.cookieHelper.get());

                    case 5:
                        return (T) new TokenProvider(singletonComponent.tokenDataStore.get());

                    case 6:
                        // Indices 6 and 8 both derive from the index-7 AppConfig, so asking for
                        // either builds the AppConfig first.
                        return (T) RetrofitFactory.create(singletonComponent.networkConfigProvider.get());

                    case 7:
                        // The AppConfig is computed from the data module, the context and three
                        // legacy adapters over the storage module's settings and device info.
                        return (T) AppConfigFactory.provideAppConfig(singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                                singletonComponent.getLegacySystemInfoProvider(),
                                singletonComponent.getLegacyUserSettingsRepository(),
                                singletonComponent.getLegacyDebugSettingsRepository());

                    case 8:
                        return (T) AuthComponentFactory.create(singletonComponent.networkConfigProvider.get());

                    case 9:
                        return (T) new HarmonizedAuthorizationCookieHeaderProvider(singletonComponent.tokenProvider.get(),
                                singletonComponent.authHeaderHelper.get(), singletonComponent.cookieHelper.get());

                    case 10:
                        return (T) new DefaultUserAgentProvider(singletonComponent.tokenProvider.get(),
                                singletonComponent.authHeaderHelper.get(), singletonComponent.cookieHelper.get());

                    case 11:
                        return (T) TokenInterceptorFactory.create(singletonComponent.tokenProvider.get(),
                                singletonComponent.authHeaderHelper.get(), singletonComponent.cookieHelper.get());

                    case 12:
                        return (T) new UrlProvider(singletonComponent.authHeaderHelper.get());

                    case 13:
                        // Receives its own new TokenStorage rather than a provider, plus the
                        // index-14 object.
                        return (T) new HarmonizedCookieAuthorizationResponseHeaderHandler(singletonComponent.getTokenStorage(),
                                singletonComponent.responseHeaderSource.get());

                    case 14:
                        // Built with no arguments. Its only consumer is case 13.
                        return (T) DispatcherFactory.create();

                    case 15:
                        // The client that most network repositories receive, derived from index 7.
                        return (T) ClientFactory.create(singletonComponent.networkConfigProvider.get());

                    case 16:
                        return (T) SchedulerFactory.create();

                    case 17:
                        // Has no dependencies. The fragment injectors read it through
                        // fragmentUtil.
                        return (T) new SCFragmentUtil();

                    case 18:
                        // The tracking chain runs 18, 19, 20, 21, then 22 and 23. The repository
                        // needs the apply event factory, which needs the serialized events helper.
                        // That helper needs the tracking session manager, which needs the id
                        // generator and the date provider.
                        return (T) new LegacyApplyFlowTrackingRepository(
                                TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule),
                                singletonComponent.applyEventFactory.get());

                    case 19:
                        return (T) new ApplyEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                                singletonComponent.serializedEventsHelper.get());

                    case 20:
                        // The helper is constructed first and then has members set by
                        // injectSerializedEventsHelper. The value returned from that method is
                        // what gets cast.
                        return (T) singletonComponent.injectSerializedEventsHelper(SerializedEventsHelperFactory.newInstance(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule)));

                    case 21:
                        return (T) new SCTrackingSessionManager(PreferencesFactory.providePreferences(singletonComponent.storageModule),
                                singletonComponent.idGenerator.get(), singletonComponent.dateProvider.get());

                    case 22:
                        return (T) new SCIdGenerator();

                    case 23:
                        return (T) new SCDateProvider();

                    case 24:
                        // The CV upload config depends on the job-ad event source (25), which in
                        // turn needs Resources.
                        return (T) CvUploadConfigFactory.provideCvUploadConfig(singletonComponent.jobAdModule,
                                singletonComponent.jobAdEventSource.get());

                    case 25:
                        return (T) JobAdEventSourceFactory.provideJobAdEventSource(singletonComponent.cacheModule,
                                singletonComponent.getResources());

                    case 26:
                        // Same shape as cases 18 and 39: a tracking repository built from the
                        // storage module's tracker manager and its own event factory.
                        return (T) new LegacyAttachmentsTrackingRepository(
                                TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule),
                                singletonComponent.attachmentEventFactory.get());

                    case 27:
                        return (T) new AttachmentEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule));

                    case 28:
                        // Wraps the attachments store from the storage module. The upload and
                        // delete use cases share it.
                        return (T) new LegacyAttachmentsLocalRepository(
                                AttachmentsStoreFactory.provideAttachmentsStore(singletonComponent.storageModule));

                    case 29:
                        return (T) SessionFactory.create(singletonComponent.networkConfigProvider.get());

                    case 30:
                        // The authorization service wraps index 31. A first request also builds
                        // 32, 33 (and through it 34), 35 and a new TokenStorage.
                        return (T) AuthorizationModuleFactory.create(singletonComponent.authorizationRepository.get());

                    case 31:
                        // Takes a new TokenStorage value, while the token provider, request data
                        // provider and client come through shared providers.
                        return (T) new AuthorizationRepository(singletonComponent.getTokenStorage(),
                                singletonComponent.legacyTokenProvider.get(),
                                singletonComponent.legacyRequestDataProvider.get(),
                                singletonComponent.dispatcherProvider.get());

                    case 32:
                        return (T) new LegacyTokenProvider(singletonComponent.tokenDataStore.get());

                    case 33:
                        return (T) new LegacyAuthorizationRequestDataProvider(singletonComponent.requestDataSource.get());

                    case 34:
                        return (T) ConfigFactory.create(singletonComponent.networkConfigProvider.get());

                    case 35:
                        // Cases 35 and 37 receive identical arguments (4, 10, 36 and 12) but come
                        // from different factories. Both are typed ApiClient, as is index 3, so
                        // only the index tells the three apart.
                        return (T) CookieInterceptorFactory.create(singletonComponent.legacyAuthHeaderProvider.get(),
                                singletonComponent.userAgentProvider.get(), singletonComponent.sessionHeaderSource.get(),
                                singletonComponent.urlProvider.get());

                    case 36:
                        return (T) TokenAuthenticatorFactory.create(singletonComponent.tokenProvider.get(),
                                singletonComponent.authHeaderHelper.get(), singletonComponent.cookieHelper.get());

                    case 37:
                        return (T) OkHttpInterceptorFactory.create(singletonComponent.legacyAuthHeaderProvider.get(),
                                singletonComponent.userAgentProvider.get(), singletonComponent.sessionHeaderSource.get(),
                                singletonComponent.urlProvider.get());

                    case 38:
                        return (T) new LegacyBrataRaLocalRepository(
                                MembersAreaStoreFactory.provideBrataRaStore(singletonComponent.storageModule));

                    case 39:
                        return (T) new LegacyResultListTrackingRepository(
                                TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule),
                                singletonComponent.resultListEventFactory.get());

                    case 40:
                        return (T) new ResultListEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule));

                    default:
                        // Reached only if an index outside 0 to 40 is passed to the constructor.
                        throw new AssertionError(index);
                }
            }
        }

        /**
         * Needs nothing beyond the singleton. build() may be called without
         * savedStateHandleHolder.
         */
        private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
            private final SingletonComponentImpl singletonComponent;

            private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
                this.singletonComponent = singletonComponent;
            }

            // No binding reads the saved state holder, so it is not kept.
            @Override
            public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                // Null is still rejected with NullPointerException, even though the holder is
                // dropped.
                Preconditions.checkNotNull(savedStateHandleHolder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedComponentImpl(singletonComponent);
            }
        }

        /**
         * One instance per build(). Its lifecycle provider is cached, so repeated
         * getActivityRetainedLifecycle() calls on the same component return one object.
         */
        private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl self = this;

            private Provider<ActivityRetainedLifecycle> viewModelStoreProvider;

            private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
                this.singletonComponent = singletonComponent;
                initializeActivityRetainedProviders();
            }

            @SuppressWarnings("unchecked")
            private void initializeActivityRetainedProviders() {
                // Index 0 is the only binding in this scope.
                this.viewModelStoreProvider = CachedProvider.of(new ActivityRetainedSwitchingProvider<>(singletonComponent, self, 0));
            }

            @Override
            public ActivityComponentBuilder activityComponentBuilder() {
                // Every activity component built from here gets this same retained component and
                // so reaches the same lifecycle provider.
                return new ActivityComponentBuilderImpl(singletonComponent, self);
            }

            @Override
            public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
                return viewModelStoreProvider.get();
            }

            /**
             * Only index 0 is handled; it obtains the retained lifecycle from the lifecycle
             * module's factory. Any other index throws AssertionError.
             */
            private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
                private final SingletonComponentImpl singletonComponent;

                private final ActivityRetainedComponentImpl self;

                private final int index;

                ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonComponent,
                                                  ActivityRetainedComponentImpl self, int index) {
                    this.singletonComponent = singletonComponent;
                    this.self = self;
                    this.index = index;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    if (index == 0) {
                        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    }
                    throw new AssertionError(index);
                }
            }
        }

        /**
         * The activity is required. activity(null) throws NullPointerException, and build() throws
         * IllegalStateException if activity(...) was never called.
         */
        private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private Activity activity;

            private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                                                 ActivityRetainedComponentImpl activityRetainedComponent) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ActivityComponentBuilderImpl activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
            }
        }

        /**
         * Adds no bindings of its own. It passes the singleton and retained components down to the
         * view-model and fragment builders.
         */
        private static final class ActivityComponentImpl extends ActivityComponent {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl self = this;

            private ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                                          ActivityRetainedComponentImpl activityRetainedComponent,
                                          Activity activityParam) {


                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;

            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Each call creates a new factory-factory from the current view-model keys and a
                // new ViewModelComponentBuilderImpl. View-model components are built later through
                // that builder.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                        new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
            }

            @Override
            public Map<Class<?>, Boolean> getViewModelKeys() {
                // Eleven keys, one per put call, matching the expected size passed to the builder.
                // Each key comes from a name provider, and LazyClassKeyMap keys the map by those
                // class-name strings.
                return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(11)
                        .put(ApplyFlowViewModelNameProvider.viewModelName(), true)
                        .put(AttachmentsViewModelNameProvider.viewModelName(), true)
                        .put(AuthenticatedWebViewViewModelNameProvider.viewModelName(), true)
                        .put(GoogleTagsConsentViewModelNameProvider.viewModelName(), true)
                        .put(JobAdViewModelNameProvider.viewModelName(), true)
                        .put(LoginViewModelProvider.resolveClassName(), true)
                        .put(BrataRaViewModelNameProvider.viewModelName(), true)
                        .put(NonAuthenticatedWebViewViewModelNameProvider.viewModelName(), true)
                        .put(ProfileDetailsViewModelNameProvider.viewModelName(), true)
                        .put(ProfileViewModelNameProvider.viewModelName(), true)
                        .put(ResultListViewModelNameProvider.viewModelName(), true)
                        .build());
            }

            @Override
            public ViewModelComponentBuilder getViewModelComponentBuilder() {
                // A fresh builder on each call. The caller must set the SavedStateHandle and the
                // ViewModelLifecycle before build().
                return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Fragment components get this activity component so they can reuse its view-model
                // factory.
                return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
            }

            /**
             * The inject overrides in this class set nothing, so these activities receive no
             * fields from this component.
             */
            @Override
            public void inject(HarmonizedApplyActivity harmonizedApplyActivity) {

            }

            @Override
            public void injectHarmonizedAttachments(HarmonizedAttachmentsActivity harmonizedAttachmentsActivity) {

            }

            @Override
            public void injectActivity(BottomNavigationActivity bottomNavigationActivity) {

            }

            @Override
            public void injectListingActivity(ListingActivity listingActivity) {

            }

            @Override
            public void inject(HarmonizedGoogleTagsConsentActivity harmonizedGoogleTagsConsentActivity) {

            }
        }

        /**
         * Same contract as the activity builder: fragment(...) must be called with a non-null
         * fragment before build().
         */
        private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponent;

            private Fragment fragment;

            private FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                                 ActivityComponentImpl activityComponent) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
            }

            @Override
            public FragmentComponentBuilderImpl fragment(Fragment fragment) {

                this.fragment = Preconditions.checkNotNull(fragment);
                return this;

            }

            @Override
            public FragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
            }
        }

        /**
         * Injection here sets two members on each fragment type through SCFragmentMembersInjector:
         * a tracker manager from the storage module and the shared SCFragmentUtil from index 17.
         */
        private static final class FragmentComponentImpl extends FragmentComponent {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponent;

            private final FragmentComponentImpl fragmentComponent = this;

            private FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                                          ActivityRetainedComponentImpl activityRetainedComponent,
                                          ActivityComponentImpl activityComponent,

                                          Fragment fragmentParam) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;


            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Delegates, so a fragment sees the same eleven view-model keys as its activity,
                // with a new builder on each call.
                return activityComponent.getHiltInternalFactoryFactory();
            }

            @Override
            public void injectGalnoLor(GalnoLorFragment galnoLorFragment) {
                // Goes through the private helper, which returns the instance; that return value
                // is discarded here.
                injectGalnoLorFragment(galnoLorFragment);

            }

            private GalnoLorFragment injectGalnoLorFragment(GalnoLorFragment instance) {
                // The tracker manager is fetched from the storage-module factory at injection
                // time. Whether every fragment gets the same object depends on that factory.
                SCFragmentMembersInjector.injectTrackerManager(instance, TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule));
                SCFragmentMembersInjector.injectFragmentUtil(instance, singletonComponent.fragmentUtil.get());
                return instance;
            }

            /**
             * The remaining inject methods apply the same two-member injection as injectGalnoLor
             * to their own fragment types.
             */
            @Override
            public void injectSavedJobs(HarmonizedSavedJobsFragment harmonizedSavedJobsFragment) {
                injectMyJobsFragment(harmonizedSavedJobsFragment);
            }

            @Override
            public void injectProfileSection(ProfileSectionNavigatorMarker profileSectionNavigatorMarker) {

                injectProfileSectionFragment(profileSectionNavigatorMarker);
            }

            private ProfileSectionNavigatorMarker injectProfileSectionFragment(ProfileSectionNavigatorMarker instance) {
                SCFragmentMembersInjector.injectTrackerManager(instance, TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule));
                SCFragmentMembersInjector.injectFragmentUtil(instance, singletonComponent.fragmentUtil.get());
                return instance;
            }

            @Override
            public void inject(HarmonizedResultListFragment harmonizedResultListFragment) {
                injectResultListFragment(harmonizedResultListFragment);
            }

            @Override
            public void injectListing(ListingFragment listingFragment) {
                injectListingFragment(listingFragment);
            }

            private HarmonizedResultListFragment injectResultListFragment(HarmonizedResultListFragment instance) {
                SCFragmentMembersInjector.injectTrackerManager(instance, TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule));

                SCFragmentMembersInjector.injectFragmentUtil(instance, singletonComponent.fragmentUtil.get());

                return instance;

            }

            private ListingFragment injectListingFragment(ListingFragment instance) {
                SCFragmentMembersInjector.injectTrackerManager(instance, TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule));
                SCFragmentMembersInjector.injectFragmentUtil(instance, singletonComponent.fragmentUtil.get());
                return instance;
            }

            private HarmonizedSavedJobsFragment injectMyJobsFragment(HarmonizedSavedJobsFragment instance) {
              SCFragmentMembersInjector.injectTrackerManager(instance, TrackerManagerFactory.provideTrackerManager(singletonComponent.storageModule));
              SCFragmentMembersInjector.injectFragmentUtil(instance, singletonComponent.fragmentUtil.get());
                return instance;
            }
        }

        /**
         * Both inputs are mandatory. Setters reject null at once, and build() checks the
         * SavedStateHandle first and then the ViewModelLifecycle, throwing IllegalStateException
         * for whichever is unset.
         */
        private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private SavedStateHandle owner;

            private ViewModelLifecycle viewModelModule;

            private ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                                                  ActivityRetainedComponentImpl activityRetainedComponent) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle owner) {
                this.owner = Preconditions.checkNotNull(owner);
                return this;
            }

            @Override
            public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
                this.viewModelModule = Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                Preconditions.checkBuilderRequirement(owner, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
                // A new component on each build(), so the CachedProvider-wrapped repositories in
                // it belong to that one component only.
                return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, owner, viewModelModule);
            }
        }

        /**
         * Builds view models together with the use cases and repositories behind them. Use cases
         * and network repositories are created on every call, while shared services are pulled
         * from the singleton.
         */
        private static final class ViewModelComponentImpl extends ViewModelComponent {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ViewModelComponentImpl self = this;

            /**
             * View-model providers are not wrapped, so each get() constructs a new view model.
             * Only the login, profile and legacy profile repository providers are wrapped in
             * CachedProvider.
             */
            private Provider<ApplyFlowViewModel> applyFlowViewModelProvider;

            private Provider<AttachmentsViewModel> attachmentsViewModelProvider;

            private Provider<AuthenticatedWebViewViewModel> authenticatedWebViewViewModelProvider;

            private Provider<GoogleTagsConsentViewModel> googleTagsConsentViewModelProvider;

            private Provider<JobAdViewModel> jobAdViewModelProvider;

            private Provider<LoginViewModel> loginViewModelProvider;

            private Provider<LoginRepository> loginRepositoryProvider;

            private Provider<BrataRaViewModel> brataRaViewModelProvider;

            private Provider<NonAuthenticatedWebViewViewModel> nonAuthenticatedWebViewViewModelProvider;

            private Provider<ProfileViewModel> profileViewModelProvider;

            /**
             * A second ProfileViewModel type from another package, kept apart from the one above
             * by its fully qualified name.
             */
            private Provider<com.stepstone.profile.profile.presentation.ProfileViewModel> profileScreenViewModelProvider;

            private Provider<ProfileRepository> profileRepositoryProvider;

            private Provider<LegacyProfileRepository> legacyProfileRepositoryProvider;

            private Provider<ResultListViewModel> resultListViewModelProvider;

            private ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                           ActivityRetainedComponentImpl activityRetainedComponent,
                                           SavedStateHandle owner,
                                           ViewModelLifecycle viewModelModuleParam) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;



                initialize(owner, viewModelModuleParam);

            }

            @SuppressWarnings("unchecked")
            private void initialize(final SavedStateHandle owner, final ViewModelLifecycle viewModelModuleParam) {
                this.applyFlowViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 0);
                this.attachmentsViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 1);
                this.authenticatedWebViewViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 2);
                this.googleTagsConsentViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 3);
                this.jobAdViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 4);
                this.loginRepositoryProvider = CachedProvider.of(new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 6));
                this.loginViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 5);
                this.brataRaViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 7);
                this.nonAuthenticatedWebViewViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 8);
                this.profileRepositoryProvider = CachedProvider.of(new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 10));
                this.legacyProfileRepositoryProvider = CachedProvider.of(new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 11));
                this.profileViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 9);
                this.profileScreenViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 12);
                this.resultListViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 13);

            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
                // Keys are fully qualified class names, which lets the two ProfileViewModel
                // classes live side by side. The raw Provider casts turn each typed provider into
                // a Provider<ViewModel> entry.
                return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(11).put("com.stepstone.apply.presentation.ApplyFlowViewModel", (Provider) applyFlowViewModelProvider).put("com.stepstone.profile.attachments.presentation.AttachmentsViewModel", (Provider) attachmentsViewModelProvider).put("com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel", (Provider) authenticatedWebViewViewModelProvider).put("com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel", (Provider) googleTagsConsentViewModelProvider).put("com.stepstone.search.jobad.jobad.presentation.JobAdViewModel", (Provider) jobAdViewModelProvider).put("com.stepstone.account.login.LoginViewModel", (Provider) loginViewModelProvider).put("com.stepstone.search.jobad.bratara.presentation.BrataRaViewModel", (Provider) brataRaViewModelProvider).put("com.stepstone.capability.designkit.component.complex.webview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel", (Provider) nonAuthenticatedWebViewViewModelProvider).put("com.stepstone.profile.details.ProfileViewModel", (Provider) profileViewModelProvider).put("com.stepstone.profile.profile.presentation.ProfileViewModel", (Provider) profileScreenViewModelProvider).put("com.stepstone.resultlist.presentation.ResultListViewModel", (Provider) resultListViewModelProvider).build());
            }

            // None of the view models is created with assisted injection.
            @Override
            public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
                // Always empty, so this component supplies no assisted-injection entries.
                return ImmutableMap.of();
            }

            /**
             * A new use case on each call, with a new network repository and the shared tracking
             * repository from index 18.
             */
            private ApplyFlowUseCase getApplyFlowUseCase() {
                    return new ApplyFlowUseCase(getApplyFlowNetworkRepository(), singletonComponent.legacyApplyFlowTrackingRepository.get());
            }



            /**
             * A new use case and network repository on each call. The local repository from index
             * 38 is shared.
             */
            private BrataRaUseCase getBrataRaUseCase() {
               return new BrataRaUseCase(getBrataRaNetworkRepository(), singletonComponent.legacyBrataRaLocalRepository.get());
            }

            private BrataRaNetworkRepository getBrataRaNetworkRepository() {
                // Besides the localization repository and index-15 client that every network
                // repository here gets, this one also takes the index-29 UserAgent.
                return new BrataRaNetworkRepository(singletonComponent.getLegacyLocalizationRepository(), singletonComponent.apiClientProvider.get(), singletonComponent.userSettingsProvider.get());
            }

            private JobAdUseCase getJobAdUseCase() {
                return new JobAdUseCase(getJobAdNetworkRepository());
            }

            private LoginUseCase getLoginUseCase() {
                // The repository comes from the CachedProvider-wrapped index-6 provider of this
                // component, not from the singleton.
                return new LoginUseCase(loginRepositoryProvider.get());
            }

            private GetSingleAttachmentUseCase getSingleAttachmentUseCase() {
                return new GetSingleAttachmentUseCase(singletonComponent.attachmentsNetworkingRepository.get());
            }

            private LegalTextProvider getLegalTextProvider() {
                // Needs only the application context.
                return new LegalTextProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
            }

            private ProfileUseCase getProfileUseCase() {
                // Combines the two CachedProvider-wrapped repositories from indices 10 and 11.
                return new ProfileUseCase(profileRepositoryProvider.get(), legacyProfileRepositoryProvider.get());
            }

            private ShouldDisplayOtherDocumentsUseCase getShouldDisplayOtherDocumentsUseCase() {
                return new ShouldDisplayOtherDocumentsUseCase(singletonComponent.documentPolicy.get());
            }

            private UploadAttachmentUseCase getUploadAttachmentUseCase() {
                // Upload is the only use case that needs all four: the networking repository, the
                // tracking repository, the CV upload config and the local attachments repository.
                return new UploadAttachmentUseCase(singletonComponent.attachmentsNetworkingRepository.get(), singletonComponent.legacyAttachmentsTrackingRepository.get(), singletonComponent.documentPolicy.get(), singletonComponent.legacyAttachmentsLocalRepository.get());
            }

            private ShouldAllowMultipleCvsUseCase getShouldAllowMultipleCvsUseCase() {
                return new ShouldAllowMultipleCvsUseCase(singletonComponent.documentPolicy.get());
            }

            private GetAttachmentsUseCase getAttachmentsUseCase() {
                    return new GetAttachmentsUseCase(singletonComponent.attachmentsNetworkingRepository.get());
            }

            private com.stepstone.profile.profile.usecase.ProfileUseCase getProfileScreenUseCase() {
                // Fully qualified types keep this ProfileUseCase apart from the details
                // ProfileUseCase imported above.
                return new com.stepstone.profile.profile.usecase.ProfileUseCase(getProfileScreenNetworkRepository());
            }

            private com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository getProfileScreenNetworkRepository() {
                return new com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository(singletonComponent.getLegacyLocalizationRepository(), singletonComponent.apiClientProvider.get());
            }

            private GetSupportedAttachmentsDetailsUseCase getSupportedAttachmentsDetailsUseCase() {
                return new GetSupportedAttachmentsDetailsUseCase(singletonComponent.documentPolicy.get());
            }

            private DeleteAttachmentUseCase getDeleteAttachmentUseCase() {
                // Deletion uses both the networking repository and the local attachments
                // repository.
                return new DeleteAttachmentUseCase(singletonComponent.attachmentsNetworkingRepository.get(), singletonComponent.legacyAttachmentsLocalRepository.get());
            }

            private ResultListUseCase getResultListUseCase() {
                return new ResultListUseCase(getResultListNetworkRepository(), singletonComponent.legacyResultListTrackingRepository.get());
            }

            private ResultListNetworkRepository getResultListNetworkRepository() {
                return new ResultListNetworkRepository(singletonComponent.getLegacyLocalizationRepository(), singletonComponent.apiClientProvider.get());
            }

            private JobAdNetworkRepository getJobAdNetworkRepository() {
                return new JobAdNetworkRepository(singletonComponent.getLegacyLocalizationRepository(), singletonComponent.apiClientProvider.get());
            }

            private MarkCVAsPrimaryUseCase getMarkCvAsPrimaryUseCase() {
                return new MarkCVAsPrimaryUseCase(singletonComponent.attachmentsNetworkingRepository.get());
            }

            private ApplyFlowNetworkRepository getApplyFlowNetworkRepository() {
                return new ApplyFlowNetworkRepository(singletonComponent.getLegacyLocalizationRepository(), singletonComponent.apiClientProvider.get());
            }

            /**
             * Indices 0 to 13. Eleven of them build view models and three (6, 10 and 11) build
             * repositories.
             */
            private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
                private final SingletonComponentImpl singletonComponent;

                private final ActivityRetainedComponentImpl activityRetainedComponent;

                private final ViewModelComponentImpl viewModelComponent;

                private final int index;

                ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent,
                                           ActivityRetainedComponentImpl activityRetainedComponent,
                                           ViewModelComponentImpl viewModelComponent, int index) {
                    this.singletonComponent = singletonComponent;
                    this.activityRetainedComponent = activityRetainedComponent;
                    this.viewModelComponent = viewModelComponent;
                    this.index = index;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    switch (index) {
                        case 0:
                            // com.stepstone.apply.presentation.ApplyFlowViewModel
                            return (T) new ApplyFlowViewModel(viewModelComponent.getApplyFlowUseCase());

                        // Eight use cases, all built new for this view model. Five of them share
                        // the singleton's networking repository (index 2), and four read the CV
                        // upload config (index 24).
                        case 1:
                            // com.stepstone.profile.attachments.presentation.AttachmentsViewModel
                            return (T) new AttachmentsViewModel(viewModelComponent.getAttachmentsUseCase(),
                                    viewModelComponent.getSingleAttachmentUseCase(),
                                    viewModelComponent.getSupportedAttachmentsDetailsUseCase(),
                                    viewModelComponent.getShouldDisplayOtherDocumentsUseCase(),
                                    viewModelComponent.getShouldAllowMultipleCvsUseCase(),
                                    viewModelComponent.getUploadAttachmentUseCase(),
                                    viewModelComponent.getDeleteAttachmentUseCase(),
                                    viewModelComponent.getMarkCvAsPrimaryUseCase());

                        // Gets a newly built cookie manager service, with new storage wrappers,
                        // each time.
                        case 2:
                            // com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel
                            return (T) new AuthenticatedWebViewViewModel(singletonComponent.getCookieManagerService());

                        // Mixes a singleton-level consent repository with a view-model-level legal
                        // text provider.
                        case 3:
                            // com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel
                            return (T) new GoogleTagsConsentViewModel(singletonComponent.getLegacyConsentRepository(), viewModelComponent.getLegalTextProvider());

                        case 4:
                            // com.stepstone.search.jobad.jobad.presentation.JobAdViewModel
                            return (T) new JobAdViewModel(viewModelComponent.getJobAdUseCase(), singletonComponent.userSettingsProvider.get());

                        // The login use case is new each time, but its repository comes from index
                        // 6 of this component.
                        case 5:
                            // com.stepstone.account.login.LoginViewModel
                            return (T) new LoginViewModel(viewModelComponent.getLoginUseCase());

                        // Reached only through loginRepositoryProvider. It needs a new
                        // TokenStorage, the authorization service (30), the request data provider
                        // (33) and the index-37 client.
                        case 6:
                            // com.stepstone.account.login.LoginRepository
                            return (T) LoginRepositoryFactory.provideLoginRepository(singletonComponent.getTokenStorage(), singletonComponent.authorizationService.get(), singletonComponent.legacyRequestDataProvider.get(), singletonComponent.backgroundExecutor.get());

                        case 7:
                            // com.stepstone.search.jobad.bratara.presentation.BrataRaViewModel
                            return (T) new BrataRaViewModel(viewModelComponent.getBrataRaUseCase());

                        // Has no dependencies.
                        case 8:
                            // com.stepstone.capability.designkit.component.complex.webview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel
                            return (T) new NonAuthenticatedWebViewViewModel();

                        case 9:
                            // com.stepstone.profile.details.ProfileViewModel
                            return (T) new ProfileViewModel(viewModelComponent.getProfileUseCase());

                        // Uses the index-3 client. The result list, job ad, apply flow, BrataRa
                        // and profile-screen repositories take index 15 instead.
                        case 10:
                            // com.stepstone.profile.details.repository.ProfileRepository
                            return (T) ProfileRepositoryFactory.provideProfileRepository(singletonComponent.networkExecutor.get());

                        // Shares indices 33 and 37 with the login repository and takes its own new
                        // TokenStorage.
                        case 11:
                            // com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
                            return (T) LegacyProfileRepositoryFactory.provideLegacyProfileRepository(singletonComponent.backgroundExecutor.get(), singletonComponent.legacyRequestDataProvider.get(), singletonComponent.getTokenStorage());

                        case 12:
                            // com.stepstone.profile.profile.presentation.ProfileViewModel
                            return (T) new com.stepstone.profile.profile.presentation.ProfileViewModel(viewModelComponent.getProfileScreenUseCase());

                        case 13:
                            // com.stepstone.resultlist.presentation.ResultListViewModel
                            return (T) new ResultListViewModel(viewModelComponent.getResultListUseCase());

                        default:
                            // Reached only for an index outside 0 to 13.
                            throw new AssertionError(index);
                    }

                }
            }
        }
    }


}
