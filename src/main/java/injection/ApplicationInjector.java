/*
 * A Hilt entry point on the singleton component; obtaining it and calling its method fills the
 * application's injected members.
 */
package injection;

import com.stepstone.installed.SCInstalledApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects the members of the application, from the singleton component.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
  void injectSCInstalledApplication(SCInstalledApplication installedApplication);
}
