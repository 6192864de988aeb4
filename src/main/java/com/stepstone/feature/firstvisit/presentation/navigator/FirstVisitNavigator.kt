/*
 * Turns first-visit flow events into navigation. It moves between steps inside the nav host graph
 * with one set of slide and fade animations, and it launches login, registration and auto-complete
 * screens for a result, keyed by the request codes below. It ends the flow by starting an activity
 * stack with home at the bottom and finishing the host activity. Every NavOptions comes from one
 * mutable builder, so anything set on it carries over to later navigations from this instance.
 */
package com.stepstone.feature.firstvisit.presentation.navigator

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import injection.ActivityScope
import login.LoginProvider
import app.model.ApplyState
import app.model.AutoSuggestModel
import app.navigation.AutoCompleteIntents
import app.navigation.LoginIntents
import app.navigation.MainNavigationIntents
import resources.AnimationIds
import app.resources21.ViewIds
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class FirstVisitNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginIntents,
    private val autoCompleteIntentFactory: AutoCompleteIntents,
    private val homeIntentFactory: MainNavigationIntents,
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) {

    companion object {
        private const val REQUEST_CODE_LOGIN_FLOW = 30
        private const val REQUEST_CODE_AUTO_COMPLETE = 18
        private const val REQUEST_CODE_LOGIN = 10
        private const val SEARCH_SOURCE_ONBOARDING = "MobileAppOnboarding"
    }

    /**
     * The builder is configured once in init, and each navigation below calls build() on it, so
     * they all share these animations.
     */
    private val animationBuilder: NavOptions.Builder = NavOptions.Builder()

    init {
        animationBuilder.apply {
            setEnterAnim(AnimationIds.firstvisit_slide_in)
            setExitAnim(AnimationIds.firstvisit_fade_out)
            setPopEnterAnim(AnimationIds.sc_anim_fade_in)
            setPopExitAnim(AnimationIds.firstvisit_slide_out)
        }
    }

    /**
     * The controller is looked up again on each access, so the activity's layout must already
     * contain the firstVisitNavHostFragment view.
     */
    private val navController: NavController
        get() = Navigation.findNavController(activity, ViewIds.firstVisitNavHostFragment)

    /**
     * The home intent goes first, so startActivities puts it at the bottom of the back stack and
     * the extra intents on top. With one registration intent, the user sees registration and going
     * back leads home. As a side effect, this also records the onboarding search source.
     */
    private fun buildIntentStack(vararg additionalIntents: Intent): Array<Intent> {
        val intents = mutableListOf(homeIntentFactory.createHomeIntent(activity))
        setSearchSourceUseCase(SEARCH_SOURCE_ONBOARDING)
        intents.addAll(additionalIntents)
        return intents.toTypedArray()
    }

    private fun startLoginFlow(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) {
        val intent = loginScreenIntentFactory.createLoginFromEntryIntent(entryPoint)
        fragment.startActivityForResult(intent, REQUEST_CODE_LOGIN_FLOW)
    }

    fun openAutoComplete(fragment: Fragment) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoCompleteIntent(activity, AutoSuggestModel()),
            REQUEST_CODE_AUTO_COMPLETE
        )
    }

    fun startLoginWithEmail(fragment: Fragment) {
        startLoginFlow(fragment, SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)
    }

    fun startSocialLogin(fragment: Fragment, userModel: SCSocialLoginUserModel) {
        startLoginFlow(fragment, SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin(userModel = userModel))
    }

    fun startLoginFromValueProposition(fragment: Fragment) {
        startLoginFlow(fragment, SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromOnboardingValueProposition)
    }

    /**
     * Sends a default-provider user in SubmittingState to registration over the home stack. It
     * then finishes this activity, so back does not return to the first-visit flow.
     */
    fun startRegistrationWithEmail(email: String) {
        val user = SCUserRegisterModel(
            email = email,
            provider = LoginProvider.DEFAULT
        )
        val registrationModel = SCSocialLoginUserModel(user, ApplyState.SubmittingState)
        val registrationIntent = loginScreenIntentFactory.createLoginFromEntryIntent(
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration(registrationModel)
        )
        activity.startActivities(buildIntentStack(registrationIntent))
        activity.finish()
    }

    /**
     * Works the same way as the method above, but uses IdleState and takes consentRequired from
     * hasConsent.
     */
    fun startRegistrationWithConsent(email: String, hasConsent: Boolean) {
        val user = SCUserRegisterModel(
            email = email,
            provider = LoginProvider.DEFAULT,
            consentRequired = hasConsent
        )
        val registrationModel = SCSocialLoginUserModel(user, ApplyState.IdleState)
        val registrationIntent = loginScreenIntentFactory.createLoginFromEntryIntent(
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration(registrationModel)
        )
        activity.startActivities(buildIntentStack(registrationIntent))
        activity.finish()
    }

    fun navigateToScreen(
        currentScreen: FirstVisitStep,
        extras: Navigator.Extras? = null,
        resetState: Boolean = false
    ) {

        // setPopUpTo changes the shared builder, so popping up to and including this step also
        // applies to every later build() call.
        if (resetState) {
            animationBuilder.setPopUpTo(currentScreen.layoutId, true)
        }
        val navOptions = animationBuilder.build()

        // A step with no next layout is treated as the last one, and the activity finishes instead
        // of navigating.
        currentScreen.nextLayoutId?.let {
            navController.navigate(it, null, navOptions, extras)
        } ?: run {
            activity.finish()
        }
    }

    fun finishToHome() {
        activity.startActivities(buildIntentStack())
        activity.finish()
    }

    fun navigateToSkills() {
        val navOptions = animationBuilder.build()
        navController.navigate(ViewIds.skillsFragment, null, navOptions, null)
    }

    fun openLoginScreen() {
        val loginRequestIntent = loginScreenIntentFactory.createLoginIntent()
        activity.startActivityForResult(loginRequestIntent, REQUEST_CODE_LOGIN)
    }

    /**
     * Blank strings, including empty ones, are skipped and never parsed.
     */
    fun openUrl(url: String) {
        if (url.isNotBlank()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * With more than two steps left, it jumps past the next step. For example, remainingSteps 3
     * navigates to layoutIdAfterNext, or finishes if that is null. With 2 or fewer steps left, it
     * calls navigateToScreen with no extras and no reset.
     */
    fun navigateBack(currentScreen: FirstVisitStep) {
        if (currentScreen.remainingSteps > 2) {
            currentScreen.layoutIdAfterNext?.let {
                val navOptions = animationBuilder.build()
                navController.navigate(it, null, navOptions)
            } ?: run {
                activity.finish()
            }
        } else {
            navigateToScreen(currentScreen)
        }
    }
}
