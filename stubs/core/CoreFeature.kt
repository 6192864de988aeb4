// Stand-in for the monitoring SDK's log storage and upload (not served): what the features share, set once by initialize.
package core

import android.content.Context
import consent.ConsentProvider
import encryption.LocalDataEncryption
import java.util.concurrent.ExecutorService

object CoreFeature {
    private lateinit var context: Context
    private lateinit var consentProvider: ConsentProvider
    private lateinit var executorService: ExecutorService
    private var localDataEncryption: LocalDataEncryption? = null
    private lateinit var environmentName: String
    private lateinit var logsEndpointUrl: String
    private lateinit var tracesEndpointUrl: String
    private lateinit var rumEndpointUrl: String

    fun initialize(
        context: Context,
        consentProvider: ConsentProvider,
        executorService: ExecutorService,
        localDataEncryption: LocalDataEncryption?,
        environmentName: String,
        logsEndpointUrl: String,
        tracesEndpointUrl: String,
        rumEndpointUrl: String
    ) {
        this.context = context.applicationContext
        this.consentProvider = consentProvider
        this.executorService = executorService
        this.localDataEncryption = localDataEncryption
        this.environmentName = environmentName
        this.logsEndpointUrl = logsEndpointUrl
        this.tracesEndpointUrl = tracesEndpointUrl
        this.rumEndpointUrl = rumEndpointUrl
    }

    fun coreContext(): Context = context
    fun consentProvider(): ConsentProvider = consentProvider
    fun executorService(): ExecutorService = executorService
    fun localDataEncryption(): LocalDataEncryption? = localDataEncryption
    fun environmentName(): String = environmentName
    fun logsEndpointUrl(): String = logsEndpointUrl
    fun tracesEndpointUrl(): String = tracesEndpointUrl
    fun rumEndpointUrl(): String = rumEndpointUrl
}
