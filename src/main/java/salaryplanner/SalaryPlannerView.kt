/*
 * The presenter shows or hides the entry through setSalaryPlannerVisible.
 */
package salaryplanner

import app.mvp.BaseView

/**
 * The profile's salary planner entry.
 */
interface SalaryPlannerView : BaseView {
    fun setSalaryPlannerVisible(visible: Boolean)
}
