/*
 * Builds a GetPushNotificationsEnabledUseCase for the Toothpick injector and gives it the Android
 * Application from the scope that asks, as its context. Every flag is false, so each request
 * returns a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase.
 */
@SuppressWarnings("all")
public final class GetPushNotificationsEnabledUseCase__Factory implements Factory<GetPushNotificationsEnabledUseCase> {

  @Override
  public GetPushNotificationsEnabledUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup asks for the Application class, so the use case holds an app-wide context rather
    // than one tied to a single screen.
    android.app.Application context = targetScope.getInstance(android.app.Application.class);
    GetPushNotificationsEnabledUseCase target = new GetPushNotificationsEnabledUseCase(context);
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
    return false;
  }
}
