/*
 * Injects dependencies into the listing activity. The constructor registers a context-available
 * listener, and that listener runs injection once. Injection goes through a lazily created
 * activity component manager, whose component is cast to ListingActivityInjector and asked to
 * inject the activity. The default view model factory is routed through Hilt's activity factory.
 */
package com.stepstone.feature.listingscreen.presentation.listing;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.Casts;
import hilt.ComponentHolder;

public abstract class Hilt_ListingActivity extends SCActivity implements ComponentHolder {
  /**
   * Volatile so that a thread skipping the lock in getComponentManager sees a fully constructed
   * manager, not a partly published one.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ListingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }

  /**
   * Returns the generated component for this activity.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the activity component manager.
   *
   * <p>This method is threadsafe.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and acquiring the lock. Without it, two managers could be created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    // The flag is set before injecting, so a repeated context callback does not inject the
    // activity a second time.
    if (!injected) {
      injected = true;
      ((ListingActivityInjector) generatedComponent()).injectListingActivity(((ListingActivity) Casts.cast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models not known to Hilt still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
