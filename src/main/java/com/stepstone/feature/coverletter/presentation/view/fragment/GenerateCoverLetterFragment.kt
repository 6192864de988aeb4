/*
 * Hosts the screen that generates a cover letter for a job listing, with a CV upload area, a
 * generate button and a disclaimer text. Job info, a title and an entry source come from the
 * fragment arguments. The view model is bound to the layout, and its screen actions become
 * navigation, snackbars, animated images and permission requests. Permission work goes through an
 * injected delegate that the fragment binds itself to and forwards results to. The request code in
 * each PermissionModel decides what a grant leads to.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.color.MaterialColors
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.coverletter.R
import com.stepstone.feature.coverletter.presentation.navigator.CoverLetterNavigator
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenAction.NavigateToEditCoverLetter
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenAction.NavigateToLink
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenAction.OpenUrl
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenAction.RequestStoragePermissions
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenAction.ShowImage
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenAction.ShowRetrySnackbar
import coverletter.FragmentCoverLetterGeneratorBinding
import app.resources4.DebugFlags
import app.extensions.requireArgument
import injection.ServiceLocator
import app.navigation.DebugViewIntentFactory
import coverletter2.CoverLetterJobInfo
import app.permission2.PermissionModel
import app.permissions.PermissionType
import toothpick.ktp.delegate.inject
import androidx.navigation.fragment.NavHostFragment

/**
 * Every SystemPermissionsInteractionDelegate member that is not overridden here is forwarded to
 * permissionsDelegate, so requestPermission works on that same instance.
 */
class GenerateCoverLetterFragment(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCFragment(), SystemPermissionsInteractionDelegate by permissionsDelegate {

    /**
     * No-argument constructor for when the system recreates the fragment; it takes the delegate
     * from the ServiceLocator.
     */
    constructor() : this(ServiceLocator.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    companion object {
        private const val ARGUMENT_JOB_INFO = "jobInfo"
        private const val ARGUMENT_COVER_LETTER_TITLE = "coverLetterTitle"
        private const val ARGUMENT_COVER_LETTER_ENTRY_SOURCE = "coverLetterEntrySource"
        // onPermissionGranted branches on these two codes, so they must stay distinct.
        private const val REQUEST_CODE_DOWNLOAD_PDF_PERMISSIONS = 42
        private const val REQUEST_CODE_STORAGE_PERMISSIONS = 44
        // Matched in onActivityResult to recognise the return from the edit screen.
        private const val EDIT_COVER_LETTER_REQUEST_CODE = 21
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the view
     * hierarchy alive after its view is gone.
     */
    private var binding: FragmentCoverLetterGeneratorBinding? = null
    /**
     * Throws IllegalArgumentException if read outside that window, for example from a late
     * callback after onDestroyView.
     */
    private val requiredBinding: FragmentCoverLetterGeneratorBinding
        get() = requireNotNull(binding)

    /**
     * Scoped to this fragment and created lazily, on first use in onCreateView.
     */
    private val viewModel: GenerateCoverLetterViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(GenerateCoverLetterViewModel::class.java)
    }
    private val navigator: CoverLetterNavigator by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val requestPermissionUtil: SCRequestPermissionUtil by inject()
    private val debugViewIntentFactory: DebugViewIntentFactory by inject()
    /**
     * Read from the fragment arguments on first access; each of the three keys above must be
     * present in the arguments.
     */
    private val jobInfo: CoverLetterJobInfo by requireArgument(ARGUMENT_JOB_INFO)
    private val coverLetterTitle: String by requireArgument(ARGUMENT_COVER_LETTER_TITLE)
    private val coverLetterEntrySource: CoverLetterSharedViewModel.EntrySourceType by requireArgument(ARGUMENT_COVER_LETTER_ENTRY_SOURCE)
    /**
     * Scoped to the activity, so the screen reached by navigateToEditCoverLetter can get the same
     * instance and read what is initialized here.
     */
    private val sharedViewModel: CoverLetterSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(CoverLetterSharedViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cover_letter_generator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCoverLetterGeneratorBinding.inflate(inflater, container, false).apply {
            // A lifecycle owner is needed for LiveData expressions in the layout to update the
            // views.
            lifecycleOwner = this@GenerateCoverLetterFragment
            setViewModel(this@GenerateCoverLetterFragment.viewModel)
        }

        return requiredBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and texts are set up before observers start, so early screen actions find the
        // views ready.
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // The delegate is released before the fragment finishes its own teardown.
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // Registers this fragment as the view the delegate reports grants and denials to.
        permissionsDelegate.bindPermissionsView(this)
    }

    override fun onResume() {
        // Status bar colour is set while the screen is shown, and onPause sets it back to
        // transparent.
        requireActivity().window.statusBarColor = requireActivity().getColor(R.color.sc_status_bar_background_color)

        super.onResume()
        viewModel.onScreenResumed()
        viewModel.trackScreenViewed()
    }

    override fun onPause() {
        requireActivity().window.statusBarColor = requireActivity().getColor(android.R.color.transparent)

        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with requiredBinding.
        binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == EDIT_COVER_LETTER_REQUEST_CODE) {
            // If there is no previous entry, both writes are skipped, but the pop still happens.
            val backStackEntry = NavHostFragment.findNavController(this).previousBackStackEntry
            val savedStateHandle = backStackEntry?.savedStateHandle

            // The previous destination reads "cover_letter" for the text returned by the edit
            // screen and "cover_letter_updated" as a flag.
            savedStateHandle?.set(
                "cover_letter",
                intent?.getStringExtra("coverLetter")
            )
            savedStateHandle?.set("cover_letter_updated", true)
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwarded so the delegate can match the result to its pending PermissionModel.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResumedWithoutRotation() {
        viewModel.onResumedWithoutRotation()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observers are dropped with the view and not added
        // twice after the view is recreated.
        viewModel.screenActions().observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is ShowRetrySnackbar -> showRetrySnackbar()
                is OpenUrl -> navigator.openUrl(screenAction.url)
                is NavigateToLink -> navigateToLink(screenAction.link)
                is NavigateToEditCoverLetter -> navigateToEditCoverLetter(screenAction.text)
                is ShowImage -> showImageDrawable(screenAction.resId)
                is RequestStoragePermissions -> requestStoragePermissions()
            }
        }

        // Each fileInfo value is passed straight back to the view model.
        viewModel.fileInfo().observe(viewLifecycleOwner) { fileInfo ->
            viewModel.updateFileInfo(fileInfo)
        }
    }

    private fun navigateToLink(link: String) {
        navigator.openEditCoverLetter(this, link, true)
    }

    private fun navigateToEditCoverLetter(text: String) {
        // The shared model must be filled before navigating, because the edit destination depends
        // on it; the character limit comes from a resource.
        sharedViewModel.initialize(
            text,
            coverLetterTitle,
            resources.getInteger(R.integer.sc_settings_edit_cover_letter_characters_limit),
            jobInfo.getListingId(),
            coverLetterEntrySource
        )

        val args = Bundle()
        args.putString("listingId", jobInfo.getListingId())
        NavHostFragment.findNavController(this).navigate(R.id.generateToEditCoverLetter, args)
    }

    /**
     * Maps each manifest permission string to a PermissionType and attaches one rationale message
     * for the whole group.
     */
    private fun buildPermissionModel(permissions: List<String>, requestCode: Int) = PermissionModel(
        permissions.map { PermissionType.fromManifestPermission(it) },
        requestCode,
        R.string.generic_grant_permission_files_message
    )

    private fun setupViews() = with(requiredBinding) {
        val disclaimer = disclaimerText
        // Needed for links in the disclaimer text to respond to taps.
        disclaimer.movementMethod = LinkMovementMethod.getInstance()
        disclaimer.text = this@GenerateCoverLetterFragment.viewModel.coverLetterText()

        toolbarBinding.toolbar.run {
            setTitle(getString(R.string.fdt_coverletter_bottomsheet_headline))
            setNavigationOnClickListener(::onBackClicked)
        }

        // A hidden long press on the cover image opens the debug view.
        coverImageView.setOnLongClickListener(::onUploadLongClicked)
        uploadContainer.setOnClickListener(::onUploadClicked)
        generateButton.setOnClickListener(::onGenerateClicked)

        uploadText.setHtmlText(getString(R.string.coverletter_add_CV_component))
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onUploadLongClicked(view: View): Boolean {
        openDebugView()
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    private fun onUploadClicked(view: View) {
        // Asks only for read access under the storage code; a grant opens the CV picker.
        requestPermission(buildPermissionModel(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_STORAGE_PERMISSIONS))
    }

    private fun onGenerateClicked(view: View) {
        viewModel.generateCoverLetter(jobInfo)
    }

    private fun showRetrySnackbar() {
        notificationUtil
            .showSnackbar(getString(R.string.generic_error_retry_something_went_wrong), 0)
            .setAnchorView(R.id.coverLetterButtonContainer)
    }

    private fun TextView.setHtmlText(source: String) {
        // Compact mode keeps block elements from adding extra blank lines.
        text = Html.fromHtml(source.highlightBracketedText(), Html.FROM_HTML_MODE_COMPACT)
    }

    // Shows the word right before the first '(' in bold, in the brand color.
    private fun String.highlightBracketedText(): String {
        // Example: "Add your CV (PDF)" has '(' at 12; substring(0, 11) is "Add your CV", whose
        // last space is at 8, so the start is 9.
        val bracketsIndex = indexOf('(')
        // With no space before the word, the start falls back to 0, so the word runs from the
        // beginning of the string.
        val valueIndexStart = substring(0, bracketsIndex - 1).lastIndexOf(' ').takeIf { it != -1 }?.plus(1) ?: 0
        // Stops one character before '(', which assumes a single space sits between the word and
        // the bracket.
        val valueIndexEnd = bracketsIndex - 1

        // In the example this gives substring(9, 11), which is "CV".
        val value = substring(valueIndexStart, valueIndexEnd)
        val processedValue = "<font color=\"${getBrandColorHex()}\"><b>$value</b></font>"

        // replace swaps every occurrence of the word, not only the one before the bracket.
        return replace(value, processedValue)
    }

    /**
     * Masking with 0xFFFFFF removes the alpha byte, and %06X pads to six digits; 0xFF0A1B2C
     * becomes "#0A1B2C". If the attribute does not resolve, Color.GREEN is used.
     */
    private fun getBrandColorHex() = String.format(
        "#%06X",
        0xFFFFFF and MaterialColors.getColor(requireContext(), R.attr.brandOriginalPrimaryColor, Color.GREEN)
    )

    private fun showImageDrawable(resId: Int) {
        val imageView = requiredBinding.coverImageView
        // The create call can return null; setImageDrawable then clears the image.
        val drawable = AnimatedVectorDrawableCompat.create(requireContext(), resId)

        imageView.setImageDrawable(drawable)

        // Only animated drawables are started; a static result is just shown.
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    private fun requestStoragePermissions() {
        // The PDF download needs both read and write access; a grant hands jobInfo back to the
        // view model.
        requestPermission(buildPermissionModel(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            REQUEST_CODE_DOWNLOAD_PDF_PERMISSIONS
        ))
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Request codes not listed here are ignored.
        when (permissionModel.requestCode) {
            REQUEST_CODE_DOWNLOAD_PDF_PERMISSIONS -> viewModel.onStoragePermissionGranted(jobInfo)
            REQUEST_CODE_STORAGE_PERMISSIONS -> navigator.openCvPicker(this)
        }
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        // Every denial shows the single message stored in the model, whatever the request code.
        requestPermissionUtil.showPermissionRationale(permissionModel.deniedPermissionMessage)
    }

    private fun openDebugView() {
        // The debug flag can disable this entry point entirely.
        if (DebugFlags.disableDebugView) {
            return
        }

        debugViewIntentFactory.openDebugView(requireActivity())
    }
}
