/*
 * Produces a BottomNavigationDeepLinkResolverViewModel for Toothpick, passing it a
 * UserEventEmitDeepLinkCidUseCase, a ResultListDeepLinkHandlingUseCase, an SCTrackerManager and an
 * SCNonFatalExceptionEventFactory, all resolved from the requesting scope. Requests are not
 * cached, so each call returns a new view model.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationDeepLinkResolverViewModel__Factory implements Factory<BottomNavigationDeepLinkResolverViewModel> {
  @Override
  public BottomNavigationDeepLinkResolverViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    // If this use case is built by ResultListDeepLinkHandlingUseCase__Factory, this single lookup
    // also resolves that factory's eleven dependencies from the same scope.
    ResultListDeepLinkHandlingUseCase resultListDeepLinkHandlingUseCase = targetScope.getInstance(ResultListDeepLinkHandlingUseCase.class);
    // SCTrackerManager goes to the view model directly and is also a dependency of the use case
    // above; whether both get the same object depends on how it is bound in the scope.
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCNonFatalExceptionEventFactory sCNonFatalExceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    BottomNavigationDeepLinkResolverViewModel bottomNavigationDeepLinkResolverViewModel = new BottomNavigationDeepLinkResolverViewModel(userEventEmitDeepLinkCidUseCase, resultListDeepLinkHandlingUseCase, sCTrackerManager, sCNonFatalExceptionEventFactory);
    return bottomNavigationDeepLinkResolverViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
