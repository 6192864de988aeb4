/*
 * Wraps blocking alert network calls in RxJava types. Each public method defers a request that a
 * request factory builds and the network request manager runs, then maps the response to domain
 * types. Nothing is sent until subscription, and exceptions thrown by a request become error
 * signals of the returned Completable or Single.
 */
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
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val alertRequestFactory: AlertRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val alertListMapper: EmailAlertListMapper
) : AlertsRepository {

    /**
     * The response body is discarded, so the Completable only signals whether the request ran
     * without throwing.
     */
    override fun getAlert(alertId: String): Completable = Completable.fromCallable {
        fetchEmailAlert(alertId)
    }

    /**
     * The mapper turns each API alert in the confirmed list into an EmailAlertItem, keeping the
     * list order.
     */
    override fun observeAlerts(): Single<List<EmailAlertItem>> = Single.fromCallable(::fetchEmailAlertList)
        .map { it.map(alertListMapper::transform) }

    /**
     * Sends the inactive-alert create request and maps the company response with
     * toFailureResponse.
     */
    override fun activateEmailAlert(emailAlertModel: InactiveEmailAlertModel): Single<EmailAlertCreateResponse> =
        Single.fromCallable { executeInactiveEmailAlertCreate(emailAlertModel) }.map { it.toFailureResponse() }

    /**
     * Sends the active-alert request and maps the account response with toCreateResponse.
     */
    override fun deactivateEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel): Single<EmailAlertCreateResponse> =
        Single.fromCallable { executeActiveEmailAlertCreate(activeEmailAlertModel) }.map { it.toCreateResponse() }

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
     * A null data field throws here, so the Single from observeAlerts fails with that exception
     * instead of emitting an empty list.
     */
    private fun fetchEmailAlertList(): List<EmailAlertApi> = networkRequestManager.execute(
        request = requestFactory.createUserRequest()
    ).data!!.confirmed
}
