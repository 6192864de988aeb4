/*
 * Gives a view model key as a plain string, with no compile-time reference to the class it names.
 */
package attachments;

/**
 * The key under which AttachmentsViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class AttachmentsViewModelNameProvider {
  /**
   * Private, so no instance can be made from outside the class.
   */
  private AttachmentsViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.profile.attachments.presentation.AttachmentsViewModel";
  }
}
