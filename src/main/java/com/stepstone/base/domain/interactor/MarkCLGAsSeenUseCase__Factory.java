/*
 * Builds MarkCLGAsSeenUseCase for the Toothpick injector from the listing repository and the
 * shared threading and Rx helpers, all read from the requesting scope. It reports no scope or
 * singleton marking, so a fresh use case is produced for every injection.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class MarkCLGAsSeenUseCase__Factory implements Factory<MarkCLGAsSeenUseCase> {
  @Override public MarkCLGAsSeenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and passed first, matching this constructor; the same set
    // of four is wired into MarkListingAsSeenUseCase.
    app.api.ListingRepository listingRepository = targetScope.getInstance(app.api.ListingRepository.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new MarkCLGAsSeenUseCase(listingRepository, backgroundExecutor, schedulerProvider, rxFactory);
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
