package tmpres

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpNavTest {
    @Navigator.Name("fragment") class F : Navigator<NavDestination>() { override fun createDestination() = NavDestination(this) }
    @Navigator.Name("dialog") class D : Navigator<NavDestination>() { override fun createDestination() = NavDestination(this) }
    @Test fun graphs() {
        val c = ApplicationProvider.getApplicationContext<Context>()
        val p = NavigatorProvider()
        p.addNavigator(NavGraphNavigator(p)); p.addNavigator(F()); p.addNavigator(D())
        val inf = NavInflater(c, p)
        val r = c.resources
        for (n in listOf("navigation_apply","navigation_cover_letter_generator","navigation_cover_letter_management","navigation_firstvisit","navigation_autocomplete","sc_navigation_login","nav_graph_cv_verification_steps","bottom_navigation_alerts")) {
            val id = r.getIdentifier(n, "navigation", c.packageName)
            val g = inf.inflate(id)
            println("GRAPH $n id=${Integer.toHexString(g.id)} start=${r.getResourceEntryName(g.startDestinationId)} nodes=${g.map { r.getResourceEntryName(it.id) }}")
        }
        for (n in listOf("cover_letter_generator_host", "salary_planner_navigation")) {
            val g = inf.inflate(r.getIdentifier(n, "navigation", c.packageName))
            println("GRAPH $n nodes=${g.map { Integer.toHexString(it.id) }} action=${g.findNode(r.getIdentifier("salaryPlannerEntryFragment","id",c.packageName))?.getAction(r.getIdentifier("action_salaryPlannerEntryFragment_to_welcomeFragment","id",c.packageName))}")
        }
    }
}
