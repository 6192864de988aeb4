/*
 * Toothpick factory that builds SCListingViewDetailsConfigurator from four helpers resolved in the
 * nearest enclosing activity scope, and flags it as a singleton there. As a result, components
 * within one activity scope share one configurator. OfferHeaderComponent__MemberInjector is one
 * consumer of this shared instance.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewDetailsConfigurator__Factory
    implements Factory<SCListingViewDetailsConfigurator> {

  @Override
  public SCListingViewDetailsConfigurator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobApplicationStateDataProvider scJobApplicationStateDataProvider =
        targetScope.getInstance( SCJobApplicationStateDataProvider.class );
    SCUriUtil scUriUtil = targetScope.getInstance(SCUriUtil.class);
    SCVolleyUtil scVolleyUtil = targetScope.getInstance(SCVolleyUtil.class);
    ListingDateLabelProvider listingDateLabelProvider =
        targetScope.getInstance(ListingDateLabelProvider.class);
    return new SCListingViewDetailsConfigurator( scJobApplicationStateDataProvider,
        scUriUtil,
        scVolleyUtil,
        listingDateLabelProvider
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving and caching in the activity-scope ancestor lets child scopes reuse the same
    // instance, while a different activity scope gets its own.
    Scope targetScope = scope.getParentScope(ActivityScope.class);
    return targetScope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With the scope flag also set, this makes Toothpick keep the first instance built in that
    // scope.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
