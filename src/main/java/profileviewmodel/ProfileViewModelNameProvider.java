/*
 * Returns one fixed class name as a string.
 */
package profileviewmodel;

/**
 * The key under which ProfileViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class ProfileViewModelNameProvider {
  /**
   * Private, so the class stays a static holder with no instances.
   */
  private ProfileViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.profile.profile.presentation.ProfileViewModel";
  }
}
