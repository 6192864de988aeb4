/*
 * Hosts the login flow as a navigation graph whose first screen depends on the entry point passed
 * in the launching intent. onCreate sets up the layout, inflates the login graph, picks its start
 * destination and hands it an argument bundle built from the intent extras, then passes the same
 * entry point to the injected LoginFlowNavigator. The entry point extra is required, while the
 * listing id and entrance source are optional. The flow ends through finishLoginFlow, which is
 * called directly or by a new intent flagged as both closed and successful.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import app.api.LoginFlowNavigator
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import app.loginflow.binding.LoginFlowBinding
import app.extensions.dumpBundle
import app.search.behavior.FeatureFlag
import app.model.ApplyState
import resources.R
import toothpick.ktp.delegate.inject

class SCLoginFlowActivity : SCActivity() {

    private val featureResolver by inject<SCFeatureResolver>()
    private val navigator by inject<SCLoginFlowNavigator>()
    private val registerLoginSourceRepository by inject<LoginFlowNavigator>()
    private lateinit var binding: LoginFlowBinding
    private val listingServerId by lazy {
        intent?.extras?.get("listingServerId") as? String
    }
    private val appEntranceSource by lazy {
        intent?.extras?.get("appEntranceSource") as? String
    }
    /**
     * Required extra: a missing key, a null value or a value of another type all make this throw,
     * and the message reports whether the key was present to tell these cases apart.
     */
    private val loginFlowEntryPoint by lazy {
        val key = "loginFlowEntryPoint"
        intent?.extras?.get(key) as? SCLoginFlowEntryPoint
                ?: throw IllegalArgumentException(
                        "Value for key '$key' was null. " +
                                "Key present: '${intent?.extras?.containsKey(key)}'. " +
                                "Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
                )
    }
    /**
     * These four read through loginFlowEntryPoint, so the first access to any of them also runs
     * the required-extra check.
     */
    private val socialLoginUserModel by lazy { loginFlowEntryPoint.socialLoginUserModel }
    private val showSocialLogin by lazy { loginFlowEntryPoint.showSocialLogin }
    private val loginFlowInfoTitle by lazy { loginFlowEntryPoint.loginFlowInfoTitle }
    private val loginFlowInfoMessage by lazy { loginFlowEntryPoint.loginFlowInfoMessage }
    private val navHostFragment: Fragment? by lazy {
        supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)
    }

    /**
     * The social login state decides the screen, e.g. SubmittingState opens the password screen;
     * with no model or another state, the CHECK_USER_STATUS flag chooses between the email check
     * and the login wall.
     */
    private fun getStartFragmentId() = when (socialLoginUserModel?.state) {
        is ApplyState.IdleState -> R.id.magicLinkFragment
        is ApplyState.SubmittingState -> R.id.passwordFragment
        is ApplyState.CompletedState -> R.id.registrationFormFragment
        else -> if (featureResolver.isFeatureEnabled(FeatureFlag.CHECK_USER_STATUS)) {
            R.id.checkEmailFragment
        } else {
            R.id.loginWallFragment
        }
    }

    private fun registerLoginSource() {
        registerLoginSourceRepository.navigateToLoginFlow(loginFlowEntryPoint)
    }

    private fun navigateToStartFragment(startFragmentId: Int) {
        // Needs setContentView to have run, since the cast throws if the container holds no
        // NavHostFragment.
        val navController = (navHostFragment as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.sc_navigation_login)
        graph.setStartDestination(startFragmentId)
        // Starts from the intent's own extras, so the start fragment sees them plus the keys
        // below, which replace any extras of the same name.
        val bundle = (intent.extras ?: Bundle()).apply {
            socialLoginUserModel?.let {
                putString("email", it.userRegistrationModel.email)
                putParcelable(
                    "userRegistrationModel",
                    it.userRegistrationModel
                )
                // The password section is requested only for a registered user who has no password
                // yet.
                putBoolean(
                    "showPasswordSection",
                    !it.userRegistrationModel.hasPassword
                )
            }
            putBoolean("showSocialLogin", showSocialLogin)
            // Title and message are added only when set; otherwise the keys stay absent.
            loginFlowInfoTitle?.let { putInt("loginFlowInfoTitle", it) }
            loginFlowInfoMessage?.let { putInt("loginFlowInfoMessage", it) }
            appEntranceSource?.let { putString("appEntranceSource", it) }
        }
        navController.setGraph(graph, bundle)
    }

    fun finishLoginFlow() {
        // The result is set before finish so the caller receives it, and the listing is opened
        // only when a listing id was passed.
        setResult(1004)
        listingServerId?.let { navigator.openListing(it) }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the first fragment hosted by the navigation host
        navHostFragment
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginFlowBinding.inflate(layoutInflater)
        if (featureResolver.isFeatureEnabled(FeatureFlag.SCREENSHOT_PREVENTION)) {
            enableSecureScreen()
        }
        setContentView(binding.rootView)
        // The graph is set after the layout exists, and the login source is registered only once
        // navigation has been set up.
        navigateToStartFragment(getStartFragmentId())
        registerLoginSource()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both flags must be true; a close without success leaves the flow open.
        if (intent.getBooleanExtra("loginClose", false) &&
            intent.getBooleanExtra("loginSuccessful", false)
        ) {
            finishLoginFlow()
        }
    }
}
