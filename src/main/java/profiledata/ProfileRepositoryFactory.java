/*
 * Dagger factory whose get() reads the client from its provider and hands it to the static provide
 * method, which builds a new ProfileRepository on each call.
 */
package profiledata;

import api.ApiClient;

import com.stepstone.profile.details.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the profile repository over the client that sends its requests.
 */
public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public ProfileRepositoryFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(apiClientProvider.get());
  }

  /**
   * Usable directly when a client is already at hand.
   */
  public static ProfileRepository provideProfileRepository(ApiClient apiClient) {
    return new ProfileRepository(apiClient);
  }
}
