/*
 * Builds the content item adapter for user recommendations by handing the injected Activity to a
 * PlainContentItemAdapter.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory

import android.app.Activity
import app.offerlist.PlainContentItemAdapter
import app.scope.ActivityScope
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
internal class SCUserRecommendationsAdapterFactory(
    private val activity: Activity
) {
    /**
     * Each call returns a new adapter, and all of them share the same Activity.
     */
    fun createAdapter(): ContentItemAdapter =
        PlainContentItemAdapter(activity = activity)
}
