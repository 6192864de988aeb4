/*
 * Supplies an AuthorizationService by handing an AuthorizationRepository to
 * NetworkModule.INSTANCE.provideAuthorizationSource. This class keeps no instance, so each get
 * call asks the repository provider again and repeats the module call.
 */
package app.di.factory;

import com.stepstone.capability.network.internal.authorization.AuthorizationRepository;

import authorization.AuthorizationService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModuleFactory implements Provider {
  private final Provider<AuthorizationRepository> provider;

  public AuthorizationModuleFactory(Provider<AuthorizationRepository> provider) {
    this.provider = provider;
  }

  public static AuthorizationService create(AuthorizationRepository authorizationRepository) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorizationSource(authorizationRepository));
  }

  @Override
  public AuthorizationService get() {
    return create(provider.get());
  }
}
