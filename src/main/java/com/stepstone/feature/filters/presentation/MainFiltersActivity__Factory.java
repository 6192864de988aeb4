/*
 * Toothpick factory for MainFiltersActivity. It creates the activity with its no-argument
 * constructor and then fills its injected fields through the member injector. Every annotation
 * flag is false, so each request yields a new, uncached activity.
 */
package com.stepstone.feature.filters.presentation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFiltersActivity__Factory implements Factory<MainFiltersActivity> {
  /**
   * Created once per factory and reused for every activity this factory builds.
   */
  private MemberInjector<MainFiltersActivity> memberInjector = new com.stepstone.feature.filters.presentation.MainFiltersActivity__MemberInjector();

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public MainFiltersActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainFiltersActivity mainFiltersActivity = new MainFiltersActivity();
    // Injection runs after construction, so the constructor itself cannot rely on the injected
    // fields.
    memberInjector.inject(mainFiltersActivity, targetScope);
    return mainFiltersActivity;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
