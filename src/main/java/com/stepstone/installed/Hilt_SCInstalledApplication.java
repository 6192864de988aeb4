/*
 * Base class for the application, which owns its Hilt singleton component and injects the
 * application on the first onCreate. ApplicationComponentManager builds the component from the
 * supplier, which wraps this application in an ApplicationContextModule. injectIfNeeded casts that
 * component to ApplicationInjector to inject the SCInstalledApplication subclass.
 */
package com.stepstone.installed;

import com.stepstone.base.app.SCBaseApplication;

import injection.ApplicationInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import hilt.Casts;
import hilt.ComponentHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_SCInstalledApplication extends SCBaseApplication implements ComponentHolder {
  /**
   * The supplier passes this application instance to ApplicationContextModule, so the component's
   * application context is this object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return InstalledComponent.builder()
          .applicationModule(new ApplicationContextModule(Hilt_SCInstalledApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Injects the application's members once, before the base onCreate runs.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so any second call does nothing, even one made during
      // injection.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectSCInstalledApplication(((SCInstalledApplication) Casts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
