/*
 * Declares how a component injects a HarmonizedGoogleTagsConsentActivity instance.
 */
package com.stepstone.feature.resultlist.presentation;

public interface GoogleTagsConsentActivityInjector {
  void inject(HarmonizedGoogleTagsConsentActivity activity);
}
