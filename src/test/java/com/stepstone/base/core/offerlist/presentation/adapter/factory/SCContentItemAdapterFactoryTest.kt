/*
 * Checks that adapters built by SCContentItemAdapterFactory show one row per offer with its title,
 * and that adapter positions map back to offers. setUp installs the application modules in the
 * root scope and starts OfferListHostActivity. The factory and the rendering RecyclerView use that
 * activity as their context. tearDown resets Toothpick so each test starts from empty scopes.
 * shownTitles lays out a real RecyclerView and reads each row's header title. It gives null for a
 * row without that view, which is how the separator row is recognised.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.OfferModel
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory.AdapterConfiguration
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.networking.di.NetworkingModule
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resources.R
import toothpick.Toothpick

/** A bare screen of the app, whose activity scope the offer rows are injected from. */
class OfferListHostActivity : SCActivity()

@RunWith(RobolectricTestRunner::class)
class SCContentItemAdapterFactoryTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: SCActivity

    @Before
    fun setUp() {
        // Applied to the application before the activity is built, so views inflated afterwards
        // use a Material Components theme.
        application.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Installed before the activity is built, because the activity scope the rows are injected
        // from is opened under this root scope.
        ServiceLocator.getRootScope().installModules(
            GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application)
        )
        activity = Robolectric.buildActivity(OfferListHostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Only id and title vary between offers. Every other field is fixed, with empty strings, zero
     * dates and nulls.
     */
    private fun offer(id: String, title: String) = OfferModel(
        id = id, title = title, companyName = "Acme", companyLogoUrl = "", datePosted = 0L, dateExpire = 0L,
        dateOriginal = 0L, location = "Berlin", salary = "", salaryDetailsModel = null, employmentType = null,
        sector = null, type = null, section = "saved"
    )

    private fun shownTitles(adapter: RecyclerView.Adapter<*>): List<String?> {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // A 20000-pixel exact height leaves room for every row, so layout binds all items and
        // childCount equals itemCount for these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Maps rows in child order. findViewById returns null for a row lacking the title view, so
        // a separator shows up as null.
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.sc_component_listing_header_title)?.text?.toString()
        }
    }

    @Test
    fun `the list of offers only shows each offer in a row with its title`() {
        // With OFFERS_ONLY and a count of 0, no separator appears and positions equal offer
        // indexes.
        val adapter = SCContentItemAdapterFactory(activity).createAdapter(AdapterConfiguration.OFFERS_ONLY, 0)
        val saved = listOf(offer("1", "Android developer"), offer("2", "Kotlin engineer"))

        adapter.setOffers(saved)

        assertEquals(listOf("Android developer", "Kotlin engineer"), shownTitles(adapter))
        // Position 1 is the second offer because no separator shifts the rows.
        assertEquals(saved[1], adapter.getOfferAt(1))
    }

    @Test
    fun `the split list puts the new-offers separator before the offer at the count, and it is no offer`() {
        // A count of 1 puts the separator before offers[1]. Two offers then give three items:
        // offer, separator, offer.
        val adapter = SCContentItemAdapterFactory(activity).createAdapter(AdapterConfiguration.SPLIT_NEW_OFFERS, 1)
        val offers = listOf(offer("1", "New one"), offer("2", "Older one"))

        adapter.setOffers(offers)

        assertEquals(3, adapter.itemCount)
        assertEquals(offers[0], adapter.getOfferAt(0))
        // The separator position yields null rather than an offer, and every later offer moves one
        // position down.
        assertNull(adapter.getOfferAt(1))
        assertEquals(offers[1], adapter.getOfferAt(2))
        assertEquals(listOf("New one", null, "Older one"), shownTitles(adapter))
    }
}
