/*
 * Extension that binds the support action bar to a NavController.
 */
package navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.setupActionBarWithNavController

/**
 * Lets the activity's toolbar (its support action bar) follow the navigation: the destination's
 * label as title and the up arrow on every destination but the start one.
 */
fun AppCompatActivity.setupToolbarWithNavController(navController: NavController) {
    // Needs a support action bar already set; clicks on the up arrow still go to
    // onSupportNavigateUp.
    setupActionBarWithNavController(navController)
}
