/*
 * Runs the cover letter management screen. It inflates a data-bound layout tied to a
 * CoverLetterSharedViewModel scoped to the activity, and sends row clicks to that view model. It
 * then reacts to the view model's screen state and view events by navigating, finishing the
 * activity, starting intents or showing a dialog or message. The rename screen in the same
 * activity gets the same view model instance, so both screens see one state. The binding exists
 * only between onCreateView and onDestroyView, and listeners and observers are attached in
 * onViewCreated, once it exists.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel.ViewEvent
import resources.ColorResources
import app.resources9.LayoutResources
import app.resources9.StringResourceIds
import app.resources9.ViewIds
import coverletter.FragmentCoverLetterManagementBinding
import app.extensions.dumpBundle
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

class ManagementCoverLetterFragment : SCFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and getBinding throws outside that
     * window.
     */
    private var binding: FragmentCoverLetterManagementBinding? = null

    /**
     * Scoped to the activity rather than the fragment, so every fragment of this activity that
     * asks the same provider shares one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(CoverLetterSharedViewModel::class.java)
    }

    /**
     * Evaluated on first use in openEditScreen. If the key is missing or not a String it throws
     * IllegalArgumentException, and the message includes a dump of the arguments for diagnosis.
     */
    private val listingId by lazy {
        requireNotNull(arguments?.get("listingId") as? String) {
            "Value for key 'listingId' was null. Key present: '${arguments?.containsKey("listingId")}'. Arguments: ${arguments.dumpBundle()}"
        }
    }

    private val notificationUtil by inject<SCNotificationUtil>()

    private val googlePlayStoreDialogFactory by inject<SCGooglePlayStoreDialogFactory>()

    // The activity result is not used here.
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _: ActivityResult ->
        }

    private fun getBinding(): FragmentCoverLetterManagementBinding {
        return requireNotNull(binding)
    }

    override fun getLayoutResId(): Int = LayoutResources.fragment_cover_letter_management

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle owner stops LiveData-driven bindings in the layout once the
        // view is destroyed, even though the fragment itself lives on.
        binding = FragmentCoverLetterManagementBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ManagementCoverLetterFragment.viewLifecycleOwner
            setViewModel(this@ManagementCoverLetterFragment.viewModel)
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment instance stays alive.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Each pause, including navigating to rename or edit, runs the view model's
        // save-to-profile handling. The status bar is then set to transparent, which undoes the
        // color applied in onResume.
        viewModel.onSaveToProfileClicked()
        requireActivity().window.statusBarColor =
            requireActivity().getColor(android.R.color.transparent)
        super.onPause()
    }

    override fun onResume() {
        requireActivity().window.statusBarColor =
            requireActivity().getColor(ColorResources.sc_status_bar_background_color)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    override fun onResumedWithoutRotation() {
        // Runs the view model's retry path whenever the base class reports a resume that was not
        // caused by rotation.
        viewModel.onRetryClicked()
    }

    private fun setupListeners() {
        getBinding().run {
            footerBinding.toolbar.apply {
                title = getString(StringResourceIds.fdt_coverletter_bottomsheet_headline)
                // Tinting with a transparent color makes the existing navigation icon invisible
                // without removing it.
                navigationIcon?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            }
            // Preview gets a content resolver. Open gets the activity-result launcher, so the view
            // model can start intent senders. Remove gets both.
            fourthLayout.setOnClickListener {
                this@ManagementCoverLetterFragment.viewModel.onPreviewClicked(requireContext().contentResolver)
            }
            itemLayout.setOnClickListener {
                this@ManagementCoverLetterFragment.viewModel.onOpen(intentSenderLauncher)
            }
            descriptionText.setOnClickListener {
                this@ManagementCoverLetterFragment.viewModel.onRemoveClicked(
                    intentSenderLauncher,
                    requireContext().contentResolver
                )
            }
        }
    }

    private fun observeViewModel() {
        // The progress bar and thirdIcon are always opposite: for example, inProgress true shows
        // the bar and hides the icon. The switch mirrors isCLNowSelected.
        viewModel.screenStateData().observe(viewLifecycleOwner) { state ->
            getBinding().thirdIcon.isVisible = !state.inProgress
            getBinding().progressBar.isVisible = state.inProgress
            getBinding().enableSwitch.isChecked = state.isCLNowSelected
        }
        // Each event is mapped to one UI action. Events not listed, such as DismissEvent, which
        // the rename screen handles, fall through to the else branch and are ignored here.
        viewModel.viewEvents.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewEvent.ReviewEvent -> {
                    findNavController().navigate(ViewIds.managementToRename)
                }

                ViewEvent.ReplaceCoverLetterEvent -> {
                    openEditScreen()
                }

                is CoverLetterSharedViewModel.ViewEvent.PreviewFile -> {
                    launchIntent(state.intent)
                }

                is CoverLetterSharedViewModel.ViewEvent.OpenUnsupportedFileTypeDialog -> {
                    showPlayStoreDialog(state.fileExtension)
                }

                is CoverLetterSharedViewModel.ViewEvent.ShowError ->
                    showMessage(state.message)

                // Inside CoverLetterGeneratorActivity the whole activity is closed, while in any
                // other host only this destination is popped.
                ViewEvent.ReturnToApplyEvent -> {
                    val activity = requireActivity()
                    if (activity is CoverLetterGeneratorActivity) {
                        activity.finish()
                    } else {
                        findNavController().popBackStack()
                    }
                }

                ViewEvent.SavedToProfileEvent ->
                    setResultAndFinish()

                ViewEvent.SavedEvent ->
                    requireActivity().finish()

                else -> Unit
            }
        }
    }

    /**
     * Reports result code 1022 with an empty Intent to whoever started the activity, then finishes
     * it.
     */
    private fun setResultAndFinish() {
        requireActivity().apply {
            setResult(1022, Intent())
            finish()
        }
    }

    private fun openEditScreen() {
        // Forwards the listing id to the edit destination. This is where the lazy argument check
        // first runs, so a missing id throws here.
        findNavController().navigate(
            ViewIds.managementToEdit,
            bundleOf(
                "listingId" to listingId
            )
        )
    }

    private fun launchIntent(intent: Intent) {
        // onRetried is called before the resolve check, so it runs even when no installed app can
        // handle the intent. In that case nothing is started and no message is shown.
        viewModel.onRetried()
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The value received is the unsupported file's extension, as taken from
     * OpenUnsupportedFileTypeDialog.
     */
    private fun showPlayStoreDialog(packageName: String) {
        googlePlayStoreDialogFactory.createDialog(
            requireActivity(),
            packageName
        ).show()
    }

    private fun showMessage(message: Int) {
        // message is a string resource id and is resolved to text before the notification is
        // shown.
        notificationUtil.showNotification(getString(message), 0)
    }
}
