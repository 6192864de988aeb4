/*
 * Uses the default locale at call time: 42000 shows as "42,000" in English and "42.000" in German.
 */
package format

import java.text.NumberFormat

/** Salary amounts as the planner shows them: whole units with the locale's digit grouping. */
object SalaryFormat {
    fun formatSalary(salary: Int): String = NumberFormat.getIntegerInstance().format(salary)
}
