package app.login;

import javax.inject.Provider;

import app.inject.ProvidedValues;

public final class LoginViewModelProvider implements Provider<String> {
  /**
   * Every call re-reads the name and passes it through ProvidedValues.checkProvided; nothing is
   * cached.
   */
  public static String resolveClassName() {
    return ProvidedValues.checkProvided(LoginViewModelName.getClassName());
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
