/*
 * A static holder of one class-name string; the private constructor stops anyone creating an
 * instance.
 */
package consent;

/**
 * The key under which GoogleTagsConsentViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class GoogleTagsConsentViewModelNameProvider {
  private GoogleTagsConsentViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel";
  }
}
