/*
 * Dagger factory that builds a LegacyProfileRepository from three providers. get() asks each
 * provider for an instance on every call and passes them, in order, to the static provide method,
 * which any caller with ready instances can also use directly.
 */
package profiledata;

import api.ApiClient;

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider;
import com.stepstone.capability.network.api.token.TokenStorage;
import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the legacy profile repository over the client, the authorization request data and the
 * token storage.
 */
public final class LegacyProfileRepositoryFactory implements Factory<LegacyProfileRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LegacyAuthorizationRequestDataProvider> requestDataProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public LegacyProfileRepositoryFactory(Provider<ApiClient> apiClientProvider,
      Provider<LegacyAuthorizationRequestDataProvider> requestDataProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.requestDataProvider = requestDataProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public LegacyProfileRepository get() {
    // Nothing is cached here: each get() returns a new repository.
    return provideLegacyProfileRepository(apiClientProvider.get(), requestDataProvider.get(),
        tokenStorageProvider.get());
  }

  /**
   * Argument order matches the repository constructor: client, authorization request data, token
   * storage.
   */
  public static LegacyProfileRepository provideLegacyProfileRepository(ApiClient apiClient,
      LegacyAuthorizationRequestDataProvider requestDataProvider, TokenStorage tokenStorage) {
    return new LegacyProfileRepository(apiClient, requestDataProvider, tokenStorage);
  }
}
