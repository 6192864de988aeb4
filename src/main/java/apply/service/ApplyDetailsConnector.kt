/*
 * Binds to SCApplyDetailsService and passes its binder to a ConnectorCallback once the connection
 * comes up; bind must run before unbind, because unbind reuses the connection that bind stored.
 */
package apply.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.service.SCApplyDetailsService
import apply.connector.ConnectorCallback
import timber.log.Timber

class ApplyDetailsConnector(private val context: Context) {
    private val intent by lazy { Intent(context, SCApplyDetailsService::class.java) }
    private lateinit var serviceConnection: ServiceConnection
    /**
     * Set only after a successful connection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: SCApplyDetailsService.Binder

    fun bind(listener: ConnectorCallback<SCApplyDetailsService.Binder>) {
        serviceConnection = BinderServiceConnection(listener)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        context.unbindService(serviceConnection)
    }

    inner class BinderServiceConnection(private val listener: ConnectorCallback<SCApplyDetailsService.Binder>) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A null binder leaves the listener uncalled and binder unset.
            if (binder != null) {
                // The cast succeeds only when the service returns its own Binder subclass.
                this@ApplyDetailsConnector.binder = binder as SCApplyDetailsService.Binder
                listener.onDetailsReady(this@ApplyDetailsConnector.binder)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.d("onServiceDisconnected")
        }
    }
}
