/*
 * Base for requests whose response body is ignored. The Volley request comes from the factory's
 * createStringRequest, and the response type is Unit. parseResponse hands the Unit to a
 * deliverResponse that does nothing, so a success carries no data. Subclasses supply the api path
 * and HTTP method.
 */
package com.stepstone.base.network.generic

import com.android.volley.Response
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.util.JsonBodyRequest
import components.RequestComponentsHolder

abstract class SCVoidRequest(
    api: String,
    method: HttpMethod,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCBaseRequest<Unit, Unit, JsonBodyRequest>(api, method, requestComponentsHolder) {

    override fun getResponseClass(): Class<Unit> = Unit::class.java

    override fun deliverResponse(volleyResponse: Unit, valueType: Class<Unit>) {
    }

    override fun execute(requestFactory: SCRequestFactory, method: Int, url: String, listener: Response.Listener<Unit>, errorListener: Response.ErrorListener): JsonBodyRequest {
        return requestFactory.createStringRequest(method, url, listener, errorListener)
    }

    override fun parseResponse(response: Unit, valueType: Class<Unit>) {
        deliverResponse(response, valueType)
    }
}
