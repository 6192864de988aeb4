/*
 * Hosts the profile section screen: its own toolbar carries a settings menu, and the navigation
 * callbacks hand this fragment's child fragment manager to the navigator. Order matters:
 * onCreateView sets binding before onFragmentActivityCreated reads its toolbar and attaches the
 * presenter. cancelViewWork detaches the presenter. The entry source given to newInstance is read
 * back from arguments for page tracking and the privacy section.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import binding.ProfileSectionBinding
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import settings.view.SettingsNavigationView
import di.ServiceLocator
import javax.inject.Inject
import app.resources10.ExtraLayoutIds
import app.resources10.LayoutIds
import app.resources10.ResourceIds
import app.resources10.StringIds

class SCProfileSectionFragment :
    ToolbarFragment<Any>(),
    SettingsNavigationView {

    @Inject
    lateinit var navigator: SCProfileSectionNavigator

    @Inject
    lateinit var presenter: ProfileSectionPresenter

    lateinit var binding: ProfileSectionBinding

    override val titleResId = StringIds.profile_title

    /**
     * Scoped to the activity, so other fragments of that activity share it. Lazy, so
     * requireActivity runs on first use in onCreate, when the fragment is attached.
     */
    private val viewModel: SCProfileNotAuthorizedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator[ViewModelFactory::class.java],
        ).get(SCProfileNotAuthorizedViewModel::class.java)
    }

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_profile_section_container

    override fun onResumedWithoutRotation() {
        // The page view is tracked again on each resume without a rotation, with the entry source
        // passed at creation or null.
        presenter.trackPageView(arguments?.getString("appEntranceSource", null).orEmpty())
    }

    /**
     * Each callback passes childFragmentManager, so the navigator works with this fragment's own
     * children.
     */
    override fun openSettings() {
        navigator.showAuthorizedPlaceholder(childFragmentManager)
    }

    override fun openAccount() {
        navigator.showNotAuthorizedSection(childFragmentManager)
    }

    override fun openPrivacy() {
        // Unlike tracking, here a missing source stays null rather than becoming an empty string.
        navigator.showAuthorizedSection(childFragmentManager, arguments?.getString("appEntranceSource"))
    }

    override fun cancelViewWork() {
        super.cancelViewWork()
        presenter.detachView()
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // binding is lateinit; reading it here relies on onCreateView having run first.
        presenter.attachView(this)
        // The menu is inflated into the toolbar of this fragment's own layout.
        onCreateOptionsMenu(binding.profileToolbar.toolbar.toolbar.menu, requireActivity().menuInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create, including recreation after a rotation.
        viewModel.updateScreenState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ExtraLayoutIds.sc_fragment_profile_section, menu)
        // The listener is set on the item itself because this menu is inflated by hand into the
        // fragment's toolbar.
        menu.findItem(ResourceIds.sc_menu_profile_section_settings)
            .setOnMenuItemClickListener { item ->
                onSettingsMenuItemClick(item)
            }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileSectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The listener's Boolean result is whatever navigator.openSettings returns, which tells the
     * menu whether the click was consumed.
     */
    private fun onSettingsMenuItemClick(item: MenuItem) =
        navigator.openSettings()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after rotation, unlike the page tracking.
        presenter.updateSectionVisibility()
    }

    companion object {
        /**
         * The key must match the one read in onResumedWithoutRotation and openPrivacy. A null
         * source is stored as null.
         */
        fun newInstance(appEntrySource: String?) =
            SCProfileSectionFragment().apply {
                arguments = bundleOf(
                    "appEntranceSource" to appEntrySource,
                )
            }
    }
}
