/*
 * Gives a view model key as a plain string, with no compile-time reference to the class it names.
 */
package bratara;

/**
 * The key under which BrataRaViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class BrataRaViewModelNameProvider {
  private BrataRaViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.search.jobad.bratara.presentation.BrataRaViewModel";
  }
}
