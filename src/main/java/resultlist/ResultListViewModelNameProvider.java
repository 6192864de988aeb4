/*
 * Returns the class name as a literal string, so moving or renaming ResultListViewModel means
 * changing this string too.
 */
package resultlist;

/**
 * The key under which ResultListViewModel is bound in the view model map: its class name, so the class is
 * loaded only when the view model is asked for.
 */
public final class ResultListViewModelNameProvider {
  private ResultListViewModelNameProvider() {
  }

  public static String viewModelName() {
    return "com.stepstone.resultlist.presentation.ResultListViewModel";
  }
}
