/*
 * Dagger factory whose get and static provide method both return the DependencyProvider's
 * getRefreshOAuthTokensIfExpiredUseCase result. A null result fails at once with an exception.
 * Nothing is cached here, so whether callers share one use case depends on what the module
 * returns.
 */
package legacy;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the token refresh use case from the legacy dependency module, which looks it up in the application scope.
 */
public final class AuthorizationStateFactory implements Factory<RefreshOAuthTokensIfExpiredUseCase> {
  private final DependencyProvider module;

  public AuthorizationStateFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public RefreshOAuthTokensIfExpiredUseCase get() {
    return provideAuthorizationState(module);
  }

  /**
   * Only wraps the module; the use case is looked up at each get, not here.
   */
  public static AuthorizationStateFactory create(DependencyProvider module) {
    return new AuthorizationStateFactory(module);
  }

  public static RefreshOAuthTokensIfExpiredUseCase provideAuthorizationState(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRefreshOAuthTokensIfExpiredUseCase());
  }
}
