/*
 * Checks that SCAnswersRepositoryImpl fetches the answers once, keeps them in the settings store
 * and serves later reads from that store until refreshAnswers forces a new fetch. The API is a
 * fake that counts its calls. The settings store is a dynamic proxy backed by a plain map. The
 * same store also feeds the locale helper and the language provider that the repository is built
 * with.
 */
package com.stepstone.feature.salaryplanner.data.answers.repository

import answersnetwork.AnswerResponse
import answersnetwork.AnswersResponse
import answersnetwork.DynamicSkillResponse
import answersnetwork.JobTitleRequest
import answersnetwork.JobTitleResponse
import answersnetwork.SkillResponse
import answersnetwork.UniversityResponse
import app.api.SettingsStore
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SCAnswersRepositoryImplTest {

    /**
     * Backing map for the proxy below. hasKey, getString and setString read and write it, and any
     * other member throws UnsupportedOperationException, so an unexpected call fails the test.
     */
    private val stored = mutableMapOf<String, String>()

    // Only the stored-text members of the settings store are used by the answers repository.
    private val settings = Proxy.newProxyInstance(
        SettingsStore::class.java.classLoader,
        arrayOf(SettingsStore::class.java)
    ) { _, method, args ->
        when (method.name) {
            "hasKey" -> stored.containsKey(args[0])
            "getString" -> stored[args[0]]
            "setString" -> stored.put(args[0] as String, args[1] as String).let { Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SettingsStore

    /**
     * Counts calls to answers(), the only API method the assertions track.
     */
    private var fetches = 0

    /**
     * answers() returns one employmentStatus question with a valid answer and an answer whose id
     * is null; the other lookups return empty lists.
     */
    private val api = object : SCAnswersApi {
        override fun answers(): Single<AnswersResponse> {
            fetches++
            return Single.just(
                AnswersResponse(mapOf("employmentStatus" to listOf(AnswerResponse("employed", "Employed"), AnswerResponse(null, "no id"))))
            )
        }

        override fun jobTitle(request: JobTitleRequest): Single<List<JobTitleResponse>> = Single.just(emptyList())

        override fun skills(languageCode: String, input: String): Single<List<SkillResponse>> = Single.just(emptyList())

        override fun dynamicSkills(languageCode: String, input: String): Single<List<DynamicSkillResponse>> =
            Single.just(emptyList())

        override fun universities(type: String, region: String): Single<List<UniversityResponse>> = Single.just(emptyList())
    }

    /**
     * The map-backed store is passed both to the repository and to the locale and language
     * helpers, so they all share the same stored values.
     */
    private val repository = SCAnswersRepositoryImpl(api, settings, SCAnswersLanguageProvider(SCLocaleUtil(RuntimeEnvironment.getApplication(), settings), settings))

    @Test
    fun answersAreFetchedOnceAndThenServedFromStorage() {
        // The answer with a null id is absent from the expected map, so the repository must drop
        // it while mapping.
        val expected = mapOf("employmentStatus" to listOf(Answer(AnswerId("employed"), "Employed")))

        assertEquals(expected, repository.getAnswers().blockingGet().answersByQuestion)
        assertEquals(expected, repository.getAnswers().blockingGet().answersByQuestion)
        // A single fetch after two reads shows the second read was served from storage.
        assertEquals(1, fetches)

        // refreshAnswers fetches again even though the answers are already stored.
        repository.refreshAnswers().blockingAwait()
        assertEquals(2, fetches)
    }
}
