/*
 * Hosts the search screen: on creation it inflates the search layout, puts the fragment built by
 * the injected search fragment provider into the container and reports an OK result, while back
 * presses report a cancelled result.
 */
package com.stepstone.base.screen.search

import android.app.Activity
import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.search.binding.IdentifierProvider
import fragmentproviders.SCSearchFragmentProvider
import toothpick.ktp.delegate.EagerDelegateProvider

class SearchActivity : SCActivity(), IdentifierProvider {

    override fun getIdentifier() = "home"

    private val searchFragmentProvider by EagerDelegateProvider(SCSearchFragmentProvider::class.java)

    override fun onBackPressed() {
        // Set before the default back handling closes the screen, so it replaces the OK result
        // stored in onCreate.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_search)
        safeReplaceFragment(
            searchFragmentProvider.createFragment(null),
            ResourceIds.activity_search_container
        )
        setResult(Activity.RESULT_OK)
    }
}
