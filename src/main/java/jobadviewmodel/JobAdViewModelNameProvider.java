/*
 * Returns a constant fully qualified name, which has to be kept equal to JobAdViewModel's real
 * name if that class moves.
 */
package jobadviewmodel;

/**
 * The key under which JobAdViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class JobAdViewModelNameProvider {
  private JobAdViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.search.jobad.jobad.presentation.JobAdViewModel";
  }
}
