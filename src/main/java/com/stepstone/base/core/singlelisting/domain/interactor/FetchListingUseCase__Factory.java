/*
 * Produces a FetchListingUseCase for Toothpick from eleven collaborators taken out of the
 * requesting scope: threading and Rx helpers, the listing repository and service, the apply-status
 * repository, the settings store, two mappers and two authentication-failure network helpers.
 * createInstance resolves them one after another and hands them to the constructor in that order.
 * getTargetScope keeps the caller's scope and all annotation flags are false, so the use case is
 * unscoped and rebuilt on every request.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import app.api.ApplyStatusRepository;
import app.api.ListingRepository;
import app.api.ListingService;
import app.api.SettingsStore;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchListingUseCase__Factory implements Factory<FetchListingUseCase> {
  @Override
  public FetchListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    ListingService listingService = targetScope.getInstance(ListingService.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    // The SettingsStore binding is held under the name preferencesRepository, the same pairing the
    // adapter member injector uses for its field; only the type decides which binding is fetched.
    SettingsStore preferencesRepository = targetScope.getInstance(SettingsStore.class);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // This is a positional call in which each of the eleven resolved objects is passed once, in
    // lookup order, so a new dependency needs a matching lookup and argument slot.
    return new FetchListingUseCase(backgroundExecutor, schedulerProvider, scRxFactory, listingRepository, listingService, applyStatusRepository, preferencesRepository, listingMapper, listingModelMapper, authenticationFailureSourceAppenderSingle, scAuthenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation, the injector does not tie the use case to any scope.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
