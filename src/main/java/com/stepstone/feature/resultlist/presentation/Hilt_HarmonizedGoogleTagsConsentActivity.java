/*
 * Base activity that lazily builds one ActivityComponentManager per instance and uses its
 * component to inject the concrete HarmonizedGoogleTagsConsentActivity once. The constructor
 * registers a context-available listener, so injection is triggered when the activity's context
 * first becomes available. The component manager is created on first demand under a lock and is
 * shared by generatedComponent and injection. The default view model factory is wrapped so view
 * models can be supplied through the same component.
 */
package com.stepstone.feature.resultlist.presentation;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.Casts;
import hilt.ComponentHolder;

public abstract class Hilt_HarmonizedGoogleTagsConsentActivity extends ComponentActivity implements ComponentHolder {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_HarmonizedGoogleTagsConsentActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Returns the generated component of this activity's component manager.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so any later context callback skips injection.
      injected = true;
      GoogleTagsConsentActivityInjector injector = (GoogleTagsConsentActivityInjector) generatedComponent();
      HarmonizedGoogleTagsConsentActivity activity = (HarmonizedGoogleTagsConsentActivity) Casts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
