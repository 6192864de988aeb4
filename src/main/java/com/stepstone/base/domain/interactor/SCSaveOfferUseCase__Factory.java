/*
 * Builds SCSaveOfferUseCase for Toothpick. createInstance resolves the analytics tracker, offer
 * actions, listing mapper and scheduling use case, then the three threading helpers, from the
 * caller's scope, and passes them in that order. Each call constructs a new object. The annotation
 * flags are all false, so Toothpick has no marker for keeping it.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCSaveOfferUseCase.
 */
@SuppressWarnings("all")
public final class SCSaveOfferUseCase__Factory implements Factory<SCSaveOfferUseCase> {

  @Override
  public SCSaveOfferUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so every lookup runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    app.api.ListingAnalyticsTracker param1 = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    app.search.input.OfferActions param2 = targetScope.getInstance(app.search.input.OfferActions.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper param3 = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    // Another use case is taken from the scope here, so its own binding in that scope decides how
    // it is built.
    com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase param4 = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase.class);
    app.threading.BackgroundExecutor param5 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param6 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param7 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The threading helpers come last here, so the arguments must follow this constructor's own
    // order and not the one other use cases use.
    SCSaveOfferUseCase target = new SCSaveOfferUseCase(param1, param2, param3, param4, param5, param6, param7);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // False, like every flag above: no scope, singleton or releasable annotation is reported.
    return false;
  }
}
