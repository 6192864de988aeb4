/*
 * The reads return RxJava Singles, each giving one value or an error, and refreshAnswers returns a
 * value-less Completable. getAnswers and refreshAnswers work on the same stored option set.
 */
package com.stepstone.feature.salaryplanner.domain.answers.repository

import com.stepstone.feature.salaryplanner.domain.answers.model.Answers
import com.stepstone.feature.salaryplanner.domain.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityOption
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The survey's answer options and the suggestions for its free-text questions.
 */
interface AnswersRepository {
    /**
     * Job titles for the typed input, as one list.
     */
    fun getJobTitles(input: String): Single<List<JobTitleAnswer>>

    fun getSkills(input: String): Single<List<SkillAnswer>>

    /**
     * Skills from the free-text search for the input, as DynamicSkillAnswer items.
     */
    fun getDynamicSkills(input: String): Single<List<DynamicSkillAnswer>>

    /** The stored answer options, fetched and stored first when none are stored yet. */
    fun getAnswers(): Single<Answers>

    /** Fetches the answer options again and stores them. */
    fun refreshAnswers(): Completable

    /**
     * Both arguments are options of choice questions; UniversityInstitutesQuery pairs the same two
     * values.
     */
    fun getUniversities(type: UniversityOption, region: UniversityOption): Single<List<UniversityInstituteAnswer>>
}
