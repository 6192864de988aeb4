/*
 * Every service comes from the one Retrofit, so they share its setup. The reified create lets
 * callers write create<LoginApi>().
 */
package api

import kotlin.reflect.KClass
import retrofit2.Retrofit

/**
 * A configured REST client: each service interface is created from the one shared Retrofit
 * instance, so it uses the client's base URL, headers and call adapters.
 */
class ApiClient(private val retrofit: Retrofit) {

    fun <T : Any> createApi(service: KClass<T>): T = retrofit.create(service.java)

    inline fun <reified T : Any> create(): T = createApi(T::class)
}
