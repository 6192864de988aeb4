/*
 * Hosts the screen where a user edits a cover letter's text, backed by a
 * CoverLetterSharedViewModel scoped to the host activity. Screen state from the view model fills
 * the editor, and each keystroke refreshes a character counter and re-prepares the toolbar menu.
 * The save item hands the current text and a result launcher to the view model. View events coming
 * back then drive navigation or error messages. The toolbar close icon and the system back press
 * both open a discard dialog, and only its positive button reaches the view model.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import resources.AttrResources
import resources.ColorResources
import app.resources9.DrawableIds
import app.resources9.ViewIds
import app.resources9.IntegerResources
import app.resources9.LayoutResources
import resources.MenuResources
import app.resources9.StringResourceIds
import app.text.watch.onTextChangedWatcher
import theme.getColorFromAttr
import app.extensions.dumpBundle
import injection.ServiceLocator
import coverletter.FragmentCoverLetterEditBinding
import toothpick.ktp.delegate.inject

class EditCoverLetterFragment : SCFragment() {

    // Base
    override fun getLayoutResId(): Int = LayoutResources.fragment_cover_letter_edit

    /**
     * Throws if used before onCreateView or after onDestroyView, so every binding access must stay
     * inside the view lifecycle.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the inflated
     * views once they are destroyed.
     */
    private var _binding: FragmentCoverLetterEditBinding? = null

    // Misc
    private val listingId: String by lazy {
        // Evaluated lazily, on first use in onCloseAction. A missing key or a non-String value
        // fails there with a message that includes a dump of the arguments.
        val value = arguments?.get("listingId") as? String
        requireNotNull(value) {
            "Value for key 'listingId' was null. Key present: '${arguments?.containsKey("listingId")}'. Arguments: ${arguments.dumpBundle()}"
        }
    }

    // Dependencies
    private val softKeyboardUtil: SCSoftKeyboardUtil by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    /**
     * Built lazily because requireActivity fails before attachment. The activity is the owner, so
     * any fragment in the same activity that asks for this class gets the same instance and its
     * state.
     */
    private val viewModel: CoverLetterSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(CoverLetterSharedViewModel::class.java)
    }


    // The result of the intent sender is not used
    private val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _: ActivityResult -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoverLetterEditBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarBinding.toolbar)
        // Bound to viewLifecycleOwner with RESUMED, so the menu is present only while the view is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onPrepareMenu(menu: Menu) {
                    // Runs again after each invalidateOptionsMenu call from onTextChanged, setting
                    // the check icon and enabling save each time.
                    menu.findItem(ViewIds.sc_menu_cover_letter_save)
                        .apply {
                            setIcon(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    DrawableIds.ic_check_24dp
                                )
                            )
                            isEnabled = true
                        }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        ViewIds.sc_menu_cover_letter_save -> {
                            // The text can be null when the field has no editable. The launcher
                            // lets the view model start an IntentSender, and that result is
                            // ignored.
                            viewModel.onSaveClicked(
                                cvContentText = binding.coverLetterEditText.text?.toString(),
                                launcher = resultLauncher
                            )
                            true
                        }
                        else -> false
                    }
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(MenuResources.edit_cover_letter, menu)
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        return binding.root
    }

    override fun onDestroy() {
        // Hides the keyboard while the activity is still reachable, before the base class finishes
        // destruction.
        softKeyboardUtil.hideKeyboard(requireActivity())
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pause switches to pan mode and a transparent status bar, undoing what onResume applies,
        // so those window settings last only while this screen is resumed.
        with(requireActivity().window) {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setStatusBarColor(requireActivity().getColor(android.R.color.transparent))
        }
        super.onPause()
    }

    override fun onResume() {
        // Applies this screen's soft input modes and the status bar colour on every resume,
        // including when returning from another screen.
        with(requireActivity().window) {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            setStatusBarColor(requireActivity().getColor(ColorResources.sc_status_bar_background_color))
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view and never
        // touches a cleared binding.
        viewModel.viewEvents.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is CoverLetterSharedViewModel.ViewEvent.ShowSavedSnackbarEvent -> {
                    onCloseAction()
                }

                is CoverLetterSharedViewModel.ViewEvent.NavigateBackEvent -> {
                    onBackAction()
                }

                is CoverLetterSharedViewModel.ViewEvent.ShowError -> {
                    // The event carries a string resource id, which showMessage resolves to text
                    // before notifying.
                    showMessage(messageRes = screenAction.message)
                }

                else -> Unit
            }
        }

        // A null state, letter or content shows an empty editor. Each emission replaces the whole
        // text and resets the counter.
        viewModel.screenStateData().observe(viewLifecycleOwner) { screenState ->
            setEditorText(text = screenState?.coverLetter?.content.orEmpty())
        }
    }

    override fun onResumedWithoutRotation() {
        viewModel.onShareClicked()
    }

    private fun setupToolbar() {
        with(binding.toolbarBinding.toolbar) {
            title = getString(StringResourceIds.cover_letter_edit_title)
            navigationIcon =
                ContextCompat.getDrawable(requireContext(), DrawableIds.ic_close_black_24dp)
            // Tints the close icon with a colour from a theme attribute rather than a fixed colour
            // resource.
            navigationIcon?.setTint(requireContext().getColorFromAttr(AttrResources.brandOriginalPrimaryColor))
            setNavigationOnClickListener { onNavigationClick() }
        }

        // Each edit passes the new length on; typing a fifth character, for example, calls
        // onTextChanged(5).
        binding.coverLetterEditText.addTextChangedListener(
            onTextChangedWatcher { text, _, _, _ ->
                onTextChanged(text.length)
            }
        )

        // Tied to the view lifecycle and always enabled while the view exists, so a system back
        // press opens the discard dialog instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleDiscardBack()
        }
    }

    private fun onNavigationClick() {
        handleDiscardBack()
    }

    private fun handleDiscardBack(): Boolean {
        return showDiscardDialog()
    }

    private fun showDiscardDialog(): Boolean {
        var isShowing = false

        // The dialog is shown without blocking this method. Cancel has no listener and only
        // dismisses; the positive button discards through the view model.
        AlertDialog.Builder(requireContext())
            .setTitle(StringResourceIds.cover_letter_edit_dialog_discard_changes_message)
            .setNegativeButton(StringResourceIds.generic_cancel, null)
            .setPositiveButton(StringResourceIds.cover_letter_edit_dialog_discard_changes_positive_button) { _, _ ->
                discardChanges()
                isShowing = true
            }
            .show()

        return isShowing
    }

    private fun discardChanges() {
        // Tells the shared view model the edit was abandoned; any navigation that follows comes
        // through the observed view events.
        viewModel.onCancelled()
    }

    private fun onTextChanged(lettersCount: Int) {
        showCharacterCounter(count = lettersCount)
        // Makes the menu provider's onPrepareMenu run again.
        requireActivity().invalidateOptionsMenu()
    }

    private fun setEditorText(text: String) {
        binding.coverLetterEditText.setText(text)
        // Places the cursor after the last character; for "Hello" the selection becomes 5.
        binding.coverLetterEditText.setSelection(text.length)
        showCharacterCounter(count = text.length)
    }

    private fun showCharacterCounter(count: Int) {
        // Both format arguments are strings: the current count and the limit read from an integer
        // resource. A count of 120 is passed as "120" next to the limit.
        binding.characterCounterText.text = getString(
            StringResourceIds.cover_letter_edit_character_counter,
            count.toString(),
            resources.getInteger(IntegerResources.sc_settings_edit_cover_letter_characters_limit)
                .toString()
        )
    }

    private fun showMessage(@StringRes messageRes: Int) {
        notificationUtil.showNotification(getString(messageRes), 0)
    }

    private fun onBackAction() {
        // Returns to the previous destination in this fragment's navigation graph.
        findNavController().popBackStack()
    }


    private fun onCloseAction() {
        // Inside CoverLetterGeneratorActivity, a save leads on to the management screen with the
        // same listingId. Any other host just pops back to the previous destination.
        if (requireActivity() is CoverLetterGeneratorActivity) {
            findNavController().navigate(
                ViewIds.editToManagementCoverLetter,
                bundleOf(
                    "listingId" to listingId
                )
            )
        } else {
            findNavController().popBackStack()
        }
    }
}
