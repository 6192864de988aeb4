/*
 * Base for requests on the graphql api path with the caller's HTTP method, whose responses must
 * extend SCGraphQlResponse.
 */
package com.stepstone.base.network.generic

import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import components.RequestComponentsHolder

abstract class SCGraphQlRequest<T: SCGraphQlResponse<*>>(
        method: HttpMethod,
        requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCResponseJsonRequest<T>("graphql", method, requestComponentsHolder)
