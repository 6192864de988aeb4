/*
 * Fetches recommended offers for a listing search request from the remote repository, logs how
 * many arrived, and sends any failure through the authentication-failure appender tagged "Listing
 * - recommendations". The error that comes out of that step then goes to the
 * authentication-failure interceptor. A null request becomes an IllegalArgumentException Single
 * that skips all of this.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import logging.Logger
import app.model.ListingSearchRequest
import app.model.OfferModel
import app.api.RecommendedListingsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

class SCFetchListingRecommendationsUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recommendationsRemoteRepository: RecommendedListingsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<OfferModel>, ListingSearchRequest>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * doOnError comes after onErrorResumeNext, so the interceptor sees the error emitted by the
     * appender's Single, not the repository's raw error. A successful load never reaches either
     * handler.
     */
    override fun buildUseCaseSingle(params: ListingSearchRequest?) =
            params?.let { listingsRequest ->
                recommendationsRemoteRepository.getRecommendedListings(listingsRequest)
                        .doOnSuccess(RecommendationsCountLogger)
                        .onErrorResumeNext(::handleError)
                        .doOnError(::logError)
            } ?: Single.error(IllegalArgumentException("recommendation params shouldn't be null"))

    private fun handleError(throwable: Throwable) =
            authenticationFailureSourceAppender.apply(throwable, "Listing - recommendations")

    private fun logError(error: Throwable) {
        authenticationFailureInterceptor.accept(error)
    }

    /**
     * Singleton function object that logs only the list size, for example 3 for three offers.
     */
    private object RecommendationsCountLogger: (List<OfferModel>) -> Unit {
        override fun invoke(recommendations: List<OfferModel>) {
            Logger.d(
                    "Number of listing recommendations loaded from remote API: %s",
                    recommendations.size
            )
        }
    }
}
