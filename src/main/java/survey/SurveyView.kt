/*
 * Survey contract: a list of options and a selected index that can be cleared.
 */
package survey

import app.mvp.MvpView

interface SurveyView : MvpView<Any> {
  fun clearSelection()
  var selectedIndex: Int
  fun showResults()
  val options: List<String>
}
