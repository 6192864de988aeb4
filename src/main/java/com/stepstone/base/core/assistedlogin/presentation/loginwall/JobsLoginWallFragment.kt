/*
 * Shows a login wall whose image, title and subtitle come from the fragment arguments, with a
 * login section whose clicks are forwarded to JobsLoginWallViewModel. newInstance packs three
 * resource ids and a LoginFlowEntryPointFactory into the argument bundle, and lazy properties read
 * them back, throwing IllegalArgumentException named by the key when one is missing. onViewCreated
 * initializes the view model with the email entry point, wires the clicks, attaches the social
 * authenticator and then observes screenActions and loginSectionState. Those observers turn
 * actions into navigation, social login setup, a toast or an error, and toggle the login section.
 * Activity results go first to the social authenticator and may then fire the done callback.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ids.LayoutIds
import app.ids.StringIds
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.LoginFlowEntryPointFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallViewModel.LoginSectionState
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallViewModel.ScreenAction
import com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator.JobsLoginWallNavigator
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import databinding.FragmentJobsLoginWallBinding
import app.extensions.exhaustive
import injection.ServiceLocator
import toothpick.ktp.delegate.eagerInject

class JobsLoginWallFragment : SCFragment() {

    /**
     * First read in onCreateView; a missing or non-Int argument throws IllegalArgumentException
     * carrying the key, and requireNotNull fails if no drawable is found for the id.
     */
    private val contentImage: Drawable by lazy {
        requireNotNull(
            ContextCompat.getDrawable(
                requireContext(),
                arguments?.get(ARG_CONTENT_IMAGE) as? Int
                    ?: throw IllegalArgumentException(ARG_CONTENT_IMAGE)
            )
        )
    }

    /**
     * Same pattern as contentImage, but the id is resolved through getString.
     */
    private val contentTitle by lazy {
        getString(
            arguments?.get(ARG_CONTENT_TITLE) as? Int
                ?: throw IllegalArgumentException(ARG_CONTENT_TITLE)
        )
    }

    private val contentSubtitle by lazy {
        getString(
            arguments?.get(ARG_CONTENT_SUBTITLE) as? Int
                ?: throw IllegalArgumentException(ARG_CONTENT_SUBTITLE)
        )
    }

    /**
     * Stored as a bundle value, so it must be a type bundleOf accepts; reading it back with as?
     * throws if it is absent or of another type.
     */
    private val loginEntryPointFactory: LoginFlowEntryPointFactory by lazy {
        arguments?.get(ARG_KEY_LOGIN_ENTRY_POINT_FACTORY) as? LoginFlowEntryPointFactory
            ?: throw IllegalArgumentException(ARG_KEY_LOGIN_ENTRY_POINT_FACTORY)
    }

    /**
     * Created once and shared by viewModel.initialize and the LoginWithEmail navigation, so both
     * use the same entry point instance.
     */
    private val loginWithEmail: SCLoginFlowEntryPoint.LoginWithEmail by lazy {
        requireNotNull(loginEntryPointFactory.createLoginWithEmailEntryPoint())
    }

    /**
     * Scoped to this fragment's ViewModelStore, with the factory taken from ServiceLocator.
     */
    private val viewModel: JobsLoginWallViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))[JobsLoginWallViewModel::class.java]
    }

    /**
     * Assigned only in onCreateView; bindLoginSection and the loginSectionState observer use it,
     * so they must run after the view is created.
     */
    private lateinit var binding: FragmentJobsLoginWallBinding

    private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticator by eagerInject()
    private val notificationUtil: SCNotificationUtil by eagerInject()
    private val toastUtil: SCToastUtil by eagerInject()
    private val navigator: JobsLoginWallNavigator by eagerInject()

    /**
     * Stays null unless setOnDoneCallback is called, in which case the toast and the matching
     * activity result notify no one.
     */
    private var onDoneCallback: (() -> Unit)? = null

    fun setOnDoneCallback(callback: (() -> Unit)) {
        onDoneCallback = callback
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_jobs_login_wall

    /**
     * The social authenticator sees every result before handleResult checks for the done case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        handleResult(requestCode, resultCode)
    }

    /**
     * Reading the lazy properties here first resolves the arguments, so a fragment built without
     * newInstance fails at view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobsLoginWallBinding.inflate(inflater, container, false)
        binding.contentImage = contentImage
        binding.contentTitle = contentTitle
        binding.contentSubtitle = contentSubtitle
        return binding.root
    }

    /**
     * The view model gets the email entry point before any click can reach it, and observers are
     * registered last with viewLifecycleOwner so they follow the view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize(loginWithEmail)
        bindLoginSection()
        socialLoginViewAuthenticator.attach(requireActivity(), viewModel)
        observe()
    }

    /**
     * Any other pair, such as request code 30 with a different result code, is ignored.
     */
    private fun handleResult(requestCode: Int, resultCode: Int) {
        when {
            // Only request code 30 with result code 1004 notifies the callback
            requestCode == 30 && resultCode == 1004 ->
                onDoneCallback?.invoke()
        }
    }

    /**
     * The social login button is routed to onFacebookClicked; the section starts enabled until
     * loginSectionState says otherwise.
     */
    private fun bindLoginSection() {
        with(binding.loginSection) {
            setOnLoginClick { viewModel.onLoginClicked() }
            setOnRegisterClick { viewModel.onRegisterClicked() }
            setOnSocialLoginClick { viewModel.onFacebookClicked() }
            setState(enabled = true)
        }
    }

    private fun observe() {
        // Each ScreenAction maps to one UI effect; the when is used as an expression through
        // exhaustive.
        viewModel.screenActions.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ScreenAction.ShowGenericError -> showGenericError()
                is ScreenAction.NavigateBack -> navigator.navigateBack()
                is ScreenAction.LoginWithUserModel -> navigator.navigateToLoginWithUserModel(
                    this,
                    requireNotNull(loginEntryPointFactory.createLoginWithUserModelEntryPoint(it.userModel))
                )
                // Passes the same loginWithEmail instance that was given to initialize.
                ScreenAction.LoginWithEmail -> navigator.navigateToLoginWithEmail(
                    this,
                    loginWithEmail
                )
                // Both social actions hand this fragment to the authenticator to start that
                // provider's authentication.
                ScreenAction.FacebookLogin -> socialLoginViewAuthenticator.setupFacebookAuthentication(this)
                ScreenAction.GoogleLogin -> socialLoginViewAuthenticator.setupGoogleAuthentication(this)
                is ScreenAction.ShowToast -> showToast(it.message)
                is ScreenAction.ShowError -> socialLoginViewAuthenticator.showAuthorizationError(it.message)
                is ScreenAction.ShowInfo -> socialLoginViewAuthenticator.showNoEmailError(it.message)
            }.exhaustive
        })
        // Disabled and Enabled set the enabled state of the whole login section.
        viewModel.loginSectionState.observe(viewLifecycleOwner, Observer {
            when (it) {
                LoginSectionState.Disabled -> binding.loginSection.setState(enabled = false)
                LoginSectionState.Enabled -> binding.loginSection.setState(enabled = true)
            }.exhaustive
        })
    }

    /**
     * Showing a toast also notifies the done callback, if one is set.
     */
    private fun showToast(message: String) {
        toastUtil.show(message, 1)
        onDoneCallback?.invoke()
    }

    /**
     * Always shows the generic error string; the action carries no detail here.
     */
    private fun showGenericError() {
        notificationUtil.showMessage(
            Message(
                messageResId = StringIds.generic_error
            )
        )
    }

    companion object {
        private const val ARG_CONTENT_IMAGE = "content_image"
        private const val ARG_CONTENT_TITLE = "content_title"
        private const val ARG_CONTENT_SUBTITLE = "content_subtitle"
        private const val ARG_KEY_LOGIN_ENTRY_POINT_FACTORY = "login_entry_point_factory"

        /**
         * All four values are required, since each lazy reader throws when its key is missing.
         */
        fun newInstance(
            @DrawableRes contentImage: Int,
            @StringRes contentTitle: Int,
            @StringRes contentSubtitle: Int,
            entryPointFactory: LoginFlowEntryPointFactory
        ) = JobsLoginWallFragment().apply {
            arguments = bundleOf(
                ARG_CONTENT_IMAGE to contentImage,
                ARG_CONTENT_TITLE to contentTitle,
                ARG_CONTENT_SUBTITLE to contentSubtitle,
                ARG_KEY_LOGIN_ENTRY_POINT_FACTORY to entryPointFactory
            )
        }
    }
}
