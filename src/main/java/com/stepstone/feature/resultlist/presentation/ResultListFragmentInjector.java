/*
 * Declares how a component injects a HarmonizedResultListFragment instance.
 */
package com.stepstone.feature.resultlist.presentation;

public interface ResultListFragmentInjector {
  void inject(HarmonizedResultListFragment fragment);
}
