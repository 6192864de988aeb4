/*
 * Builds SCCreateAlertPageView for Toothpick from the Application and a String found in the
 * requesting scope. No scope or singleton flag is set, so each request gets a fresh instance.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCCreateAlertPageView__Factory implements Factory<SCCreateAlertPageView> {

  @Override
  public SCCreateAlertPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = (targetScope.getInstance(Application.class));
    // The entrance source is whatever unnamed String binding the requesting scope resolves, so
    // that scope has to bind the wanted value.
    String entranceSource = (targetScope.getInstance(String.class));
    return new SCCreateAlertPageView(application, entranceSource);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
