/*
 * Builds the offer list's content adapter from a chosen configuration, passing each adapter the
 * Activity injected into the factory. Callers pick a mode, and they also supply the offer count,
 * which only the split mode uses.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory

import app.offerlist.PlainContentItemAdapter
import app.offerlist.SeparatedContentItemAdapter
import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import injection.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCContentItemAdapterFactory(private val activity: Activity) {

    fun createAdapter(
        configuration: AdapterConfiguration, offersCount: Int
    ): ContentItemAdapter {
        return when (configuration) {
            AdapterConfiguration.SPLIT_NEW_OFFERS -> SeparatedContentItemAdapter(
                activity,
                offersCount
            )
            // offersCount is ignored in this mode.
            AdapterConfiguration.OFFERS_ONLY -> PlainContentItemAdapter(activity)
        }
    }

    enum class AdapterConfiguration {
        SPLIT_NEW_OFFERS,
        OFFERS_ONLY
    }
}
