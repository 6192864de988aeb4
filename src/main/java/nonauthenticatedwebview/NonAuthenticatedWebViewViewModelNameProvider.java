/*
 * Holder for a view model's map key, kept as a plain string.
 */
package nonauthenticatedwebview;

/**
 * The key under which NonAuthenticatedWebViewViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class NonAuthenticatedWebViewViewModelNameProvider {
  private NonAuthenticatedWebViewViewModelNameProvider() {
  }

  public static String viewModelName() {
    // Nothing checks this name at compile time, so moving or renaming the view model class
    // requires changing it here.
    return "com.stepstone.capability.designkit.component.complex.webview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel";
  }
}
