/*
 * Dagger factory that assembles a LoginRepository from four injected providers. get() resolves
 * each provider and passes the results to the static provideLoginRepository, which calls the
 * constructor. Generated code can also call that method directly with ready instances.
 */
package login;

import api.ApiClient;

import authorization.AuthorizationService;

import com.stepstone.account.login.LoginRepository;
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider;
import com.stepstone.capability.network.api.token.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the login repository over the token storage, the authorization service and the client
 * that sends its requests.
 */
public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  /**
   * Providers rather than instances, so each dependency is resolved only when get() runs.
   */
  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<LegacyAuthorizationRequestDataProvider> requestDataProvider;

  private final Provider<ApiClient> apiClientProvider;

  public LoginRepositoryFactory(Provider<TokenStorage> tokenStorageProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<LegacyAuthorizationRequestDataProvider> requestDataProvider,
      Provider<ApiClient> apiClientProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.requestDataProvider = requestDataProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginRepository get() {
    // Every call asks all four providers again and builds a new repository; this factory keeps
    // nothing between calls.
    return provideLoginRepository(tokenStorageProvider.get(), authorizationServiceProvider.get(),
        requestDataProvider.get(), apiClientProvider.get());
  }

  public static LoginRepository provideLoginRepository(TokenStorage tokenStorage,
      AuthorizationService authorizationService,
      LegacyAuthorizationRequestDataProvider requestDataProvider, ApiClient apiClient) {
    // Argument order must match LoginRepository's constructor. A constructor call cannot return
    // null, so no null check is made.
    return new LoginRepository(tokenStorage, authorizationService, requestDataProvider, apiClient);
  }
}
