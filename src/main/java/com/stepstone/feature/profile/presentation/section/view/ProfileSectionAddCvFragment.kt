/*
 * Fragment for adding a CV, with a login button and an add-CV button. The add-CV path runs as
 * follows. A click asks the permissions delegate for storage permission, and a granted storage
 * model opens the file manager. The picked file's URI comes back through onActivityResult and is
 * parsed by the view model. The view model answers on two streams. Events either open the
 * registration form or show an error, and screen state enables or disables both buttons. The
 * delegate is bound to this fragment in onViewCreated and torn down in onDestroy.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.data.SCResourcesRepository
import app.extensions.exhaustive
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import app.search.tracking2.setClickAction as onClick
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message as NotificationMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.viewmodel.ProfileSectionAddCvViewModel
import databinding.FragmentProfileSectionAddCvBinding
import injection.ServiceLocator as JavaClassMapping
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate as SCSystemPermissionsInteractionDelegate
import app.permission2.PermissionModel
import permissionrequest.PermissionsView
import app.api.SettingsStore as SCPreferencesRepository
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Presentation layer implementation for adding the CV.
 */
class ProfileSectionAddCvFragment @JvmOverloads constructor(
    private val permissionsDelegate: SCSystemPermissionsInteractionDelegate =
        JavaClassMapping.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
) : SCFragment(), PermissionsView, SCSystemPermissionsInteractionDelegate by permissionsDelegate {

    private val navigator: SCProfileSectionNavigator by EagerDelegateProvider(SCProfileSectionNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val resourceRepository: SCResourcesRepository by EagerDelegateProvider(SCResourcesRepository::class.java)
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by EagerDelegateProvider(SCActivityLifecycleExecutionDelay::class.java)
    private val clickableLegalTextProvider: SCClickableLegalTextProvider by EagerDelegateProvider(SCClickableLegalTextProvider::class.java)
    private val preferencesRepository: SCPreferencesRepository by EagerDelegateProvider(SCPreferencesRepository::class.java)

    /**
     * Created on first access through a provider scoped to this fragment, so the same instance is
     * returned after the view is recreated. The first access is observeViewModel in onCreate.
     */
    private val viewModel: ProfileSectionAddCvViewModel by lazy {
        ViewModelProvider(
            this,
            JavaClassMapping.getInstance(ViewModelFactory::class.java)
        ).get(ProfileSectionAddCvViewModel::class.java)
    }

    /**
     * Assigned in onCreateView and replaced each time the view is inflated. Anything that reads it
     * before then throws, which is why button state is observed only on the view lifecycle.
     */
    private lateinit var binding: FragmentProfileSectionAddCvBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment, not the view lifecycle, so parse results still arrive after the
        // view is recreated.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProfileSectionAddCvBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onDestroy() {
        super.onDestroy()
        permissionsDelegate.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the delegate as its PermissionsView, so the delegate has a view
        // to call back into for system requests and grants.
        permissionsDelegate.bindPermissionsView(this)
        setupClickListeners()
        setLegalText(
            clickableLegalTextProvider.createLegalText(
                resId =
                    if (preferencesRepository.getCountryName() == "de") R.string.generic_legal_label_updated else R.string.generic_legal_label,
                legalTagAction = navigator::openUrl
            )
        )
        // Registered on viewLifecycleOwner, so each new view gets its own observer and the old one
        // is dropped with the old view.
        observeButtonState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the file-manager code 45 with RESULT_OK is handled. A cancelled pick or any other
        // code does nothing.
        if (requestCode == REQUEST_CODE_FILE_MANAGER && resultCode == Activity.RESULT_OK) {
            // Shown before the URI is checked, so the message appears even when the result carries
            // no data URI.
            showMessage(createDefaultCvDialogMessage())
            data?.data?.apply {
                // Inside apply, `this` is the picked Uri. The parse call is passed to
                // executeOnNextResume instead of being started here directly.
                activityLifecycleExecutionDelay.executeOnNextResume {
                    viewModel.parseCv(this)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_profile_section_add_cv

    override fun requestPermission(permission: String) {
        // Only the stringified storage request code is handled; any other value does nothing. The
        // model goes to the delegate's requestPermission, which starts its request flow rather
        // than asking the system directly.
        if (permission == REQUEST_CODE_STORAGE_PERMISSION.toString()) {
            permissionsDelegate.requestPermission(createStoragePermissionModel(REQUEST_CODE_STORAGE_PERMISSION))
        }
    }

    override fun requestSystemPermission(permissionModel: PermissionModel) {
        // This is the only place in this fragment that goes to the system-level permission
        // request, through the request utility.
        requestPermissionUtil.requestPermission(permissionModel)
    }

    override fun forwardPermissionModel(permissionModel: PermissionModel) {
        // A forwarded model goes back into the delegate's own requestPermission flow.
        permissionsDelegate.requestPermission(permissionModel)
    }

    override fun forwardPermissionDenied(permissionModel: PermissionModel) {
        // A denial feeds the same model back into the delegate's request flow, the same as a
        // forwarded model.
        permissionsDelegate.requestPermission(permissionModel)
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Only the storage code 44 leads to the file manager, and any other granted model is
        // ignored here.
        if (permissionModel.requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            navigator.openFileManager(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // System permission results are handed unchanged to the delegate and are not checked here.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onAddCvButtonClicked() {
        viewModel.trackScreenOpened()
        // Passes the request code as a string so it matches the string comparison in
        // requestPermission.
        requestPermission(REQUEST_CODE_STORAGE_PERMISSION.toString())
    }

    private fun onLoginButtonClicked() {
        viewModel.onAddCvClicked()
        navigator.openLogin()
    }

    /**
     * exhaustive makes the when an expression that must cover every event. A parsed CV opens
     * registration with its parsed model, and ParsingIdle shows a generic error.
     */
    private fun handleResult(event: ProfileSectionAddCvViewModel.ViewModelEvent) = when (event) {
        is ProfileSectionAddCvViewModel.ViewModelEvent.CvParsed -> {
            navigator.openRegistrationForm(event.userRegisterModel)
        }
        ProfileSectionAddCvViewModel.ViewModelEvent.ParsingIdle -> {
            showMessage(NotificationMessage(R.string.generic_error))
        }
    }.exhaustive

    private fun handleButtonState(state: ProfileSectionAddCvViewModel.ScreenState) {
        when (state) {
            // Idle restores the normal label and enables the buttons. Loading shows progress with
            // the loading label and disables them.
            ProfileSectionAddCvViewModel.ScreenState.Idle -> setCvParsingState(binding, true)
            ProfileSectionAddCvViewModel.ScreenState.Loading -> setCvParsingState(binding, false)
        }
    }

    private fun setCvParsingState(viewBinding: FragmentProfileSectionAddCvBinding, isEnabled: Boolean) {
        if (isEnabled) {
            viewBinding.profileCvButton.setText(
                resourceRepository.getString(R.string.profile_section_add_cv_btn_cv_parsing))
            viewBinding.profileCvButton.hideProgress()
        } else {
            viewBinding.profileCvButton.showProgress()
            viewBinding.profileCvButton.setText(resourceRepository.getString(
                R.string.profile_section_add_cv_btn_cv_parsing_loading_state
            ))
        }
        // Both buttons share the same flag, so neither login nor a second CV pick can start while
        // parsing is loading.
        viewBinding.profileCvButton.isEnabled = isEnabled
        viewBinding.profileLoginButton.isEnabled = isEnabled
    }

    private fun setupClickListeners() {
        binding.profileLoginButton.onClick(::onLoginButtonClicked)
        binding.profileCvButton.onClick(::onAddCvButtonClicked)
    }

    private fun setLegalText(htmlText: SpannableString) {
        with(binding.profileLegalText) {
            // Without LinkMovementMethod, the clickable spans in the legal text would not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = htmlText
        }
    }

    /**
     * Bundles the storage read permission, the request code that comes back in
     * onPermissionGranted, and the message id for asking to grant file access.
     */
    private fun createStoragePermissionModel(requestCode: Int) =
        PermissionModel(
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode,
            R.string.generic_grant_permission_files_message
        )

    private fun createDefaultCvDialogMessage(): NotificationMessage {
        return NotificationMessage(R.string.file_manager_default_cv_dialog_title, 0)
    }

    private fun observeButtonState() =
        viewModel.getScreenState().observe(viewLifecycleOwner, ::handleButtonState)

    private fun observeViewModel() = viewModel.getEvents().observe(this, ::handleResult)

    private fun showMessage(message: NotificationMessage) {
        notificationUtil.showNotification(message)
    }

    companion object {
        // Request code of the storage permission asked before picking a CV file
        private const val REQUEST_CODE_STORAGE_PERMISSION = 44

        /**
         * Compared in onActivityResult, and kept distinct from the storage code 44.
         */
        private const val REQUEST_CODE_FILE_MANAGER = 45
    }
}
