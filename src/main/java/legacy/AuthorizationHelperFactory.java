/*
 * Dagger factory whose get and static provide method both return the DependencyProvider's
 * getUserRepository result as a UserAccountRepository. A null result fails at once. Nothing is
 * cached, so every get asks the module again.
 */
package legacy;

import app.api.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the user account repository from the legacy dependency module, which looks it up in the application scope.
 */
public final class AuthorizationHelperFactory implements Factory<UserAccountRepository> {
  private final DependencyProvider module;

  public AuthorizationHelperFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public UserAccountRepository get() {
    return provideAuthorizationHelper(module);
  }

  /**
   * Only wraps the module; the repository is looked up at each get, not here.
   */
  public static AuthorizationHelperFactory create(DependencyProvider module) {
    return new AuthorizationHelperFactory(module);
  }

  public static UserAccountRepository provideAuthorizationHelper(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserRepository());
  }
}
