/*
 * Finishes a magic-link sign-in. The activity reads the link URI from its launching intent and
 * hands it to SCMagicLinkLoaderViewModel on the next resume. It then waits for the one success or
 * failure event the view model emits. Either event shows a long toast and then routes away: to
 * profile completion when this is the task root, or otherwise back up to SCLoginFlowActivity with
 * extras saying the login closed and whether it succeeded. Observation starts before the login, so
 * the result always has a listener.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.di.ServiceLocator
import app.extensions.exhaustive
import logging.Logger
import app.resources4.LayoutIds
import app.resources4.StringResourceIds
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import app.navigation.ProfileCompletionIntents
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCMagicLinkLoaderActivity : SCActivity() {

    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by EagerDelegateProvider(SCActivityLifecycleExecutionDelay::class.java)
    private val splashIntentFactory: ProfileCompletionIntents by EagerDelegateProvider(ProfileCompletionIntents::class.java)
    /**
     * Built on first use from the shared ViewModelFactory. ViewModelProvider returns the same
     * instance across configuration changes, so a login already in flight keeps running in it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(SCMagicLinkLoaderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_magic_link_loader)

        observeViewModelEvents()
        viewModel.registerLoginSource()
        // A view model kept through a configuration change has started the login already.
        val loginStarted = lastNonConfigurationInstance != null
        // The login waits until the next resume. Page-view tracking is cleared only on a fresh
        // start, when there is no saved state. A launch without intent data throws
        // IllegalStateException.
        activityLifecycleExecutionDelay.executeOnNextResume {
            if (savedInstanceState == null) {
                viewModel.clearPageViewTracking()
            }
            if (loginStarted) return@executeOnNextResume
            val magicLinkUri = intent.data ?: error("Magic link Uri not found!")
            viewModel.logInWithMagicLink(magicLinkUri)
        }
    }

    private fun observeViewModelEvents() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is SCMagicLinkLoaderViewModel.LoginEvent.LoginSuccess -> showSuccessMessage(event.message)
                SCMagicLinkLoaderViewModel.LoginEvent.LoginFailure -> showGenericError()
            }.exhaustive
        }
    }

    private fun routeAfterLogin(successful: Boolean) {
        // With nothing beneath this activity in its task there is no screen to go back to, so the
        // flow continues into profile completion and this activity finishes.
        if (isTaskRoot) {
            startActivityAndFinish(splashIntentFactory.createProfileCompletionIntent(this))
        } else {
            navigateUpToPreviousNonLogin(successful, SCLoginFlowActivity::class.java)
        }
    }

    private fun showGenericError() {
        toastUtil.show(StringResourceIds.generic_error, Toast.LENGTH_LONG)
        routeAfterLogin(successful = false)
    }

    private fun showSuccessMessage(message: String) {
        toastUtil.show(message, Toast.LENGTH_LONG)
        routeAfterLogin(successful = true)
    }

    /**
     * Builds an explicit up-navigation intent. Above API 33 it adds FLAG_ACTIVITY_SINGLE_TOP; on
     * 33 and below it adds FLAG_ACTIVITY_CLEAR_TOP. The navigateUpTo result is logged and
     * returned, though routeAfterLogin ignores it.
     */
    private fun navigateUpToPreviousNonLogin(successful: Boolean, previousNonLoginActivity: Class<*>): Boolean {
        val intent = Intent()
        intent.component = ComponentName(this, previousNonLoginActivity)
        intent.addFlags(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) Intent.FLAG_ACTIVITY_SINGLE_TOP
            else Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.putExtra("loginClose", true)
        intent.putExtra("loginSuccessful", successful)
        val res = navigateUpTo(intent)
        Logger.log("Navigate up to previous non login activity ${previousNonLoginActivity.name} result: $res")
        return res
    }
}
