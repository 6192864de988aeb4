/*
 * Shows the confirmation screen after an application is sent, with an animated success icon, a
 * message and a continue button. newInstance packs the arguments, which the lazy properties read
 * on first use, while the listing model comes from a view model shared across the activity. The
 * presenter is set up in onInitialize, bound in onViewCreated and disposed in onDestroyView, and
 * it calls back through showMessage and onContinue. The views start hidden, the icon starts 700 ms
 * later, and the message and button fade and slide in once the icon animation ends.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import butterknife.BindDimen
import butterknife.BindView
import com.stepstone.base.common.fragment.SCFragment
import app.extensions.dumpBundle
import com.stepstone.base.core.ui.utils.extensions.onClick
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator
import contract.ApplySuccessConfirmationPresenterContract
import contract.ApplySuccessConfirmationView
import graphics.createAnimatedVectorDrawable
import injection.JavaClassMapping
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import listing.ListingModel
import listing.Recommendation
import res.R
import tracking.SearchAndListingTrackingInfo

class ApplySuccessConfirmationFragment : SCFragment(), ApplySuccessConfirmationView {

  companion object {
    fun newInstance(
      recommendations: ArrayList<Recommendation>,
      numberOfDocuments: String,
      jobApplicationId: String?,
      searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): ApplySuccessConfirmationFragment {
        // These bundle keys must match the keys the lazy properties read back; recommendations and
        // tracking info are stored as Serializable.
        return ApplySuccessConfirmationFragment().apply {
            arguments = Bundle().apply {
              putSerializable("recommendations", recommendations)
              putString("numberOfDocuments", numberOfDocuments)
              putString("jobApplicationId", jobApplicationId)
              putSerializable("trackingInfo", searchAndListingTrackingInfo)
            }
        }
    }
  }

  @Inject
  lateinit var presenter: ApplySuccessConfirmationPresenterContract

  @Inject
  lateinit var personalizedTextProvider: SCPersonalizedTextProvider

  @Inject
  lateinit var navigator: ApplySuccessNavigator

  @BindView(R.id.apply_success_icon)
  lateinit var successIcon: ImageView

  @BindView(R.id.apply_success_message)
  lateinit var successMessage: TextView

  @BindView(R.id.continue_button)
  lateinit var successButton: Button

  @JvmField
  @BindDimen(R.dimen.sc_apply_now_success_message_translation)
  var successMessageTranslationYStart: Float = 0f

  /**
   * A missing key or a value of the wrong type fails on first access through requireNotNull, with
   * a message saying whether the key was present and dumping the bundle.
   */
  private val _recommendations: ArrayList<Recommendation> by lazy {
    val value = arguments?.get("recommendations") as? ArrayList<Recommendation>
    requireNotNull(value) {
      "Value for key 'recommendations' was null. Key present: '${arguments?.containsKey("recommendations")}'. Arguments: ${arguments.dumpBundle()}"
    }
  }

  /**
   * Cached on first access, so any later setListingModel call on the shared view model is not seen
   * here.
   */
  private val _listingModel: ListingModel by lazy { sharedViewModel.listingModel }

  private val _numberOfDocuments: String by lazy {
    val value = arguments?.get("numberOfDocuments") as? String
    requireNotNull(value) {
      "Value for key 'numberOfDocuments' was null. Key present: '${arguments?.containsKey("numberOfDocuments")}'. Arguments: ${arguments.dumpBundle()}"
    }
  }

  /**
   * Optional: a missing key or a value of the wrong type gives null instead of failing.
   */
  private val _jobApplicationId: String? by lazy {
    arguments?.get("jobApplicationId") as? String
  }

  private val _trackingInfo: SearchAndListingTrackingInfo? by lazy {
    arguments?.get("trackingInfo") as? SearchAndListingTrackingInfo
  }

  /**
   * The provider is scoped to the activity, so every fragment of that activity gets the same
   * instance; this needs the fragment to be attached.
   */
  private val sharedViewModel: ApplySuccessSharedViewModel by lazy {
    ViewModelProvider(
      requireActivity(),
      JavaClassMapping.getInstance(ViewModelFactory::class.java)
    ).get(ApplySuccessSharedViewModel::class.java)
  }

  /**
   * When this is null, the ?. calls below skip both registering the end callback and starting the
   * animation.
   */
  private val animatedIcon: AnimatedVectorDrawableCompat? by lazy {
    createAnimatedVectorDrawable(
      requireContext(),
      R.drawable.sc_login_success_animated_vector
    )
  }

  /**
   * Bound to the main looper so the delayed icon start runs on the UI thread; its callbacks are
   * cleared in onDestroyView.
   */
  private val handler = Handler(Looper.getMainLooper())

  /**
   * Animates from the hidden state set by hideViewsBeforeAnimation; with a 300 ms delay and a 300
   * ms duration, both views are fully shown 600 ms after start().
   */
  private fun createEntranceAnimator(): AnimatorSet {
    return AnimatorSet().apply {
      playTogether(
        ObjectAnimator.ofFloat(successMessage, View.ALPHA, 1f),
        ObjectAnimator.ofFloat(successMessage, View.TRANSLATION_Y, 0f),
        ObjectAnimator.ofFloat(successButton, View.ALPHA, 1f),
        ObjectAnimator.ofFloat(successButton, View.TRANSLATION_Y, 0f)
      )
      startDelay = 300L
      duration = 300L
    }
  }

  private fun setupTransitions() {
    // Set only just before navigating in onContinue, so the fade applies when this fragment
    // leaves.
    exitTransition = Fade(Fade.OUT).apply {
      duration = 300L
    }
    allowEnterTransitionOverlap = false
  }

  private fun hideViewsBeforeAnimation() {
    // The button is removed from the layout when there are recommendations; the presenter gets the
    // same flag through showContinueButton.
    if (hasRecommendations()) {
      successButton.visibility = View.GONE
    }

    successMessage.apply {
      alpha = 0f
      // Starts offset by the dimension resource; the entrance animator moves it back to 0.
      translationY = successMessageTranslationYStart
    }

    successButton.apply {
      alpha = 0f
      translationY = successMessageTranslationYStart
    }
  }

  private fun close() {
    requireActivity().apply {
      // Reports success to the calling activity before closing it.
      setResult(Activity.RESULT_OK)
      finish()
    }
  }

  private fun startIconAnimation() {
    hideViewsBeforeAnimation()

    animatedIcon?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
      override fun onAnimationEnd(drawable: Drawable?) {
        // The callback removes itself, so each registration triggers the entrance animation only
        // once.
        animatedIcon?.unregisterAnimationCallback(this)
        createEntranceAnimator().start()
      }
    })

    // Example: the icon appears at 700 ms, and the text begins moving 300 ms after the icon
    // animation ends.
    handler.postDelayed({ showIconAfterDelay() }, 700L)
  }

  private fun showIconAfterDelay() {
    successIcon.setImageDrawable(animatedIcon)
    animatedIcon?.start()
  }

  /**
   * Reads the lazy argument, so it throws if the recommendations argument is missing.
   */
  private fun hasRecommendations(): Boolean = _recommendations.isNotEmpty()

  override fun getLayoutResId(): Int = R.layout.sc_fragment_apply_now_success_confirmation

  override fun onInitialize() {
    presenter.init(_listingModel, _numberOfDocuments, _jobApplicationId, _trackingInfo)
    presenter.onAlertCreated(_listingModel)
  }

  override fun onViewCreated(savedInstanceState: Bundle?) {
    super.onViewCreated(savedInstanceState)
    startIconAnimation()
    // The click listener is attached after binding; the continue button is what closes the
    // activity with RESULT_OK.
    presenter.bind(this)
    presenter.showContinueButton(hasRecommendations())
    successButton.onClick { close() }
    // Runs only on first creation, not when the view is recreated from saved state.
    if (savedInstanceState == null) {
      presenter.onFragmentCreated()
    }
  }

  override fun onDestroyView() {
    // Drops the pending icon start so showIconAfterDelay never runs against a destroyed view.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
    presenter.dispose()
  }

  override fun showMessage(message: String) {
    successMessage.text = message
  }

  override fun onContinue() {
    setupTransitions()
    // Passes the recommendations together with the listing's promoted flag to the navigator.
    navigator.navigateToNext(_recommendations, _listingModel.isPromoted)
  }
}
