/*
 * Hosts the autocomplete fragment for one profile field. The caller builds the intent with
 * Launcher.createIntent. onCreate reads the title, hint and current value back from those extras
 * and adds the fragment only on a first creation. The fragment's result comes back through
 * onActivityResult2, which ends the activity with it. autoCompleteFragmentFactory is lateinit, so
 * it has to be injected before onCreate reaches the fragment creation, or reading it throws.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.model.AutoSuggestModel
import app.resources21.LayoutIds
import app.resources21.ViewIds
import autocomplete2.ActivityResultListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import javax.inject.Inject

/**
 * Autocomplete of a profile field, opened with the field's current value; the picked suggestion
 * goes back to the caller as this activity's result.
 */
class SCProfileAutoCompleteActivity : SCActivity(), ActivityResultListener {

    @Inject
    lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory

    object Launcher {
        @JvmStatic
        fun createIntent(context: Context, title: String, hint: String?, value: String): Intent =
            Intent(context, SCProfileAutoCompleteActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                // The hint may be null; onCreate reads any missing extra as an empty string
                // through orEmpty.
                putExtra(EXTRA_HINT, hint)
                putExtra(EXTRA_VALUE, value)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_profile_auto_suggest)
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // After a re-creation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            // The fragment is made for the JobTittle type, with the field's current value as the
            // model's description and the hint below it.
            val fragment = autoCompleteFragmentFactory.createAutoCompleteFragment(
                SCAutoCompleteType.JobTittle,
                AutoSuggestModel(description = intent.getStringExtra(EXTRA_VALUE).orEmpty()),
                intent.getStringExtra(EXTRA_HINT).orEmpty(),
                true,
                false
            )
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.sc_activity_profile_auto_suggest_container, fragment)
                .commit()
        }
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // Passes the received code and data on unchanged as this activity's result, then finishes.
        setResult(requestCode, data)
        finish()
    }

    private companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_HINT = "hint"
        const val EXTRA_VALUE = "value"
    }
}
