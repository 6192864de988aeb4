/*
 * Shows the splash screen full-screen and lets a URI presenter decide where the app goes next.
 * onCreate locks orientation, inflates the layout, hides the system bars, attaches itself as the
 * presenter's view and passes the launch URI with two flags taken from the intent. The presenter
 * then answers through showTitle, showFilter, applyFilter or close, which fade in the greeting,
 * hand off to the splash navigator or finish. The entrance source read from the extras travels
 * only on the home route.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import app.listing.presentation.ListingFilterView
import app.listing.presentation.ListingUriPresenter
import app.model.PromoCampaign
import app.res.LayoutIds
import app.res.ResourceIds
import app.search.tracking2.lazyFindActivityView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import toothpick.ktp.delegate.EagerDelegateProvider

class SCSplashActivity : SCActivity(), ListingFilterView {

    private val isEntranceAnimated = true

    private val presenter: ListingUriPresenter by EagerDelegateProvider(ListingUriPresenter::class.java)
    private val navigator: SCSplashNavigator by EagerDelegateProvider(SCSplashNavigator::class.java)

    private val greetingsView: TextView by lazyFindActivityView(ResourceIds.st_tv_greetings)
    private val containerView: ViewGroup by lazyFindActivityView(ResourceIds.sc_activity_splash_container)

    // Starting screen extras
    private val entranceSource by lazy {
        // Read once on first use; a missing extra or a non-String value yields null.
        intent?.extras?.get(ENTRY_EXTRAS_KEY) as? String
    }

    private fun animateContainerIn() {
        // The container fades in over 1000 ms with an anticipating curve, twice as long as the
        // greeting's 500 ms.
        animationUtil.fadeInWithInterpolator(1000, AnticipateInterpolator(), containerView)
    }

    private fun animateGreetingsIn() {
        animationUtil.fadeInWithInterpolator(500, AnticipateInterpolator(), greetingsView)
    }

    /**
     * A launch without data falls back to Uri.EMPTY, so the presenter never receives null.
     */
    private fun getIntentData() = intent.data ?: Uri.EMPTY

    /**
     * Kotlin's nullable equals returns false when the intent or its action is null.
     */
    private fun isViewIntent() = intent?.action.equals(Intent.ACTION_VIEW)

    private fun configureSystemBars() {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Hidden bars come back for a moment when the user swipes from a screen edge.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    // Indicates if the app was started directly or re-started due to the FLAG_ACTIVITY_BROUGHT_TO_FRONT flag
    private val isNotBroughtToFront get() = intent.flags.and(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.hide()
    }

    override fun showFilter(promoCampaign: PromoCampaign?) {
        navigator.navigateToHome(promoCampaign, entranceSource)
    }

    override fun onInitialize() {
        super.onInitialize()
        // The theme is applied after the base initialization has run.
        themeSwitcher.applyTheme()
    }

    override fun close() {
        finish()
    }

    override fun showTitle(message: String) {
        animateGreetingsIn()
        // The fade starts before the text is set, both within the same call.
        greetingsView.setText(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientation()
        setContentView(LayoutIds.sc_activity_splash)
        configureSystemBars()
        presenter.attachView(this)
        // Called after attachView so the presenter's callbacks land on this view; the URI is
        // Uri.EMPTY when the intent has no data.
        presenter.onUriLoaded(getIntentData(), isNotBroughtToFront, isViewIntent())
        animateContainerIn()
    }

    override fun onDestroy() {
        // Detaches the presenter before the base teardown runs.
        presenter.detachView()
        super.onDestroy()
    }

    override fun applyFilter(promoCampaign: PromoCampaign?, isFirstVisit: Boolean) {
        navigator.navigateToFirstVisit(promoCampaign, isFirstVisit)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Disables menu group 0 and returns false, which tells Android not to show the menu at
        // all.
        menu.setGroupEnabled(0, false)
        return false
    }

    companion object {
        private const val ENTRY_EXTRAS_KEY = "appEntranceSource"
    }

}
