package app.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginViewModelProvider implements Provider<String> {
  /**
   * Every call re-reads the name and passes it through Preconditions.checkNotNullFromProvides; nothing is
   * cached.
   */
  public static String resolveClassName() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelName.getClassName());
  }

  /**
   * The injection entry point; it delegates so that injected and static callers get the same
   * value.
   */
  @Override
  public String get() {
    return resolveClassName();
  }
}
