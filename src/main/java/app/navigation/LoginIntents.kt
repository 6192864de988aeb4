/*
 * Declares Intent factories for login and registration, one of which takes an
 * SCLoginFlowEntryPoint.
 */
package app.navigation

import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface LoginIntents {

    fun createLoginIntent(): Intent

    fun createLoginFromEntryIntent(loginFlowEntryPoint: SCLoginFlowEntryPoint): Intent

    fun createRegisterIntent(): Intent

}
