/*
 * Runs the job-alert step of the first-visit flow: it inflates a data-bound layout tied to a
 * fragment-scoped job alert view model and also uses an activity-scoped shared view model that
 * starts the first search. Turning on push opens a single PushBottomSheet, which onResume closes
 * once notification permission is granted after being requested. When automatic creation is
 * enabled, the headline and switches are restyled. The next button and skip both start the search
 * with criteria read from the injected FirstVisitListener, so injectListener must run before
 * anything reads alertCriteria.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import bindingutil.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import di.ServiceLocator
import app.firstvisit.databinding.FragmentJobAlertBinding
import firstvisit.FirstVisitContract
import firstvisit.FirstVisitListener
import firstvisitresources.DimenIds
import app.resources21.DrawableIds
import app.resources21.LayoutIds
import app.resources21.StringResources
import push.PushBottomSheet
import toothpick.ktp.delegate.inject
import app.search.tracking2.gone
import app.search.tracking2.invisible
import app.search.tracking2.setClickAction

public class FirstVisitJobAlertFragment : SCFragment(), FirstVisitContract {

	private val navigator by inject<FirstVisitNavigator>()

	private val notificationUtil by inject<SCNotificationUtil>()

	private val horizontalSpace by lazy { resources.getDimensionPixelSize(DimenIds.sc_space_in_segment_horizontal) }

	/**
	 * Scoped to this fragment, so each new instance of the fragment gets its own job alert state.
	 */
	private val jobAlertViewModel by lazy {
		ViewModelProvider(
			this,
			ServiceLocator.get(ViewModelFactory::class.java)
		).get(FirstVisitJobAlertViewModel::class.java)
	}

	/**
	 * Scoped to the hosting activity, so every fragment of the flow shares the same instance and
	 * its navigation events.
	 */
	private val sharedViewModel by lazy {
		ViewModelProvider(
			scActivity,
			ServiceLocator.get(ViewModelFactory::class.java)
		).get(FirstVisitSharedViewModel::class.java)
	}

	private var _binding: FragmentJobAlertBinding? = null

	/**
	 * Valid only between onCreateView and onDestroyView; any access outside that window fails in
	 * requireNotNull.
	 */
	private val binding: FragmentJobAlertBinding
		get() = requireNotNull(_binding)

	/**
	 * Holds the sheet currently shown, or null when none is open; the pushEnabled observer checks
	 * it so a second sheet is never stacked on the first.
	 */
	private var bottomSheet: PushBottomSheet? = null

	override fun getLayoutResId(): Int = LayoutIds.fragment_job_alert

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		sharedElementEnterTransition = TransitionInflater.from(requireContext())
			.inflateTransition(android.R.transition.move)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = inflateBinding(inflater, container)

		return binding.root
	}

	override fun onDestroyView() {
		// Dropping the binding before super releases view references that would otherwise outlive
		// the destroyed view.
		_binding = null
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()

		with(jobAlertViewModel) {
			// The dismiss callback is cleared before dismissing, so the handler that switches
			// pushToggle off does not run when permission was actually granted.
			if (hasNotificationPermission && isPermissionRequested()) {
				bottomSheet?.run {
					clearOnDismiss()
					dismiss()
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// injectListener must run before setSearchCriteria below, because alertCriteria reads the
		// lateinit listener.
		bindViews()
		injectListener()
		setupNextButton()
		observeViewModels()

		// Set criteria when created new (not created ex. onOrientationChange)
		if (savedInstanceState == null) {
			jobAlertViewModel.setSearchCriteria(alertCriteria)
		}
	}

	override fun onResumedWithoutRotation() {
		jobAlertViewModel.trackPageView()
	}

	override fun skip() {
		jobAlertViewModel.trackEvent()
		sharedViewModel.startFirstSearch(alertCriteria)
	}

	private fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): FragmentJobAlertBinding = inflateBinding<FragmentJobAlertBinding>(
		inflater,
		container,
		LayoutIds.fragment_job_alert
	).apply {
		lifecycleOwner = viewLifecycleOwner
		// Handing the view model to the binding lets the layout's binding expressions read it,
		// updating with viewLifecycleOwner.
		viewModel = this@FirstVisitJobAlertFragment.jobAlertViewModel
	}

	private fun attachContext() {
		jobAlertViewModel.updateNotificationPermission(requireContext())
	}

	private fun bindViews() {
		with(binding) {
			legalText.apply {
				movementMethod = LinkMovementMethod.getInstance()
				text = jobAlertViewModel.termsText
			}

			// True opens a sheet only when none is tracked and marks permission as requested;
			// false closes and forgets any open sheet.
			jobAlertViewModel.pushEnabled.observe(viewLifecycleOwner) { shouldShow ->
				if (shouldShow) {
					if (bottomSheet == null) {
						PushBottomSheet().let { sheet ->
							jobAlertViewModel.setPermissionRequested(true)
							// Closing the sheet without granting turns the push toggle back off.
							sheet.setOnDismiss { jobAlertViewModel.pushToggle.value = false }
							sheet.show(childFragmentManager, "PushBottomSheet")
							bottomSheet = sheet
						}
					}
				} else {
					bottomSheet?.dismiss()
					bottomSheet = null
				}
			}

			jobAlertViewModel.automaticCreationState.observe(viewLifecycleOwner) { enabled ->
				if (enabled) {
					// Push starts enabled only if permission was requested before.
					jobAlertViewModel.setPushEnabled(jobAlertViewModel.isPermissionRequested())
					// Runtime notification permission exists only from API 33, so the permission
					// state is refreshed just there.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) attachContext()

					brandLogo.gone()
					with(headline) {
						text = getString(StringResources.job_alert_onboarding_headline)
						gravity = Gravity.CENTER
					}
					with(subHeadline) {
						text = getString(StringResources.job_alert_onboarding_sub_headline)
						gravity = Gravity.CENTER
					}
					createAlertNotifyCriteria.invisible()
					with(pushNotificationsSwitch) {
						text = getString(StringResources.job_alert_onboarding_push_notifications)
						// Rounded-top and rounded-bottom backgrounds with equal horizontal padding
						// make the two switches appear as one grouped block.
						background = ResourcesCompat.getDrawable(
							resources,
							DrawableIds.background_rounded_top,
							requireContext().theme
						)
						setPadding(horizontalSpace, 0, horizontalSpace, 0)
					}
					with(emailsSwitch) {
						text = getString(StringResources.job_alert_onboarding_emails)
						background = ResourcesCompat.getDrawable(
							resources,
							DrawableIds.background_rounded_bottom,
							requireContext().theme
						)
						setPadding(horizontalSpace, 0, horizontalSpace, 0)
					}
				}
			}
		}
	}

	private fun observeViewModels() {
		with(sharedViewModel) {
			navigationEvents.observe(viewLifecycleOwner) { screenAction ->
				when (screenAction) {
					is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> navigator.finishToHome()
					// Any other shared navigation event is ignored by this screen.
					FirstVisitSharedViewModel.NavigationEvent.Failure -> showMessage(Message(StringResources.generic_error))
					else -> Unit
				}
			}
		}

		with(jobAlertViewModel) {
			navigationEvents.observe(viewLifecycleOwner) { screenAction ->
				when (screenAction) {
					is FirstVisitJobAlertViewModel.Navigation.GoToUrl -> navigator.openUrl(screenAction.url)
				}
			}
			searchCriteriaLabel.observe(viewLifecycleOwner) {
				// The criteria label refreshes whenever the view model publishes a new one,
				// including after setSearchCriteria.
				binding.createAlertNotifyCriteria.text = it
			}
		}
	}

	private fun handleShowResultClick() {
		// Next calls onContinue before the search, while skip only tracks an event; both then
		// start the same search.
		jobAlertViewModel.onContinue()
		sharedViewModel.startFirstSearch(alertCriteria)
	}

	private fun setupNextButton() {
		binding.nextButton.setClickAction(::handleShowResultClick)
	}

	private fun injectListener() {
		firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
	}

	private fun showMessage(message: Message) {
		notificationUtil.show(message)
	}

	//region props

	internal lateinit var firstVisitListener: FirstVisitListener

	/**
	 * Read again on every access rather than cached, and throws if the listener has not been
	 * injected yet.
	 */
	private val alertCriteria: SearchCriteria get() = firstVisitListener.getSearchCriteria()

	//endregion props
}
