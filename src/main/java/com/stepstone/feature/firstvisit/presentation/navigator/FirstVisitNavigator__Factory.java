/*
 * Lets Toothpick build a FirstVisitNavigator from the activity-level scope, with the activity,
 * three intent providers and a search-source use case as constructor arguments.
 */
package com.stepstone.feature.firstvisit.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import app.navigation.AutoCompleteIntents;
import app.navigation.MainNavigationIntents;
import app.navigation.LoginIntents;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitNavigator__Factory implements Factory<FirstVisitNavigator> {

  @Override
  public FirstVisitNavigator createInstance(Scope scope) {
    // getTargetScope moves to the scope bound to ActivityScope before any lookup, so all five
    // arguments come from there whichever child scope made the request.
    Scope targetScope = getTargetScope(scope);
    SCActivity scactivity = targetScope.getInstance(SCActivity.class);
    LoginIntents deprecatedloginintents = targetScope.getInstance(LoginIntents.class);
    AutoCompleteIntents deprecatedautocompleteintents = targetScope.getInstance(AutoCompleteIntents.class);
    MainNavigationIntents deprecatedmainnavigationintents = targetScope.getInstance(MainNavigationIntents.class);
    SetSearchSourceUseCase setsearchsourceusecase = targetScope.getInstance(SetSearchSourceUseCase.class);
    return new FirstVisitNavigator(scactivity, deprecatedloginintents, deprecatedautocompleteintents, deprecatedmainnavigationintents, setsearchsourceusecase);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true marks the class as tied to a scope annotation, which agrees with
    // getTargetScope returning the ActivityScope scope instead of the parent it was given.
    return true;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope.getParentScope(ActivityScope.class);
  }
}
