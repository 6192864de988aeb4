/*
 * Screen that lists the settings in a ListView. onCreate sets up the layout, the action bar and
 * the adapter, then attaches itself to the injected presenter, which answers through
 * showExcludedLanguages. Each list that arrives replaces the adapter items, with the presenter
 * handed to the adapter as its SaveView. The view is detached in onDestroy.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import app.language.view.ExcludedLanguagesView
import app.language.view.SaveView
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.resources7.ViewIds
import app.settings.language.ToggleState
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter
import toothpick.ktp.delegate.inject

/**
 * The application settings: one switch per setting (the usage statistics switch).
 */
class ApplicationSettingsActivity : SCActivity(), ExcludedLanguagesView {

    private val presenter: SaveView by inject()

    private val adapter = SCSettingsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_settings)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(StringResources.options_application_settings_label)
        }
        // The adapter is set before attachView, because the presenter pushes the items during
        // attach.
        findViewById<ListView>(ViewIds.sc_lv_settings).adapter = adapter
        presenter.attachView(this)
    }

    override fun showExcludedLanguages(excludedLanguages: List<ToggleState>) {
        adapter.setItems(excludedLanguages, presenter)
        // Needed because the ListView redraws its rows only when told that the adapter data
        // changed.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ApplicationSettingsActivity::class.java)
    }
}
