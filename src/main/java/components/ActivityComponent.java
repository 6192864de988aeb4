/*
 * Declares the Hilt activity component as an abstract class. Each interface it extends adds entry
 * points or inject methods, so one component both injects the listed activities and hands out the
 * builders for fragment components and the view model factories those activities use.
 */
package components;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivityInjector;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivityInjector;
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivityInjector;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityInjector;
import com.stepstone.feature.resultlist.presentation.GoogleTagsConsentActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity: it injects the Hilt activities and builds their fragment and
 * view model components.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    BottomNavigationActivityInjector,
    HarmonisedApplyActivityInjector,
    ListingActivityInjector,
    GoogleTagsConsentActivityInjector,
    HarmonizedAttachmentsActivityInjector,
    GeneratedComponent {

  /**
   * Fills the injected members of the given HarmonizedAttachmentsActivity from this component's
   * bindings.
   */
  public abstract void injectHarmonizedAttachments(
      com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity harmonizedAttachmentsActivity);
}
