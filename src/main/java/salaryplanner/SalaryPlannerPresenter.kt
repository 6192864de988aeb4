/*
 * The presenter receives a single callback: a click on the planner.
 */
package salaryplanner

import app.mvp.MvpView

/**
 * Presenter of the profile's salary planner entry.
 */
interface SalaryPlannerPresenter : MvpView<SalaryPlannerView> {
    fun onPlannerClicked()
}
