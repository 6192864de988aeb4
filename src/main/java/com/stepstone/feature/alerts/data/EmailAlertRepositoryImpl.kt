package com.stepstone.feature.alerts.data

import com.stepstone.feature.alerts.domain.model.EmailAlertItem
import app.alerts.mapping.EmailAlertCreateResponse
import app.alerts.mapping.toApiActiveAlert
import app.alerts.mapping.toApiInactiveAlert
import app.alerts.mapping.toCreateResponse
import app.alerts.mapping.toFailureResponse
import app.api3.AccountResponse
import app.api3.CompanyResponse
import app.api3.EmptyResponse
import alerts.AlertsRepository
import com.stepstone.base.api.EmailAlertApi
import com.stepstone.base.network.factory.AlertRequestFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import p10.b_2
import p10.v_2
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val alertRequestFactory: AlertRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val alertListMapper: EmailAlertListMapper
) : AlertsRepository {

    /**
     * The fetched response is discarded; the caller only learns whether the request finished.
     */
    override fun getAlert(alertId: String): b_2 = b_2.fromCallable {
        fetchEmailAlert(alertId)
    }

    /**
     * Each fetched API alert is mapped to one list item, so list order follows the response.
     */
    override fun observeAlerts(): v_2<List<EmailAlertItem>> = v_2.fromCallable(::fetchEmailAlertList)
        .map { it.map(alertListMapper::transform) }

    /**
     * Activation sends a create request built from the inactive model and maps its result with
     * toFailureResponse.
     */
    override fun activateEmailAlert(emailAlertModel: InactiveEmailAlertModel): v_2<EmailAlertCreateResponse> =
        v_2.fromCallable { executeInactiveEmailAlertCreate(emailAlertModel) }.map { it.toFailureResponse() }

    /**
     * Deactivation also sends a create request, built from the active model, and maps its result
     * with toCreateResponse.
     */
    override fun deactivateEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel): v_2<EmailAlertCreateResponse> =
        v_2.fromCallable { executeActiveEmailAlertCreate(activeEmailAlertModel) }.map { it.toCreateResponse() }

    private fun executeActiveEmailAlertCreate(emailAlertModel: ActiveEmailAlertModel): AccountResponse {
        val activeEmailAlertCreateRequest = requestFactory.createActiveEmailAlertRequest(emailAlertModel.toApiActiveAlert())
        return networkRequestManager.execute(activeEmailAlertCreateRequest)
    }

    private fun executeInactiveEmailAlertCreate(emailAlertModel: InactiveEmailAlertModel): CompanyResponse {
        val inactiveEmailAlertRequest = requestFactory.createAlertCreateRequest(emailAlertModel.toApiInactiveAlert())
        return networkRequestManager.execute(inactiveEmailAlertRequest)
    }

    private fun fetchEmailAlert(alertId: String): EmptyResponse = networkRequestManager.execute(
        request = alertRequestFactory.createAlertRequest(alertId)
    )

    /**
     * Only the confirmed alerts from the user response are returned.
     */
    private fun fetchEmailAlertList(): List<EmailAlertApi> = networkRequestManager.execute(
        request = requestFactory.createUserRequest()
    ).data!!.confirmed
}
