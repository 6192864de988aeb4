/*
 * Gives the authenticated web view's view model key as a plain string, so whoever uses the key
 * needs no compile-time dependency on that class.
 */
package authenticatedwebview;

/**
 * The key under which AuthenticatedWebViewViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class AuthenticatedWebViewViewModelNameProvider {
  /**
   * Private, so the holder cannot be instantiated from outside.
   */
  private AuthenticatedWebViewViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel";
  }
}
