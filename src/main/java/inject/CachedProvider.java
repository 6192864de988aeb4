/*
 * Wraps a provider so that the first get creates the instance and every later get returns that
 * same one.
 */
package inject;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's DoubleCheck.provider under the name the generated component calls. */
public final class CachedProvider {
  private CachedProvider() {
  }

  public static <T> Provider<T> of(Provider<T> delegate) {
    return DoubleCheck.provider(delegate);
  }
}
