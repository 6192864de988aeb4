/*
 * Hosts the options screen from its layout and turns on up navigation in the action bar. The
 * settings title and back icon are set again every time the hosted fragments resume.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.resources7.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import com.stepstone.base.common.activity.SCActivity

class SCOptionsActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_options)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Setting these in onResumeFragments reapplies them on every resume rather than once in
        // onCreate. The layout must contain a toolbar view, because its result is used without a
        // null check.
        supportActionBar?.run {
            setTitle(StringResources.generic_settings)
        }
        findViewById<MaterialToolbar>(ViewIds.toolbar).setNavigationIcon(DrawableIds.ic_back)
    }
}
