package app.remoteconfig

import androidx.annotation.XmlRes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigFactory
import java.util.concurrent.TimeUnit
import p10.v_2
import p10.w_2
import ua0.a_2

/**
 * Wraps Firebase Remote Config fetch and activate in a single v_2<Boolean>; activation runs only
 * after the fetch step emits.
 */
class RemoteConfigRequestProxy(
    val factory: RemoteConfigFactory
) {

    /**
     * Used only by the companion's shared default instance.
     */
    private constructor() : this(factory = RemoteConfigFactory())

    private fun initializeFetch(
        @XmlRes defaultResId: Int,
        cacheTime: Long,
        emitter: w_2<Boolean>
    ) {
        a_2.a.a("RemoteConfig-RequestProxy: initialize")
        createFetchConfig(defaultResId, cacheTime)
                .h()
                .c { task ->
                    a_2.a
                            .a("RemoteConfig-RequestProxy: fetch complete - s: ${task.q()}, c: ${task.o()}, e: ${task.l()?.localizedMessage}")
                    // Emits the fetch task's success flag even on failure, so activation is still
                    // attempted.
                    emitter.onSuccess(task.q())
                }
    }

    /**
     * A resource id of 0 means no defaults XML was given, so none is applied.
     */
    private fun hasDefaultResId(@XmlRes defaultResId: Int) = defaultResId != 0

    private fun createFetchConfig(
        @XmlRes defaultResId: Int,
        cacheTime: Long
    ): FirebaseRemoteConfig {
        val config = factory.createConfigSettings(cacheTime)
        val remoteConfig = factory.firebaseRemoteConfig
                .apply {
                    x(config)
                    if (hasDefaultResId(defaultResId)) {
                        z(defaultResId)
                    }
                }

        return remoteConfig
    }

    private fun activateFetch(fetchSuccess: Boolean, emitter: w_2<Boolean>) {
        a_2.a.a("RemoteConfig-RequestProxy: activating")
        factory.firebaseRemoteConfig
                .g()
                .c { task ->
                    a_2.a.a("RemoteConfig-RequestProxy: activated: ${task.q()}")
                    // Reports true only when both the fetch and the activation succeeded.
                    emitter.onSuccess(task.q() && fetchSuccess)
                }
    }

    fun getString(key: String): String = factory
            .firebaseRemoteConfig
            .getString(key)

    fun initialize(
        @XmlRes defaultResId: Int,
        cacheTime: Long,
        requestTimeout: Long
    ): v_2<Boolean> {
        // The timeout of requestTimeout milliseconds covers only the fetch step, not the
        // activation that follows; for example, 5000 means five seconds for the fetch alone.
        return v_2
                .f { emitter: w_2<Boolean> ->
                    initializeFetch(defaultResId, cacheTime, emitter)
                }
                .K(requestTimeout, TimeUnit.MILLISECONDS)
                .p { fetchSuccess ->
                    v_2
                            .f { emitter: w_2<Boolean> ->
                                activateFetch(fetchSuccess, emitter)
                            }
                }
                .k { a_2.a.a("RemoteConfig-RequestProxy: error: ${it.localizedMessage}") }
                .l { a_2.a.a("RemoteConfig-RequestProxy: success: $it") }
    }

    companion object {

        /**
         * Created eagerly with a new RemoteConfigFactory and shared by all callers of
         * getDefaultInstance.
         */
        private val defaultInstance = RemoteConfigRequestProxy()

        fun getDefaultInstance() = defaultInstance
    }

}
