/*
 * Declares the Hilt fragment component. Its interfaces add the default view model factory entry
 * point and injectors, and the methods below inject three specific fragment types.
 */
package components;

import app.hilt.ComponentInjector;

import com.stepstone.feature.resultlist.presentation.ResultListFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment: it injects the Hilt fragments' members.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ComponentInjector,
    ResultListFragmentInjector,
    GeneratedComponent {

  /**
   * Each inject method fills the given fragment's injected members from this component's bindings.
   */
  public abstract void injectGalnoLor(galnolor.GalnoLorFragment galnoLorFragment);

  public abstract void injectSavedJobs(
      com.stepstone.feature.myjobs.presentation.view.HarmonizedSavedJobsFragment harmonizedSavedJobsFragment);

  public abstract void injectListing(
      com.stepstone.base.core.singlelisting.presentation.view.ListingFragment listingFragment);
}
