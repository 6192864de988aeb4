/*
 * Hosts an apply flow as a bottom sheet around a navigation host, connecting a presenter, a shared
 * view model, a navigator and a permissions delegate. The launch intent supplies the apply type
 * details and a screening-questions flag. onCreate attaches the presenter, initialises the view
 * model, restores saved state, sets the layout and navigates to the first screen. Presenter
 * callbacks record a result code and an apply status, and the listing's own status follows them;
 * finishAfterTransition packs the code and status into the activity result. Permission requests,
 * permission outcomes and activity results are forwarded to the web-view fragment when it is the
 * nav host's first child.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.Navigation
import applyflow.ApplyActivityInterface
import applyflow.ApplyLoadingCallbacks
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import app.permission2.PermissionCallback
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import app.model.ApplyStatusModel
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.R
import apply.form.CoverLetterSheetView
import apply.form.DocumentRowView
import app.jobapply.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.AbstractApplyWebViewFragment
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.permissions.PermissionType
import common.SingleLiveEvent
import di.ServiceLocator
import app.extensions.dumpBundle
import app.extensions.exhaustive
import app.permission2.PermissionModel
import app.permission2.StringCallback
import app.permission2.PermissionsMechanismProvider
import toothpick.ktp.delegate.inject

/**
 * The delegate comes in through the constructor so it can be supplied from outside. The
 * no-argument constructor below, which the system uses to create activities, takes the
 * implementation from ServiceLocator.
 */
class ApplyActivity(
        private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCActivity(), DocumentRowView, StringCallback, PermissionsMechanismProvider, ApplyActivityInterface,
        PermissionCallback {

    private val presenter: CoverLetterSheetView by inject()
    private val requestPermissionUtil: SCRequestPermissionUtil by inject()
    /**
     * This is read lazily from the key that createIntent writes, first in onCreate. A missing or
     * wrongly typed value throws, and the message dumps the extras so the cause can be traced.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        val key = "applyTypeDetails"
        intent?.extras?.get(key) as? SCApplyTypeDetails
                ?: throw IllegalArgumentException(
                        "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                                "Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
                )
    }
    /**
     * The key is spelled as createIntent writes it. The value is null when the extra is absent or
     * not a Boolean, and the navigator receives it unchanged.
     */
    private val screeningQuestionsAvailable by lazy { intent?.extras?.get("screeningQuestionsAvaiable") as? Boolean }
    /**
     * The view model is scoped to this activity through ViewModelProvider, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(ApplySharedViewModel::class.java) }
    private val applyFormsNavigator by inject<ApplyFormsNavigator>()
    /**
     * This is passed to setResult. Its starting value of 0 equals Activity.RESULT_CANCELED, which
     * is the result if no callback sets it.
     */
    private var activityResultCode: Int = 0
    private val applyStatusResult = SingleLiveEvent<ApplyStatusModel>()
    private val jobApplicationResult = SingleLiveEvent<SCJobApplicationSuccessfulModel>()
    /**
     * This is lazy because the nav host exists only after setContentView; it is first used in
     * onStart.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.applyNavHostFragment)
    }
    private val destinationListener = OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            // Reaching the native form drops the stored job application. Its id then goes into
            // neither a later ATS navigation nor saved state.
            R.id.nativeForm -> jobApplicationResult.clear()
            else -> {
            }
        }
    }

    private var orientationAllowed: Boolean = false

    constructor() : this(ServiceLocator.get(SCSystemPermissionsInteractionDelegateImpl::class.java))

    /**
     * This goes through the overridden finishAfterTransition, so the result is set and the visible
     * form can cancel before the activity ends.
     */
    private fun closeScreen() {
        finishAfterTransition()
    }

    private fun navigateToInitialScreen() {
        applyFormsNavigator.navigateToScreeningQuestions(screeningQuestionsAvailable)
    }

    /**
     * A null status still produces an intent, carrying a null "applyStatus" extra.
     */
    private fun createResultIntent(applyStatusModel: ApplyStatusModel?) = Intent().putExtra("applyStatus", applyStatusModel)

    override fun onCoverLetterClicked() {
        // Nothing happens when applyType is null. A null serverId throws IllegalArgumentException
        // through requireNotNull.
        applyTypeDetails.listing.applyType?.let {
            presenter.showCoverLetterText(requireNotNull(applyTypeDetails.listing.serverId), it)
        }
    }

    override fun onBottomSheetReady() {
        startPostponedEnterTransition()
    }

    override fun onQuestions(questions: List<QuestionModel>) {
        applyFormsNavigator.navigateToQuestions(questions)
    }

    private fun navigateToAts(jobApplication: String) {
        // The id is that of the last successful job application. It is null when none arrived or
        // the destination listener cleared it.
        applyFormsNavigator.navigateToAts(jobApplication, jobApplicationResult.value?.id)
    }

    override fun showDocumentRow(applyStatusModel: ApplyStatusModel) {
        // Unlike hideDocumentRow, this keeps the screen open, so the code and status are only
        // reported when the activity later finishes.
        activityResultCode = 1017
        applyTypeDetails.listing.applyStatus = applyStatusModel
        applyStatusResult.value = applyStatusModel
    }

    override fun onResumedWithoutRotation() {
        presenter.showCoverLetter(applyTypeDetails.listing)
    }

    override fun onCoverLetterDismissed(applyStatus: ApplyStatusModel?) {
        presenter.hideCoverLetter()
        activityResultCode = Activity.RESULT_OK
        applyTypeDetails.listing.applyStatus = applyStatus
    }

    fun superFinishAfterTransition() {
        super.finishAfterTransition()
    }

    fun showPermissionRequest(permissionModel: PermissionModel) = permissionsDelegate.requestPermission(permissionModel)

    override fun hideDocumentRow(applyStatusModel: ApplyStatusModel) {
        // The code and status are set before closeScreen so they go into the result intent that
        // finishAfterTransition builds.
        activityResultCode = 1020
        applyStatusResult.value = applyStatusModel
        closeScreen()
    }

    override fun onApplyStatusChanged(applyStatusModel: ApplyStatusModel) {
        activityResultCode = Activity.RESULT_OK
        applyStatusResult.value = applyStatusModel
        applyTypeDetails.listing.applyStatus = applyStatusModel
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations after finish suppresses the exit transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Sets the result and lets the shown form close its sheet first (it returns to the preparing
     * state, which finishes the activity); with no such form the activity finishes at once.
     */
    override fun finishAfterTransition() {
        presenter.showCoverLetterError(applyTypeDetails.listing)
        // When the cast succeeds, the safe call to onCancel yields Unit, which is not null, so the
        // elvis branch is skipped. superFinishAfterTransition runs only when there is no primary
        // navigation fragment or its last child is not ApplyLoadingCallbacks.
        setResult(activityResultCode, createResultIntent(applyStatusResult.value))
        ((supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull() as? ApplyLoadingCallbacks)?.onCancel())
            ?: superFinishAfterTransition()

    }

    /**
     * The job application is stored before navigating because navigateToAts reads its id from
     * here. Without a redirect URL there is no navigation.
     */
    override fun onJobApplicationSuccess(jobApplication: SCJobApplicationSuccessfulModel) {
        jobApplicationResult.value = jobApplication
        jobApplication.redirectUrl?.let {
            navigateToAts(it)
        }
    }

    override fun onPermissionRationale(permissionModel: PermissionModel) {
        // The rationale is shown by the util in every case, but it reaches the fragment only when
        // the nav host's first child is an AbstractApplyWebViewFragment.
        requestPermissionUtil.showPermissionRationale(permissionModel.deniedPermissionMessage)
        (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? AbstractApplyWebViewFragment)?.onPermissionRationale(permissionModel)
    }

    override fun onMessage(permission: String) {
        // For example, READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE builds a model with the default
        // READ_EXTERNAL_STORAGE. Any other string asks for WRITE_EXTERNAL_STORAGE; both branches
        // use request code 15.
        if (permission == Manifest.permission.READ_MEDIA_IMAGES || permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
            showPermissionRequest(createPermissionModel(requestCode = 15))
        } else {
            showPermissionRequest(createPermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, 15))
        }
    }

    /** A web form's download asks for storage access as a file chooser does. */
    override fun checkWritePermission(permission: String) = onMessage(permission)

    /**
     * When the first child is not a web-view fragment, the notification is dropped.
     */
    override fun onPermissionRequested(permissionModel: PermissionModel) {
        (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? AbstractApplyWebViewFragment)?.onPermissionRequested(permissionModel)
    }

    /**
     * The model always holds exactly one permission type and the generic files message.
     */
    private fun createPermissionModel(
            manifestPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
            requestCode: Int
    ) =
            PermissionModel(
                    listOf(PermissionType.fromManifestPermission(manifestPermission)),
                    requestCode,
                    R.string.generic_grant_permission_files_message
            )


    private fun loadCoverLetter() {
        // The listing's status, when present, becomes the result value. The presenter then
        // receives the same status, which may be null.
        applyTypeDetails.listing.applyStatus?.let {
            applyStatusResult.value = it
        }
        presenter.showCoverLetterFile(requireNotNull(applyTypeDetails.listing.serverId), applyTypeDetails.listing.applyStatus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? AbstractApplyWebViewFragment)?.takeIf { it.isAdded }?.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The transparent status bar colour is set before super.onCreate.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        // The presenter is attached before any call on it, so its later callbacks have a view to
        // reach.
        presenter.attachView(this)
        presenter.showCoverLetterUrl(requireNotNull(applyTypeDetails.listing.serverId))
        viewModel.init(applyTypeDetails)
        // Screen actions are observed before the first navigation so that a Finish or Back raised
        // during setup is handled.
        observeScreenActions()
        savedInstanceState?.let(::restoreState)
        setContentView(R.layout.sc_activity_bottom_sheet_apply)
        postponeEnterTransition()
        navigateToInitialScreen()
        // loadCoverLetter must follow restoreState: it sets the apply status from the listing's own
        // status, which restoreState has already brought up to date.
        loadCoverLetter()
        // The delegate asks the system on behalf of a fragment: the nav host, once the layout is set.
        supportFragmentManager.findFragmentById(R.id.applyNavHostFragment)?.let(permissionsDelegate::bindPermissionsView)
    }

    public override fun onDestroy() {
        // The presenter is detached and both events released before super.onDestroy.
        presenter.detachView()
        permissionsDelegate.onDestroy()
        applyStatusResult.release()
        jobApplicationResult.release()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The delegate that made the request receives the outcome.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // A non-native apply type with no cover letter info closes on resume. A native type stays
        // open whatever the presenter holds.
        if (presenter.getCoverLetterInfo() == null && applyTypeDetails !is SCNativeApplyTypeDetails) {
            finishAfterTransition()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Either value may be null. restoreState checks for the key and then skips a null value
        // through let.
        outState.putSerializable("applyStatus", applyStatusResult.value)
        outState.putSerializable("jobApplication", jobApplicationResult.value)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("applyStatus")) {
            savedInstanceState.getSerializable("applyStatus")?.let {
                // The casts rely on onSaveInstanceState storing exactly these two types under
                // these keys.
                applyStatusResult.value = it as ApplyStatusModel
                applyTypeDetails.listing.applyStatus = it
            }
        }
        if (savedInstanceState.containsKey("jobApplication")) {
            savedInstanceState.getSerializable("jobApplication")?.let {
                jobApplicationResult.value = it as SCJobApplicationSuccessfulModel
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Adding the listener in onStart and removing it in onStop means it only reacts while the
        // activity is started.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun isOrientationAllowed() = orientationAllowed

    private fun observeScreenActions() {
        viewModel.screenActions().observe(this, Observer { screenAction ->
            when (screenAction) {
                is ApplySharedViewModel.ScreenAction.Finish -> closeScreen()
                is ApplySharedViewModel.ScreenAction.Back -> onBackPressed()
            }.exhaustive
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(
                context: Context,
                applyTypeDetails: SCApplyTypeDetails,
                screeningQuestionsAvailable: Boolean) =
                Intent(context, ApplyActivity::class.java)
                        .putExtra("applyTypeDetails", applyTypeDetails)
                        .putExtra("screeningQuestionsAvaiable", screeningQuestionsAvailable)
    }
}
