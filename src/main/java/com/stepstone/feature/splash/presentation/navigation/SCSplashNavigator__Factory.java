/*
 * Builds the SCSplashNavigator for the current activity from the SCActivity, two intent factories
 * and a SetSearchSourceUseCase. getTargetScope moves up to the nearest di.ActivityScope scope, and
 * because the scope and singleton flags are true, Toothpick keeps one navigator there and hands
 * that same object to every injection in that activity.
 */
package com.stepstone.feature.splash.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator.
 */
@SuppressWarnings("all")
public final class SCSplashNavigator__Factory implements Factory<SCSplashNavigator> {

  @Override
  public SCSplashNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This reads from the activity scope, so the SCActivity passed in is the one bound for this
    // activity, even when the request comes from a deeper scope.
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.navigation.SmartBannerIntents firstVisitIntentFactory = targetScope.getInstance(app.navigation.SmartBannerIntents.class);
    app.navigation.MainNavigationIntents homeIntentFactory = targetScope.getInstance(app.navigation.MainNavigationIntents.class);
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    SCSplashNavigator target = new SCSplashNavigator(activity, firstVisitIntentFactory, homeIntentFactory, setSearchSourceUseCase);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope throws if no scope up to the root is bound to di.ActivityScope.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return false;
  }
}
