/*
 * Toothpick factory that builds a SearchResultNavigator from the ListingIntents found in the
 * nearest enclosing activity scope, not in the scope that asked for it.
 */
package com.stepstone.base.presentation.searchresult;

import app.navigation.ListingIntents;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultNavigator__Factory implements Factory<SearchResultNavigator> {

  @Override
  public SearchResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingIntents listingIntents = targetScope.getInstance(ListingIntents.class);
    return new SearchResultNavigator( listingIntents
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the activity-scope ancestor means a request made from a deeper child scope
    // still gets its ListingIntents from the activity level.
    Scope targetScope = scope.getParentScope(ActivityScope.class);
    return targetScope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
