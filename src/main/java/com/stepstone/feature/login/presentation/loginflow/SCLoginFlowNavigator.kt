package com.stepstone.feature.login.presentation.loginflow

import android.content.IntentSender
import android.os.Bundle
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCMailboxIntentProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity
import app.navigation.ListingIntents
import app.navigation.PageWithTitleIntents
import app.resources4.StringResourceIds
import loginresources.Anims
import app.resources16.ViewIds
import di.ActivityScope
import toothpick.InjectConstructor
import v3.e_2
import timber.log.Timber

@InjectConstructor
@ActivityScope
class SCLoginFlowNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val mailboxIntentProvider: SCMailboxIntentProvider,
    private val googleApiFactory: SCGoogleApiFactory,
    private val urlBuilder: SCUrlBuilder,
    private val listingScreenIntentFactory: ListingIntents,
    private val forgotPasswordIntentFactory: PageWithTitleIntents
) {

    /**
     * Lazy because the nav host fragment only exists after the activity's layout is set; resolving
     * it earlier would fail.
     */
    private val navController by lazy {
        t3.a_2.a(activity, ViewIds.login_nav_host_fragment)
    }

    /**
     * The cast assumes this navigator is only ever built for an SCLoginFlowActivity; any other
     * SCActivity throws ClassCastException.
     */
    fun resetLoginFlow() {
        (activity as SCLoginFlowActivity).finishLoginFlow()
    }

    fun openListing(listingServerId: String) {
        val listingPageIntent =
            listingScreenIntentFactory.createListingIntent(listingServerId)
        activity.startActivity(listingPageIntent)
    }

    fun goToLoginWall(navigatorExtras: e_2.c_2?, bundle: Bundle?) {
        // All in-flow destinations share navOptions so every transition uses the same fade
        // animations.
        navController.O(
            ViewIds.goToLoginWall,
            bundle,
            navOptions.a(),
            navigatorExtras
        )
    }

    fun goToMagicLink(extras: e_2.c_2, bundle: Bundle?) {
        navController.O(
            ViewIds.goToMagicLink,
            bundle,
            navOptions.a(),
            extras
        )
    }

    fun openMailbox() {
        activity.startActivity(mailboxIntentProvider.createOpenMailboxIntent())
    }

    fun goToRegistration(navigatorExtras: e_2.c_2? = null, bundle: Bundle? = null) {
        navController.O(
            ViewIds.goToRegistration,
            bundle,
            navOptions.a(),
            navigatorExtras
        )
    }

    fun goToPassword(extras: e_2.c_2, bundle: Bundle?) {
        navController.O(
            ViewIds.goToPassword,
            bundle,
            navOptions.a(),
            extras
        )
    }

    fun openForgotPassword() {
        val intent = forgotPasswordIntentFactory.createPageIntent(
            activity,
            urlBuilder.buildForgotPasswordUrl(), activity.getString(StringResourceIds.forgotten_password_title)
        )
        // 11: request code of the forgot password screen
        activity.startActivityForResult(intent, 11)
    }

    fun openCreateAccount() {
        val intent = SCCreateAccountActivity.createIntent(
            activity,
            urlBuilder.buildCreateAccountUrl(),
            activity.resources.getString(StringResourceIds.generic_signup)
        )
        // 10: request code of the create account screen
        activity.startActivityForResult(intent, 10)
    }

    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(url))
    }

    fun startHintPicker() {
        val intent = googleApiFactory.createCredentialsClient(activity)
            .c(googleApiFactory.getHintRequest())
        try {
            // 26: request code of the credentials hint picker
            activity.startIntentSenderForResult(intent.intentSender, 26, null, 0, 0, 0)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Could not start hint picker Intent")
        }
    }

    /**
     * requestCode is chosen by the caller, so the caller is responsible for matching it in the
     * result handling.
     */
    fun resolveApiException(apiException: ResolvableApiException, requestCode: Int) {
        try {
            apiException.startResolutionForResult(activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Could not start picker Intent")
        }
    }

    companion object {
        /**
         * Built once for the whole class: enter and pop-enter fade in with a delay, exit and
         * pop-exit fade out.
         */
        private val navOptions = t3.u_2.a_2()
            .b(Anims.sc_anim_fade_in_with_delay)
            .c(Anims.sc_anim_fade_out)
            .e(Anims.sc_anim_fade_in_with_delay)
            .f(Anims.sc_anim_fade_out)
    }
}
