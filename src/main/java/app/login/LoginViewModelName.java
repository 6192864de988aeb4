/*
 * Returns one fixed, fully qualified class-name string, and every call gives back the same
 * literal.
 */
package app.login;

public final class LoginViewModelName {
  public static String getClassName() {
    return "com.stepstone.account.login.LoginViewModel";
  }
}
