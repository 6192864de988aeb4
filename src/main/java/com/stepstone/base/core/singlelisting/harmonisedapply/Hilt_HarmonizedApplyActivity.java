/*
 * Base activity that injects its HarmonizedApplyActivity subclass once, when the activity's
 * context becomes available. The constructor registers a listener that calls injectActivity. That
 * method gets the component from a lazily built ActivityComponentManager, created under
 * double-checked locking, and hands the activity to the component's inject method. The default
 * view model factory is routed through the same injection setup, with the activity's own default
 * factory passed along as the delegate.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HarmonizedApplyActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if injectActivity runs more than once.
   */
  private boolean injected = false;

  Hilt_HarmonizedApplyActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // The cast fails at runtime unless the component implements HarmonisedApplyActivityInjector.
      injected = true;
      ((HarmonisedApplyActivityInjector) generatedComponent()).inject((HarmonizedApplyActivity) UnsafeCasts.<HarmonizedApplyActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
