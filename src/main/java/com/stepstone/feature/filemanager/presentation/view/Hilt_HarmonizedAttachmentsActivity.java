/*
 * Injects HarmonizedAttachmentsActivity once, when its context first becomes available, by casting
 * the activity component to HarmonizedAttachmentsActivityInjector. The component manager is
 * created lazily under a lock and backs generatedComponent. View models get a factory that wraps
 * the default one.
 */
package com.stepstone.feature.filemanager.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.Casts;
import hilt.ComponentHolder;

/**
 * Base activity that injects HarmonizedAttachmentsActivity from its activity component and gives
 * its view models the component's factory.
 */
public abstract class Hilt_HarmonizedAttachmentsActivity extends AppCompatActivity implements ComponentHolder {
  /**
   * volatile so the unlocked null check in getComponentManager sees a manager that another thread
   * has already set.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_HarmonizedAttachmentsActivity() {
    // Registering here, in the constructor, makes injection run when the context becomes available
    // during onCreate, before subclass code that follows super.onCreate.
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
    // Overridable, so a subclass can supply a different manager.
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // The flag stops a second context-available call from injecting the activity again.
    if (!injected) {
      injected = true;
      ((HarmonizedAttachmentsActivityInjector) generatedComponent()).injectHarmonizedAttachments(
          (HarmonizedAttachmentsActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
