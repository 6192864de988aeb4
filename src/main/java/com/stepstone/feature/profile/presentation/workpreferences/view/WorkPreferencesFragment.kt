/*
 * Shows and edits one list of work preferences, job titles or job locations, as chips. The type
 * comes from the arguments set by newInstance and also keys an activity-scoped BaseJobViewModel.
 * onCreateView binds the layout to that view model, and onViewCreated observes its chips, events
 * and counter. onActivityResult feeds a picked suggestion back as a new chip.
 */
package com.stepstone.feature.profile.presentation.workpreferences.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.extensions.dumpBundle
import app.model.AutoSuggestModel
import app.resources10.LayoutIds
import app.resources10.StringIds
import chips.updateChips
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseJobViewModel
import im.ServiceLocator
import lu.WorkPreferencesBinding
import toothpick.ktp.delegate.inject
import ue.ProgressBarBindings
import wu.WorkPreferencesType

class WorkPreferencesFragment : SCFragment() {

    companion object {

        fun newInstance(type: WorkPreferencesType) =
            WorkPreferencesFragment().apply {
                // The key must match the one read by workPreferencesType below; bundleOf stores
                // the enum as a Serializable.
                arguments = bundleOf("workPreferencesType" to type)
            }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_profile_work_preferences

    // The key is read from the fragment arguments; a missing or mistyped value fails loudly.
    private val workPreferencesType: WorkPreferencesType by lazy {
        val key = "workPreferencesType"
        val value = arguments?.get(key) as? WorkPreferencesType
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.dumpBundle()}"
        }
    }

    // One view model per preferences type, scoped to the hosting activity.
    private val viewModel: BaseJobViewModel by lazy {
        // Being lazy, the first read needs an attached activity. ViewModelProvider.get with the
        // same key returns the existing instance, so state outlives fragment recreation while the
        // activity lives.
        val activity = scActivity
        val key = workPreferencesType.name
        ViewModelProvider(activity, ServiceLocator.getInstance(KeyedViewModelFactory::class.java, activity))
            .get(key, BaseJobViewModel::class.java)
    }
    private val notificationUtil: SCNotificationUtil by inject()
    private val navigator: SCProfileSectionNavigator by inject()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WorkPreferencesBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results, results without the extra, and extras that are not an
        // AutoSuggestModel are ignored. Only request code 57 adds the picked description as a
        // chip.
        if (resultCode == Activity.RESULT_OK &&
            data?.hasExtra("autoSuggestItem") == true) {
            val autoSuggestItem =
                data.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
                    ?: return

            if (requestCode == 57) {
                viewModel.addChip(autoSuggestItem.description)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            viewModel.updateNoticeVisibility()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ProgressBarBindings.inflateBinding(
            this,
            inflater,
            container,
            LayoutIds.fragment_profile_work_preferences
        ) as WorkPreferencesBinding
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        binding = viewBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and re-added
        // on the next onViewCreated without piling up.
        viewModel.apply {
            // Each emission redraws the chip container from the full list. A chip's error action
            // asks the view model to edit it, and its close action asks it to delete it.
            chipList.observe(viewLifecycleOwner) { chips ->
                binding.chipsContainer.updateChips(
                    chips,
                    errorAction = { chip -> onChipEdited(chip) },
                    closeAction = { chip -> onChipDeleteRequested(chip) }
                )
            }

            // An open-suggestions event hands its params to the navigator with this fragment as
            // host; a failed delete shows an error message.
            events.observe(viewLifecycleOwner) {
                when (it) {
                    is BaseJobViewModel.ViewEvent.OpenAutoSuggestionScreen -> {
                        navigator.openWorkPreferences(this@WorkPreferencesFragment, it.params)
                    }
                    BaseJobViewModel.ViewEvent.DeleteFailedEvent -> {
                        notificationUtil.showMessage(getString(StringIds.error_chips_unable_to_delete), 0)
                    }
                }
            }

            titleCount.observe(viewLifecycleOwner) {
                binding.addToProfileCounter.setText(it)
            }
        }
    }
}
