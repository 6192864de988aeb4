/*
 * Fills three fields of an already constructed OfferHeaderComponent from the given scope, so the
 * caller must create the view first and then call inject.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OfferHeaderComponent__MemberInjector
    implements MemberInjector<OfferHeaderComponent> {
  @Override
  public void inject(OfferHeaderComponent target, Scope scope) {
    target.listingViewDetailsConfigurator =
        scope.getInstance(SCListingViewDetailsConfigurator.class);
    target.listingDetailsLabelsOffsetInToolbarCalculator =
        scope.getInstance(ListingDetailsLabelsOffsetInToolbarCalculator.class);
    // The field named headerComponentMode is filled with an OfferHeaderComponentConfiguration
    // instance.
    target.headerComponentMode =
        scope.getInstance(OfferHeaderComponentConfiguration.class);
  }
}
