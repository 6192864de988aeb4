/*
 * Turns an incoming job deep link, plus an optional referrer, into a ListingEntryPoint for the
 * listing screen. buildUseCaseSingle classifies the URI into a JobSource. It then sends it either
 * down a regional-locale path or, by source, to one of the resolveWith builders. Each builder
 * waits for application initialization to complete, reads ids from the URI, and maps the source to
 * a DeepLink tag through resolveDeepLink. When that tag is an Apply link, it also enables
 * biometrics in settings. Custom-scheme links get further URI and referrer checks, and category
 * URIs are classified by their cid campaign parameter.
 */
package com.stepstone.feature.splash.domain.interactor

import android.net.Uri
import app.api.SettingsStore
import app.chip.JobSource
import app.model.ListingEntryPoint
import app.search.input.DeepLinkResolver
import app.search.input.InitializationContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor
import timber.log.Timber

/**
 * Runs as a SingleUseCase, so the executor, scheduler and Rx factory go to the base class, and
 * every other dependency is used only inside the resolution chain.
 */
@InjectConstructor
class SCJobDeepLinkActionResolverUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,
    private val deepLinkingService: DeepLinkResolver,
    private val applicationInitializerService: InitializationContract,
    private val appIndexUtil: SCAppIndexUtil,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: SettingsStore
) : SingleUseCase<ListingEntryPoint, SCJobDeepLinkActionResolverUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * referrerUri may be null; it is only consulted for custom-scheme links that match none of the
     * URI checks.
     */
    data class Params(
        val deepLinkUri: Uri,
        val referrerUri: Uri?
    )

    override fun buildUseCaseSingle(params: Params?): Single<ListingEntryPoint> {

        /**
         * A null Params becomes an error Single instead of a thrown exception, so callers see it
         * through onError.
         */
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null Uri"))
        }

        val deepLinkSource = deepLinkingService.getDeepLinkSource(params.deepLinkUri)
        Timber.d("Resolved deep link source: $deepLinkSource")

        /**
         * The regional-locale check runs before the source dispatch, so on a regional locale every
         * non-external URI becomes a CountryDeepLink, even one classified EXCLUDED or UNSUPPORTED.
         */
        if (localeUtil.isRegionalLocale() && !deepLinkingService.isExternalUri(params.deepLinkUri)) {
            return resolveWithLinkResult(params, deepLinkSource)
        }

        /**
         * The when covers every JobSource listed here with no else, so a new enum value must be
         * placed in one of these groups.
         */
        return when (deepLinkSource) {
            JobSource.FROM_ONE_CLICK_APPLY,
                -> resolveWithUriDetails(params, deepLinkSource)

            JobSource.FROM_SCHEMA,
            JobSource.FROM_CLC_SHARED_LISTING,
            JobSource.FROM_CLC_EXPIRING_LISTING,
            JobSource.FROM_CLC_UNKNOWN,
            JobSource.FROM_JOB_AGENT,
            JobSource.FROM_APPLY_CONFIRMATION,
            JobSource.FROM_COMPLETE_APPLICATION_EMAIL,
            JobSource.FROM_INSTANT_JOB_MATCH,
            JobSource.FROM_INSPIRE_JOBS_BY_EMAIL,
            JobSource.FROM_WEB_PAGE,
                -> resolveWithGenericResult(params, deepLinkSource)

            JobSource.FROM_JA_JOB,
            JobSource.FROM_CRITEO_LISTING,
            JobSource.FROM_IJBE_LISTING,
            JobSource.FROM_IJM_HERE_BUTTON,
                -> resolveWithReferrer(params, deepLinkSource)

            // EXCLUDED and UNSUPPORTED return at once without waiting for initialization.
            JobSource.EXCLUDED -> Single.just(ListingEntryPoint.Fallback())

            JobSource.UNSUPPORTED -> Single.just(ListingEntryPoint.Unspecified())
        }
    }

    /**
     * Used only for one-click apply; the Single emits after initializeApplication completes, and
     * an initialization error skips the mapping entirely.
     */
    private fun resolveWithUriDetails(params: Params, deepLinkSource: JobSource): Single<ListingEntryPoint> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                // A missing host or path segment becomes an empty string rather than null in the
                // TrackedDeepLink.
                val companyName = deepLinkingService.getHost(params.deepLinkUri).orEmpty()
                val jobId = deepLinkingService.buildDeepLink(params.deepLinkUri, deepLinkSource)
                val applicationHash = deepLinkingService.getPathSegment(params.deepLinkUri).orEmpty()

                val deepLink = resolveDeepLink(params, deepLinkSource)

                // Enabling biometrics is a side effect of building the result and happens each
                // time an Apply-typed link resolves.
                if (isApplyLink(deepLink)) {
                    preferencesRepository.setBiometricEnabled(true)
                }

                ListingEntryPoint.TrackedDeepLink(companyName, jobId, applicationHash, deepLink)
            }

    /**
     * Here deepLink can be null, because EXCLUDED and UNSUPPORTED sources reach this path on
     * regional locales and resolveDeepLink maps them to null.
     */
    private fun resolveWithLinkResult(params: Params, deepLinkSource: JobSource): Single<ListingEntryPoint> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                val countryCode = deepLinkingService.getQueryParam(params.deepLinkUri).orEmpty()
                val deepLink = resolveDeepLink(params, deepLinkSource)
                ListingEntryPoint.CountryDeepLink(deepLink, countryCode)
            }

    /**
     * Same as the referrer variant but without a referrer job id, used for the schema, CLC, email
     * and web-page sources.
     */
    private fun resolveWithGenericResult(params: Params, deepLinkSource: JobSource): Single<ListingEntryPoint> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                val jobId = deepLinkingService.buildDeepLink(params.deepLinkUri, deepLinkSource)
                val deepLink = resolveDeepLink(params, deepLinkSource)

                if (isApplyLink(deepLink)) {
                    preferencesRepository.setBiometricEnabled(true)
                }

                ListingEntryPoint.ListingDeepLink(jobId, deepLink)
            }

    private fun resolveWithReferrer(params: Params, deepLinkSource: JobSource): Single<ListingEntryPoint> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                val jobId = deepLinkingService.buildDeepLink(params.deepLinkUri, deepLinkSource)
                // The second id is built from the same URI by a different resolver call and is
                // passed as the third ListingDeepLink argument.
                val referrerJobId = deepLinkingService.buildDeepLinkFromSource(params.deepLinkUri, deepLinkSource)
                val deepLink = resolveDeepLink(params, deepLinkSource)

                if (isApplyLink(deepLink)) {
                    preferencesRepository.setBiometricEnabled(true)
                }

                ListingEntryPoint.ListingDeepLink(jobId, deepLink, referrerJobId)
            }

    /**
     * Maps each source to a DeepLink tag; FROM_JOB_AGENT and FROM_JA_JOB share JobAgentLink, and
     * only EXCLUDED and UNSUPPORTED yield null.
     */
    private fun resolveDeepLink(params: Params, jobSource: JobSource): SCListingScreenEntryPoint.DeepLink? =
        when (jobSource) {
            JobSource.FROM_ONE_CLICK_APPLY -> SCListingScreenEntryPoint.DeepLink.Apply.OneClickApply
            JobSource.FROM_SCHEMA -> resolveSchemeDeepLink(params)
            JobSource.FROM_CLC_SHARED_LISTING -> SCListingScreenEntryPoint.DeepLink.SharedListingClcLink
            JobSource.FROM_CLC_EXPIRING_LISTING -> SCListingScreenEntryPoint.DeepLink.ExpiringListingClcLink
            JobSource.FROM_CLC_UNKNOWN -> SCListingScreenEntryPoint.DeepLink.UnknownClcLink
            JobSource.FROM_JOB_AGENT -> SCListingScreenEntryPoint.DeepLink.JobAgentLink
            JobSource.FROM_APPLY_CONFIRMATION -> SCListingScreenEntryPoint.DeepLink.ApplyConfirmation
            JobSource.FROM_COMPLETE_APPLICATION_EMAIL -> SCListingScreenEntryPoint.DeepLink.Apply.CompleteApplication
            JobSource.FROM_INSTANT_JOB_MATCH -> SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch
            JobSource.FROM_INSPIRE_JOBS_BY_EMAIL -> SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail
            JobSource.FROM_WEB_PAGE -> SCListingScreenEntryPoint.DeepLink.GenericWebLink
            JobSource.FROM_JA_JOB -> SCListingScreenEntryPoint.DeepLink.JobAgentLink
            JobSource.FROM_CRITEO_LISTING -> SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
            JobSource.FROM_IJBE_LISTING -> SCListingScreenEntryPoint.DeepLink.IjbeListingLink
            JobSource.FROM_IJM_HERE_BUTTON -> SCListingScreenEntryPoint.DeepLink.IjmHereButtonLink
            JobSource.EXCLUDED,
            JobSource.UNSUPPORTED,
                -> null
        }

    /**
     * A null entry point is not an Apply, so this returns false for it.
     */
    private fun isApplyLink(entryPoint: SCListingScreenEntryPoint.DeepLink?): Boolean =
        entryPoint is SCListingScreenEntryPoint.DeepLink.Apply

    /**
     * Branches are tested in order and the first match wins; for example, a URI that counts as
     * both shared-from-app and a search URI resolves to CustomSchemeLinkSharedFromTheApp.
     */
    private fun resolveSchemeDeepLink(params: Params): SCListingScreenEntryPoint.DeepLink {
        val (data, referrer) = params

        return when {
            deferredDeepLinkUtil.isSharedFromTheApp(
                data
            ) -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSharedFromTheApp
            deferredDeepLinkUtil.isSentFromTheApp(
                data
            ) -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentFromTheApp
            deferredDeepLinkUtil.isSentToSelfFromTheApp(
                data
            ) -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentToSelfFromTheApp
            deepLinkingService.isSearchUri(
                data
            ) -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBanner
            deepLinkingService.isAppUri(
                data
            ) -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBannerB
            deepLinkingService.isHomeUri(
                data
            ) -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBannerC
            deepLinkingService.isCategoryUri(
                data
            ) -> resolveCustomSchemeCampaign(data)
            // The referrer is checked only after all URI checks fail, and any URI match outranks
            // it.
            appIndexUtil.isGoogleAppReferrer(referrer) -> SCListingScreenEntryPoint.DeepLink.AppIndexing
            else -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkDefault
        }
    }

    /**
     * Example: cid "app_x_y_Meta" splits into four parts, and part three lowercased gives "meta",
     * so the result is the Meta tag. "web_a_b_meta" fails the prefix and "app_a" is too short, so
     * both fall to the generic campaign tag.
     */
    private fun resolveCustomSchemeCampaign(data: Uri): SCListingScreenEntryPoint.DeepLink {
        // An "app_" campaign id carries the campaign network in its fourth underscore-separated part
        val cid = data.getQueryParameter("cid")
        // takeIf drops the split when there are fewer than four parts or the prefix is wrong,
        // which keeps get(3) in range.
        val cidComponents = cid?.split("_")
            ?.takeIf { t -> t.size >= 4 && cid.startsWith("app_") }

        // Lowercasing lets "Criteo" or "GOOGLEACE" match the lowercase keys below; a missing cid
        // leaves this null and selects the else branch.
        val sanitizedId = cidComponents?.get(3)?.lowercase()

        return when (sanitizedId) {
            "meta" -> SCListingScreenEntryPoint.DeepLink.CustomMetaSchemeLinkWithCampaignId
            "googleace" -> SCListingScreenEntryPoint.DeepLink.CustomGoogleSchemeLinkWithCampaignId
            "criteo" -> SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
            else -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithCampaignId
        }
    }
}
