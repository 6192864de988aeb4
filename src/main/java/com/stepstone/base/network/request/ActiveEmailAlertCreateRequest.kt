/*
 * Describes a POST to the jobagents/active path. Its body is the given ActiveEmailAlertApi,
 * written as JSON by the shared ObjectMapper, and its answer is read as AccountResponse. The
 * components holder supplies the current search locale and the default host components.
 */
package com.stepstone.base.network.request

import app.api3.AccountResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent

/**
 * Creates an email alert for the logged-in user; it is active at once.
 */
class ActiveEmailAlertCreateRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val activeEmailAlertApi: ActiveEmailAlertApi
) : SCResponseJsonRequest<AccountResponse>("jobagents/active", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * Returning true lets SCNetworkRequestManager replay this call after a token refresh when it
     * fails with an auth failure.
     */
    override fun requiresAuthentication(): Boolean = true

    override fun getBody(): SCJsonSerializable = object : SCJsonSerializable() {
        // The API object is serialised each time toJsonBytes is called, not when the request is
        // built, so the bytes reflect its state at that moment.
        override fun toJsonBytes(): ByteArray = objectMapper.writeValueAsBytes(activeEmailAlertApi)
    }

    override fun getResponseClass(): Class<AccountResponse> = AccountResponse::class.java
}
