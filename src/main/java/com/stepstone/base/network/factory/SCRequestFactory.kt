/*
 * Hands callers ready-made network request objects, most of them paired with one locale component
 * and one host component. Private holder builders combine one of three hosts (default, PNS, BFF)
 * with the current search locale, the current UI locale or an explicit country and language. Each
 * public method builds a fresh holder before constructing its request. Search requests go through
 * a remote-config switch that picks one of two implementations behind the common
 * SCBaseSearchRequest type. A few methods use no holder at all: they either build raw requests for
 * a caller-supplied URL or wrap an existing SCBaseRequest as a VolleyRequest or
 * PlainVolleyRequest.
 */
package com.stepstone.base.network.factory

import android.app.Application
import android.net.Uri

import app.api.RemoteConfigStore
import app.api.SettingsStore

import app.model.SCSearchParamsModel

import app.network.request.AttachmentUploadRequest
import app.network.request.AttachmentsListRequest
import app.network.request.AutosuggestCriteriaRequest
import app.network.request.ActivateUserRequest
import app.network.request.ApplicationsRequest
import app.network.request.ApplyToListingRequest
import app.network.request.CreateEducationRequest
import app.network.request.CreateFavouritesRequest
import app.network.request.CreateJobTitleRequest
import app.network.request.CreateLanguageRequest
import app.network.request.CreateUserRequest
import app.network.request.CreateWorkExperienceRequest
import app.network.request.CriteriaRequest
import app.network.request.DeleteAttachmentRequest
import app.network.request.DeleteEducationRequest
import app.network.request.DeleteFavouriteRequest
import app.network.request.DeleteJobAlertRequest2
import app.network.request.DeleteJobLocationRequest
import app.network.request.DeleteJobTitleRequest
import app.network.request.DeleteLanguageRequest
import app.network.request.DeleteWorkExperienceRequest
import app.network.request.FavoritesListRequest
import app.network.request.FiltersRequest
import app.network.request.GetAttachmentRequest
import app.network.request.InstallationRequest
import app.network.request.JobAgentsRequest
import app.network.request.JobTitleSkillsRequest
import app.network.request.LanguageSearchRequest
import app.network.request.LanguagesQueryRequest
import app.network.request.ListingQuestionsRequest
import app.network.request.ListingsCountRequest
import app.network.request.LoginRequest
import app.network.request.OffersSearchRequest
import app.network.request.PauseJobAlertRequest
import app.network.request.ProfileEducationsRequest
import app.network.request.ProfileFormRequest
import app.network.request.RecommendationsRequest
import app.network.request.RecommendationsRequest2
import app.network.request.SearchOffersRequest
import app.network.request.SkillCreateRequest
import app.network.request.SkillDeleteRequest
import app.network.request.SkillsListRequest
import app.network.request.SkillsToSkillsRequest
import app.network.request.SocialLoginRequest
import app.network.request.TranslateRequest
import app.network.request.TriggerLoginFlowRequest
import app.network.request.UpdateAlertInteractionRequest
import app.network.request.UpdateEducationRequest
import app.network.request.UpdateJobAlertRequest
import app.network.request.UpdateLanguageRequest
import app.network.request.UpdateProfileFormRequest
import app.network.request.UpdateUserProfileRequest
import app.network.request.UpdateWorkExperienceRequest
import app.network.request.UserProfileRequest
import app.network.request.UserStatusRequest
import app.network.request.WorkExperiencesQueryRequest
import app.network.request.WorkPreferenceLocationRequest
import app.network.request.WorkPreferencesRequest

import app.resources4.StringResourceIds

import api.screening.SCAnswerBooleanApi
import api.screening.SCAnswerIdValueApi
import api.screening.SCAnswerTextApi

import com.android.volley.Request
import com.android.volley.Response

import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.CounterApi
import com.stepstone.base.api.FacetType
import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.SearchApi
import com.stepstone.base.api.TypedIdApi

import com.stepstone.base.db.model.FavouriteItemModel

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.domain.model.WorkExperienceModel

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.manager.SCRequestListener
import com.stepstone.base.network.request.ActiveEmailAlertCreateRequest
import com.stepstone.base.network.request.AlertCreateRequest
import com.stepstone.base.network.request.SCListingRequest
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.network.request.component.host.BffHostRequestComponent
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.ByteArrayRequest
import com.stepstone.base.util.JsonBodyRequest
import com.stepstone.base.util.JsonObjectRequest
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SuccessListener

import components.RequestComponentsHolder

import transport.PlainVolleyRequest
import transport.VolleyRequest

import locale.CountryLanguage

import org.json.JSONObject

import session.SessionException

import logging.Logger

import upload.UploadProgressListener

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built by javax.inject as a singleton, so all consumers share one instance and its injected
 * components. Every dependency is a read-only field, and per-call data lives only in the request
 * objects it returns.
 */
@Singleton
class SCRequestFactory @Inject constructor(
        private val application: Application,
        private val preferencesRepository: SettingsStore,
        private val configRepository: RemoteConfigStore,
        private val sessionUtil: SCSessionUtil,
        private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
        private val pnsHostRequestComponent: SCPnsHostRequestComponent,
        private val bffHostRequestComponent: BffHostRequestComponent,
        private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent,
        private val currentUiLocaleRequestComponent: SCCurrentUiLocaleRequestComponent,
        private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider
) {

    /**
     * Unlike the other holders, the locale here is a CountryLanguage built from the caller's codes
     * rather than an injected current-locale component. The request's locale is therefore fixed by
     * the caller, whatever the app's current locale is.
     */
    private fun createCountryLanguagePnsHolder(countryCode: String, languageCode: String): RequestComponentsHolder<CountryLanguage, SCPnsHostRequestComponent> {
        return RequestComponentsHolder(CountryLanguage(countryCode, languageCode), pnsHostRequestComponent)
    }

    /**
     * Reads configRepository.isCacheEnabled on every call: true yields SearchOffersRequest and
     * false yields OffersSearchRequest. Both receive identical arguments, and callers see only
     * SCBaseSearchRequest, so flipping the flag changes the concrete type without touching
     * callers. Any new search parameter must be threaded through both branches.
     */
    private fun createSearchRequestByVersion(
            requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
            searchApi: SearchApi, offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean): SCBaseSearchRequest {

        return if (configRepository.isCacheEnabled) {
            createNewSearchRequest(requestComponentsHolder, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
        } else {
            createLegacySearchRequest(requestComponentsHolder, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
        }
    }

    /**
     * Taken when the cache flag is true. It shares the injected search-criteria parameter provider
     * with the legacy variant.
     */
    private fun createNewSearchRequest(
            requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
            searchApi: SearchApi, offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean): SearchOffersRequest {
        return SearchOffersRequest(
                requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * Taken when the cache flag is false. Keep its argument list aligned with
     * createNewSearchRequest so the two stay interchangeable in createSearchRequestByVersion.
     */
    private fun createLegacySearchRequest(
            requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
            searchApi: SearchApi, offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean): OffersSearchRequest {
        return OffersSearchRequest(
                requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * Pairs the current search locale with the BFF host. In this class only
     * createListingDetailsRequest uses it.
     */
    private fun createBffSearchLocaleHolder(): RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, BffHostRequestComponent> {
        return RequestComponentsHolder(currentLocaleRequestComponent, bffHostRequestComponent)
    }

    /**
     * The holder most methods use: the current search locale with the default host. A new holder
     * object is made per call, while the two components inside are the shared injected instances.
     */
    private fun createDefaultSearchLocaleHolder(): RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent> {
        return RequestComponentsHolder(currentLocaleRequestComponent, defaultHostRequestComponent)
    }

    /**
     * Pairs the current search locale with the PNS host. The installation, alert-interaction,
     * alert-deletion and pause requests use it.
     */
    private fun createPnsSearchLocaleHolder(): RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent> {
        return RequestComponentsHolder(currentLocaleRequestComponent, pnsHostRequestComponent)
    }

    /**
     * Uses the UI locale instead of the search locale, still on the default host. The
     * login-trigger, criteria and filters requests use it.
     */
    private fun createDefaultUiLocaleHolder(): RequestComponentsHolder<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent> {
        return RequestComponentsHolder(currentUiLocaleRequestComponent, defaultHostRequestComponent)
    }

    /**
     * The holder is passed by name as requestComponents, so renaming that parameter in
     * JobTitleSkillsRequest breaks this call even if positions still match.
     */
    fun createJobTitleRequest(jobTitle: String)
            = JobTitleSkillsRequest(jobTitle, requestComponents = createDefaultSearchLocaleHolder())

    /**
     * The nullable cover letter, attachments and screening answers are forwarded unchanged. This
     * factory neither checks nor defaults them.
     */
    fun createCoverLetterRequest(listingServerId: String, coverLetterContent: String?, attachments: List<TypedIdApi>?, screeningAnswerList: List<ScreeningAnswerApi>?)
            = ApplyToListingRequest(createDefaultSearchLocaleHolder(), listingServerId, coverLetterContent, attachments, screeningAnswerList)

    fun createJobLocationRequest(jobLocation: String)
            = WorkPreferenceLocationRequest(jobLocation, createDefaultSearchLocaleHolder())

    /**
     * Builds a DeleteJobLocationRequest; the int id is forwarded without validation.
     */
    fun createItemByIdRequest(id: Int)
            = DeleteJobLocationRequest(id, createDefaultSearchLocaleHolder())

    fun createJobTitleSuggestRequest(jobTitle: String)
            = CreateJobTitleRequest(jobTitle, createDefaultSearchLocaleHolder())

    /**
     * Builds a DeleteJobTitleRequest for the given id.
     */
    fun createOtherItemByIdRequest(id: Int)
            = DeleteJobTitleRequest(id, createDefaultSearchLocaleHolder())

    /**
     * Uses no components holder. The caller supplies the full URL and the Volley method constant,
     * and both listeners go straight to JsonObjectRequest.
     */
    fun createJsonRequest(method: Int, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener)
            = JsonObjectRequest(method, url, listener, errorListener)

    fun createLanguageRequest(languageItemModel: SCLanguageItemModel)
            = CreateLanguageRequest(languageItemModel, createDefaultSearchLocaleHolder())

    /**
     * Builds a DeleteLanguageRequest for the given id.
     */
    fun createRemoveByIdRequest(id: Int)
            = DeleteLanguageRequest(id, createDefaultSearchLocaleHolder())

    /**
     * Builds LanguagesQueryRequest from the default search-locale holder alone.
     */
    fun createEmptyRequest()
            = LanguagesQueryRequest(createDefaultSearchLocaleHolder())

    /**
     * Both the keyword and excludedIds are forwarded as given. An empty exclusion list is passed
     * through, not replaced.
     */
    fun createKeywordSearchRequest(keyword: String, excludedIds: List<String>)
            = LanguageSearchRequest(keyword, excludedIds, createDefaultSearchLocaleHolder())

    fun createLanguageUpdateRequest(languageItemModel: SCLanguageItemModel)
            = UpdateLanguageRequest(languageItemModel, createDefaultSearchLocaleHolder())

    /**
     * Wraps the criteria in a CounterApi and adds the shared parameter provider, producing a
     * ListingsCountRequest rather than a paged search request.
     */
    fun createSearchCriteriaRequest(criteriaModel: SearchCriteria)
            = ListingsCountRequest(createDefaultSearchLocaleHolder(), searchCriteriaParameterProvider, CounterApi(criteriaModel))

    fun createListingDetailsRequest(listingRequestId: String)
            = TranslateRequest(createBffSearchLocaleHolder(), listingRequestId)

    /**
     * userId and excludedIds may be null and are forwarded as is. The limit is not range-checked
     * here.
     */
    fun createSimilarListingsRequest(listingServerId: String, limit: Int, userId: String?, excludedIds: List<String>?)
            = RecommendationsRequest2(createDefaultSearchLocaleHolder(), listingServerId, limit, userId, excludedIds)

    fun createListingRequest(listingRequestId: String)
            = SCListingRequest(createDefaultSearchLocaleHolder(), listingRequestId)

    fun createEmailRequest(email: String)
            = TriggerLoginFlowRequest(createDefaultUiLocaleHolder(), email)

    /**
     * Returns a JsonBodyRequest whose success listener is typed to Unit, so the caller receives no
     * parsed body value. Like createJsonRequest, it needs a complete URL.
     */
    fun createStringRequest(method: Int, url: String, listener: Response.Listener<Unit>, errorListener: Response.ErrorListener)
            = JsonBodyRequest(method, url, listener, errorListener)

    fun createDefaultRequest()
            = ProfileFormRequest(createDefaultSearchLocaleHolder())

    /**
     * Reads the stored refresh token from the session. If that throws SessionException, the error
     * is logged and an empty string is used, so the caller still gets a request object instead of
     * the exception.
     */
    fun createRefreshOAuthTokensRequest(): SCRefreshOAuthTokensRequest {
        val refreshToken = try {
            sessionUtil.refreshToken
        } catch (e: SessionException) {
            Logger.error(e)
            ""
        }
        return SCRefreshOAuthTokensRequest(createDefaultSearchLocaleHolder(), refreshToken)
    }

    /**
     * Overload for a token the caller already has, so the session is not consulted. fromMagicLink
     * is forwarded to the request.
     */
    fun createRefreshOAuthTokensRequest(refreshToken: String, fromMagicLink: Boolean)
            = SCRefreshOAuthTokensRequest(createDefaultSearchLocaleHolder(), refreshToken, fromMagicLink)

    /**
     * All four strings, including flow, are forwarded without validation.
     */
    fun createRegistrationRequest(email: String, firstName: String, lastName: String, flow: String)
            = CreateUserRequest(createDefaultSearchLocaleHolder(), email, firstName, lastName, flow)

    /**
     * Builds ListingQuestionsRequest for serverId, with the id placed before the holder.
     */
    fun createServerRequest(serverId: String)
            = ListingQuestionsRequest(serverId, createDefaultSearchLocaleHolder())

    /**
     * Public search entry point with the default host and the current search locale. The concrete
     * request type depends on the cache flag at the moment of the call.
     */
    fun createSearchRequest(searchApi: SearchApi, offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean): SCBaseSearchRequest {
        return createSearchRequestByVersion(createDefaultSearchLocaleHolder(), searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    fun createActiveEmailAlertRequest(activeEmailAlertApi: ActiveEmailAlertApi)
            = ActiveEmailAlertCreateRequest(createDefaultSearchLocaleHolder(), activeEmailAlertApi)

    /**
     * Besides the alert payload, the request also receives the shared search-criteria parameter
     * provider, as the search requests do.
     */
    fun createAlertCreateRequest(alertApi: JobAgentRequest) = AlertCreateRequest(createDefaultSearchLocaleHolder(), searchCriteriaParameterProvider, alertApi)

    /**
     * Wraps the stored criteria model in a SearchApi and turns the page number into an offset. For
     * example, pageToLoad 3 gives 50 * 3 = 150. The multiplication is done in Long, so large page
     * numbers do not overflow Int. Sort settings and the main-section flag are forwarded
     * unchanged.
     */
    fun createSearchRequestFromParams(searchParams: SCSearchParamsModel): SCBaseSearchRequest {
        // the offset is the page to load times a page size of 50
        return createSearchRequest(
                SearchApi(searchParams.searchCriteriaModel),
                50L * searchParams.pageToLoad.toLong(), searchParams.sortKey,
                searchParams.sortOrder, searchParams.shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * Builds DeleteJobAlertRequest2 on the PNS host. AlertRequestFactory, by contrast, builds
     * DeleteJobAlertRequest on the default host.
     */
    fun createAlertUpdateRequest(alertId: String): DeleteJobAlertRequest2 {
        return DeleteJobAlertRequest2(createPnsSearchLocaleHolder(), alertId)
    }

    /**
     * The install id and app name are read at creation time. A request built before an install id
     * change keeps the value it was created with.
     */
    fun createPushNotificationRequest(pushId: String): InstallationRequest {
        // The app name is looked up through the Application's resources, so it follows the
        // resource configuration active when the request is built. pushId is forwarded as given.
        return InstallationRequest(
                createPnsSearchLocaleHolder(),
                preferencesRepository.getInstallId(),
                pushId,
                application.resources.getString(StringResourceIds.settings_host_app_name))
    }

    /**
     * The install id is read from preferences when the request is built, not when it is sent.
     */
    fun createAlertSubscriptionRequest(alertId: String): UpdateAlertInteractionRequest {
        // Uses the PNS holder; alertId is forwarded unchanged after the install id.
        return UpdateAlertInteractionRequest(createPnsSearchLocaleHolder(), preferencesRepository.getInstallId(), alertId)
    }

    /**
     * The locale comes from the caller's country and language codes instead of the current search
     * locale. The holder is sent with the shared parameter provider, the alert payload and the
     * alert id.
     */
    fun createAlertLocalizedRequest(alertApi: JobAgentRequest, alertId: String, countryCode: String, languageCode: String): UpdateJobAlertRequest {
        return UpdateJobAlertRequest(createCountryLanguagePnsHolder(countryCode, languageCode), searchCriteriaParameterProvider, alertApi, alertId)
    }

    /**
     * The holder is passed by name as requestComponentsHolder, a different parameter name from the
     * requestComponents used by JobTitleSkillsRequest.
     */
    fun createSkillsRequest(skills: Array<String>)
            = SkillsToSkillsRequest(skills, requestComponentsHolder = createDefaultSearchLocaleHolder())

    /**
     * Builds PauseJobAlertRequest on the PNS host with no arguments besides the holder.
     */
    fun createPnsSyncRequest()
            = PauseJobAlertRequest(createPnsSearchLocaleHolder())

    fun createSkillRequest(skillName: String)
            = SkillCreateRequest(skillName, createDefaultSearchLocaleHolder())

    /**
     * Three nullable answer lists, one per answer type (id value, text, boolean), are forwarded in
     * that order.
     */
    fun createAnswersRequest(answersWithId: List<SCAnswerIdValueApi>?, answersWithText: List<SCAnswerTextApi>?, answersWithBoolean: List<SCAnswerBooleanApi>?)
            = UpdateProfileFormRequest(createDefaultSearchLocaleHolder(), answersWithId, answersWithText, answersWithBoolean)

    fun createSkillByIdRequest(skillId: String)
            = SkillDeleteRequest(skillId, createDefaultSearchLocaleHolder())

    /**
     * Builds ApplicationsRequest from the default holder only.
     */
    fun createSessionRequest()
            = ApplicationsRequest(createDefaultSearchLocaleHolder())

    /**
     * Builds SkillsListRequest from the default holder only.
     */
    fun createProfileRequest()
            = SkillsListRequest(createDefaultSearchLocaleHolder())

    /**
     * Wraps an already built SCBaseRequest for sending to the given URL. The where-clause requires
     * the Volley request class to be both a Volley Request producing VOLLEY_RESPONSE and an
     * SCRequestHeaders. The success listener and the tag may be null, while the SCRequestListener
     * is required.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createVolleyRequest(
            url: String, request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
            requestResponseListener: SuccessListener<BASE_REQUEST_RESPONSE>?, tag: String?,
            requestListener: SCRequestListener)
            : VolleyRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        return VolleyRequest(
                url, request, requestResponseListener, tag, requestListener)
    }

    fun createSocialLoginRequest(socialLoginProvider: String, token: String)
            = SocialLoginRequest(createDefaultSearchLocaleHolder(), socialLoginProvider, token)

    fun createLoginRequest(username: String, password: String, loginFlow: String)
            = LoginRequest(createDefaultSearchLocaleHolder(), username, password, loginFlow)

    /**
     * Has the same type constraints as createVolleyRequest, but takes only the URL and the base
     * request, with no listeners or tag.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createPlainVolleyRequest(
            url: String,
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>)
            : PlainVolleyRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        return PlainVolleyRequest(url, request)
    }

    /**
     * The input string and the types array are forwarded unchanged.
     */
    fun createInputTypesRequest(input: String, types: Array<String>)
            = AutosuggestCriteriaRequest(createDefaultSearchLocaleHolder(), input, types)

    /**
     * The file URI and progress listener go to AttachmentUploadRequest. Note that type is the last
     * constructor argument there, though it is second in this method.
     */
    fun createFileUploadRequest(fileUri: Uri, type: String, progressListener: UploadProgressListener)
            = AttachmentUploadRequest(createDefaultSearchLocaleHolder(), fileUri, progressListener, type)

    /**
     * Criteria for a facet type are requested with the UI-locale holder.
     */
    fun createLocalizedTypeRequest(type: FacetType)
            = CriteriaRequest(createDefaultUiLocaleHolder(), type)

    /**
     * The secret hash is forwarded to ActivateUserRequest unchanged.
     */
    fun createSecretRequest(secretHash: String)
            = ActivateUserRequest(createDefaultSearchLocaleHolder(), secretHash)

    fun createEducationRequest(educationItemModel: SCEducationItemModel)
            = CreateEducationRequest(educationItemModel, createDefaultSearchLocaleHolder())

    fun createServerItemRequest(serverId: String)
            = DeleteAttachmentRequest(serverId, createDefaultSearchLocaleHolder())

    /**
     * Builds DeleteEducationRequest for the given int id.
     */
    fun createIdBasedRequest(id: Int)
            = DeleteEducationRequest(id, createDefaultSearchLocaleHolder())

    /**
     * Builds GetAttachmentRequest, with the holder placed before the server id.
     */
    fun createServerItemDetailRequest(serverId: String)
            = GetAttachmentRequest(createDefaultSearchLocaleHolder(), serverId)

    fun createSimpleRequest()
            = ProfileEducationsRequest(createDefaultSearchLocaleHolder())

    fun createSecondaryRequest()
            = AttachmentsListRequest(createDefaultSearchLocaleHolder())

    fun createEducationUpdateRequest(educationItemModel: SCEducationItemModel)
            = UpdateEducationRequest(educationItemModel, createDefaultSearchLocaleHolder())

    fun createNoArgRequest()
            = UserProfileRequest(createDefaultSearchLocaleHolder())

    fun createUserRequest()
            = JobAgentsRequest(createDefaultSearchLocaleHolder())

    fun createNameRequest(firstName: String, lastName: String)
            = UpdateUserProfileRequest(createDefaultSearchLocaleHolder(), firstName, lastName)

    fun createFavouriteRequest(favouriteId: String)
            = DeleteFavouriteRequest(createDefaultSearchLocaleHolder(), favouriteId)

    fun createUserFeedRequest(userId: String, limit: Int, excludedIds: List<String>?)
            = RecommendationsRequest(createDefaultSearchLocaleHolder(), userId, limit, excludedIds)

    /**
     * The vararg is spread into CreateFavouritesRequest with the * operator. The signature also
     * allows calling it with no favourites at all.
     */
    fun createFavouritesRequest(vararg favourites: FavouriteItemModel)
            = CreateFavouritesRequest(createDefaultSearchLocaleHolder(), *favourites)

    fun createEmailVerificationRequest(email: String)
            = UserStatusRequest(createDefaultSearchLocaleHolder(), email)

    fun createCurrentUserRequest()
            = FavoritesListRequest(createDefaultSearchLocaleHolder())

    fun createWorkExperienceRequest(workExperienceModel: WorkExperienceModel)
            = CreateWorkExperienceRequest(workExperienceModel, createDefaultSearchLocaleHolder())

    /**
     * Raw request for binary responses. Like createJsonRequest, it uses no holder, so the URL must
     * already be complete.
     */
    fun createByteRequest(method: Int, url: String, listener: Response.Listener<ByteArray>, errorListener: Response.ErrorListener)
            = ByteArrayRequest(method, url, listener, errorListener)

    /**
     * Builds DeleteWorkExperienceRequest for the given int id.
     */
    fun createIdDeleteRequest(id: Int)
            = DeleteWorkExperienceRequest(id, createDefaultSearchLocaleHolder())

    /**
     * Filters are requested with the UI-locale holder, not the search-locale one.
     */
    fun createUiLocaleRequest()
            = FiltersRequest(createDefaultUiLocaleHolder())

    fun createNoArgRequest2()
            = WorkExperiencesQueryRequest(createDefaultSearchLocaleHolder())

    fun createWorkExperienceUpdateRequest(workExperienceModel: WorkExperienceModel)
            = UpdateWorkExperienceRequest(workExperienceModel, createDefaultSearchLocaleHolder())

    /**
     * Builds WorkPreferencesRequest from the default search-locale holder only.
     */
    fun createNoArgRequest3()
            = WorkPreferencesRequest(createDefaultSearchLocaleHolder())

}
