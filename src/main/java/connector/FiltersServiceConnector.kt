/*
 * Manages one binding to the filters service. connect stores the listener and binds, the
 * connection callback casts the binder and passes it on, and disconnect unbinds and drops both.
 * binder, bound and listener are shared between these calls.
 */
package connector

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.feature.filters.service.SCFiltersService
import service.ServiceConnectionListener

/**
 * Binds [SCFiltersService] for one client: connect binds it and hands the binder to the listener,
 * disconnect unbinds it.
 */
class FiltersServiceConnector(private val context: Context) {

    private var binder: SCFiltersService.FiltersBinder? = null
    /**
     * Unbinding a connection that was never bound throws, so disconnect only unbinds when
     * bindService returned true.
     */
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type becomes null, and the listener is still called with it.
            binder = service as? SCFiltersService.FiltersBinder
            listener?.onServiceConnected(binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The listener is not told; getService returns null until the service connects again.
            binder = null
        }
    }

    private var listener: ServiceConnectionListener<SCFiltersService.FiltersBinder>? = null

    fun connect(listener: ServiceConnectionListener<SCFiltersService.FiltersBinder>) {
        this.listener = listener
        bound = context.bindService(Intent(context, SCFiltersService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        if (bound) {
            context.unbindService(connection)
            bound = false
        }
        binder = null
        listener = null
    }

    /**
     * The binder of the connected service, or null before the connection is made.
     */
    fun getService(): SCFiltersService.FiltersBinder? = binder
}
