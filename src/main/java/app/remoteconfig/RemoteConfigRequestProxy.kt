/*
 * Fetches and activates remote config and reports the outcome as one Boolean, then serves string
 * values by key. A call to initialize sets the config settings and optional XML defaults, then
 * fetches and emits whether the fetch succeeded. flatMap then runs activation, which emits true
 * only if both steps succeeded. The timeout covers only the fetch step. A failed fetch still leads
 * to activation, while a timeout errors the whole Single and skips activation.
 */
package app.remoteconfig

import androidx.annotation.XmlRes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Wraps Firebase Remote Config fetch and activate in a single Single<Boolean>; activation runs only
 * after the fetch step emits.
 */
class RemoteConfigRequestProxy(
    val factory: RemoteConfigFactory
) {

    /**
     * Only the companion's default instance uses this constructor, and it passes a new
     * RemoteConfigFactory.
     */
    private constructor() : this(factory = RemoteConfigFactory())

    private fun initializeFetch(
        @XmlRes defaultResId: Int,
        cacheTime: Long,
        emitter: SingleEmitter<Boolean>
    ) {
        Timber.d("RemoteConfig-RequestProxy: initialize")
        createFetchConfig(defaultResId, cacheTime)
                .fetch()
                .addOnCompleteListener { task ->
                    Timber.d("RemoteConfig-RequestProxy: fetch complete - s: ${task.isSuccessful}, c: ${task.isComplete}, e: ${task.exception?.localizedMessage}")
                    // A failed fetch emits false rather than an error, so activation still runs
                    // downstream.
                    emitter.onSuccess(task.isSuccessful)
                }
    }

    /**
     * A resource id of 0 counts as no defaults, so setDefaultsAsync is skipped.
     */
    private fun hasDefaultResId(@XmlRes defaultResId: Int) = defaultResId != 0

    private fun createFetchConfig(
        @XmlRes defaultResId: Int,
        cacheTime: Long
    ): FirebaseRemoteConfig {
        val config = factory.createConfigSettings(cacheTime)
        val remoteConfig = factory.firebaseRemoteConfig
                .apply {
                    // The Tasks returned by both setters are ignored, so fetch starts without
                    // waiting for them.
                    setConfigSettingsAsync(config)
                    if (hasDefaultResId(defaultResId)) {
                        setDefaultsAsync(defaultResId)
                    }
                }

        return remoteConfig
    }

    private fun activateFetch(fetchSuccess: Boolean, emitter: SingleEmitter<Boolean>) {
        Timber.d("RemoteConfig-RequestProxy: activating")
        factory.firebaseRemoteConfig
                .activate()
                .addOnCompleteListener { task ->
                    Timber.d("RemoteConfig-RequestProxy: activated: ${task.isSuccessful}")
                    // For example, a fetch of false with an activation of true emits false; only
                    // true from both emits true.
                    emitter.onSuccess(task.isSuccessful && fetchSuccess)
                }
    }

    fun getString(key: String): String = factory
            .firebaseRemoteConfig
            .getString(key)

    /**
     * requestTimeout is in milliseconds. If the fetch takes longer, the Single fails, doOnError
     * logs it, and activation never runs.
     */
    fun initialize(
        @XmlRes defaultResId: Int,
        cacheTime: Long,
        requestTimeout: Long
    ): Single<Boolean> {
        return Single
                .create { emitter: SingleEmitter<Boolean> ->
                    initializeFetch(defaultResId, cacheTime, emitter)
                }
                .timeout(requestTimeout, TimeUnit.MILLISECONDS)
                .flatMap { fetchSuccess ->
                    Single
                            .create { emitter: SingleEmitter<Boolean> ->
                                activateFetch(fetchSuccess, emitter)
                            }
                }
                .doOnError { Timber.d("RemoteConfig-RequestProxy: error: ${it.localizedMessage}") }
                .doOnSuccess { Timber.d("RemoteConfig-RequestProxy: success: $it") }
    }

    companion object {

        /**
         * Created once with the companion object; getDefaultInstance returns this same object
         * every time.
         */
        private val defaultInstance = RemoteConfigRequestProxy()

        fun getDefaultInstance() = defaultInstance
    }

}
