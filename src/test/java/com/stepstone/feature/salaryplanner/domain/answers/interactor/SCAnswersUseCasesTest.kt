/*
 * Checks the salary planner's answer use cases by calling buildUseCaseSingle directly against a
 * fake repository that records every query it receives. The executor runs tasks on the calling
 * thread and the main-thread scheduler is trampoline, so each Single finishes synchronously inside
 * test(). Job-title lookups reject null, answer blank input with an empty list and otherwise ask
 * the repository. Skill lookups pass even blank input through unchanged. The by-type use case
 * returns only the options of the requested question.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.domain.answers.model.Answers
import com.stepstone.feature.salaryplanner.domain.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityOption
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SCAnswersUseCasesTest {

    private val repository = FakeAnswersRepository()
    /**
     * Running each task right away keeps the whole chain on the test thread, with no waiting
     * needed.
     */
    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }

    @Test
    fun jobTitleLookupRejectsNullSkipsBlankAndAsksTheRepositoryOtherwise() {
        val useCase = SCGetJobTitleAnswersUseCase(repository, executor, mainThread, SCRxFactory())

        // Null comes back as an error inside the Single, not as an exception thrown by
        // buildUseCaseSingle.
        useCase.buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
        useCase.buildUseCaseSingle("  ").test().assertValue(emptyList())
        // Blank input is answered without touching the repository, so no query was recorded.
        assertTrue(repository.queries.isEmpty())

        useCase.buildUseCaseSingle("dev").test().assertValue(listOf(JobTitleAnswer("1", "dev")))
        assertEquals(listOf("dev"), repository.queries)
    }

    @Test
    fun skillLookupPassesABlankQueryToTheRepository() {
        val useCase = SCGetSkillsAnswersUseCase(repository, executor, mainThread, SCRxFactory())

        // Unlike job titles, a blank skill query still reaches the repository unchanged.
        useCase.buildUseCaseSingle(" ").test().assertValue(listOf(SkillAnswer("1", " ")))
        assertEquals(listOf(" "), repository.queries)
    }

    @Test
    fun answersByTypeGivesOnlyThatQuestionsOptionsAndRequiresAType() {
        val useCase = SCGetAnswersByTypeUseCase<AnswerType.EmploymentStatus>(repository, executor, mainThread, SCRxFactory())

        useCase.buildUseCaseSingle(AnswerType.EmploymentStatus).test().assertValue(listOf(EMPLOYED))
        // A missing type, unlike the job-title case, throws IllegalArgumentException straight from
        // buildUseCaseSingle, so it is caught here instead of being checked on the Single.
        try {
            useCase.buildUseCaseSingle(null)
            throw AssertionError("a missing type must be rejected")
        } catch (expected: IllegalArgumentException) {
        }
    }

    /**
     * Job-title and skill lookups echo their input back under id "1" and record it in queries; the
     * other members return fixed results.
     */
    private class FakeAnswersRepository : AnswersRepository {
        val queries = mutableListOf<String>()

        override fun getJobTitles(input: String): Single<List<JobTitleAnswer>> {
            queries += input
            return Single.just(listOf(JobTitleAnswer("1", input)))
        }

        override fun getSkills(input: String): Single<List<SkillAnswer>> {
            queries += input
            return Single.just(listOf(SkillAnswer("1", input)))
        }

        override fun getDynamicSkills(input: String): Single<List<DynamicSkillAnswer>> =
            Single.just(emptyList())

        /**
         * The "other" question is included so the by-type test proves options from other questions
         * are filtered out.
         */
        override fun getAnswers(): Single<Answers> = Single.just(
            Answers(mapOf("employmentStatus" to listOf(EMPLOYED), "other" to listOf(Answer(AnswerId("x"), "X"))))
        )

        override fun refreshAnswers(): Completable = Completable.complete()

        override fun getUniversities(type: UniversityOption, region: UniversityOption): Single<List<UniversityInstituteAnswer>> =
            Single.just(emptyList())
    }

    private companion object {
        /**
         * Shared by the fake repository and the assertion, so the equality check compares
         * identical content.
         */
        val EMPLOYED = Answer(AnswerId("employed"), "Employed")
    }
}
