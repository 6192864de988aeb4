/*
 * Declares the single call through which the activity's component injects a ListingActivity.
 */
package com.stepstone.feature.listingscreen.presentation.listing;

public interface ListingActivityInjector {
  void injectListingActivity(ListingActivity activity);
}
