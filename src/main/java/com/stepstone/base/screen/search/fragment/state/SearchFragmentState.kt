/*
 * Base for search-fragment states: by default activity results are ignored and false is returned
 * as not handled, and saving is reported as disabled.
 */
package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import com.stepstone.base.screen.search.fragment.SearchFragment
import statemachine.ActivityResultListener
import statemachine.FragmentState
import logging.Logger

abstract class SearchFragmentState : FragmentState<SearchFragment>(), ActivityResultListener {

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        Logger.info("onActivityResult IGNORED")
        return false
    }

    open fun isSaveEnabled(): Boolean {
        return false
    }

}
