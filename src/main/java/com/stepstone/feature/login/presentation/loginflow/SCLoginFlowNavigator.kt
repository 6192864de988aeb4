/*
 * Performs screen changes for the login flow on behalf of one activity. In-flow steps (login wall,
 * magic link, password, registration) go through the Navigation component's controller for the
 * login nav host, each with the same fade animations. Other screens are started as activities, two
 * of them for a result with fixed request codes. Play services pickers are launched through intent
 * senders, and launch failures are logged rather than rethrown.
 */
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
import androidx.navigation.fragment.FragmentNavigator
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
     * Lookup is deferred to the first navigation call, by which time the activity's layout with
     * the nav host should be set; looking it up at construction could fail because no such view
     * exists yet.
     */
    private val navController by lazy {
        androidx.navigation.Navigation.findNavController(activity, ViewIds.login_nav_host_fragment)
    }

    /**
     * Casts the injected activity, so calling this with any other SCActivity throws
     * ClassCastException.
     */
    fun resetLoginFlow() {
        (activity as SCLoginFlowActivity).finishLoginFlow()
    }

    fun openListing(listingServerId: String) {
        val listingPageIntent =
            listingScreenIntentFactory.createListingIntent(listingServerId)
        activity.startActivity(listingPageIntent)
    }

    /**
     * extras carry shared-element transitions and bundle carries the destination arguments; both
     * may be null here, unlike goToMagicLink and goToPassword, where extras is required.
     */
    fun goToLoginWall(navigatorExtras: FragmentNavigator.Extras?, bundle: Bundle?) {
        navController.navigate(
            ViewIds.goToLoginWall,
            bundle,
            navOptions.build(),
            navigatorExtras
        )
    }

    fun goToMagicLink(extras: FragmentNavigator.Extras, bundle: Bundle?) {
        navController.navigate(
            ViewIds.goToMagicLink,
            bundle,
            navOptions.build(),
            extras
        )
    }

    fun openMailbox() {
        activity.startActivity(mailboxIntentProvider.createOpenMailboxIntent())
    }

    /**
     * Both parameters default to null, so a plain goToRegistration() navigates with no arguments
     * or transitions.
     */
    fun goToRegistration(navigatorExtras: FragmentNavigator.Extras? = null, bundle: Bundle? = null) {
        navController.navigate(
            ViewIds.goToRegistration,
            bundle,
            navOptions.build(),
            navigatorExtras
        )
    }

    fun goToPassword(extras: FragmentNavigator.Extras, bundle: Bundle?) {
        navController.navigate(
            ViewIds.goToPassword,
            bundle,
            navOptions.build(),
            extras
        )
    }

    /**
     * URL and title come from string resources; the result returns to the activity under request
     * code 11.
     */
    fun openForgotPassword() {
        val intent = forgotPasswordIntentFactory.createPageIntent(
            activity,
            activity.getString(StringResourceIds.sc_settings_content_retrieve_password_default_url),
            activity.getString(StringResourceIds.forgotten_password_title)
        )
        // 11: request code of the forgot password screen
        activity.startActivityForResult(intent, 11)
    }

    fun openCreateAccount() {
        val intent = SCCreateAccountActivity.IntentFactory.createIntent(
            activity,
            activity.getString(StringResourceIds.sc_settings_content_register_user_default_url),
            activity.resources.getString(StringResourceIds.generic_signup)
        )
        // 10: request code of the create account screen
        activity.startActivityForResult(intent, 10)
    }

    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(url))
    }

    fun startHintPicker() {
        // Builds the picker's PendingIntent from a credentials client bound to this activity and
        // the hint request supplied by the factory.
        val intent = googleApiFactory.createCredentialsClient(activity)
            .getHintPickerIntent(googleApiFactory.getHintRequest())
        // The trailing zeros are the fill-in flags mask, the flag values and the extra flags, so
        // the intent is sent unchanged; on SendIntentException the error is logged and the picker
        // does not open.
        try {
            // 26: request code of the credentials hint picker
            activity.startIntentSenderForResult(intent.intentSender, 26, null, 0, 0, 0)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Could not start hint picker Intent")
        }
    }

    /**
     * The caller chooses requestCode, so it can tell this resolution's result apart in the
     * activity's onActivityResult.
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
         * One builder is shared by every navigator instance; each navigate call builds fresh
         * NavOptions from it, with a fade-in on enter and pop-enter and a fade-out on exit and
         * pop-exit.
         */
        private val navOptions = androidx.navigation.NavOptions.Builder()
            .setEnterAnim(Anims.sc_anim_fade_in_with_delay)
            .setExitAnim(Anims.sc_anim_fade_out)
            .setPopEnterAnim(Anims.sc_anim_fade_in_with_delay)
            .setPopExitAnim(Anims.sc_anim_fade_out)
    }
}
