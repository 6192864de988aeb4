/*
 * Assembles FetchAndPersistListingUseCase for the Toothpick injector from eight dependencies: the
 * three threading and Rx helpers, the listing service, settings store, listing repository and two
 * mappers. All are resolved from the requesting scope, then handed to the constructor in its
 * declared order. The flag methods all return false, so each injection receives a separately built
 * object.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAndPersistListingUseCase__Factory implements Factory<FetchAndPersistListingUseCase> {
  @Override public FetchAndPersistListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.ListingService listingService = targetScope.getInstance(app.api.ListingService.class);
    app.api.SettingsStore settingsStore = targetScope.getInstance(app.api.SettingsStore.class);
    app.api.ListingRepository listingRepository = targetScope.getInstance(app.api.ListingRepository.class);
    // Two distinct mappers are fetched separately: ListingMapper from the data.mapper package and
    // SCListingModelMapper from domain.model.mapper, and both go to the constructor.
    com.stepstone.base.data.mapper.ListingMapper listingMapper = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingModelMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    return new FetchAndPersistListingUseCase(backgroundExecutor, schedulerProvider, rxFactory, listingService, settingsStore, listingRepository, listingMapper, listingModelMapper);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
