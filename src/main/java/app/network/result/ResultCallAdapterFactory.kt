package app.network.result

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 *  The CallAdapter.Factory is queried in the creation of the retrofit service.
 *  When its get(...) function returns a CallAdapter it will use its adapt(...) function
 *  to adapt the call to the return type of the service method.
 */

class ResultCallAdapterFactory: CallAdapter.Factory() {

    /**
     * Only Call<Result<X>> is claimed; any other return type returns null so other factories can
     * handle it.
     */
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Handles the Call<Result<Type>> in the response service function, otherwise delegates the handling to other mechanisms
        // This only handles the first layer Call
        // Parameterised Type represents the types that were declared in the Service Response type
        if(getRawType(returnType) != Call::class.java)
            return null

        if(returnType !is ParameterizedType)
            // A raw Call gives no type argument to inspect, so it fails at service creation
            // instead of at call time.
            error("Return type must be a parameterized type.")

        val responseType = getParameterUpperBound(0, returnType)

        if(getRawType(responseType) != Result::class.java)
            return null

        if(responseType !is ParameterizedType)
            // A raw Result has no success type, so ResultCall could not tell Unit endpoints apart.
            error("Response type must be a parameterized type.")

        return ResultCallAdapter(responseType)
    }

    /**
     * Holds the Result<X> type; Retrofit then deserialises the body as X.
     */
    class ResultCallAdapter(private val type: Type) : CallAdapter<Any, Call<Result<Any>>> {
        // Type passed to create call - type is a detailed declaration of the return type to the Retrofit Service
        override fun responseType(): Type = getParameterUpperBound(0, type as ParameterizedType)

        override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, responseType())
    }
}
