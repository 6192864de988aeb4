/*
 * Drives the filters service through short-lived bindings. Each call creates its own connector,
 * and the listener it connects disconnects as soon as the binder arrives. onStart asks the service
 * to clear its filters. setCallback asks it to synchronize and passes the outcome, which comes
 * back over the event bus, to the given callback.
 */
package com.stepstone.feature.filters.data.repository

import android.app.Application
import app.api.Loader
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory
import toothpick.InjectConstructor
import connector.FiltersServiceConnector
import service.ServiceConnectionListener
import events.FiltersLoadErrorEvent
import events.FiltersLoadedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@InjectConstructor
class SCFiltersRepositoryImpl(
    private val application: Application,
    private val filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory,
    private val eventBusProvider: SCEventBusProvider
) : Loader {

    override fun onStart() {
        val filtersServiceConnector = filtersServiceConnectorFactory.create(application)
        filtersServiceConnector.connect(FiltersServiceLoader(filtersServiceConnector))
    }

    override fun setCallback(filtersLoadedCallback: Loader.Callback) {
        val filtersServiceConnector = filtersServiceConnectorFactory.create(application)
        val eventBus = eventBusProvider.provideEventBus()
        filtersServiceConnector.connect(FiltersLoadEventSubscriber(
            filtersServiceConnector, filtersLoadedCallback, eventBus))
    }

    class FiltersServiceLoader(private val filtersServiceConnector: FiltersServiceConnector) :
        ServiceConnectionListener<SCFiltersService.FiltersBinder> {

        /**
         * A null binder skips clearing but still disconnects.
         */
        override fun onServiceConnected(filtersBinder: SCFiltersService.FiltersBinder?) {
            filtersBinder?.clear()
            filtersServiceConnector.disconnect()
        }
    }

    class FiltersLoadEventSubscriber(private val serviceConnector: FiltersServiceConnector,
                                     private val callback: Loader.Callback,
                                     private val eventBus: EventBus
    ) : ServiceConnectionListener<SCFiltersService.FiltersBinder> {
        override fun onServiceConnected(filtersBinder: SCFiltersService.FiltersBinder?) {
            // register on the event bus
            eventBus.register(this)
            filtersBinder?.synchronize()
            serviceConnector.disconnect()
        }

        @Subscribe
        fun handleFiltersLoadedEvent(@Suppress("UNUSED_PARAMETER") event: FiltersLoadedEvent) {
            // unregister from the event bus
            eventBus.unregister(this)
            // true reports a successful load, and the error handler below reports false.
            callback.onResult(true)
        }

        @Subscribe
        fun handleFiltersLoadErrorEvent(@Suppress("UNUSED_PARAMETER") event: FiltersLoadErrorEvent) {
            eventBus.unregister(this)
            callback.onResult(false)
        }

    }

}
